package com.quadetro.netflow.report;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.netflow.forensics.TARoutine;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jfree.chart.JFreeChart;

/**
 * ChartImageBuilder is a class dedicated to create the chart images/files for Reports.
 */
public class ChartImageBuilder {

    private static final String[] strings = decodeStrings();
    //
    // Log4j2 Logging, log name same as class name
    //
    private static Logger log = LogManager.getLogger(ChartImageBuilder.class.getName());

    /**
     * This method builds a chart image and put it into the output stream passed in.
     *
     * @param req the servlet request
     * @param os the output stream to put the chart image into
     * @param rptID the report ID
     * @param timestamp the timestamp
     * @param day the day of week target, negative for a chart not tied to one day
     * @param dayName the day of week name
     * @param currDay the current day of week
     * @param metric the metric name
     * @param key the name of the baseline key for the specified metric
     * @param chartType the chart type name
     * @param minBaseline the minimum baseline
     * @param maxBaseline the maximum baseline
     * @return boolean for success
     */
    public static boolean buildChartImage(ServletRequest req, OutputStream os, int rptID, String type, int id, long timestamp, int day, String dayName, int currDay, String metric, String key, String chartType, Baseline minBaseline, Baseline maxBaseline)
    {
        String[] mmCategory = ReportMMCategory.getCategories();

        ActionMessages errors = new ActionMessages();

        // prepare chart textual labels
        Color highlightColor = Color.WHITE;
        String hrLabel = day < 0 ? strings[52] : strings[13] + day;

        if (day == currDay) {
            // highlight current day
            highlightColor = new Color(234, 234, 234);
        }

        String xIsAddedFieldInOut = (String)req.getAttribute(strings[54]);
        if (mmCategory == null) {
            if ( xIsAddedFieldInOut == null ) {
                xIsAddedFieldInOut = "";
            }
        }
        HashMap mmCategoryMap = (HashMap)req.getAttribute(strings[32]);


        // build the ReportChartBuilderUtil instance with customized settings
        ReportChartBuilder3 rcb = new ReportChartBuilder3();
        rcb.isBaseline = true;
        rcb.mmCategoryMap=mmCategoryMap;
        rcb.xIsAddedFieldInOut=xIsAddedFieldInOut;
        rcb.setTitle(chartType,metric,key);
        rcb.setYAxisLabel(metric, key);

        //
        // setup colors for the chart
        //
        ArrayList colorAL = TARoutine.getColorAL(req,7);
        rcb.setColorArray(colorAL);

        // set bounds
        rcb.setUpperValueBound(maxBaseline,metric,chartType);
        rcb.setLowerValueBound(minBaseline,metric,chartType);

        //
        // pass xScalePrefix on through the request
        //
        if (mmCategory == null) {
            if (chartType.equals(strings[26])) {
                req.setAttribute(strings[28], rcb.xScalePrefix);
            } else {
                req.setAttribute(strings[9], rcb.xScalePrefix);
            }
        }
        if (mmCategory != null) {
            req.setAttribute(strings[9], rcb.xScalePrefix);
        }


        int graphImageWidth = 300;

        // build components for the chart
        String globalBaselinePrefix = null;
        JFreeChart chart = null;

        // baseline lists
        ArrayList blList = null;
        ArrayList top5List = null;
        if (key.equals("")) {
            blList = BaselineCleanLogic.getBaselineList(req, rptID, type, id, timestamp, hrLabel + strings[29], strings[53], strings[31], "", strings[49]);
            if (mmCategory == null) {
                if (blList == null) {
                    log.fatal(strings[15]);
                    errors.add(strings[50], new ActionMessage(strings[21]));
                    req.setAttribute(strings[14], errors);
                    return false;
                }

                // get the second baseline list
                top5List = BaselineCleanLogic.getBaselineList(req, rptID, type, id, timestamp, hrLabel + strings[1], strings[4], strings[56], "", strings[44]);
            }

            if (mmCategory != null) {
                return false;
            }
            if (top5List == null) {
                log.fatal(strings[27]);
                errors.add(strings[22], new ActionMessage(strings[10]));
                req.setAttribute(strings[2], errors);
                return false;
            }

            // check if 'chartType' is Time Chart or OHLC Chart
            if (chartType.equals(strings[30])) {
                // create OHLC chart with above data set
                rcb.dayName=dayName;
                chart = rcb.createOHLCChart2(rcb.createOHLCDataset(blList, "", metric), rcb.createXYDataset(blList, "", metric+strings[18]), rcb.createOHLCDataset(top5List, "", metric), rcb.createXYDataset(top5List, "", metric + strings[12]), highlightColor);
                graphImageWidth = 180;
            } else {
                //create Time Chart with above data set
                chart = rcb.createTimeChart2(rcb.createXYDataset(blList, "", metric), rcb.createXYDataset(top5List, "", metric));
                graphImageWidth = 220;
            }


        } else {

            // show chart data
            blList = BaselineCleanLogic.getBaselineList(req, rptID, type, id, timestamp, hrLabel, strings[4], strings[56], "", strings[44]);

            if (mmCategory != null) {
                return false;
            }
            if (blList == null) {
                log.fatal(strings[25]);
                errors.add(strings[22], new ActionMessage(strings[10]));
                req.setAttribute(strings[2], errors);

                return false;
            }

            // check if 'chartType' is Time Chart or OHLC Chart
            if (chartType.equals(strings[30])) {
                // create OHLC chart with above data set
                rcb.dayName=dayName;
                chart = rcb.createOHLCChart(rcb.createOHLCDataset(blList, "", metric), rcb.createXYDataset(blList, "", metric+strings[12]), highlightColor);

                graphImageWidth = 110;
            } else {
                //create Time Chart with above data set
                chart = rcb.createTimeChart(rcb.createXYDataset(blList, "", metric));

                graphImageWidth = 130;
            }
        }

        // check the chart was built
        if ( mmCategory == null ) {

            if (chart == null) {
                log.fatal(strings[58]);
                errors.add(strings[22], new ActionMessage(strings[35]));
                req.setAttribute(strings[2], errors);
                return false;
            }
            req.setAttribute(strings[57], graphImageWidth+"");
            globalBaselinePrefix = (String)req.getAttribute(strings[47]);
        }

        // read the size value from the request, falling back to the default
        int ma_num;
        String is_mmChartGlobalBaselineBar = globalBaselinePrefix;
        if (mmCategory == null) {
            if (is_mmChartGlobalBaselineBar == null || is_mmChartGlobalBaselineBar.equals("")) {
                is_mmChartGlobalBaselineBar = strings[16];
                globalBaselinePrefix = is_mmChartGlobalBaselineBar;
            }
        }
        ma_num = (new Integer(globalBaselinePrefix)).intValue();

        // save the chart into the output stream
        int chartHeight = (int)((ma_num - 66) * 1.0);
        if (mmCategory == null) {
            if (!ChartExporter.saveChartToBuffer(req, chart, os, strings[5], chartHeight, graphImageWidth, false, 9)) {
                log.fatal(strings[11]);
                errors.add(strings[22], new ActionMessage(strings[23]));
                req.setAttribute(strings[2], errors);

                return false;
            }
        }


        req.setAttribute(strings[3], os);

        return true;
    }


