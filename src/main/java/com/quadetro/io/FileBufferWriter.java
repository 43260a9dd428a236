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
        String data = "";
        int dataLength = data.length();
        char segmentLength = '2';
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
            data = "";
            dataLength = data.length();
            segmentLength = '2';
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
