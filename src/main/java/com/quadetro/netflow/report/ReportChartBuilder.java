package com.quadetro.netflow.report;

import java.awt.Color;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.DateTickMarkPosition;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.TickUnitSource;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardCategoryItemLabelGenerator;
import org.jfree.chart.labels.StandardCategoryToolTipGenerator;
import org.jfree.chart.labels.StandardPieSectionLabelGenerator;
import org.jfree.chart.labels.StandardPieToolTipGenerator;
import org.jfree.chart.labels.StandardXYToolTipGenerator;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.DatasetRenderingOrder;
import org.jfree.chart.plot.PiePlot;
import org.jfree.chart.plot.PiePlot3D;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.chart.renderer.category.CategoryItemRenderer;
import org.jfree.chart.renderer.category.StackedBarRenderer;
import org.jfree.chart.renderer.xy.StackedXYAreaRenderer2;
import org.jfree.chart.renderer.xy.StackedXYBarRenderer;
import org.jfree.chart.renderer.xy.XYAreaRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.title.TextTitle;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.general.DefaultPieDataset;
import org.jfree.data.general.PieDataset;
import org.jfree.data.time.TimeSeriesCollection;
import org.jfree.data.time.TimeTableXYDataset;
import org.jfree.data.xy.TableXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.HorizontalAlignment;
import org.jfree.ui.Layer;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;
import org.jfree.util.Rotation;

import pages.cysight.applet.forensics.ChartConstants;
import pages.cysight.applet.forensics.PaintCyclingBarRenderer;
import pages.cysight.applet.forensics.PaintCyclingBarRenderer3D;
import pages.cysight.applet.forensics.TAShowUtility;
import pages.cysight.applet.forensics.TruncatedCategoryAxis;

public class ReportChartBuilder implements ReportChartProvider {

	private static Logger logger;

	public JFreeChart xChartPie;
	public JFreeChart xChartPie3D;
	public JFreeChart xChartBar;
	public JFreeChart xChartBar3D;
	public JFreeChart xChartStackedBar;
	public JFreeChart xChartStackedBar3D;

	public JFreeChart xChartTime;
	public JFreeChart xChartStackedArea;

	public DefaultPieDataset xDatasetPie;
	public DefaultCategoryDataset xDatasetBar;
	public DefaultCategoryDataset xDatasetStackedBar;

	public TimeTableXYDataset xDatasetStackedArea;
	public TimeSeriesCollection xDatasetTSC = new TimeSeriesCollection();

	public boolean xPieDataInit = false;
	public boolean xBarDataInit = false;
	public boolean xStackedbarDataInit = false;
	public boolean xStackedareaDataInit = false;

	public int xBLA = 0;
	public int xColorNum = 0;

	public int xTableDataNum = 1;
	public int xTableColNum = 1;

	public int xChartDataIdx = 1;
	public int xSortByIdx = 1;
	public int xTotalFromIdx = 1;
	public int xDomainAbbr = 0;
	public int xSelectIACQ = 0;
	public String xChartTypeStr = "";

	public String xSortOrder = ReportChartBuilder.getStr(39);
	public int xOtherNOpt = 1;
	public Color[] xColorArray;

	public String[] xDataNameArray;
	public String[] xScaleMeters;

	public String[][] xDataArray;
	public String[][] xIPDomainArray;
	public int xIPDomainNum = 0;

	public double[] xTotalArray;
	public double[] xMaxArray;
	public double xMaxTGDataValue = 0;

	public DecimalFormat integerFmt = new DecimalFormat(getStr(25), TAShowUtility.dfs);
	public DecimalFormat integerFmt2 = new DecimalFormat(getStr(30), TAShowUtility.dfs);
	public DecimalFormat integerFmt3 = new DecimalFormat(getStr(31), TAShowUtility.dfs);
	public DecimalFormat decimalFmt = new DecimalFormat(getStr(50), TAShowUtility.dfs);
	public DecimalFormat decimalFmt2 = new DecimalFormat(getStr(23), TAShowUtility.dfs);
	public DecimalFormat percentFmt = new DecimalFormat(getStr(77), TAShowUtility.dfs);

	public int xMXScale = 1;
	public int xSwapStackedBar = 0;
	public String xDateTimeFmt = getStr(56);

	public String xMinTimeField = getStr(76);
	public int xMinTimeFieldIdx = -1;
	public int xFlowGranularity = 1;

	public int xTimeGranularity = 2;
	public int xTGNumber = 1;
	public int xTGSeconds = 1;
	public String xTGField = getStr(14);
	public int xTGDataNum = 1;
	public int xTGDataColNum = 1;
	public int xTGFieldAbbr = 0;
	public int xTopN = 1;
	public int xTopM = 0;
	public double xBandwidth = 0;
	public int xApplyBandwidth = 1;
	public int xTGMMNum = 0;
	public int xTGChartDataIdx = 1;

	public String[] xTGDataHeadArray;
	public String xTGChartDataName;

	public long xSLMMopt = 1;

	public int xSLDNopt = 0;
	public boolean xTimeChartPercent = false;
	public boolean xStackedAreaChartPercent = false;

	public int xTotalN = 0;
	public ValueMarker xPercentileMarker;
	public String xTPMM = "";
	public String xTPPC = getStr(49);
	public String xTPPCLabel = "";
	public double xTPValue = 0;
	public long xTPMMopt = 1;

	public String[] xTotalMMArray=null;

	public Date xFromDateTime;
	public Date xToDateTime;

	public String xFontName = getStr(71);
	public int xTitleFontSize = 12;
	public int xTitleFontStyle = 1;
	public int xLabelFontSize = 10;
	public int xLabelFontStyle = 0;
	public int xTickLabelFontSize = 9;
	public int xTickLabelFontStyle = 2;

	public int xAllowUtilization=0;
	public int xTTLTimePoints = 0;
	public int xTopPer=0;
	public double rangeAxisSpaceWidth = 0;

	private Hashtable<String, Integer> seriesIndexMap = new Hashtable<String, Integer>(10);
	public boolean drilldown=true;
	public boolean useSeriesColor=false;
	public Hashtable<String,Color> seriesColorHash = null;
	public Color xBackgroundColor = Color.WHITE;
	public int xPlotOrientation=0;
	public double xDomainAxisAngle = (Math.PI / 2);
	public boolean addChartTitle = true;
	public String xChartTitleStr = "";

	public HashMap<String,ReportMMCategory> mmCategoryMap = null;
	public int xTimeChartShape=1;
	public int xTimeChartGap=1;
	public int xChartImageWidth=0;
	public int xChartImageHeight=0;

	public void setChartTitleFont(TextTitle xTitle) {
		xTitle.getText();
		xTitle.setFont(new Font(xFontName, xTitleFontStyle, xTitleFontSize));
	}
	public void buildDatasetPie() {
		for (int i = 1; i <= (xTableDataNum - 1); i++) {
			if ((i > ChartConstants.maxBarChartPoints) && !(xDataArray[i][0].startsWith(getStr(5)))) continue;
			if ((xOtherNOpt == 0) && (xDataArray[i][0].startsWith(getStr(5)))) {
				xPieDataInit = true;
				break;
			}
			if (xDataArray[i].length < xTableColNum) continue;

			double xDataValue = Double.valueOf(xDataArray[i][xChartDataIdx]).doubleValue();
			String xName;
			if (xDomainAbbr == 0) {
				xName = "";
				for (int j = 0; j < xTotalFromIdx; j++) {
					if (j == 0)	xName = xDataArray[i][j].trim();
					else			xName = xName + "" + xDataArray[i][j].trim();
				}
				xDatasetPie.setValue(xName, xDataValue);
				continue;
			}

			xDatasetPie.setValue(getStr(63) + i, xDataValue);
		}
		xPieDataInit = true;
	}

