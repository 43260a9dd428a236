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
                outFileExporter.exportOutFile(currentTable, tableName, empty, blank, blank, blank, blank, outputPath);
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
        String packed = "\u0005\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b->\u001b.\r\u0019F!%N \f\u0019L<>\u001e2\f]\u0006!\u0012\u000f,\u0007V\\n4\u00162\u0006K\\n%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\ \u0012\u000f,\u0007V\\n5\u001c-\u0019\u0019\\&4N6\fTX!#\u000f0\u0010\u0019\\/3\u0002'I'\u0005\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b->\u001b.\r\u0019F!%N \f\u0019J;8\u00026G\"\u0012\u000f,\u0007V\\n2\u001c'\bMMn%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b\t%\u000f \u0005\\f/<\u000b\u0001{,\u0012\u000f,\u0007V\\n&\u001c+\u001d\\\b:9\u000bb\u001d\\E>>\u001c#\u001b@\b:0\f.\f\u001e[n5\u000f6\b\u0019N'=\u000b#\u0005\u0006'I]I:0N$\u0000UMn2\u00017\u0005]\b >\u001ab\u000b\\\b9#\u00076\u001d\\F`!\u0012\u000f,\u0007V\\n#\u000b!\u0006KLn%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\4\u001f\u0001b\rX\\/3\u000f1\f\u0019K!?\u0000'\nMA!?N6\u0006\u0019M6!\u00010\u001d\u0019\\&4N6\fTX!#\u000f0\u0010\u0019\\/3\u0002'\u0006q\u0019+\u001dQ\b";
        int packedLength = "\u0005\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b->\u001b.\r\u0019F!%N \f\u0019L<>\u001e2\f]\u0006!\u0012\u000f,\u0007V\\n4\u00162\u0006K\\n%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\ \u0012\u000f,\u0007V\\n5\u001c-\u0019\u0019\\&4N6\fTX!#\u000f0\u0010\u0019\\/3\u0002'I'\u0005\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b->\u001b.\r\u0019F!%N \f\u0019J;8\u00026G\"\u0012\u000f,\u0007V\\n2\u001c'\bMMn%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\\b\t%\u000f \u0005\\f/<\u000b\u0001{,\u0012\u000f,\u0007V\\n&\u001c+\u001d\\\b:9\u000bb\u001d\\E>>\u001c#\u001b@\b:0\f.\f\u001e[n5\u000f6\b\u0019N'=\u000b#\u0005\u0006'I]I:0N$\u0000UMn2\u00017\u0005]\b >\u001ab\u000b\\\b9#\u00076\u001d\\F`!\u0012\u000f,\u0007V\\n#\u000b!\u0006KLn%\u0006'IMM#!\u00010\bKQn%\u000f \u0005\\4\u001f\u0001b\rX\\/3\u000f1\f\u0019K!?\u0000'\nMA!?N6\u0006\u0019M6!\u00010\u001d\u0019\\&4N6\fTX!#\u000f0\u0010\u0019\\/3\u0002'\u0006q\u0019+\u001dQ\b".length();
        char chunkLength = '\u0029';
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
            packed = "PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u0001yIV\u0015d}N\u007fBV\u0013i{\u0001yC\u001b\u0017nl@\u007f_V\u0013`|Mh.KOh^\u0006\u0002bjDi\u0006\u0013\u0015sqS-T\u0013\u0004nlEdH\u0011GuvD-R\u0013\nqqSlT\u000fGu\u007fCaC\tmHyC3\u0015sqS\u0017PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u000f\nAUlD\u001a\u0002/qTy\nAUlD\u001a\u0002/qTy*JIh\u0006\u0002\u0002lnN\u007fG\u0004\u001e!j@oJ\u0013GbqTaBV\tnj\u0001oCV\u0015d}N\u007fB\u0013\u0003/\nj@oJ\u00137`l@`*JIh\u0006\u0002\u0002lnN\u007fG\u0004\u001e!j@oJ\u0013GbqTaBV\tnj\u0001oCV\u0015d}N\u007fB\u0013\u0003/\n}NcH\u0013\u0004uwNc\tmHyC3\u0015sqS\u0017PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u000f\n}NcH\u0013\u0004uwNc";
            packedLength = "PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u0001yIV\u0015d}N\u007fBV\u0013i{\u0001yC\u001b\u0017nl@\u007f_V\u0013`|Mh.KOh^\u0006\u0002bjDi\u0006\u0013\u0015sqS-T\u0013\u0004nlEdH\u0011GuvD-R\u0013\nqqSlT\u000fGu\u007fCaC\tmHyC3\u0015sqS\u0017PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u000f\nAUlD\u001a\u0002/qTy\nAUlD\u001a\u0002/qTy*JIh\u0006\u0002\u0002lnN\u007fG\u0004\u001e!j@oJ\u0013GbqTaBV\tnj\u0001oCV\u0015d}N\u007fB\u0013\u0003/\nj@oJ\u00137`l@`*JIh\u0006\u0002\u0002lnN\u007fG\u0004\u001e!j@oJ\u0013GbqTaBV\tnj\u0001oCV\u0015d}N\u007fB\u0013\u0003/\n}NcH\u0013\u0004uwNc\tmHyC3\u0015sqS\u0017PN-B\u0017\u0013`|@~CV\u0004npOhE\u0002\u000enp\u000f\n}NcH\u0013\u0004uwNc".length();
            chunkLength = '\u0034';
            position = -1;
            salt = 71;
            lastBlock = true;
        }
        strings = decoded;
        TempTableHandler.logger = LogManager.getLogger(TempTableHandler.class.getName());
    }
}