    /**
     * This method builds the chart image files for each day of the week and one chart not tied to a single day.
     *
     * @param req the servlet request
     * @param rptID the report ID
     * @param ts the timestamp
     * @param currDay the current day of week
     * @param key the name of the baseline key for the specified metric
     * @param metric the metric name for the day of week charts
     * @param summaryMetric the metric name for the chart not tied to a single day
     * @return boolean for success
     */
    public static boolean buildChartImageFiles(ServletRequest req, int rptID, String type, int id, long ts, int currDay, String key, String metric, String summaryMetric)
    {
        String[] mmCategory = ReportMMCategory.getCategories();

        ActionMessages errors = new ActionMessages();

        // Get export dir location
        String rptDirPath = DigiToll_INILogic.getAttrValue(req, strings[36]);
        if (mmCategory != null) {
            return false;
        }
        String rptDir = "";
        if (rptDirPath != null && !rptDirPath.equals("")) {
            rptDir = rptDirPath;
        } else {
            log.fatal(strings[34] + rptID);
            errors.add(strings[45], new ActionMessage(strings[0]));
            req.setAttribute(strings[2], errors);
            return false;
        }

        if (mmCategory == null) {
            if (rptDir.endsWith(File.separator)) {
                rptDir = rptDirPath + strings[42] + File.separator + strings[8] + File.separator;
            } else {
                rptDir = rptDirPath + File.separator + strings[51] + File.separator + strings[6] + File.separator;
            }
        }

        // set filename
        String fileName = (String)req.getAttribute(strings[39]);

        // prepare chart textual labels
        HashMap weekNameMap = BaselineCleanLogic.getWeekdayNameMap(req);
        if (weekNameMap==null) return false;
        int minDay = 0;
        int maxDay = 6;

        // check for min and max Baseline
        // for bar chart generation : set upper and lower value bound
        Baseline maxBaseline = BaselineCleanLogic.getMaxBaseline(req, rptID, type, id, ts);
        Baseline minBaseline = maxBaseline;
        if (mmCategory == null) {
            if (maxBaseline==null) {
                log.fatal(strings[48]);
                errors.add(strings[22], new ActionMessage(strings[10]));
                req.setAttribute(strings[2], errors);
                return false;
            }
            minBaseline = BaselineCleanLogic.getMinBaseline(req, rptID, type, id, ts);
        }
        if (mmCategory != null) {
            return false;
        }

        if (mmCategory == null) {
            if (minBaseline==null) {
                log.fatal(strings[24]);
                errors.add(strings[22], new ActionMessage(strings[10]));
                req.setAttribute(strings[2], errors);
                return false;
            }
        }

        // for each day in the week we create the Day of Week chart image file
        String chartDebugDir = null;
        for (int day = minDay; day<=maxDay; day++) {

            String dayName = (String)weekNameMap.get(new Integer(day));

            try
            {
                // chart image output stream file
                chartDebugDir = rptDir + fileName + strings[40] + day + strings[41];
                OutputStream os = new FileOutputStream(chartDebugDir, false);

                // build the Chart image
                if (!buildChartImage(req, os, rptID, type, id, ts, day, dayName, currDay, key, metric, strings[30], minBaseline, maxBaseline)) {
                    log.fatal(strings[46] + rptID);
                    os.close();
                    return false;
                }

                // close the OutputStream
                os.close();
            }
            catch (IOException ex) {
                log.fatal(strings[20] + rptID, ex);
                errors.add(strings[33], new ActionMessage(strings[38]));
                req.setAttribute(strings[2], errors);
                return false;
            }
        }

        //
        // generate the chart not tied to a single day
        //
        chartDebugDir = rptDir + fileName + strings[17];
        try
        {
            // chart image output stream file
            OutputStream os = new FileOutputStream(chartDebugDir, false);
            // build the chart
            String dayName = (String)weekNameMap.get(new Integer(currDay));
            if (mmCategory != null) {
                return true;
            }
            if (!buildChartImage(req, os, rptID, type, id, ts, -1, dayName, currDay, key, summaryMetric, strings[19], minBaseline, maxBaseline)) {
                log.fatal(strings[37] + rptID);
                os.close();
                return false;
            }

            // close the OutputStream
            os.close();
        }
        catch (IOException ex) {
            log.fatal(strings[55] + rptID, ex);
            errors.add(strings[7], new ActionMessage(strings[43]));
            req.setAttribute(strings[2], errors);
            return false;
        }

        return true;
    }