	public void buildDatasetBar() {
		for (int i = 1; i <= (xTableDataNum - 1); i++) {
			if ((i > ChartConstants.maxBarChartPoints) && !(xDataArray[i][0].startsWith(getStr(5)))) continue;
			if ((xOtherNOpt == 0) && (xDataArray[i][0].startsWith(getStr(5)))) {
				xBarDataInit = true;
				break;
			}
			if (xDataArray[i].length < xTableColNum) continue;

			double xDataValue = Double.valueOf(xDataArray[i][xChartDataIdx]).doubleValue();
			String xName;
			if (xDomainAbbr == 0) {
				xName = "";
				for (int j = 0; j < xTotalFromIdx; j++) {
					if (j == 0)	xName = xDataArray[i][j].trim();
					else			xName = xName + "" + xDataArray[i][j].trim();
				}
				xDatasetBar.addValue(xDataValue, getStr(6), xName);
				continue;
			}
			xDatasetBar.addValue(xDataValue, getStr(9), getStr(34) + i);
		}

		xBarDataInit = true;
	}

	public void buildDatasetStackedBar()
	{
		buildDatasetStackedBar(1,0,0);
	}
	public void buildDatasetStackedBar(int topN,int topParent,int swap) {
		seriesIndexMap.clear();
		Hashtable<String,Integer> mapHash = new Hashtable<String,Integer>(10);
		String otherDomainName = "";
		String otherDomainType = "";

		ArrayList<String> otherDomainNameList = new ArrayList<String>();
		ArrayList<String> otherDomainTypeList = new ArrayList<String>();
		ArrayList<String> otherDomainValueList = new ArrayList<String>();

		int rowIdx=0;
		String orgKey="";
		for (int i = 1; i <= (xTableDataNum - 1); i++) {
			String xName = "";
			String xDomainType="";
			for (int j = 0; j < topN; j++) {
				if (j == 0) {
					xName = xDataArray[i][j].trim();
				} else {
					xName = xName + "" + xDataArray[i][j].trim();
				}
			}
			if (swap == 1) {
				if (!(xName.equals(orgKey))) {
					rowIdx = rowIdx + 1;
					orgKey = xName;
				}
				xName = getStr(63) + rowIdx;
			}
			for (int j = topN; j < xTotalFromIdx; j++) {
				if (j == topN) {
					xDomainType = xDataArray[i][j].trim();
				} else {
					xDomainType = xDomainType + "" + xDataArray[i][j].trim();
				}
			}
			if (topParent == 1) {
				String xTemp = xName;
				xName = xDomainType;
				xDomainType = xTemp;
			}

			if (xDomainType.startsWith(getStr(27))) continue;
			if (xDomainType.startsWith(getStr(60)) || xDomainType.startsWith(getStr(5))) {
				// grouped rows are added after all regular series
				if (xOtherNOpt == 1) {
					otherDomainTypeList.add(xName);
					otherDomainValueList.add(xDomainType);
					otherDomainNameList.add(xDataArray[i][xChartDataIdx]);
				}
				continue;
			}

			Integer mapIdx=seriesIndexMap.get(xDomainType);
			if ((mapIdx == null)) {
				seriesIndexMap.put(xDomainType, new Integer(seriesIndexMap.size()));
			}

			Integer mapx=mapHash.get(xName);
			if (mapx == null) {
				mapx = new Integer(mapHash.size());
				mapHash.put(xName, mapx);
			}
			if (mapx < ChartConstants.maxBarChartPoints)
			{
				double xDataValue = Double.valueOf(xDataArray[i][xChartDataIdx]).doubleValue();
				xDatasetStackedBar.addValue(xDataValue, xDomainType, xName);
			}
		}
		if (xOtherNOpt == 1) {
			for (int i=0;i<otherDomainTypeList.size();i++){
				otherDomainName = (String)otherDomainTypeList.get(i);
				otherDomainType = (String)otherDomainValueList.get(i);
				double xDataValue = Double.valueOf((String)otherDomainNameList.get(i)).doubleValue();
				xDatasetStackedBar.addValue(xDataValue, otherDomainType, otherDomainName);
			}
		}
		xStackedbarDataInit = true;
	}

