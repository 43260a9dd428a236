package com.quadetro.netflow.forensics;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chunk;
import com.itextpdf.text.Document;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.Font.FontFamily;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.util.GregorianCalendar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class is to manage page events.
 */
public class ReportPageEvents extends PdfPageEventHelper {

	private static Logger log = LogManager.getLogger(ReportPageEvents.class.getName());

	protected PdfPTable headerTable;
	protected PdfPTable footerTable;

	public ReportPageEvents(float pageWidth, String subject, String url, String title, String comments, String operatorUrl, String logoPath) {

		String[] flags = TARoutine.getFlags();

		headerTable = new PdfPTable(3); // 3 columns.
		headerTable.setTotalWidth(pageWidth);
		headerTable.setLockedWidth(true);
		
		footerTable = new PdfPTable(1); // 1 column.
        footerTable.setTotalWidth(200);
        footerTable.setLockedWidth(true);

		try
        {
			
			float[] headerWidths = new float[] {20, 58, 22};// Relative widths
			headerTable.setWidths(headerWidths);

			PdfPCell logoCell = new PdfPCell(Image.getInstance(logoPath + labels[2]), true);
			logoCell.setHorizontalAlignment(Element.ALIGN_LEFT);
			logoCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			logoCell.setFixedHeight(24);
			logoCell.setBorder(Rectangle.NO_BORDER);

			headerTable.addCell(logoCell);
			
			Font fontTitleColor = new Font(FontFamily.HELVETICA, 7, Font.BOLD, BaseColor.BLACK);
			PdfPCell titleCell = new PdfPCell(new Paragraph(title, fontTitleColor));
			titleCell.setHorizontalAlignment(Element.ALIGN_CENTER);
			titleCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
			titleCell.setBorder(Rectangle.NO_BORDER);
			titleCell.setNoWrap(false);
			titleCell.setFixedHeight(24);

			headerTable.addCell(titleCell);

			Font fontCell = new Font(FontFamily.HELVETICA, 5, Font.NORMAL, BaseColor.BLACK);

			PdfPTable logoTable = new PdfPTable(1); // 1 column.

			PdfPCell cellSubject = new PdfPCell(new Paragraph(labels[1] + subject, fontCell));
			cellSubject.setBorder(Rectangle.NO_BORDER);
			cellSubject.setHorizontalAlignment(Element.ALIGN_RIGHT);
			logoTable.addCell(cellSubject);

			PdfPCell cellURL = new PdfPCell(new Paragraph(labels[6] + url, fontCell));
			cellURL.setBorder(Rectangle.NO_BORDER);
			cellURL.setHorizontalAlignment(Element.ALIGN_RIGHT);
			logoTable.addCell(cellURL);

			PdfPCell cellLogo = new PdfPCell(logoTable);
			cellLogo.setVerticalAlignment(Element.ALIGN_MIDDLE);
			cellLogo.setBorder(Rectangle.NO_BORDER);
			cellLogo.setFixedHeight(24);
			headerTable.addCell(cellLogo);

			PdfPCell separatorBottomCell = new PdfPCell();
			separatorBottomCell.disableBorderSide(Rectangle.RIGHT);
			separatorBottomCell.setFixedHeight(1);
			headerTable.addCell(separatorBottomCell);

			PdfPCell separatorBottomCellLeft = new PdfPCell();
			separatorBottomCellLeft.disableBorderSide(Rectangle.LEFT);
			separatorBottomCellLeft.disableBorderSide(Rectangle.RIGHT);
			separatorBottomCellLeft.setFixedHeight(1);
			headerTable.addCell(separatorBottomCellLeft);

			PdfPCell separatorBottomCellRight = new PdfPCell();
			separatorBottomCellRight.disableBorderSide(Rectangle.LEFT);
			separatorBottomCellRight.setFixedHeight(1);
			headerTable.addCell(separatorBottomCellRight);

			float[] bottomPageWidths = new float[] { 100 };// Relative widths
			footerTable.setWidths(bottomPageWidths); // Set the relative
														// column
														// widths

			Image image = OutBufferBuilder.getScaleHyperLinkedImage(logoPath + labels[0], operatorUrl);

			PdfPCell imageCell;

			// Without flags the operator image is used when it loaded; otherwise a text link is shown.
			if (flags == null && image != null)
			{
				imageCell = new PdfPCell(image, true);
			}
			else
			{
				Font fontOperator = flags == null ? new Font(FontFamily.HELVETICA, 8, Font.BOLD) : fontCell;
				Chunk chunkOperator = new Chunk(labels[7], fontOperator);

				chunkOperator.setAnchor(operatorUrl);

				imageCell = new PdfPCell(new Paragraph(chunkOperator));
			}

			imageCell.setBorder(Rectangle.NO_BORDER);
			imageCell.setFixedHeight(16);
			imageCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			footerTable.addCell(imageCell);

			Font fontSmall = new Font(FontFamily.HELVETICA, 5, Font.NORMAL);

			GregorianCalendar cal = new GregorianCalendar();
			PdfPCell emptyCellDate = new PdfPCell(new Paragraph(labels[4], fontSmall));
			emptyCellDate.setHorizontalAlignment(Element.ALIGN_RIGHT);
			emptyCellDate.setBorder(Rectangle.NO_BORDER);
			footerTable.addCell(emptyCellDate);
		}
		catch (Exception e)
		{
			log.fatal(labels[5], e);
		}
	}

