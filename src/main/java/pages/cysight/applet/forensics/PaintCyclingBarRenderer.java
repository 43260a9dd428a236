package pages.cysight.applet.forensics;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.category.BarRenderer;

/**
 * A bar renderer that gives each bar (category) of a one-series chart the next colour of its
 * colour list, starting again at the first when the list runs out.
 */
public class PaintCyclingBarRenderer extends BarRenderer {
	private static final long serialVersionUID = 1L;

	private final Color[] colors;

	public PaintCyclingBarRenderer(Color[] colors) {
		this.colors = colors;
	}

	@Override
	public Paint getItemPaint(int row, int column) {
		return colors == null || colors.length == 0 ? super.getItemPaint(row, column) : colors[column % colors.length];
	}
}
