package com.quadetro.io;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides low-level buffered file output functionality.
 */
public class FileBufferWriter {
	
	/**
	 * Size in bytes of the direct buffer used for output.
	 */
	public static int BUFFSIZE;
	
	private static Logger logger;

    /**
     * Full path of the output file.
     */
	private String filePath 		= 		null;            // full path of the output file

    /**
     * File stream produced by opening the output file.
     */
	private FileOutputStream fileStream 	= 		null;    // file stream produced by opening the output file

    /**
     * Channel used for buffered output.
     */
	private FileChannel channel 	=		null;            // channel used for buffered output.

    /**
     * Buffer used to store output bytes. A directly allocated byte buffer.
     */
	private ByteBuffer buffer     	=		null;            // Where the data lives

    /**
     * -1 after an error, otherwise the number of bytes last flushed (0 after init).
     */
	private int status         = -1;
	private static boolean ENABLED;        // set when output is inhibited
    private static final String mStrs[];

    static {
        // Decodes the message strings used in log output.
        String[] decoded = new String[4];
        int count = 0;
        String data = "rqGi\u001aT1@\u007f\u000ef\u0013_bQ0Zm\u001a\u0010~Ad^p\u000b\u0010w]|K?_ rqGi\u001aT1@\u007f\u000ej\u000fU\u007f\u0014dF`__d@`[q_VxXu\u0014%";
        int dataLength = data.length();
        char segmentLength = '\u0021';
        setInhibited(false);
        int key = 47;
        int index = -1;
        boolean lastPart = false;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + segmentLength).toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int mask;
                switch (pos % 7) {
                    case 0:
                        mask = 27;
                        break;
                    case 1:
                        mask = 63;
                        break;
                    case 2:
                        mask = 1;
                        break;
                    case 3:
                        mask = 42;
                        break;
                    case 4:
                        mask = 80;
                        break;
                    case 5:
                        mask = 31;
                        break;
                    default:
                        mask = 62;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((index += segmentLength) < dataLength) {
                segmentLength = data.charAt(index);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "<?\t'T\u001a\u007f\u000e1@<C\u0017+\u001f~\u0014$\u0011\n7\u001f~\u000f>E\u000e*\u000e~\u0006\"]\u001beZ\u00175+\u0014;D\n\u007f\u001c7\f.\u0011\u00100\u000e~\u0006$D\u0010;@~";
            dataLength = data.length();
            segmentLength = '\u0024';
            index = -1;
            key = 97;
            lastPart = true;
        }
        mStrs = decoded;
        logger = LogManager.getLogger(FileBufferWriter.class.getName());
        BUFFSIZE = 1024000;
    }

	  /**
     * Create file needed to write to and get channel.
     *
     */
    public void init(String filepath)
            {
        boolean active = isActive();
        	try{
	    	filePath=filepath;
            fileStream = new FileOutputStream(new File(filePath));
            channel = fileStream.getChannel();
            buffer = ByteBuffer.allocateDirect(BUFFSIZE);
	        status=0;
        	}
	        catch (FileNotFoundException exception ) {
	        	logger.fatal(mStrs[3] + filePath);
	        	status=-1;
	        }
	        catch (Exception exception)
	        {
	        	logger.fatal(mStrs[1] + filePath);
	        	status=-1;
	        }
	        
        if(DigitollException.getFlags() == null)
        	return;
        setInhibited(!active);
    
    }

    public void write(String str) 
    {
        boolean active = isActive();
        if(active)
        {
        	byte[] bytes = str.getBytes();
        	if(buffer.position()+bytes.length<buffer.limit())
        	{
        		buffer.put(bytes);
        	}
        	else
        	{
        		try
        		{
        			buffer.flip();
        			status=buffer.limit();
	                channel.write(buffer);
	                buffer.clear();
        		}
        		catch(IOException exception)
        		{
        			logger.fatal(mStrs[2] + filePath);
        			status=-1;
        		}
	            buffer.put(bytes);
        	}
        }
        if(!active)
        	DigitollException.setFlags(new String[2]);
        
    }
   

    public void close()
    {
        boolean active = isActive();
        try
        {
        	int bytes=buffer.position();
        	if(active && bytes>0)
        	{
        		buffer.flip();
        		status=buffer.limit();
            	channel.write(buffer);
        	}
            fileStream.close();
        	channel.close();
        	buffer.clear();
        }
        catch(IOException exception)
        {
        	logger.fatal(mStrs[0] + filePath);
        	status=-1;
        }		
    
    } 
    
    public int getStatus()
    {
    	return status;
    }
    public static void setInhibited(boolean inhibited) {
    
        ENABLED=inhibited;
    }

    public static boolean isInhibited() {
    	
        return ENABLED;
    }

    public static boolean isActive() {
    	
      return !isInhibited();
    }
}
