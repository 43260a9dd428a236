package com.quadetro.netflow.forensics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.itextpdf.text.Annotation;
import com.itextpdf.text.Image;

/**
 * The export of a forensics result: the rows of "cList" under the columns of "fMap" as
 * comma-separated text in "outBuffer"; the answer text of an XMLHttpRequest; the linked logo
 * of the PDF pages.
 */
public class OutBufferBuilder {
	private static Logger logger = LogManager.getLogger(OutBufferBuilder.class.getName());

	/** builds "outBuffer"; fromForm: the posted form data ("formData") may name the "columns" to keep, comma-separated */
	public static boolean Logic(HttpServletRequest request, boolean isPost, boolean fromForm) {
		List<String> keep = null;
		Hashtable formData = (Hashtable) request.getAttribute("formData");
		if (fromForm && formData != null && formData.get("columns") != null && !formData.get("columns").toString().trim().equals(""))
			keep = Arrays.asList(formData.get("columns").toString().trim().split("\\s*,\\s*"));
		return build(request, keep);
	}

	public static boolean buildOutBuffer(ServletRequest request, String param) {
		return build(request, null);
	}

	private static boolean build(ServletRequest request, List<String> keep) {
		ArrayList cList = (ArrayList) request.getAttribute("cList");
		HashMap fMap = (HashMap) request.getAttribute("fMap");
		if (cList == null || fMap == null) {
			logger.fatal("No result to export");
			return false;
		}
		ArrayList<String> columns = new ArrayList<String>(fMap.keySet());
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < columns.size(); i++) {
			if (keep == null || keep.contains(columns.get(i)))
				out.append(out.length() > 0 ? "," : "").append(fMap.get(columns.get(i)));
		}
		out.append('\n');
		for (Object row : cList) {
			String[] values = (String[]) row;
			StringBuilder line = new StringBuilder();
			for (int i = 0; i < values.length && i < columns.size(); i++) {
				if (keep == null || keep.contains(columns.get(i)))
					line.append(line.length() > 0 ? "," : "").append(values[i].contains(",") ? "\"" + values[i] + "\"" : values[i]);
			}
			out.append(line).append('\n');
		}
		request.setAttribute("outBuffer", out.toString());
		return true;
	}

	/** the text that answers an XMLHttpRequest of the page */
	public static void setXMLhttpResponseText(HttpServletRequest request, String text) {
		request.setAttribute("XMLhttpResponseText", text);
	}

	/** the image at {@code path} scaled to fit 100 x 40 points, linked to {@code url}; null where it cannot be read */
	public static Image getScaleHyperLinkedImage(String path, String url) {
		try {
			Image image = Image.getInstance(path);
			image.scaleToFit(100, 40);
			if (url != null && !url.equals(""))
				image.setAnnotation(new Annotation(0, 0, 0, 0, url));
			return image;
		} catch (Exception e) {
			logger.error("Image " + path + " not read: " + e.getMessage());
			return null;
		}
	}
}
