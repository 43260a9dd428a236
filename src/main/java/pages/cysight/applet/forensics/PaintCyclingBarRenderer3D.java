package pages.cysight.applet.forensics;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.category.BarRenderer3D;

/**
 * The 3D form of PaintCyclingBarRenderer: each bar takes the next colour of the list, cycling.
 */
public class PaintCyclingBarRenderer3D extends BarRenderer3D {
	private static final long serialVersionUID = 1L;

	private final Color[] colors;

	public PaintCyclingBarRenderer3D(Color[] colors) {
		this.colors = colors;
	}

	@Override
	public Paint getItemPaint(int row, int column) {
		return colors == null || colors.length == 0 ? super.getItemPaint(row, column) : colors[column % colors.length];
	}
}
