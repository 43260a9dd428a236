package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.device.LinkageDevice;
import com.quadetro.netflow.forensics.OutFileExporter;
import com.quadetro.netflow.forensics.TARoutine;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TempTableHandler extends ReportRequestHandler
{
    String tableName;
    String tempParam;
    private static Logger logger;
    private static final String[] strings;
    
    @Override
    public boolean getExtendParameters(final ServletRequest request) {
        this.tableName = request.getParameter(TempTableHandler.strings[5]);
        this.tempParam = request.getParameter(TempTableHandler.strings[19]);
        return true;
    }
    
    @Override
    public boolean buildTempData(final ServletRequest request) {
        final DigitollException[] guards = ReportRequestHandler.getGuards();
        final boolean createTempTATable = TARoutine.createTempTATable(request, this.tableName, this.tempParam);
        if (guards != null) {
            return createTempTATable;
        }
        if (!createTempTATable) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[4] + this.tableName + TempTableHandler.strings[11] + this.tempParam);
            request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[3]);
            return false;
        }
        try {
            final LinkageDevice linkageDevice = new LinkageDevice();
            final Connection connection = (Connection)request.getAttribute(TempTableHandler.strings[24]);
            if (guards == null && connection == null) {
                TempTableHandler.logger.fatal(TempTableHandler.strings[12]);
                request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[23]);
                return false;
            }
            linkageDevice.setDataSourceConnection(connection);
            linkageDevice.addTempLinkage(TempTableHandler.linkageKey, this.tableName);
        }
        catch (DigitollException ex) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[9], ex);
            request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[18]);
            return false;
        }
        catch (Exception ex2) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[13], ex2);
            request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[20]);
            return false;
        }
        return true;
    }
    
    @Override
    public String exportSiteData(final ServletRequest request) {
        final DigitollException[] guards = ReportRequestHandler.getGuards();
        final String tableName = TempTableHandler.strings[6];
        final String blank = "";
        final String currentTable = this.tableName;
        final String empty = "";
        String outputPath;
        if (guards != null) {
            outputPath = this.endDate;
        }
        else if (this.endDate.endsWith(File.separator)) {
            outputPath = this.endDate + this.startDate + TempTableHandler.strings[16];
        }
        else {
            outputPath = this.endDate + File.separator + this.startDate + TempTableHandler.strings[17];
        }
        try {
            final OutFileExporter outFileExporter = new OutFileExporter();
            final Connection connection = (Connection)request.getAttribute(TempTableHandler.strings[21]);
            if (guards == null) {
                if (connection == null) {
                    TempTableHandler.logger.fatal(TempTableHandler.strings[10]);
                    request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[15]);
                    return null;
                }
                outFileExporter.setDataSourceConnection(connection);
                outFileExporter.exportOutFile(tableName, currentTable, empty, blank, blank, blank, blank, outputPath);
            }
        }
        catch (DigitollException ex) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[1], ex);
            request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[3]);
            return null;
        }
        catch (IOException ex2) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[7], ex2);
            request.setAttribute(TempTableHandler.strings[14], TempTableHandler.strings[8]);
            return null;
        }
        return this.startDate + TempTableHandler.strings[17];
    }
    
    @Override
    public boolean dropTempTable(final ServletRequest request) {
        final DigitollException[] guards = ReportRequestHandler.getGuards();
        final boolean dropTempTATable = TARoutine.dropTempTATable(request, this.tableName);
        if (guards == null && !dropTempTATable) {
            TempTableHandler.logger.fatal(TempTableHandler.strings[2] + this.tableName);
            request.setAttribute(TempTableHandler.strings[22], TempTableHandler.strings[0]);
            return false;
        }
        return dropTempTATable;
    }
    
    // Decodes the string table in two blocks, each split into length-prefixed chunks
    static {
        final String[] decoded = new String[25];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u001b';
        int position = -1;
        int salt = 8;
        boolean lastBlock = false;
        while (true) {
            ++position;
            final char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 89;
                        break;
                    }
                    case 1: {
                        mask = 102;
                        break;
                    }
                    case 2: {
                        mask = 74;
                        break;
                    }
                    case 3: {
                        mask = 97;
                        break;
                    }
                    case 4: {
                        mask = 49;
                        break;
                    }
                    case 5: {
                        mask = 32;
                        break;
                    }
                    default: {
                        mask = 70;
                        break;
                    }
                }
                chars[i] = (char)(chars[i] ^ (salt ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0019';
            position = -1;
            salt = 71;
            lastBlock = true;
        }
        strings = decoded;
        TempTableHandler.logger = LogManager.getLogger(TempTableHandler.class.getName());
    }
}
