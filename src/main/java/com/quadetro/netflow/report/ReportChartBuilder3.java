package com.quadetro.netflow.report;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickMarkPosition;
import org.jfree.chart.axis.DateTickUnit;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.TickUnitSource;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.HighLowRenderer;
import org.jfree.chart.renderer.xy.StandardXYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.time.Day;
import org.jfree.data.time.Hour;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.xy.DefaultHighLowDataset;
import org.jfree.data.xy.OHLCDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.date.DateUtilities;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.RectangleInsets;

public class ReportChartBuilder3 {
	private static Logger log;
	private String title = "";
	private String yAxisLabel = "";
	private Color[] seriesColors;
	private double lowerBound = 0.0;
	private double upperBound = 0.0;

	public String xScalePrefix = "";
	public long xScaleValue = 1L;
	public String xFontType = strings[16];
	public int xTitleFontSize = 11;
	public int xTitleFontStyle = 0;
	public int xLabelFontSize = 10;
	public int xLabelFontStyle = 0;

	public int xTickLabelFontSize = 9;
	public int xTickLabelFontStyle = 2;
	public String xIsAddedFieldInOut = "";
	public HashMap mmCategoryMap = null;
	public boolean isBaseline = false;
	public String dayName = "";

	public ReportChartBuilder3()
	{
	}

	public void setTitle(String inTitle) {
		title = inTitle;
	}

	public void setTitle(String addupScale, String addupOption, String subTitle) {
		String[] flags = ReportMMCategory.getControlFlags();

		boolean is_ok = addupScale.equals(strings[11]);
		if (flags == null) {
			if (is_ok) {
				return;
			}
			is_ok = subTitle.equals("");
		}

		if (is_ok) {
			title = addupOption;
		}
	}

	public void setYAxisLabel(String label) {
		yAxisLabel = label;
	}

	public void setYAxisLabel(String label, String parentBundle) {
		if (!parentBundle.equals("")) {
			yAxisLabel = label.replace("_", " ");
		}
	}
	public void setColorArray(ArrayList colorList) {
		String[] flags = ReportMMCategory.getControlFlags();
		if (colorList != null) {
			seriesColors = new Color[colorList.size()];

			for (int i = 0; i < colorList.size(); i++)
			{
				String colorDesc = (String)colorList.get(i);
				String[] colorArray = colorDesc.split(",");
				if ((flags == null) && 
						(colorArray.length >= 4)) {
					Color c = new Color(Integer.parseInt(colorArray[0]), 
							Integer.parseInt(colorArray[1]), 
							Integer.parseInt(colorArray[2]));
					seriesColors[i] = c;
				}
			}
		}
	}

