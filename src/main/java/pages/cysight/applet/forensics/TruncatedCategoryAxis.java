package pages.cysight.applet.forensics;

import java.awt.Graphics2D;

import org.jfree.chart.axis.CategoryAxis;
import org.jfree.text.TextBlock;
import org.jfree.ui.RectangleEdge;

/**
 * A category axis that cuts a long category name (an IP address with its host name, a long
 * application name) to maxLabelLength characters, ending it with "..".
 */
public class TruncatedCategoryAxis extends CategoryAxis {
	private static final long serialVersionUID = 1L;

	public static int maxLabelLength = 24;

	/** the label as the axis shows it */
	public static String truncate(String label) {
		return label.length() <= maxLabelLength ? label : label.substring(0, maxLabelLength - 2) + "..";
	}

	@Override
	protected TextBlock createLabel(Comparable category, float width, RectangleEdge edge, Graphics2D g2) {
		return super.createLabel(truncate(category.toString()), width, edge, g2);
	}
}