	public JFreeChart createPieChart(PieDataset xDataSet) {
		NumberFormat xNF = NumberFormat.getInstance();

		String xCT = "";
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(55))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(24)))) {
			xNF = NumberFormat.getPercentInstance();
			xNF.setMaximumFractionDigits(2);
			xNF.setMinimumFractionDigits(2);
		}
		xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createPieChart(xCT, xDataSet, false, true, false);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);
		xJFC.setBorderVisible(false);

		PiePlot xPiePlot = (PiePlot)xJFC.getPlot();
		xPiePlot.setBackgroundPaint(Color.white);
		xPiePlot.setOutlinePaint(Color.white);

		xPiePlot.setLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xPiePlot.setNoDataMessage(getStr(54));
		xPiePlot.setCircular(false);
		xPiePlot.setLabelGap(0.02D);

		xPiePlot.setLabelGenerator(new StandardPieSectionLabelGenerator(getStr(18), xNF, xNF));
		xPiePlot.setToolTipGenerator(new StandardPieToolTipGenerator(getStr(44), xNF, xNF));

		setPieChartColor(xPiePlot);
		return xJFC;
	}

	public void setPieChartColor(PiePlot piePlot) {
		if (xPieDataInit) {
			String xName = "";
			for (int i = 0; i < xTotalFromIdx; i++) {
				if (i == 0)	xName = getStr(5);
				else			xName = xName + getStr(62);
			}
			List<Comparable<?>> datasetKeyTable = xDatasetPie.getKeys();
			for (int i = 0; i < datasetKeyTable.size(); i++) {
				if (datasetKeyTable.get(i).equals(xName)) {
					piePlot.setSectionPaint(datasetKeyTable.get(i), Color.BLACK);
				} else {
					piePlot.setSectionPaint(datasetKeyTable.get(i), xColorArray[(i % xColorArray.length)]);
				}
			}
		}
	}

	public JFreeChart createPieChart3D(PieDataset xDataSet) {
		NumberFormat xNF = NumberFormat.getInstance();

		String xCT = "";
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(55))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(24)))) {
			xNF = NumberFormat.getPercentInstance();
			xNF.setMaximumFractionDigits(2);
			xNF.setMinimumFractionDigits(2);
		}
		xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createPieChart3D(xCT, xDataSet, false, true, false);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);
		xJFC.setBorderVisible(false);

		PiePlot3D xPiePlot3D = (PiePlot3D)xJFC.getPlot();
		xPiePlot3D.setDirection(Rotation.ANTICLOCKWISE);
		xPiePlot3D.setForegroundAlpha(0.6F);
		xPiePlot3D.setInteriorGap(0.33D);
		xPiePlot3D.setOutlinePaint(Color.white);

		xPiePlot3D.setLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xPiePlot3D.setNoDataMessage(getStr(52));
		xPiePlot3D.setCircular(false);
		xPiePlot3D.setLabelGap(0.02D);

		xPiePlot3D.setLabelGenerator(new StandardPieSectionLabelGenerator(getStr(44), xNF, xNF));
		xPiePlot3D.setToolTipGenerator(new StandardPieToolTipGenerator(getStr(44), xNF, xNF));

		setPieChartColor(xPiePlot3D);
		return xJFC;
	}

	public JFreeChart createBarChart(CategoryDataset xDataSet)
	{
		BarRenderer xRenderer = new PaintCyclingBarRenderer(xColorArray);
		String xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createBarChart(xCT, getStr(1), getStr(17), xDataSet, PlotOrientation.VERTICAL, false, true, false); xJFC.getCategoryPlot().setRenderer(xRenderer);

		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		CategoryPlot xPlot = xJFC.getCategoryPlot();
		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xPlot.setDomainGridlinesVisible(true);

		xPlot.setNoDataMessage(getStr(54));

		xRenderer.setItemMargin(0.20000000298023224D);
		xRenderer.setDrawBarOutline(true);

		xRenderer.setBaseItemLabelsVisible(false);
		xRenderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.CENTER, TextAnchor.CENTER, 45.0D));

		xPlot.setRenderer(xRenderer);

		NumberAxis xYAxis = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr == 1) 	xYAxis.setLabel(getAdjustedChartDataName());
		else {
			String xYAxisStr = xDataArray[0][xChartDataIdx];
			if (xScaleMeters != null) {
				xYAxisStr = xScaleMeters[(xChartDataIdx-xTotalFromIdx)]+""+xYAxisStr;
			}
			xYAxis.setLabel(xYAxisStr.replace("_", " "));
		}

		xYAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xYAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xYAxis.setUpperMargin(0.10000000149011612D);

		double xMaxValue = xMaxArray[xChartDataIdx];
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(55))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(24)))) {
			xYAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
			xYAxis.setAutoRange(true);
			xYAxis.setNumberFormatOverride(NumberFormat.getPercentInstance());

			NumberFormat xNF = NumberFormat.getPercentInstance();
			xNF.setMaximumFractionDigits(2);
			xNF.setMinimumFractionDigits(2);
			xRenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator(getStr(69), xNF));
			xRenderer.setBaseItemLabelsVisible(false);
			xRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(7), xNF));
		}
		else {
			xYAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
			xYAxis.setAutoRange(true);
			xYAxis.setNumberFormatOverride(NumberFormat.getInstance());
			xRenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator(getStr(65), NumberFormat.getInstance()));
			xRenderer.setBaseItemLabelsVisible(false);
			xRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(58), NumberFormat.getInstance()));
		}
		xYAxis.setRange(0, 1.1D * xMaxValue);

		xRenderer.setDrawBarOutline(true);

		TruncatedCategoryAxis xDomainAxis = new TruncatedCategoryAxis();
		xDomainAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setCategoryLabelPositionOffset(6);
		xPlot.setDomainAxis(xDomainAxis);

		String xXAxisStr = xDataArray[0][0];
		for (int i = 1; i < (xTotalFromIdx - xSLDNopt); i++)
			xXAxisStr = xXAxisStr + getStr(3) + xDataArray[0][i];
		xXAxisStr = xXAxisStr.replace("_", " ");
		
		xDomainAxis.setLabel(xXAxisStr);
		xDomainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions((Math.PI / 2)));
		return xJFC;
	}

	public JFreeChart createBarChart3D(CategoryDataset xDataSet)
	{
		BarRenderer3D xRenderer = new PaintCyclingBarRenderer3D(xColorArray);
		String xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createBarChart3D(xCT, getStr(12), getStr(78), xDataSet, PlotOrientation.VERTICAL, false, true, false); xJFC.getCategoryPlot().setRenderer(xRenderer);

		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		CategoryPlot xPlot = xJFC.getCategoryPlot();
		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xPlot.setDomainGridlinesVisible(true);

		xPlot.setNoDataMessage(getStr(54));

		NumberAxis xYAxis = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr == 1) 	xYAxis.setLabel(getAdjustedChartDataName());
		else {
			String xYAxisStr = xDataArray[0][xChartDataIdx];
			if (xScaleMeters != null) {
				xYAxisStr = xScaleMeters[(xChartDataIdx-xTotalFromIdx)]+""+xYAxisStr;
			}
			xYAxis.setLabel(xYAxisStr.replace("_", " "));
		}

		xYAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xYAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		double xMaxValue = xMaxArray[xChartDataIdx];
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(55))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(24))))
		{
			xYAxis.setStandardTickUnits(NumberAxis.createStandardTickUnits());
			xYAxis.setAutoRange(true);
			xYAxis.setNumberFormatOverride(NumberFormat.getPercentInstance());

			NumberFormat xNF = NumberFormat.getPercentInstance();
			xNF.setMaximumFractionDigits(2);
			xNF.setMinimumFractionDigits(2);
			xRenderer.setBaseItemLabelsVisible(false);
			xRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(58), xNF));
		}
		else {
			xYAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
			xYAxis.setAutoRange(true);
			xYAxis.setNumberFormatOverride(NumberFormat.getInstance());
			xRenderer.setBaseItemLabelGenerator(new StandardCategoryItemLabelGenerator(getStr(65), NumberFormat.getInstance()));
			xRenderer.setBaseItemLabelsVisible(false);
			xRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(58), NumberFormat.getInstance()));
		}
		xYAxis.setRange(0, 1.1D * xMaxValue);

		xRenderer.setDrawBarOutline(true);

		xPlot.setRenderer(xRenderer);

		TruncatedCategoryAxis xDomainAxis = new TruncatedCategoryAxis();
		xDomainAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setCategoryLabelPositionOffset(6);
		xPlot.setDomainAxis(xDomainAxis);

		String xXAxisStr = xDataArray[0][0];
		for (int i = 1; i < (xTotalFromIdx - xSLDNopt); i++)
			xXAxisStr = xXAxisStr + getStr(13) + xDataArray[0][i];
		xXAxisStr = xXAxisStr.replace("_", " ");

		xDomainAxis.setLabel(xXAxisStr);
		xDomainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions((Math.PI / 2)));
		return xJFC;
	}

	public JFreeChart createStackedBarChart(CategoryDataset xDataSet) {
		String xCT = "";
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat nf1 = NumberFormat.getInstance();
		NumberFormat nf2 = NumberFormat.getInstance();
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(72))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(43)))) {
			units = NumberAxis.createStandardTickUnits();
			nf1 = NumberFormat.getPercentInstance();
			nf1.setMaximumFractionDigits(2);
			nf1.setMinimumFractionDigits(2);
			nf2 = NumberFormat.getPercentInstance();
			nf2.setMaximumFractionDigits(0);
			nf2.setMinimumFractionDigits(0);
		}

		if (addChartTitle)
			xCT = getAdjustedChartDataName() + getStr(75) + xChartTitleStr;
		else
			xCT = "";


		JFreeChart xJFC = ChartFactory.createStackedBarChart(xCT, xTGDataHeadArray[xTotalFromIdx], getStr(42), xDataSet, xPlotOrientation == 0?PlotOrientation.VERTICAL:PlotOrientation.HORIZONTAL, false, true, false);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		CategoryPlot xPlot = (CategoryPlot)xJFC.getPlot();
		xPlot.setNoDataMessage(getStr(68));


		StackedBarRenderer xRenderer = (StackedBarRenderer)xPlot.getRenderer();
		setStackedBarChartColor(xRenderer);

		xRenderer.setDrawBarOutline(false);

		xRenderer.setSeriesItemLabelGenerator(0, new StandardCategoryItemLabelGenerator(getStr(51), nf1));
		xRenderer.setBaseItemLabelsVisible(false);
		xRenderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(53), nf1));

		TruncatedCategoryAxis xDomainAxis = new TruncatedCategoryAxis();
		xDomainAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setCategoryLabelPositionOffset(6);
		if (xPlotOrientation == 0)
			xDomainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(xDomainAxisAngle));
		xPlot.setDomainAxis(xDomainAxis);

		NumberAxis xYAxis = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr == 1) 	xYAxis.setLabel(getAdjustedChartDataName());
		else {
			String xYAxisStr = xDataArray[0][xChartDataIdx];
			if (xScaleMeters != null) {
				xYAxisStr = xScaleMeters[(xChartDataIdx-xTotalFromIdx)]+""+xYAxisStr;
			}
			xYAxis.setLabel(xYAxisStr.replace("_", " "));
		}

		xYAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xYAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xYAxis.setUpperMargin(0.10000000149011612D);
		xYAxis.setNumberFormatOverride(nf2);
		xYAxis.setStandardTickUnits(units);
		if (xPlotOrientation == 1)
			xYAxis.setVerticalTickLabels(true);
		return xJFC;
	}

	public void setStackedBarChartColor(CategoryItemRenderer renderer) {

		if (!(xStackedbarDataInit)) {  return;}
		List<Comparable<?>> datasetKeyTable = xDatasetStackedBar.getRowKeys();
		for (int i = 0; i < datasetKeyTable.size(); i++) {
			String datasetKey = (String) datasetKeyTable.get(i);
			if (datasetKey.startsWith(getStr(37)) || (datasetKey.startsWith(getStr(59)))) {
				renderer.setSeriesPaint(i, Color.black);
			} else if (useSeriesColor) {
				renderer.setSeriesPaint(i, seriesColorHash.get(datasetKey));
			} else {
				renderer.setSeriesPaint(i, xColorArray[(i % xColorArray.length)]);
			}
		}
	}

	public String getStackedBarNoColor(int rowIdx)
	{
		int fromIdx = 1;
		if (xTopPer > 0) fromIdx = xTopPer;

		return getStackedBarNoColor(rowIdx,fromIdx,xSwapStackedBar);
	}

	public String getStackedBarNoColor(int rowIdx,int fromIdx,int swap)
	{
		if ((rowIdx < xTableDataNum) && (xStackedbarDataInit)) {
			String xName = "";
			if (swap == 0) {
				for (int j = fromIdx; j < xTotalFromIdx; j++) {
					if (j == fromIdx) xName = xDataArray[rowIdx][j].trim();
					else			xName = xName + "" + xDataArray[rowIdx][j].trim();
				}
			} else {
				for (int j = 0; j < fromIdx; j++) {
					if (j == 0) xName = xDataArray[rowIdx][j].trim();
					else			xName = xName + "" + xDataArray[rowIdx][j].trim();
				}
			}

			if (xName.startsWith(getStr(60))) { return getStr(20);
			}
			if (xName.startsWith(getStr(5))) {
				return getStr(20);
			}if (xName.startsWith(getStr(2)))
			{
				return getStr(70);
			}

			Object obj = seriesIndexMap.get(xName);

			int mapIdx = -1;
			if (obj != null) {
				mapIdx = ((Integer)obj).intValue();
			}

			if (mapIdx < 0) {
				return getStr(57);
			} 	int rGB;
			rGB = xColorArray[(mapIdx % xColorArray.length)].getRed();
			String rGBStr = Integer.toHexString(rGB);

			rGB = xColorArray[(mapIdx % xColorArray.length)].getGreen();
			String gGBStr = Integer.toHexString(rGB);

			rGB = xColorArray[(mapIdx % xColorArray.length)].getBlue();
			String bGBStr = Integer.toHexString(rGB);

			if (rGBStr.length() < 2) {
				rGBStr = "0" + rGBStr;
			}
			if (gGBStr.length() < 2) {
				gGBStr = "0" + gGBStr;
			}
			if (bGBStr.length() < 2) {
				bGBStr = "0" + bGBStr;
			}
			String colorStr = "#" + rGBStr + gGBStr + bGBStr;
			return colorStr;
		}

		return getStr(57);
	}


	public JFreeChart createStackedBarChart3D(CategoryDataset xDataSet) {
		String xCT = "";
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat nf1 = NumberFormat.getInstance();
		NumberFormat nf2 = NumberFormat.getInstance();
		if ((xDataNameArray[xChartDataIdx].endsWith(getStr(55))) || (xDataNameArray[xChartDataIdx].endsWith(getStr(24)))) {
			units = NumberAxis.createStandardTickUnits();
			nf1 = NumberFormat.getPercentInstance();
			nf1.setMaximumFractionDigits(2);
			nf1.setMinimumFractionDigits(2);
			nf2 = NumberFormat.getPercentInstance();
			nf2.setMaximumFractionDigits(0);
			nf2.setMinimumFractionDigits(0);
		}

		xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createStackedBarChart3D(xCT, xTGDataHeadArray[xTotalFromIdx], getStr(15), xDataSet, PlotOrientation.VERTICAL, false, true, false);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		CategoryPlot xPlot = (CategoryPlot)xJFC.getPlot();
		xPlot.setNoDataMessage(getStr(54));
		CategoryItemRenderer renderer = xPlot.getRenderer();
		setStackedBarChartColor(renderer);

		renderer.setSeriesItemLabelGenerator(0, new StandardCategoryItemLabelGenerator(getStr(0), nf1));
		renderer.setBaseItemLabelsVisible(false);
		renderer.setBaseToolTipGenerator(new StandardCategoryToolTipGenerator(getStr(29), nf1));

		TruncatedCategoryAxis xDomainAxis = new TruncatedCategoryAxis();
		xDomainAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setCategoryLabelPositionOffset(6);
		if (xPlotOrientation == 0)
			xDomainAxis.setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(xDomainAxisAngle));

		xPlot.setDomainAxis(xDomainAxis);

		NumberAxis xYAxis = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr == 1) 	xYAxis.setLabel(getAdjustedChartDataName());
		else {
			String xYAxisStr = xDataArray[0][xChartDataIdx];
			if (xScaleMeters != null) {
				xYAxisStr = xScaleMeters[(xChartDataIdx-xTotalFromIdx)]+""+xYAxisStr;
			}
			xYAxis.setLabel(xYAxisStr.replace("_", " "));
		}

		xYAxis.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xYAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));


		xYAxis.setUpperMargin(0.10000000149011612D);
		xYAxis.setNumberFormatOverride(nf2);
		xYAxis.setStandardTickUnits(units);
		if (xPlotOrientation == 1)
			xYAxis.setVerticalTickLabels(true);
		return xJFC;
	}

	public JFreeChart createTimeChart(XYDataset xDataSet) {
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat.getInstance();
		NumberFormat percentFmt = NumberFormat.getInstance();
		if (xTimeChartPercent) {
			units = NumberAxis.createStandardTickUnits();
			percentFmt = NumberFormat.getPercentInstance();
			percentFmt.setMaximumFractionDigits(2);
			percentFmt.setMinimumFractionDigits(2);

			percentFmt = NumberFormat.getPercentInstance();
			percentFmt.setMaximumFractionDigits(0);
			percentFmt.setMinimumFractionDigits(0);
		}

		String xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		JFreeChart xJFC = ChartFactory.createTimeSeriesChart(xCT, getStr(10), getStr(78), xDataSet, false, true, false);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		XYPlot xPlot = (XYPlot)xJFC.getPlot();
		xPlot.setDomainCrosshairVisible(true);
		xPlot.setRangeCrosshairVisible(true);
		if ((xTableDataNum > 1) && (xTGDataNum <= 1)) 
			xPlot.setNoDataMessage(getStr(11));
		else {
			xPlot.setNoDataMessage(getStr(54));
		}
		NumberAxis xVA = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr != 1)	xVA.setLabel(xTGDataHeadArray[xTGChartDataIdx].replace("_", " "));
		else				xVA.setLabel(getAdjustedChartDataName());
		
		xVA.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xVA.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xVA.setAutoRange(true);

		xVA.setNumberFormatOverride(percentFmt);
		xVA.setStandardTickUnits(units);
		xVA.setAutoRangeIncludesZero(true);

		XYLineAndShapeRenderer xLineR = (XYLineAndShapeRenderer)xPlot.getRenderer();

		if (xTimeChartShape == 1) {
			xLineR.setBaseShapesFilled(true);
			xLineR.setBaseShapesVisible(true);
		} else {
			xLineR.setBaseShapesFilled(false);
			xLineR.setBaseShapesVisible(false);
		}
		setTimeChartColor(xLineR);

		DateAxis xDomainAxis = (DateAxis)xPlot.getDomainAxis();

		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xDomainAxis.setLabel("");
		xDomainAxis.setDateFormatOverride(new SimpleDateFormat(TAShowUtility.getDateAxisFmt(xTimeGranularity,xDateTimeFmt)));
		xDomainAxis.setVerticalTickLabels(false);
		xDomainAxis.setAutoRange(false);
		xDomainAxis.setMinimumDate(xFromDateTime);
		xDomainAxis.setMaximumDate(xToDateTime);
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setTickMarkPosition(DateTickMarkPosition.MIDDLE);

		xDomainAxis.setUpperMargin(0.0D);
		xDomainAxis.setLowerMargin(0.0D);
		return xJFC;
	}

	public JFreeChart createTimeChartA(TimeTableXYDataset xDataSet) {
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat xNF1 = NumberFormat.getInstance();
		NumberFormat xNF2 = NumberFormat.getInstance();
		if (xTimeChartPercent)
		{
			units = NumberAxis.createStandardTickUnits();
			xNF1 = NumberFormat.getPercentInstance();
			xNF1.setMaximumFractionDigits(2);
			xNF1.setMinimumFractionDigits(2);

			xNF2 = NumberFormat.getPercentInstance();
			xNF2.setMaximumFractionDigits(0);
			xNF2.setMinimumFractionDigits(0);
		}

		NumberAxis xVA = new NumberAxis();
		if (xTGFieldAbbr != 1) 	xVA.setLabel(xTGDataHeadArray[xTGChartDataIdx].replace("_", " "));
		else				xVA.setLabel(getAdjustedChartDataName());
		
		xVA.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xVA.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		xVA.setAutoRange(true);

		xVA.setNumberFormatOverride(xNF2);
		xVA.setStandardTickUnits(units);
		xVA.setAutoRangeIncludesZero(true);

		DateAxis xDomainAxis = new DateAxis("");
		xDomainAxis.setDateFormatOverride(new SimpleDateFormat(TAShowUtility.getDateAxisFmt(xTimeGranularity,xDateTimeFmt)));
		xDomainAxis.setVerticalTickLabels(false);
		xDomainAxis.setAutoRange(false);
		xDomainAxis.setMinimumDate(xFromDateTime);
		xDomainAxis.setMaximumDate(xToDateTime);
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setTickMarkPosition(DateTickMarkPosition.MIDDLE);

		xDomainAxis.setUpperMargin(0.0D);
		xDomainAxis.setLowerMargin(0.0D);

		XYItemRenderer xRenderer = new XYAreaRenderer();
		XYPlot xPlot = new XYPlot(xDatasetTSC, xDomainAxis, xVA, xRenderer);

		if ((xBLA == 1) || (xBLA == 3))
		{
			xRenderer.setSeriesPaint(0, new Color(255, 220, 220));
			xRenderer.setSeriesPaint(1, new Color(255, 255, 196));
			xRenderer.setSeriesPaint(2, new Color(208, 255, 208));
			xRenderer.setSeriesPaint(3, Color.WHITE);
			xRenderer.setSeriesPaint(4, new Color(208, 255, 208));
			xRenderer.setSeriesPaint(5, new Color(255, 255, 196));
			xRenderer.setSeriesPaint(6, new Color(255, 220, 220));
		} else {
			xRenderer.setSeriesPaint(0, Color.WHITE);
			xRenderer.setSeriesPaint(1, new Color(200, 200, 200));
			xRenderer.setSeriesPaint(2, new Color(225, 225, 225));
			xRenderer.setSeriesPaint(3, new Color(200, 200, 200));
		}

		XYLineAndShapeRenderer xRenderer2 = new XYLineAndShapeRenderer();
		if (xTimeChartShape == 1) {
			xRenderer2.setBaseShapesFilled(true);
			xRenderer2.setBaseShapesVisible(true);
		} else {
			xRenderer2.setBaseShapesFilled(false);
			xRenderer2.setBaseShapesVisible(false);
		}

		xRenderer2.setBaseToolTipGenerator(new StandardXYToolTipGenerator(getStr(46), new SimpleDateFormat(xDateTimeFmt), xNF1));

		xPlot.setDataset(1, xDataSet);
		xPlot.setRenderer(1, xRenderer2);
		xPlot.setDatasetRenderingOrder(DatasetRenderingOrder.FORWARD);

		setTimeChartColor(xRenderer2);

		xPlot.setDomainCrosshairVisible(true);
		xPlot.setRangeCrosshairVisible(true);
		if ((xTableDataNum > 1) && (xTGDataNum <= 1)) 
			xPlot.setNoDataMessage(getStr(11));
		else
			xPlot.setNoDataMessage(getStr(54));
		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		String xCT = "";
		if (addChartTitle)
			xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		else
			xCT = "";

		JFreeChart xJFC = new JFreeChart(xCT, JFreeChart.DEFAULT_TITLE_FONT, xPlot, false);
		xJFC.setBackgroundPaint(xBackgroundColor);
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		setChartTitleFont(xTitle);
		return xJFC;
	}

	public void setTimeChartColor(XYItemRenderer xRenderer) {
		if (xStackedareaDataInit) {
			String xName = "";
			for (int i = 0; i < xTotalFromIdx; i++) {
				if (i == 0)	xName = getStr(5);
				else			xName = xName + getStr(47);
			}
			for (int j = 0; j < xDatasetStackedArea.getSeriesCount(); j++) {
				Comparable<?> xDTSeriesKey = xDatasetStackedArea.getSeriesKey(j);
				int row;
				String rc;
				// find the table row of this series to pick its color
				for (row = 1; row < xTableDataNum; row++) {
					rc = "";
					for (int k = 0; k < (xTotalFromIdx - xSLDNopt); k++) {
						if (k == 0) rc = "";
						else						rc = rc + "";
						rc = rc + xDataArray[row][k].trim();
					}
					if (xDTSeriesKey.equals(rc)) {
						break;
					}
				}
				if (xDTSeriesKey.equals(xName)) {
					xRenderer.setSeriesPaint(j, Color.BLACK);
				} else if (useSeriesColor) {
					xRenderer.setSeriesPaint(j, seriesColorHash.get(xDTSeriesKey));
				} else {
					xRenderer.setSeriesPaint(j, xColorArray[((row - 1) % xColorArray.length)]);
				}
			}
		}
	}

	public JFreeChart createStackedAreaChart(TableXYDataset xDataSet) {
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat xNF1 = NumberFormat.getInstance();
		NumberFormat xNF2 = NumberFormat.getInstance();
		if (xStackedAreaChartPercent) {
			units = NumberAxis.createStandardTickUnits();
			xNF1 = NumberFormat.getPercentInstance();
			xNF1.setMaximumFractionDigits(2);
			xNF1.setMinimumFractionDigits(2);

			xNF2 = NumberFormat.getPercentInstance();
			xNF2.setMaximumFractionDigits(0);
			xNF2.setMinimumFractionDigits(0);
		}
		StandardXYToolTipGenerator toolTIPGenerator = new StandardXYToolTipGenerator(getStr(46), new SimpleDateFormat(xDateTimeFmt), xNF1);
		
		String xCT = "";
		if (addChartTitle)
			xCT = getAdjustedChartDataName() + getStr(19) + xChartTitleStr;
		else
			xCT = "";

		JFreeChart xJFC = ChartFactory.createStackedXYAreaChart(xCT, "", getStr(28), xDataSet, PlotOrientation.VERTICAL, false, true, false); xJFC.getXYPlot().setDomainAxis(new DateAxis(""));
		TextTitle xTitle = xJFC.getTitle();
		xTitle.setToolTipText(null);
		xTitle.setHorizontalAlignment(HorizontalAlignment.LEFT);
		setChartTitleFont(xTitle);

		xJFC.setBackgroundPaint(xBackgroundColor);

		XYPlot xPlot = (XYPlot)xJFC.getPlot();
		if (xTableDataNum <= 1)	xPlot.setNoDataMessage(getStr(54));
		else if ((xTableDataNum > 1) && (xTGDataNum <= 1)) 
			xPlot.setNoDataMessage(getStr(11));
		else
			xPlot.setNoDataMessage(getStr(54));
		XYItemRenderer xRenderer = null;
		if (xTimeChartGap == 1)
			xRenderer = new StackedXYBarRenderer();
		else
			xRenderer = new StackedXYAreaRenderer2();

		xRenderer.setBaseToolTipGenerator(toolTIPGenerator);
		setTimeChartColor(xRenderer);

		xPlot.setRenderer(xRenderer);

		DateAxis xDomainAxis = (DateAxis)xPlot.getDomainAxis();

		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);
		xDomainAxis.setLabel("");
		xDomainAxis.setDateFormatOverride(new SimpleDateFormat(TAShowUtility.getDateAxisFmt(xTimeGranularity,xDateTimeFmt)));
		xDomainAxis.setVerticalTickLabels(false);
		xDomainAxis.setAutoRange(false);
		xDomainAxis.setMinimumDate(xFromDateTime);
		xDomainAxis.setMaximumDate(xToDateTime);
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setTickMarkPosition(DateTickMarkPosition.MIDDLE);

		xDomainAxis.setUpperMargin(0.0D);
		xDomainAxis.setLowerMargin(0.0D);

		NumberAxis xVA = (NumberAxis)xPlot.getRangeAxis();
		if (xTGFieldAbbr != 1)	xVA.setLabel(xTGDataHeadArray[xTGChartDataIdx].replace("_", " "));
		else				xVA.setLabel(getAdjustedChartDataName());

		xVA.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xVA.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		if (xApplyBandwidth == 1) {
			if ((xBandwidth > 0.0001D) && (xTGDataHeadArray[xTGChartDataIdx].endsWith(getStr(74)))) {
				xVA.setAutoRange(false);
				if (xStackedAreaChartPercent)
					xVA.setRange(0.0D, 1.0D);
				else
					xVA.setRange(0.0D, xBandwidth);
			}
			else {
				xVA.setAutoRange(true);
			}
		} else
			xVA.setAutoRange(true);
		xVA.setNumberFormatOverride(xNF2);
		xVA.setStandardTickUnits(units);
		xVA.setAutoRangeIncludesZero(true);

		if (!((xDataNameArray[xChartDataIdx].startsWith(xTPMM)) || 
				(xDataNameArray[xChartDataIdx].equals(getStr(32)))))
		{
			return xJFC;
		}
		if (xDataNameArray[xChartDataIdx].startsWith(getStr(16)))
		{
			return xJFC;
		}

		if (xTPMM.equals(""))
		{
			return xJFC;
		}

		xPercentileMarker.setLabelFont(new Font(xFontName, 0, xTickLabelFontSize));

		if (xStackedAreaChartPercent)
		{
			double xTPPCValue = xTPValue / xBandwidth;
			xPercentileMarker.setValue(xTPPCValue);
			xPercentileMarker.setLabel(xTPPCLabel + getStr(41) + percentFmt.format(xTPPCValue) + "");

			double xAxisMaxValue = xVA.getUpperBound();
			if (xTPPCValue < xAxisMaxValue * 0.8D) {
				xPercentileMarker.setLabelAnchor(RectangleAnchor.TOP_LEFT);
				xPercentileMarker.setLabelTextAnchor(TextAnchor.BOTTOM_LEFT);
			} else {
				xPercentileMarker.setLabelAnchor(RectangleAnchor.BOTTOM_LEFT);
				xPercentileMarker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
			}
			xPlot.addRangeMarker(xPercentileMarker, Layer.FOREGROUND);
			return xJFC;
		}
		else	xPercentileMarker.setValue(xTPValue);

		xPercentileMarker.setLabel(xTPPCLabel + getStr(41) + TAShowUtility.getDblFormatData(xTPValue, xTPMMopt) + "");

		double xAxisMaxValue = xVA.getUpperBound();
		if (xTPValue < xAxisMaxValue * 0.8D) {
			xPercentileMarker.setLabelAnchor(RectangleAnchor.TOP_LEFT);
			xPercentileMarker.setLabelTextAnchor(TextAnchor.BOTTOM_LEFT);
		} else {
			xPercentileMarker.setLabelAnchor(RectangleAnchor.BOTTOM_LEFT);
			xPercentileMarker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
		}

		xPlot.addRangeMarker(xPercentileMarker, Layer.FOREGROUND);
		return xJFC;
	}

	public JFreeChart createStackedXYBarChart(TableXYDataset xDataSet) {
		TickUnitSource units = NumberAxis.createIntegerTickUnits();
		NumberFormat xNF2 = NumberFormat.getInstance();
		NumberFormat xNF1 = NumberFormat.getInstance();

		if (xStackedAreaChartPercent)
		{
			units = NumberAxis.createStandardTickUnits();
			xNF1 = NumberFormat.getPercentInstance();
			xNF1.setMaximumFractionDigits(2);
			xNF1.setMinimumFractionDigits(2);

			xNF2 = NumberFormat.getPercentInstance();
			xNF2.setMaximumFractionDigits(0);
			xNF2.setMinimumFractionDigits(0);
		}

		StandardXYToolTipGenerator toolTIPGenerator = new StandardXYToolTipGenerator(getStr(36), new SimpleDateFormat(xDateTimeFmt), xNF1);

		DateAxis xDomainAxis = new DateAxis();
		xDomainAxis.setLabel("");
		xDomainAxis.setDateFormatOverride(new SimpleDateFormat(TAShowUtility.getDateAxisFmt(xTimeGranularity,xDateTimeFmt)));
		xDomainAxis.setVerticalTickLabels(false);
		xDomainAxis.setAutoRange(false);
		xDomainAxis.setMinimumDate(xFromDateTime);
		xDomainAxis.setMaximumDate(xToDateTime);
		xDomainAxis.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));
		xDomainAxis.setTickMarkPosition(DateTickMarkPosition.MIDDLE);

		xDomainAxis.setUpperMargin(0.0D);
		xDomainAxis.setLowerMargin(0.0D);
		xDomainAxis.setTickMarkInsideLength(0.0F);
		xDomainAxis.setTickMarkOutsideLength(2.0F);

		NumberAxis xVA = new NumberAxis();
		xVA.setLabel(xTGDataHeadArray[xTGChartDataIdx]);
		xVA.setLabelFont(new Font(xFontName, xLabelFontStyle, xLabelFontSize));
		xVA.setTickLabelFont(new Font(xFontName, xTickLabelFontStyle, xTickLabelFontSize));

		if (xApplyBandwidth == 1) {
			if ((xBandwidth > 0.0001D) && (xTGDataHeadArray[xTGChartDataIdx].endsWith(getStr(22)))) {
				xVA.setAutoRange(false);
				if (xStackedAreaChartPercent)
					xVA.setRange(0.0D, 1.0D);
				else
					xVA.setRange(0.0D, xBandwidth);
			} else xVA.setAutoRange(true);

		}
		else {
			xVA.setAutoRange(true);
		}
		xVA.setNumberFormatOverride(xNF2);
		xVA.setStandardTickUnits(units);
		xVA.setAutoRangeIncludesZero(true);

		StackedXYBarRenderer xRenderer = new StackedXYBarRenderer();
		xRenderer.setBaseToolTipGenerator(toolTIPGenerator);
		XYPlot xPlot = new XYPlot(xDataSet, xDomainAxis, xVA, xRenderer);

		if (xTableDataNum <= 1)	xPlot.setNoDataMessage(getStr(54));
		else if ((xTableDataNum > 1) && (xTGDataNum <= 1)) 
			xPlot.setNoDataMessage(getStr(38));
		else {
			xPlot.setNoDataMessage(getStr(54));
		}
		xPlot.setDomainAxisLocation(AxisLocation.BOTTOM_OR_LEFT);

		setTimeChartColor(xRenderer);

		JFreeChart xJFC = new JFreeChart(xPlot);
		xJFC.setBackgroundPaint(xBackgroundColor);

		if (!((xDataNameArray[xChartDataIdx].startsWith(xTPMM)) || 
				(xDataNameArray[xChartDataIdx].equals(getStr(64)))))
		{
			return xJFC;
		}
		if (xDataNameArray[xChartDataIdx].startsWith(getStr(45)))
		{
			return xJFC;
		}
		if (xTPMM.equals(""))
		{
			return xJFC;
		}

		if (xStackedAreaChartPercent)
		{
			double xTPPCValue = xTPValue / xBandwidth;
			xPercentileMarker.setValue(xTPPCValue);
			xPercentileMarker.setLabel(xTPPCLabel + getStr(4) + percentFmt.format(xTPPCValue) + "");

			double xAxisMaxValue = xVA.getUpperBound();
			if (xTPPCValue < xAxisMaxValue * 0.8D) {
				xPercentileMarker.setLabelAnchor(RectangleAnchor.TOP_LEFT);
				xPercentileMarker.setLabelTextAnchor(TextAnchor.BOTTOM_LEFT);
			} else {
				xPercentileMarker.setLabelAnchor(RectangleAnchor.BOTTOM_LEFT);
				xPercentileMarker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
			}
			xPlot.addRangeMarker(xPercentileMarker, Layer.FOREGROUND);
			return xJFC;
		}
		else	xPercentileMarker.setValue(xTPValue);

		xPercentileMarker.setLabel(xTPPCLabel + getStr(41) + TAShowUtility.getDblFormatData(xTPValue, xTPMMopt) + "");

		double xAxisMaxValue = xVA.getUpperBound();
		if (xTPValue < xAxisMaxValue * 0.8D) {
			xPercentileMarker.setLabelAnchor(RectangleAnchor.TOP_LEFT);
			xPercentileMarker.setLabelTextAnchor(TextAnchor.BOTTOM_LEFT);
		} else {
			xPercentileMarker.setLabelAnchor(RectangleAnchor.BOTTOM_LEFT);
			xPercentileMarker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
		}

		xPlot.addRangeMarker(xPercentileMarker, Layer.FOREGROUND);
		return xJFC;
	}

	public String getNoColor(int rowIdx)
	{
		return getNoColor(rowIdx,0);
	}
	public String getNoColor(int rowIdx,int colIdx)
	{
		if (rowIdx < xTableDataNum) {
			try {
				if (xDataArray[rowIdx][colIdx].equals(getStr(5))) {
					return getStr(33);
				}if (xDataArray[rowIdx][colIdx].equals(getStr(35))) {
					return getStr(57);
				}
				int rGB = xColorArray[((rowIdx - 1) % xColorArray.length)].getRed();
				String rGBStr = Integer.toHexString(rGB);

				rGB = xColorArray[((rowIdx - 1) % xColorArray.length)].getGreen();
				String gGBStr = Integer.toHexString(rGB);

				rGB = xColorArray[((rowIdx - 1) % xColorArray.length)].getBlue();
				String bGBStr = Integer.toHexString(rGB);
				if (rGBStr.length() < 2) {
					rGBStr = "0" + rGBStr;
				}
				if (gGBStr.length() < 2) {
					gGBStr = "0" + gGBStr;
				}
				if (bGBStr.length() < 2) {
					bGBStr = "0" + bGBStr;
				}
				String colorStr = "#" + rGBStr + gGBStr + bGBStr;
				return colorStr;
			} catch (Exception e) {
				// missing cell or color entry: fall back to the default color
			}
		}
		return getStr(57);
	}
	public String getDataCell(int rowIdx,int colIdx) {
		if (colIdx < xTableColNum) {
			String s=xDataArray[rowIdx][colIdx];
			return s;
		}

		return "";
	}

	public String getDataCell(int rowIdx, int colIdx, boolean isRealtime, boolean addupAll) {
		if (rowIdx  >= xDataArray.length)
		{
			return "";
		}
		if (colIdx >= xDataArray[rowIdx].length)
		{
			return "";
		}
		if (rowIdx == 0)	return xDataArray[rowIdx][colIdx];

		if (colIdx - xTotalFromIdx >= 0) {
			double xMetricValue = Double.parseDouble(xDataArray[rowIdx][colIdx].trim());
			if (xMetricValue < 0.0D) {
				if (!(addupAll)) {
					return getStr(66);
				}
			}
			String xMMNameStr = xDataNameArray[colIdx];
			ReportMMCategory MMCat = mmCategoryMap.get(TAShowUtility.getMeterName(xMMNameStr));
			if (MMCat != null) {
				MMCat.getAddupOpt();
			}
			if ((xDataNameArray[colIdx].equals(getStr(67))) || 
					(xDataNameArray[colIdx].equals(getStr(73))) || 
					(xDataNameArray[colIdx].equals(getStr(8)))) {
				double xCheckValue = Double.parseDouble(xDataArray[rowIdx][xTableColNum - 3].trim());

				if (xSelectIACQ == 1) {
					if (xCheckValue < 0.001) {
						return getStr(40);
					}
				}
				else if (xSelectIACQ == 0) {
					if (xBandwidth < 0.001) {
						return getStr(40);
					}
				}
			}

			if ((xDataNameArray[colIdx].endsWith(getStr(55))) || (xDataNameArray[colIdx].endsWith(getStr(24)))) {
				return percentFmt.format(xMetricValue);
			}

			long xMMoptLong = 1;

			if (xDataNameArray[colIdx].indexOf(getStr(26)) < 0) {
				if (MMCat != null) xMMoptLong = MMCat.MMoptx;
			}
			else	xMMoptLong = xTPMMopt;

			if (isRealtime) {
				if (xMMoptLong > 1L)
				{
					return decimalFmt.format(xMetricValue);
				}return integerFmt.format(xMetricValue);
			}if (xMMoptLong > 1L)
			{
				return decimalFmt2.format(xMetricValue);
			}

			return integerFmt2.format(xMetricValue);
		}

		return xDataArray[rowIdx][colIdx];
	}

	public String getSubTTLDataCell(String[] xHeadArray, int colIdx, boolean isRealtime)
	{
		return "";
	}

	public String getIPDomainName(String xIPAddress)
	{
		int compareResult = 0;

		int iPos = xIPAddress.indexOf(':');
		if (iPos > 0) xIPAddress = xIPAddress.substring(0, iPos);

		int xBP = 0;
		int xEP = xIPDomainNum - 1;

		while (xBP <= xEP)
		{
			int xIdx = (xBP + xEP) / 2;
			if (xIPAddress.compareTo(xIPDomainArray[xIdx][0]) == 0)
				return xIPDomainArray[xIdx][1];

			compareResult = xIPAddress.compareTo(xIPDomainArray[xIdx][0]);

			if (compareResult < 0)
				xEP = xIdx - 1;
			else
				xBP = xIdx + 1;
		}

		return "";
	}
	public String getIPDomainName(int rowIdx,int colIdx)
	{
		int compareResult = 0;

		int xBP = 0;
		int xEP = xIPDomainNum - 1;
		String xIPAddress = xDataArray[rowIdx][colIdx];
		int iPos = xIPAddress.indexOf(':');
		if (iPos > 0) xIPAddress = xIPAddress.substring(0, iPos);

		while (xBP <= xEP)
		{
			int xIdx = (xBP + xEP) / 2;
			if (xIPAddress.compareTo(xIPDomainArray[xIdx][0]) == 0)
				return xIPDomainArray[xIdx][1];

			compareResult = xIPAddress.compareTo(xIPDomainArray[xIdx][0]);

			if (compareResult < 0)
				xEP = xIdx - 1;
			else
				xBP = xIdx + 1;
		}

		return "";
	}

	public float getRatioAgainstMax(int row, int col)
	{
		double ratio = 0.0D;

		if ((row == 0) || (row >= xTableDataNum) || (col < xTotalFromIdx) || 
				(xMaxArray[col] < 0.001D))
			ratio = 0.0D;
		else if ((xDataNameArray[col].equals(getStr(21))) || 
				(xDataNameArray[col].equals(getStr(61))) || 
				(xDataNameArray[col].equals(getStr(48))))
			ratio = Double.parseDouble(xDataArray[row][col]);
		else
		{
			ratio = Double.parseDouble(xDataArray[row][col]) / xMaxArray[col];
		}
		if (ratio > 1.0D) ratio = 1.0D;
		return (float)ratio;
	}


	public JFreeChart getPieChart()
	{
		return xChartPie;
	}

	public JFreeChart getPieChart3D()
	{
		return xChartPie3D;
	}

	public JFreeChart getBarChart()
	{
		return xChartBar;
	}

	public JFreeChart getBarChart3D()
	{
		return xChartBar3D;
	}

	public JFreeChart getStackedBarChart()
	{
		return xChartStackedBar;
	}

	public JFreeChart getStackedBarChart3D()
	{
		return xChartStackedBar3D;
	}

	public JFreeChart getTimeChart()
	{
		return xChartTime;
	}

	public JFreeChart getStackedAreaBarChart()
	{
		return xChartStackedArea;
	}

	public String[] getRowData(int rIdx)
	{
		return xDataArray[rIdx];
	}

	public int getxTableDataNum() {
		return xTableDataNum;
	}

	public int getxIPDomainNum() {
		return xIPDomainNum;
	}

	public int getxTopM() {
		return xTopM;
	}

	public int getxChartDataIdx() {
		return xChartDataIdx;
	}

	public int getxSortByIdx() {
		return xSortByIdx;
	}

	public String getxSortOrder() {
		return xSortOrder;
	}

	public int getxTotalFromIdx() {
		return xTotalFromIdx;
	}

	public int getxTGDataNum() {
		return xTGDataNum;
	}

	public int getxTGDataColNum() {
		return xTGDataColNum;
	}

	public int getxTimeGranularity() {
		return xTimeGranularity;
	}

	public int getxTopN() {
		return xTopN;
	}


	public DecimalFormat getIntegerFmt()
	{
		return integerFmt;
	}

	public DecimalFormat getDecimalFmt()
	{
		return decimalFmt;
	}

	public int getxSLDNopt()
	{
		return xSLDNopt;
	}

	public int getxIsDuality()
	{
		return 0;
	}

	public int getxIsPair()
	{
		return 0;
	}

	public String getAdjustedChartDataName()
	{
		String xCDataStr = xDataArray[0][xChartDataIdx];
		if (xScaleMeters != null) {
			xCDataStr = xScaleMeters[(xChartDataIdx-xTotalFromIdx)]+""+xCDataStr;
		}
		return TAShowUtility.getAdjustedChartDataName(xCDataStr, xChartTypeStr, xTGNumber, xTGField, xTGFieldAbbr, xTimeChartPercent, xStackedAreaChartPercent);
	}

	public int getxSUBTTL()
	{
		return 0;
	}

	private static final String[] stringTable;

	// Decodes the string table: two encoded blocks, each split into segments whose
	// length is given by the character before them, every segment XOR-ed with a per-block key.
	static {
		String[] table = new String[79];
		int strIdx = 0;
		String str = "\u0005\u001eK\u0000\u0007+B]\u0010;Ku\u0003^\u0003\u0016\r^\\S\f7Yu\nEZ\u001bn\u001c\u00061X^\u001b&O\u0004:MB\u001f\b\u0005\u001dKDtG)\u0003\b\u0011YB!!Hr\u0012\u0004:MB\u001f\u0000\u001f0CB^1Rt\u000bK^^ Uv\u001b\fF\u0011=Ro\r\fB\u0011t_s\u001f^B\u0000\u0003^\u0003\u0016\u0005\u001cUB\u001b'\u0000\u0003\u000eOB\u0000\b\u0005\u001cKDtG)\u0003\u0003^\u0001\u0016\u0007]\u001c\u0006Nd\f+\u0004\u000bX_\u0012\u0003\u001c\\E\b]\u0000\u0015]d\u0012+N\u0001[\u0005]\u0000\u0015]d\u0004\u000eOB\u0012\b-YT\n;Hz\u0012\u0000\r\u0005\u001cKRtG*\u0003\u0016\u0016\u0005fA\u0005]\u0000\u0015]d\u0005]\u0000\u0015]d\u0003\u001c\\E\u0007]\u001c\u0006Nd\f+\u0004,CA^\u0005*CB\u001f8\u000f\u0005\u001cKDt\u0014`OQ\u001a^/\u000efW\u00061X^\u001b&O\u00160C\u0016\u001a5Hz^EX^ Tr\r\fF\u001b&Ut\u001a\u0004\u001aIE\u001d";
		int strLen = str.length();
		int segLen = 3;
		int key = 19;
		boolean lastBlock = false;
		int j = -1;
		while (true) {
			j++;
			char[] charArray = str.substring(j, j + segLen).toCharArray();
			for (int p = 0; p < charArray.length; p++) {
				int mask;
				switch (p % 7) {
				case 0: mask = 0x6D; break;
				case 1: mask = 0x3F; break;
				case 2: mask = 0x25; break;
				case 3: mask = 0x6D; break;
				case 4: mask = 0x47; break;
				case 5: mask = 0x2F; break;
				default: mask = 0x8; break;
				}
				charArray[p] = (char) (charArray[p] ^ (key ^ mask));
			}
			table[strIdx++] = new String(charArray).intern();
			j += segLen;
			if (j < strLen) {
				segLen = str.charAt(j);
				continue;
			}
			if (lastBlock) {
				break;
			}
			str = "7\u0004p\rY[T\u000b0^r\rB]\u001ci\u001b\u0000\u0001\\\u000e\u0002\u001bLCs@-\u0004\u000b\u0019\u0002aF5\u0003\tHE\u000f\u0002\u001bLCs\u0013gHV\u001dY(\taP\u0000\b\u0016^E&&Ou\u0015\u0002@\u001e\bZ\u0007\u0012Zc\u0015,I\u0003\u0002\u0019L\u00077D\u0011\u001d2O}\r\u0002\u001bLUs@-\u0004\u0011\u0011\u0002aF\u00077D\u0011\u001d2O}\u0004&[R\r\u0010\u0000RH\u0000~vQTOUY\u001bs&\u0014F\u0007Zmw?\u0015}Z\b\u0002\u001aLCs@.\u0004\u0005-DE\u0018?\u0005-DE\u0018?\u0007\u0010En\f'Rp\u0000\u0004+DFY\u0005\u001bRE\u001c \u0003\u0002\u0019L\u0001T\u0004\f_X\u0015\u00077D\u0011\u001d2O}\u0003\u0002\u0019L\u0007Z\u0013\u0001Ac\u0003,\t*J_\n\u0000^n\u0010M\u0004&[R\r\u0007\u0010En\f'Rp\u0003\u001b[B\u0003Y\u0006\u0011\u0004\rB\\\u001c\u0005I\u0005\u0001Iv\u0000";
			strLen = str.length();
			segLen = 3;
			key = 20;
			j = -1;
			lastBlock = true;
		}
		stringTable = table;
		logger = LogManager.getLogger(ReportChartBuilder.class.getName());
	}
	private static String getStr(int i){
		return stringTable[i];
	}
	
	
}
