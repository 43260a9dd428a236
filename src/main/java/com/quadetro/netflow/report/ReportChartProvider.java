/*
 * Declares what a report data source must supply: formatted table cells and subtotals, per-row
 * string data, two number formats, integer report settings, and prebuilt JFreeChart objects for
 * pie, bar, stacked, time and stacked-area layouts. The interface fixes no shared state or call
 * order; each implementation decides both.
 */
package com.quadetro.netflow.report;

import java.text.DecimalFormat;

import org.jfree.chart.JFreeChart;

public interface ReportChartProvider {
    public String getStackedBarNoColor(int count);
    public String getNoColor(int count);
    public String getDataCell(int row,int col);
    /**
     * Overload of the two-argument form that adds two flags the implementation can use to choose
     * percent or minute output for the same cell.
     */
    public String getDataCell(int row,int col,boolean isPercent,boolean isMinute);
    public float getRatioAgainstMax(int row, int col);
    public String getSubTTLDataCell(String[] strArr, int para, boolean isPercent);
    public String getIPDomainName(String strIP);
    public String getIPDomainName(int legendKey, int IPPairIdx);
    
    /**
     * None of the chart getters take arguments, so each chart is built from data the
     * implementation already holds.
     */
    public JFreeChart getPieChart();
    public JFreeChart getPieChart3D();
    public JFreeChart getBarChart();
    public JFreeChart getBarChart3D();
    public JFreeChart getStackedBarChart();
    public JFreeChart getStackedBarChart3D();
    public JFreeChart getTimeChart();
    public JFreeChart getStackedAreaBarChart();

    public String[] getRowData(int rowIdx);
    
    public int getxTableDataNum();
    public int getxIPDomainNum();
    public int getxTopM();
    public int getxChartDataIdx();
    public int getxSortByIdx();
    public String getxSortOrder();
    public int getxTotalFromIdx();
    public int getxTGDataNum();
    public int getxTGDataColNum();
    public int getxTimeGranularity();
    public int getxTopN();
    public int getxSLDNopt();
    
    public DecimalFormat getIntegerFmt();
    public DecimalFormat getDecimalFmt();
    public String getAdjustedChartDataName();
    public int getxIsDuality();
    public int getxIsPair();
    public int getxSUBTTL();
}