    // decodes the string table of this class
    private static String[] decodeStrings() {
        String[] decoded = new String[59];
        int count = 0;
        String obfuscateString = "}\u0007t\u001ct\u0004mp\u0014t\u0007oGo\u007f\u0010(\u0017oX\u0000\u001ew\u0007a]gZo{\u001dc]u^|m\u0001u]gIzq\u001ah]Cx\\W'\u0010{\u001dg\u0001rccy\u0012c rXky\u0018\u0006z[n\u001csX\u0003h\u001ba\u0006{\u001dg\u0001rY\u0005{\u001dg\u0001r\u0006{\u001dg\u0001rY\u000bk\u0016g\u001fcz|}\u0013o\u000b\u0019}\u0007t\u001ct\u0004mp\u0014t\u0007oGo\u007f\u0010(\u0011gYkt\u001ch\u0016\u001f^\u0014o\u001fcN.l\u001a&\u0004tCz}Ur\u001bc\nmp\u0014t\u0007&Ccy\u0012c\u0004G\u0014p\u0014\u000bz[b\u0012\u007fug|U;S\u001ew\u0007a]gZo{\u001dc]u^|m\u0001u]gIzq\u001ah]Cx\\W'\u0019V\u001a&\u0011gYkt\u001ch\u0016&LajUr\u001bc\nmp\u0014t\u0007\u0003+C0\tG\u0002c\u0016m\u0004~v\u0012\u0004G\u0014p\u0014\u0004L\u001ck\u0016'^\u0014o\u001fcN.l\u001a&\u0004tCz}Ur\u001bc\njy\f&\u0010nK|lUi\u0015&Kb}\u0007rS\u0019}\u0007t\u001ct\u0004mp\u0014t\u0007oGo\u007f\u0010(\u0011gYkt\u001ch\u0016\u0005{\u001dg\u0001r\u0016}\u0007t\u001ct\u0004mp\u0014t\u0007oGo\u007f\u0010(\u0004tCz}\u0013V\u001a&\u001eoDgu\u0000kSdK}}\u0019o\u001dc\u0019V\u001a&\u0011gYkt\u001ch\u0016&LajUr\u001bc\nmp\u0014t\u0007\u0004W=J0 V\u001a&\u0000cIav\u0011&\u0011gYkt\u001ch\u0016&LajUr\u001bc\nmp\u0014t\u0007\u000fw\u001dj\u0010UIot\u0010V\u0001cLg`\u0000";
        int length = obfuscateString.length();
        int chunkLength = 20;
        int index = -1;
        int key = 61;
        boolean secondPart = false;
        while (true) {
            index++;
            char[] chars = obfuscateString.substring(index, index + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) (chars[i] ^ (key ^ mask(i)));
            }
            decoded[count++] = new String(chars).intern();
            index += chunkLength;
            if (index < length) {
                chunkLength = obfuscateString.charAt(index);
            } else if (!secondPart) {
                obfuscateString = "6\\+Q\u00038G$\r\u0014y$s\u0013.\b\u0016f\u001e_\u0006;\u0005\u001a|\u0006`\u0013-7{G`\u0002;\u0000\u000b`Gt\b'\u000b\u001cfGa\u0002?O\u001f{\u00152\u0013#\nYw\u000fs\u0015?\u001cY{\u00012\u0006'\n\u000b`G\u0016\u001cf\u0015}\u0015e\f\u0011u\u0015f\u000e&\u000e\u001eqIp\u0012\"\u0003\u001d\n\u000bq\u0017}\u0015??\u0018`\u000f(?u\u000e~\u0002/O\r{Gp\u0012\"\u0003\u001d4\u0013z\u0002k\u0018\u001cq\f2\u0004#\u000e\u000b`G}\u0001k\u000e\u0015q\u0015fG\u0016\u001cf\u0015}\u0015e\f\u0011u\u0015f\u000e&\u000e\u001eqIe\u0015\"\u001b\u001c\r\u001a|\u0006`\u0013\r\u0006\u0015q)s\n.\u0004&p\u0006k\u0004Wd\tu\b\u001bu\u0014w\u000b\"\u0001\u001c\u0016\u001cf\u0015}\u0015e\f\u0011u\u0015f\u000e&\u000e\u001eqIe\u0015\"\u001b\u001c\u0000\u0005\u001a|\u0006`\u0013'?u\u000e~\u0002/O\r{Gp\u0012\"\u0003\u001d4\u0013z\u0002k\u000b\u0018mGq\u000f*\u001d\r4\btG*\u0003\u001cf\u00132\r\u0014y$z\u00069\u001b1q\u000eu\u000f?\u00137{G\u007f\u00063\u0006\u0014a\n2\u0005*\u001c\u001cx\u000e|\u0002\u0000\u0005\u001a|\u0006`\u0013\b\u001bu\u0014w\u000b\"\u0001\u001c\u0005H4Z2V\u0006\u001b:\u000f}\u00129\u0011\u0010g&v\u0003.\u000b?}\u0002~\u0003\u0002\u00016a\u0013(?u\u000e~\u0002/O\r{Ge\u0015\"\u001b\u001c4\u0013z\u0002k\u0018\u001cq\f2\u0004#\u000e\u000b`G}\u0001k\u000e\u0015q\u0015fG\u00038G$\u000f\u001ef\u0006b\u000f\u0002\u0002\u0018s\u0002E\u000e/\u001b\u0011\u001c-|\u00022\u0004#\u000e\u000b`Gq\b>\u0003\u001d4\t}\u0013k\r\u001c4\u0005g\u000e'\u001b";
                length = obfuscateString.length();
                chunkLength = 4;
                index = -1;
                key = 92;
                secondPart = true;
            } else {
                return decoded;
            }
        }
    }

    private static int mask(int i) {
        switch(i % 7) {
        case 0:     return 0x25;
        case 1:     return 0x48;
        case 2:     return 0x3B;
        case 3:     return 0x4E;
        case 4:     return 0x3B;
        case 5:     return 0x17;
        default:    return 0x33;
        }
    }

}