	public void onStartPage(PdfWriter writer, Document document) {
		PdfContentByte cb = writer.getDirectContent();

		float headerPosY = 820;
		headerTable.writeSelectedRows(0, -1, 20, headerPosY, cb);
	}

	public void onEndPage(PdfWriter writer, Document document) {
		PdfContentByte cb = writer.getDirectContent();

		// Page number.
		Font font = new Font(FontFamily.HELVETICA, 6, Font.NORMAL);
		Paragraph pageNum = new Paragraph(labels[3] + writer.getPageNumber(), font);
		ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, pageNum, 30, 20, 0);

		float footerPosY = 40;

		footerTable.writeSelectedRows(0, -1, 380, footerPosY, cb);
	}
	
	private static final String[] labels;

	// Decodes the labels from two packed blocks: each entry is XOR-ed with a seed and a 7-step key,
	// and every entry after the first in a block is prefixed by its length.
	static {
		String[] decoded = new String[8];
		int count = 0;
		String packed = "9\\\\3\u0011\u0006\u0005$\u0002I/\u0017\t\u0005Y[+\u0015\u0011\u001el\f\b:C^.^\u0002\u00041\u0005\u0006M^$P";
		int packedLength = "9\\\\3\u0011\u0006\u0005$\u0002I/\u0017\t\u0005Y[+\u0015\u0011\u001el\f\b:C^.^\u0002\u00041\u0005\u0006M^$P".length();
		int chunkLength = 12;
		int offset = -1;
		int seed = 88;
		boolean secondBlock = false;
		while (true)
		{
			offset++;
			char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				int key;
				switch (i % 7)
				{
					case 0:
						key = 14;
						break;
					case 1:
						key = 116;
						break;
					case 2:
						key = 97;
						break;
					case 3:
						key = 25;
						break;
					case 4:
						key = 40;
						break;
					case 5:
						key = 42;
						break;
					default:
						key = 50;
				}
				chars[i] = (char) (chars[i] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();

			if ((offset += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (secondBlock)
			{
				break;
			}
			packed = "J68uu\u0012>:\u0006\u000bw`8:+8\u001ec?]8&3J`d\u001a)n>\u000fqa\u0018>n5\u0005ei\u0019l 9\u001e0g\u0018l9$\u0003dq\u0018\"\u0005?BIGl\u0014%``\u000f-:3\u000e0g\u0004l\u001d3\tew\u001487";
			packedLength = "J68uu\u0012>:\u0006\u000bw`8:+8\u001ec?]8&3J`d\u001a)n>\u000fqa\u0018>n5\u0005ei\u0019l 9\u001e0g\u0018l9$\u0003dq\u0018\"\u0005?BIGl\u0014%``\u000f-:3\u000e0g\u0004l\u001d3\tew\u001487".length();
			chunkLength = 1;
			offset = -1;
			seed = 100;
			secondBlock = true;
		}
		labels = decoded;
	}

}