	public void setTimeChartColor(XYLineAndShapeRenderer renderer, XYDataset xydataset)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		int seriesCount = seriesColors.length;
		if ((flags != null) || 
				(seriesCount > 0)) {
			seriesCount = xydataset.getSeriesCount();
			for (int i = 0; i < seriesCount; i++) {
				renderer.setSeriesPaint(i, seriesColors[(i % seriesColors.length)]);
				if (flags != null) {
					break;
				}
			}
		}
	}

	public void setUpperBound(double bound) {
		upperBound = bound;
	}

	public boolean setUpperValueBound(Baseline baseline, String strMM, String baselineType)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		boolean is_scale = baselineType.equals(strings[11]);
		if (flags != null) {
			return is_scale;
		}
		if (is_scale) {
			if ((baseline != null) && (baseline.baselineMMmap.get(strMM) != null))
				upperBound = baseline.baselineMMmap.get(strMM).meterMax * 1.05D;
			else
				upperBound = 1.0D;
		} else if (strMM.endsWith(strings[43])) {
			if ((baseline != null) && (baseline.baselineMMmap.get(strMM.replace(strings[43], "")) != null))
				upperBound = baseline.baselineMMmap.get(strMM.replace(strings[43], "")).meterAverage * 1.05D;
			else
				upperBound = 1.0D;
		} else if (strMM.endsWith(strings[42])) {
			if ((baseline != null) && (baseline.baselineMMmap.get(strMM.replace(strings[42], "")) != null))
				upperBound = baseline.baselineMMmap.get(strMM.replace(strings[42], "")).meterMin * 1.05D;
			else
				upperBound = 1.0D;
		} else if (strMM.endsWith(strings[36])) {
			if ((baseline != null) && (baseline.baselineMMmap.get(strMM.replace(strings[36], "")) != null))
				upperBound = baseline.baselineMMmap.get(strMM.replace(strings[36], "")).meterMax * 1.05D;
			else
				upperBound = 1.0D;
		} else if (strMM.endsWith(strings[27])) {
			if ((baseline != null) && (baseline.baselineMMmap.get(strMM.replace(strings[27], "")) != null))
				upperBound = baseline.baselineMMmap.get(strMM.replace(strings[27], "")).meterStdDev * 1.05D;
			else
				upperBound = 1.0D;
		}
		setScalePrefix(upperBound, 1000);
		upperBound /= xScaleValue;
		return true;
	}

	public void setLowerBound(double bound) {
		lowerBound = bound;
	}

	public boolean setLowerValueBound(Baseline bline, String subTitle, String baselineType)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		boolean is_scale = baselineType.equals(strings[32]);
		if (flags != null) {
			return is_scale;
		}
		if (is_scale) {
			if ((bline != null) && (bline.baselineMMmap.get(subTitle) != null))
				lowerBound = bline.baselineMMmap.get(subTitle).meterMin * 1.05D;
			else
				lowerBound = 0.0D;
		} else if (subTitle.endsWith(strings[8])) {
			if ((bline != null) && (bline.baselineMMmap.get(subTitle.replace(strings[43], "")) != null))
				lowerBound = bline.baselineMMmap.get(subTitle.replace(strings[43], "")).meterAverage * 1.05D;
			else
				lowerBound = 0.0D;
		} else if (subTitle.endsWith(strings[12])) {
			if ((bline != null) && (bline.baselineMMmap.get(subTitle.replace(strings[42], "")) != null))
				lowerBound = bline.baselineMMmap.get(subTitle.replace(strings[42], "")).meterMin * 1.05D;
			else
				lowerBound = 0.0D;
		} else if (subTitle.endsWith(strings[37])) {
			if ((bline != null) && (bline.baselineMMmap.get(subTitle.replace(strings[36], "")) != null))
				lowerBound = bline.baselineMMmap.get(subTitle.replace(strings[36], "")).meterMax * 1.05D;
			else
				lowerBound = 0.0D;
		} else if (subTitle.endsWith(strings[23])) {
			if ((bline != null) && (bline.baselineMMmap.get(subTitle.replace(strings[27], "")) != null))
				lowerBound = bline.baselineMMmap.get(subTitle.replace(strings[27], "")).meterStdDev * 1.05D;
			else
				lowerBound = 0.0D;
		}
		lowerBound /= xScaleValue;
		return true;
	}

	public void setScaleValue(long value) {
		xScaleValue = value;
	}

	public void setScalePrefix(long scale, String unit)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		boolean is_unit = false;

		if (flags == null) {
			if (scale >= 1000000000000L) {
				xScalePrefix = strings[10];
			} else if (scale >= 1000000000L) {
				xScalePrefix = strings[26];
			} else if (scale >= 1000000L) {
				xScalePrefix = strings[34];
			} else if (scale >= 1000L) {
				xScalePrefix = strings[41];
			}
			is_unit = unit.equals(strings[3]);
			if (!is_unit) {
				is_unit = unit.equals(strings[33]);
			}
		}
		if (is_unit)
			xScalePrefix = xScalePrefix.toLowerCase();
	}

	public void setScalePrefix(double value, int scaleBase)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		if ((flags != null) || ((value / scaleBase / scaleBase / scaleBase / scaleBase) > 1.0D)) {
			xScalePrefix = strings[40];
			xScaleValue = ((long) scaleBase * scaleBase * scaleBase * scaleBase);
		} else if ((flags != null) || ((value / scaleBase / scaleBase / scaleBase) > 1.0D)) {
			xScalePrefix = strings[5];
			xScaleValue = (scaleBase * scaleBase * scaleBase);
		} else if ((flags != null) || ((value / scaleBase / scaleBase) > 1.0D)) {
			xScalePrefix = strings[14];
			xScaleValue = (scaleBase * scaleBase);
		} else if ((flags != null) || ((value / scaleBase) > 1.0D)) {
			xScalePrefix = strings[25];
			xScaleValue = scaleBase;
		}
	}

	public OHLCDataset createOHLCDataset(ArrayList<Baseline> baselineList, String seriesName, String strMM)
	{
		String[] flags = ReportMMCategory.getControlFlags();
		int numObservations = baselineList.size();
		Date[] date = new Date[numObservations];
		double[] high = new double[numObservations];
		double[] low = new double[numObservations];
		double[] open = new double[numObservations];
		double[] close = new double[numObservations];
		double[] volume = new double[numObservations];
		for (int i = 0; i < numObservations; i++) {
			Baseline baseline = baselineList.get(i);
			dayName = baseline.getDayName();
			int year = 9999;
			int month = 12;
			int day = 31;
			int hour = baseline.getHour();
			int minute = 0;
			date[i] = DateUtilities.createDate(year, month, day, hour, minute);
			double max = 0.0D;
			double min = 0.0D;
			double average = 0.0D;
			double stdDev = 0.0D;
			BaselineMM baselineMM = baseline.baselineMMmap.get(strMM);
			if (flags != null)
				break;
			if (flags == null) {
				if (baselineMM != null) {
					max = baseline.baselineMMmap.get(strMM).meterMax;
					min = baseline.baselineMMmap.get(strMM).meterMin;
					average = baseline.baselineMMmap.get(strMM).meterAverage;
					stdDev = baseline.baselineMMmap.get(strMM).meterStdDev;
				}

				max /= xScaleValue;
				min /= xScaleValue;
				average /= xScaleValue;
				stdDev /= xScaleValue;

				high[i] = max;
				low[i] = min;

				open[i] = Math.max(average - stdDev, min);

				close[i] = Math.min(average + stdDev, max);

				volume[i] = 0.0D;
			}
			if (flags != null) {
				break;
			}
		}

		title = dayName;

		OHLCDataset data = new DefaultHighLowDataset(dayName, date, high, low, open, close, volume);
		return data;
	}
	public OHLCDataset createOHLCDataset(ArrayList<String> zenossData, String seriesName, String strISN, ReportMMCategory category) {
		int numObservations = zenossData.size() - 1;
		Date[] date = new Date[numObservations];
		double[] high = new double[numObservations];
		double[] low = new double[numObservations];
		double[] open = new double[numObservations];
		double[] close = new double[numObservations];
		double[] volume = new double[numObservations];
		SimpleDateFormat sdf;
		String[] flags = ReportMMCategory.getControlFlags();
		if (seriesName.equals(strings[39]))
			sdf = new SimpleDateFormat(strings[20]);
		else
			sdf = new SimpleDateFormat(strings[31]);
		for (int i = 0; i < numObservations; i++) {
			String dataString = zenossData.get(i + 1);
			String[] chuncks = dataString.split("");

			date[i] = sdf.parse(chuncks[0], new ParsePosition(0));
			double mm_max = 0.0D;
			double mm_min = 0.0D;
			double mm_avg = 0.0D;
			double mm_sd = 0.0D;

			if (flags != null)
				break;
			if (flags == null) {
				byte is_sum = category.getAddupOpt();
				if (is_sum == 0) {
					mm_max = Double.parseDouble(chuncks[3]);
					mm_min = Double.parseDouble(chuncks[2]);
					mm_avg = Double.parseDouble(chuncks[1]);
					mm_sd = Double.parseDouble(chuncks[4]);
				} else {
					is_sum = (byte) category.getSumOpt();
					if (is_sum == 0) {
						mm_max = Double.parseDouble(chuncks[4]);
						mm_min = Double.parseDouble(chuncks[3]);
						mm_avg = Double.parseDouble(chuncks[6]);
						mm_sd = Double.parseDouble(chuncks[5]);
					} else {
						mm_max = Double.parseDouble(chuncks[5]);
						mm_min = Double.parseDouble(chuncks[4]);
						mm_avg = Double.parseDouble(chuncks[7]);
						mm_sd = Double.parseDouble(chuncks[6]);
					}
				}
				high[i] = mm_max;
				low[i] = mm_min;
				open[i] = Math.max(mm_avg - mm_sd, mm_min);
				close[i] = Math.min(mm_avg + mm_sd, mm_max);
				volume[i] = 0.0D;
				if (i == 0) {
					if (upperBound < 1.E-004D) {
						upperBound = mm_max;
					}
					if (lowerBound < 1.E-004D) {
						lowerBound = mm_min;
					}
				} else {
					if (upperBound < mm_max) {
						upperBound = mm_max;
					}
					if (lowerBound > mm_min) {
						lowerBound = mm_min;
					}
				}
			}
			if (flags != null) {
				break;
			}
		}

		title = (xScalePrefix + category.getName());

		OHLCDataset data = new DefaultHighLowDataset(seriesName, date, high, low, open, close, volume);
		return data;
	}

	public XYDataset createXYDataset(ArrayList<Baseline> baselineList, String seriesName, String strMM)
	{
		TimeTableXYDataset dataset = new TimeTableXYDataset();
		String dayName = "";
		String[] flags = ReportMMCategory.getControlFlags();


		int numObservations = baselineList.size();
		for (int i = 0; i < numObservations; i++) {
			Baseline baseline = baselineList.get(i);

			dayName = baseline.getDayName();
			String sHour = "";
			byte hour = baseline.getHour();
			if ((flags == null) && (hour < 10))
				sHour = strings[18] + hour;
			else
				sHour = strings[1] + hour;

			double value = 0.0D;
			if (flags == null) {
				if (strMM.endsWith(strings[43])) {
					if (flags == null) {
						if (baseline.baselineMMmap.get(strMM.replace(strings[43], "")) != null) {
							value = baseline.baselineMMmap.get(strMM.replace(strings[43], "")).meterAverage;
						}
					}
					if (flags != null) {
						value = baseline.baselineMMmap.get(strMM.replace(strings[43], "")).meterAverage;
					}
				}
				else if (strMM.endsWith(strings[42])) {
					if (flags == null) {
						if (baseline.baselineMMmap.get(strMM.replace(strings[42], "")) != null) {
							value = baseline.baselineMMmap.get(strMM.replace(strings[42], "")).meterMin;
						}
					}
					if (flags != null) {
						value = baseline.baselineMMmap.get(strMM.replace(strings[42], "")).meterMin;
					}
				}
				else if (strMM.endsWith(strings[36])) {
					if (flags == null) {
						if (baseline.baselineMMmap.get(strMM.replace(strings[36], "")) != null) {
							value = baseline.baselineMMmap.get(strMM.replace(strings[36], "")).meterMax;
						}
					}
					if (flags != null) {
						value = baseline.baselineMMmap.get(strMM.replace(strings[36], "")).meterMax;
					}
				} else if (flags != null) {
					if (strMM.endsWith(strings[27]))
						value = baseline.baselineMMmap.get(strMM.replace(strings[27], "")).meterStdDev;
				}else{
					if(strMM.endsWith(strings[27])) {
						if (baseline.baselineMMmap.get(strMM.replace(strings[27], "")) != null) {
							value = baseline.baselineMMmap.get(strMM.replace(strings[27], "")).meterStdDev;
						}
					}
				}
			}

			value /= xScaleValue;
			dataset.add(Hour.parseHour(sHour), value, dayName);
			if(flags!=null){
				break;
			}
		}

		return dataset;
	}
	public XYDataset createXYDataset(ArrayList<String> zenossData, String seriesName, String strISN, ReportMMCategory category) {
		TimeTableXYDataset dataset = new TimeTableXYDataset();
		int numObservations = zenossData.size();
		String[] flags = ReportMMCategory.getControlFlags();
		for (int i = 1; i < numObservations; i++) {
			String dataString = (String)zenossData.get(i);
			String[] chuncks = dataString.split("");
			double value = 0.0D;

			byte is_sum = category.getAddupOpt();

			if (is_sum == 0) {
				value = Double.parseDouble(chuncks[1]);
			} else {
				is_sum = (byte) category.getSumOpt();
				if (is_sum == 0) {
					value = Double.parseDouble(chuncks[6]);
				}
				else
				{
					value = Double.parseDouble(chuncks[7]);
				}
			}

			if (seriesName.equals(strings[6])) {
				dataset.add(Day.parseDay(chuncks[0]), value, seriesName);
				if(flags!=null){
					dataset.add(Hour.parseHour(chuncks[0].substring(0, 13)), value, seriesName);
				}
			} else {
				dataset.add(Hour.parseHour(chuncks[0].substring(0, 13)), value, seriesName);
			}
			if(flags!=null){
				break;
			}

		}
		return dataset;
	}

	public JFreeChart createOHLCChart(OHLCDataset baselineDataset, XYDataset hourlyDataset, Color colorBack)
	{
		return createOHLCChart(baselineDataset, hourlyDataset, strings[7], DateUtilities.createDate(9999, 12, 30, 23, 49), DateUtilities.createDate(9999, 12, 31, 23, 59), colorBack);
	}

	public JFreeChart createOHLCChart(OHLCDataset baselineDataset, XYDataset hourlyDataset, String xAxisLabel, Date minDate, Date maxDate, Color colorBack)
	{
		NumberFormat numberFormat = NumberFormat.getInstance();
		TickUnitSource integerTickUnits = NumberAxis.createIntegerTickUnits();
		JFreeChart chart = ChartFactory.createHighLowChart("", "", xScalePrefix + yAxisLabel, baselineDataset, false);

		String[] flags = ReportMMCategory.getControlFlags();
		chart.setBackgroundPaint(colorBack);

		XYPlot xyplot = (XYPlot)chart.getPlot();
		xyplot.setNoDataMessage(strings[29]);
		HighLowRenderer renderer = (HighLowRenderer)xyplot.getRenderer();
		renderer.setSeriesPaint(0, Color.RED);
		renderer.setOpenTickPaint(Color.black);
		renderer.setCloseTickPaint(Color.black);

		NumberAxis numberaxis = (NumberAxis)xyplot.getRangeAxis();
		if ((flags == null) && isBaseline)
			numberaxis.setLabel(dayName);
		else
			numberaxis.setLabel(xScalePrefix + yAxisLabel);
		numberaxis.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));

		numberaxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		numberaxis.setAutoRange(false);

		numberaxis.setRange(lowerBound, upperBound);
		numberaxis.setNumberFormatOverride(numberFormat);
		numberaxis.setStandardTickUnits(integerTickUnits);

		DateAxis xAxis = (DateAxis)chart.getXYPlot().getDomainAxis();
		xAxis.setLabel("");
		if (xAxisLabel.equals(strings[6])) {
			xAxis.setDateFormatOverride(new SimpleDateFormat(strings[24]));
		} else if (xAxisLabel.equals(strings[7])) {
			xAxis.setDateFormatOverride(new SimpleDateFormat(strings[38]));
		}

		xAxis.setVerticalTickLabels(false);
		xAxis.setAutoRange(false);
		xAxis.setMinimumDate(minDate);
		xAxis.setMaximumDate(maxDate);
		xAxis.setStandardTickUnits(DateAxis.createStandardDateTickUnits());
		xAxis.setTickMarkPosition(DateTickMarkPosition.START);
		if (xAxisLabel.equals(strings[6])) {
			xAxis.setTickUnit(new DateTickUnit(2, 1));
		} else {
			xAxis.setTickUnit(new DateTickUnit(3, 1));
		}

		xAxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		xAxis.setUpperMargin(0.0D);
		xAxis.setLowerMargin(0.0D);

		StandardXYItemRenderer lineRenderer = new StandardXYItemRenderer();
		lineRenderer.setSeriesPaint(0, Color.GREEN);

		xyplot.setDataset(1, hourlyDataset);
		xyplot.setRenderer(1, lineRenderer);
		xyplot.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		return chart;
	}

	public JFreeChart createOHLCChart2(OHLCDataset baselineDataset1, XYDataset hourlyDataset1, OHLCDataset baselineDataset2, XYDataset hourlyDataset2, Color backColor)
	{
		return createOHLCChart2(baselineDataset1, hourlyDataset1, baselineDataset2, hourlyDataset2, strings[7], DateUtilities.createDate(9999, 12, 30, 23, 49), DateUtilities.createDate(9999, 12, 31, 23, 59), backColor);
	}

	public JFreeChart createOHLCChart2(OHLCDataset baselineDataset1, XYDataset hourlyDataset1, OHLCDataset baselineDataset2, XYDataset hourlyDataset2, String xAxisLabel, Date minDate, Date maxDate, Color colorBack)
	{
		HighLowRenderer renderer1 = new HighLowRenderer();
		String[] flags = ReportMMCategory.getControlFlags();

		String tickUnitXLabel = xIsAddedFieldInOut.equals("") ? strings[22] : strings[28];

		NumberAxis numberaxis = new NumberAxis(tickUnitXLabel);
		numberaxis.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		numberaxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		numberaxis.setAutoRange(false);
		numberaxis.setRange(lowerBound, upperBound);
		numberaxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());

		numberaxis.setInverted(false);

		XYPlot xyplot1 = new XYPlot(baselineDataset1, null, numberaxis, renderer1);

		xyplot1.setNoDataMessage(strings[13]);
		xyplot1.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xyplot1.setDomainCrosshairVisible(true);
		xyplot1.setRangeCrosshairVisible(true);
		renderer1.setSeriesPaint(0, Color.RED);
		renderer1.setOpenTickPaint(Color.black);
		renderer1.setCloseTickPaint(Color.black);

		xyplot1.setDataset(1, hourlyDataset1);
		StandardXYItemRenderer lineRenderer = new StandardXYItemRenderer();
		lineRenderer.setSeriesPaint(0, Color.GREEN);
		xyplot1.setRenderer(1, lineRenderer);
		xyplot1.setRangeAxisLocation(AxisLocation.BOTTOM_OR_RIGHT);

		HighLowRenderer renderer2 = new HighLowRenderer();

		String tickUnitXLabel2 = xIsAddedFieldInOut.equals("") ? strings[17] : strings[0];
		NumberAxis numberaxis2 = new NumberAxis(tickUnitXLabel2);

		numberaxis2.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		numberaxis2.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		numberaxis2.setAutoRange(false);

		numberaxis2.setRange(lowerBound, upperBound);

		numberaxis2.setStandardTickUnits(NumberAxis.createStandardTickUnits());

		numberaxis2.setInverted(true);

		XYPlot xyplot2 = new XYPlot(baselineDataset2, null, numberaxis2, renderer2);

		xyplot2.setNoDataMessage(strings[29]);
		xyplot2.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xyplot2.setDomainCrosshairVisible(true);
		xyplot2.setRangeCrosshairVisible(true);
		renderer2.setSeriesPaint(0, Color.RED);
		renderer2.setOpenTickPaint(Color.black);
		renderer2.setCloseTickPaint(Color.black);

		xyplot2.setDataset(1, hourlyDataset2);
		StandardXYItemRenderer lineRenderer2 = new StandardXYItemRenderer();
		lineRenderer2.setSeriesPaint(0, Color.GREEN);
		xyplot2.setRenderer(1, lineRenderer2);
		xyplot2.setRangeAxisLocation(AxisLocation.BOTTOM_OR_RIGHT);

		LegendItemCollection legendItemCollection1 = xyplot1.getLegendItems();
		LegendItemCollection legendItemCollection2 = xyplot2.getLegendItems();
		for (int i = 0; (i < legendItemCollection1.getItemCount()) && (i < legendItemCollection2.getItemCount()); i++) {
			legendItemCollection2.add(legendItemCollection1.get(i));
			if(flags!=null){
				break;
			}
		}

		NumberAxis numberAxis = new NumberAxis(strings[21]);
		CombinedDomainXYPlot combineddomainxyplot = new CombinedDomainXYPlot(numberAxis);
		combineddomainxyplot.setGap(10.0D);
		combineddomainxyplot.add(xyplot1, 1);
		combineddomainxyplot.add(xyplot2, 1);
		combineddomainxyplot.setOrientation(PlotOrientation.VERTICAL);

		DateAxis xAxis = new DateAxis();
		xAxis.setLabel("");
		if (xAxisLabel.equals(strings[6])) {
			xAxis.setDateFormatOverride(new SimpleDateFormat(strings[4]));
		} else if (xAxisLabel.equals(strings[44])) {
			xAxis.setDateFormatOverride(new SimpleDateFormat(strings[2]));
		}

		xAxis.setVerticalTickLabels(false);
		xAxis.setAutoRange(false);
		xAxis.setMinimumDate(minDate);
		xAxis.setMaximumDate(maxDate);
		xAxis.setStandardTickUnits(DateAxis.createStandardDateTickUnits());
		xAxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		xAxis.setTickMarkPosition(DateTickMarkPosition.START);
		if (xAxisLabel.equals(strings[6])) {
			xAxis.setTickUnit(new DateTickUnit(2, 1));
		} else {
			xAxis.setTickUnit(new DateTickUnit(3, 1));
		}

		xAxis.setUpperMargin(0.0D);
		xAxis.setLowerMargin(0.0D);

		combineddomainxyplot.setDomainAxis(0, xAxis, false);
		JFreeChart jfreechart = new JFreeChart(this.title, JFreeChart.DEFAULT_TITLE_FONT, combineddomainxyplot, false);

		TextTitle textTitle = jfreechart.getTitle();
		textTitle.setPosition(RectangleEdge.LEFT);
		RectangleInsets rectangleInsets = new RectangleInsets(5.0D, 5.0D, 5.0D, 5.0D);
		textTitle.setPadding(rectangleInsets);
		textTitle.setFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		jfreechart.setBackgroundPaint(colorBack);

		return jfreechart;
	}

	public JFreeChart createTimeChart(XYDataset hourlyDataset)
	{
		NumberFormat numberFormat = NumberFormat.getInstance();
		TickUnitSource integerTickUnits = NumberAxis.createIntegerTickUnits();

		JFreeChart chart = ChartFactory.createTimeSeriesChart(this.title, "", "", hourlyDataset, true, true, false);

		chart.getTitle().setFont(new Font(xFontType, xTitleFontStyle, xTitleFontSize));
		chart.setBackgroundPaint(Color.white);
		LegendTitle legendTitle = chart.getLegend();
		legendTitle.setPosition(RectangleEdge.RIGHT);
		legendTitle.setItemFont(new Font(xFontType, 0, xLabelFontSize));

		XYPlot xyplot = (XYPlot)chart.getPlot();
		xyplot.setNoDataMessage(strings[29]);

		NumberAxis numberaxis = (NumberAxis)xyplot.getRangeAxis();

		numberaxis.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		numberaxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));

		numberaxis.setAutoRange(false);
		numberaxis.setRange(lowerBound, upperBound);
		numberaxis.setNumberFormatOverride(numberFormat);
		numberaxis.setStandardTickUnits(integerTickUnits);

		XYLineAndShapeRenderer renderer = (XYLineAndShapeRenderer)xyplot.getRenderer();
		renderer.setBaseShapesFilled(true);

		renderer.setBaseShapesVisible(true);

		setTimeChartColor(renderer, hourlyDataset);

		DateAxis domainAxis = (DateAxis)xyplot.getDomainAxis();

		xyplot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		domainAxis.setLabel("");
		domainAxis.setDateFormatOverride(new SimpleDateFormat(strings[38]));
		domainAxis.setVerticalTickLabels(false);
		domainAxis.setAutoRange(false);

		domainAxis.setMinimumDate(DateUtilities.createDate(9999, 12, 30, 23, 49));
		domainAxis.setMaximumDate(DateUtilities.createDate(9999, 12, 31, 23, 59));
		domainAxis.setStandardTickUnits(DateAxis.createStandardDateTickUnits());

		domainAxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		domainAxis.setTickMarkPosition(DateTickMarkPosition.START);
		domainAxis.setTickUnit(new DateTickUnit(3, 1));
		domainAxis.setUpperMargin(0.0D);
		domainAxis.setLowerMargin(0.0D);

		return chart;
	}

	public JFreeChart createTimeChart2(XYDataset hourlyDataset1, XYDataset hourlyDataset2)
	{
		NumberFormat numberFormat = NumberFormat.getInstance();
		String[] flags = ReportMMCategory.getControlFlags();
		TickUnitSource integerTickUnits = NumberAxis.createIntegerTickUnits();

		TickUnitSource integerTickUnits2 = NumberAxis.createIntegerTickUnits();

		XYLineAndShapeRenderer renderer1 = new XYLineAndShapeRenderer();
		renderer1.setBaseShapesFilled(true);

		renderer1.setBaseShapesVisible(true);

		setTimeChartColor(renderer1, hourlyDataset1);

		String tickUnitXLabel = xIsAddedFieldInOut.equals("") ? strings[15] : strings[9];

		NumberAxis numberaxis1 = new NumberAxis(tickUnitXLabel);

		numberaxis1.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		numberaxis1.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		numberaxis1.setAutoRange(false);
		numberaxis1.setRange(lowerBound, upperBound);
		numberaxis1.setNumberFormatOverride(numberFormat);
		numberaxis1.setStandardTickUnits(integerTickUnits);

		numberaxis1.setInverted(false);
		XYPlot xyplot1 = new XYPlot(hourlyDataset1, null, numberaxis1, renderer1);
		xyplot1.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xyplot1.setDomainCrosshairVisible(true);
		xyplot1.setRangeCrosshairVisible(true);
		xyplot1.setNoDataMessage(strings[29]);

		XYLineAndShapeRenderer renderer2 = new XYLineAndShapeRenderer();
		renderer2.setBaseShapesFilled(true);

		renderer2.setBaseShapesVisible(true);

		setTimeChartColor(renderer2, hourlyDataset2);

		String tickUnitXLabel2 = xIsAddedFieldInOut.equals("") ? strings[30] : strings[19];

		NumberAxis numberaxis2 = new NumberAxis(tickUnitXLabel2);

		numberaxis2.setLabelFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		numberaxis2.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		numberaxis2.setAutoRange(false);
		numberaxis2.setRange(lowerBound, upperBound);
		numberaxis2.setNumberFormatOverride(numberFormat);
		numberaxis2.setStandardTickUnits(integerTickUnits2);

		numberaxis2.setInverted(true);
		XYPlot xyplot2 = new XYPlot(hourlyDataset2, null, numberaxis2, renderer2);
		xyplot2.setRangeAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xyplot2.setDomainCrosshairVisible(true);
		xyplot2.setRangeCrosshairVisible(true);
		xyplot2.setNoDataMessage(strings[29]);

		LegendItemCollection legendItemCollection1 = xyplot1.getLegendItems();
		LegendItemCollection legendItemCollection2 = xyplot2.getLegendItems();
		for (int i = 0; (i < legendItemCollection1.getItemCount()) && (i < legendItemCollection2.getItemCount()); i++) {
			legendItemCollection2.add(legendItemCollection1.get(i));
			if(flags!=null)
				break;
		}

		NumberAxis numberAxis = new NumberAxis(strings[35]);
		CombinedDomainXYPlot combineddomainxyplot = new CombinedDomainXYPlot(numberAxis);
		combineddomainxyplot.setGap(10.0D);
		combineddomainxyplot.add(xyplot1, 1);
		combineddomainxyplot.add(xyplot2, 1);
		combineddomainxyplot.setOrientation(PlotOrientation.VERTICAL);

		DateAxis xAxis = new DateAxis();
		xAxis.setLabel("");

		xAxis.setDateFormatOverride(new SimpleDateFormat(strings[38]));

		xAxis.setVerticalTickLabels(false);
		xAxis.setAutoRange(false);

		xAxis.setMinimumDate(DateUtilities.createDate(9999, 12, 30, 23, 49));
		xAxis.setMaximumDate(DateUtilities.createDate(9999, 12, 31, 23, 59));

		xAxis.setTickLabelFont(new Font(xFontType, xTickLabelFontStyle, xTickLabelFontSize));
		xAxis.setTickMarkPosition(DateTickMarkPosition.START);
		xAxis.setTickUnit(new DateTickUnit(3, 1));
		xAxis.setStandardTickUnits(DateAxis.createStandardDateTickUnits());
		xAxis.setUpperMargin(0.0D);
		xAxis.setLowerMargin(0.0D);

		combineddomainxyplot.setDomainAxis(0, xAxis, false);

		JFreeChart jfreechart = new JFreeChart("", JFreeChart.DEFAULT_TITLE_FONT, combineddomainxyplot, true);

		TextTitle textTitle = jfreechart.getTitle();
		textTitle.setPosition(RectangleEdge.LEFT);
		RectangleInsets rectangleInsets = new RectangleInsets(5.0D, 5.0D, 5.0D, 5.0D);
		textTitle.setPadding(rectangleInsets);
		textTitle.setFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));
		jfreechart.setBackgroundPaint(Color.white);

		LegendTitle legendTitle = jfreechart.getLegend();
		legendTitle.setPosition(RectangleEdge.RIGHT);
		legendTitle.setItemFont(new Font(xFontType, xLabelFontStyle, xLabelFontSize));

		return jfreechart;
	}

	private static final String[] strings;

	// Decodes the string table chunk by chunk with a position-dependent XOR key.
	static{
		String[] decoded = new String[45];
		int stringsCount=0;
		String cipherString = "i8\u001b\u000e;i\rOx\u0001\toh\u000b\u0018nWE6pV\fd_\\\u0005i\u001fT\u0011v\u0003C'\u001d\u0005l\u001aC\u0018\u007f\u0001f\u0003e6\u0017\u0004i8\u001b\u000e\u0004~6\u0018\u001b\ri8\u001b\u000e;i\rOx\u0001\toh\u0001u\u0004n\u001f\"?\u0004~:\u0007\u0012\u0010o8N\u001ez2\u0001M>\u0000\u0019;%\u0005U6\u0001l\u0004i8\u001b\u000e\tr6\u0000\u000fH$\u0016H1\u0004i8\u001b\u000e\f\u0018nWE6pV\fd_\\+\ri8\u001b\u000e;i\rOx\u0001\toh\nX.\u0017\u00056\f)\f3\n\u0000";
		int cipherStringLength = cipherString.length();
		int binSize = 13;
		int cipherChartIndex = -1;

		nextChunk:
		while(true){
			int n1 = 38;
			cipherChartIndex++;
			String chip = cipherString.substring(cipherChartIndex, cipherChartIndex+binSize);
			int algoType = -1;

			while(true){
				char[] decryptChars = chip.toCharArray();

				for(int i=0;i<decryptChars.length;i++){
					char c = decryptChars[i];
					int n3;
					switch (i%7) {
						case 0:
							n3 = 0x07;
							break;
						case 1:
							n3 = 0x71;
							break;
						case 2:
							n3 = 0x48;
							break;
						case 3:
							n3 = 0x5a;
							break;
						case 4:
							n3 = 0x3d;
							break;
						case 5:
							n3 = 0x67;
							break;
						default:
							n3 = 0x42;
							break;
					}
					int n=n1^n3;
					decryptChars[i] = (char)(c ^ n);
				}

				String decryptString = new String(decryptChars).intern();

				switch (algoType){
					case 0:
						decoded[stringsCount++] = decryptString;
						cipherChartIndex = cipherChartIndex+binSize;
						if(cipherChartIndex<cipherStringLength){
							binSize = cipherString.charAt(cipherChartIndex);
							break;
						}
						break nextChunk;

					default:
						decoded[stringsCount++] = decryptString;
						cipherChartIndex = cipherChartIndex+binSize;
						if(cipherChartIndex<cipherStringLength){
							binSize = cipherString.charAt(cipherChartIndex);
							continue nextChunk;
						}
						cipherString = "e4\u0017\u0002\u0004r(\u0016\u0014\u0005`\u0016O\u0014s\u0001f\u0001j\u0004r(\u0016\u0014\re4\u0017\u00027e\u0001Ct\r\u0005cd\u0010c4B\u0012v>\rA2\f\u00157)\tY:\u0004e4\u0017\u0002\rT\"\u001b\t:\u0000%\u0000?\u0006P_\u0005\u0004b\u0013.3\u0003]+\u0011\u0001`\u0000\u0004r6\u0003\b\u0004r6\u0003\b\u0002e\u0013\u0003i:\u001b\u0001y\u0001f\u0004r6\u000b\u001e\u0004r:\u0014\u0017\u0004e4\u0017\u0002";
						cipherStringLength = cipherString.length();
						binSize = 4;
						cipherChartIndex = -1;
						break;
				}

				n1 = 42;
				cipherChartIndex++;
				chip = cipherString.substring(cipherChartIndex, cipherChartIndex+binSize);
				algoType = 0;
			}
		}
		strings = decoded;
		log = LogManager.getLogger(ReportChartBuilder3.class.getName());
	}
}
