package com.quadetro.digitoll.routines;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketClient
{
  static int status;
  static String text;
  static Socket socket;
  static PrintWriter writer;
  static BufferedReader reader;
  private static final String[] prompts;
  
  // Decodes the prompt and command strings
  static
  {
    String[] decoded = new String[13];
    int index = 0;
    String packed = "Ap\u0005(a1DBp\u00147>eE}v\u00122/+&bz\u00198(1jxq\u0012/{ei1~W/>cptmW3-tt1K4\f{phu?\u000444fu1v\u0003/{phbh\u0012.(\u000bYp\u0004({\u007fg|zM|\u0005bz\u00198{\u000eEv\u001a94dr17\u001a/r+&(Rp\u001a1:\u007fbb%W/>\u007fb1#\u001b55t8=?\u00059:u*1|\u001b3(t*1n\u00025/\u0004`j\u001e(";
    int packedLength = "Ap\u0005(a1DBp\u00147>eE}v\u00122/+&bz\u00198(1jxq\u0012/{ei1~W/>cptmW3-tt1K4\f{phu?\u000444fu1v\u0003/{phbh\u0012.(\u000bYp\u0004({\u007fg|zM|\u0005bz\u00198{\u000eEv\u001a94dr17\u001a/r+&(Rp\u001a1:\u007fbb%W/>\u007fb1#\u001b55t8=?\u00059:u*1|\u001b3(t*1n\u00025/\u0004`j\u001e(".length();
    char chunkLength = '\u0006';
    int position = -1;
    outer:
    while (true)
    {
      int key = 113;
      position++;
      String chunk = packed.substring(position, position + chunkLength);
      int pass = -1;
      while (true)
      {
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int currentKey = key;
        int j = 0;
        while (true)
        {
          if (charCount <= j)
          {
            String value = new String(chars).intern();
            switch (currentPass)
            {
              case 0:
                decoded[index++] = value;
                if ((position += chunkLength) < packedLength)
                {
                  chunkLength = packed.charAt(position);
                  break;
                }
                prompts = decoded;
                socket = null;
                writer = null;
                reader = null;
                break outer;
              default:
                decoded[index++] = value;
                if ((position += chunkLength) < packedLength)
                {
                  chunkLength = packed.charAt(position);
                  continue outer;
                }
                packed = "KR>\u0010\u001a|O>\u0019\u0003UK\u0003\u0017,\u0011\u001d]\u000ezz\u001bT@\u000b\u000e\t\u0017oTB\u0005Z[0\u0007\u0016\u0004{N:Z\u0011\u0011Y0\u0000\u001bP@^\u0017+\u001bSKKXSv\tjR1\u0010\u001aWI\u0003\u0017";
                packedLength = "KR>\u0010\u001a|O>\u0019\u0003UK\u0003\u0017,\u0011\u001d]\u000ezz\u001bT@\u000b\u000e\t\u0017oTB\u0005Z[0\u0007\u0016\u0004{N:Z\u0011\u0011Y0\u0000\u001bP@^\u0017+\u001bSKKXSv\tjR1\u0010\u001aWI\u0003\u0017".length();
                chunkLength = '\u0004';
                position = -1;
                break;
            }
            key = 89;
            position++;
            chunk = packed.substring(position, position + chunkLength);
            pass = 0;
            break;
          }
          int mask;
          switch (j % 7)
          {
            case 0:
              mask = 96;
              break;
            case 1:
              mask = 110;
              break;
            case 2:
              mask = 6;
              break;
            case 3:
              mask = 45;
              break;
            case 4:
              mask = 42;
              break;
            case 5:
              mask = 96;
              break;
            default:
              mask = 119;
              break;
          }
          chars[j] = (char)(chars[j] ^ (currentKey ^ mask));
          j++;
        }
      }
    }
  }
  
  public SocketClient(String hostname, int port, int timeout)
    throws Exception
  {
    socket = new Socket(hostname.trim(), port);
    socket.setSoTimeout(timeout);
    socket.setSoLinger(false, 0);
    socket.setKeepAlive(false);
    writer = new PrintWriter(socket.getOutputStream());
    reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
  }
  
  public void send(String data)
    throws Exception
  {
    writer.print(data);
    writer.flush();
  }
  
  public String readBlock()
    throws Exception
  {
    return readBlock(8192);
  }
  
  public String readBlock(int maxBufferSize)
    throws Exception
  {
    String resp = "";
    int k = Routine.modeFlag();
    int iAmBored = 0;
    int iStr = 0;
    int respLeng = 100;
    char[] cBuf = null;
    try
    {
      if (!reader.ready()) {
        return "";
      }
    }
    catch (Exception e)
    {
      throw wrapException(e);
    }
    try
    {
      while ((reader.ready()) && (k != 0) && (iStr < maxBufferSize))
      {
        cBuf = new char[respLeng];
        iAmBored = reader.read(cBuf);
        // A short read ends the block; its tail is appended below
        if (iAmBored < respLeng) {
          break;
        }
        resp += new String(cBuf, 0, respLeng);
        iStr += respLeng;
        iAmBored = 0;
      }
    }
    catch (Exception e)
    {
      throw wrapException(e);
    }
    if (iAmBored > 0) {
      resp += new String(cBuf, 0, iAmBored);
    }
    return resp;
  }
  
  public void close()
    throws Exception
  {
    writer.close();
    reader.close();
    socket.close();
  }
  
  public static void main(String[] args)
    throws Exception
  {
    System.out.println(prompts[1]);
    int k = Routine.modeFlag();
    System.out.println(prompts[5]);
    System.out.println(prompts[8]);
    System.out.println();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    System.out.print(prompts[2]);
    String hostname = in.readLine();
    System.out.println();
    System.out.print(prompts[0]);
    int port = Integer.parseInt(in.readLine());
    System.out.println();
    System.out.print(prompts[4]);
    int timeout = Integer.parseInt(in.readLine());
    System.out.println();
    SocketClient socketClient = new SocketClient(hostname, port, timeout);
    readLoop:
    for (;;)
    {
      String str = in.readLine();
      boolean matched = str.startsWith(prompts[3]);
      do
      {
        checkClose:
        {
          checkRead:
          {
            if (matched)
            {
              try
              {
                System.out.print(prompts[12] + str.substring(5) + '\r' + '\n');
                socketClient.send(str.substring(5) + '\r' + '\n');
                if (k != 0) {
                  continue readLoop;
                }
                break checkRead;
              }
              catch (Exception e)
              {
                throw wrapException(e);
              }
            }
            matched = str.startsWith(prompts[7]);
            if (k == 0) {
              break checkClose;
            }
            if (!matched) {
              break checkRead;
            }
            String block = socketClient.readBlock();
            if (block.equals("")) {
              System.out.println(prompts[11]);
            } else {
              System.out.print(block);
            }
            continue readLoop;
          }
          matched = str.startsWith(prompts[9]);
        }
        if (k == 0) {
          continue;
        }
        if (matched)
        {
          socketClient.close();
          continue readLoop;
        }
        matched = str.startsWith(prompts[6]);
      } while (k == 0);
      if (matched)
      {
        System.out.println(prompts[10]);
        return;
      }
    }
  }
  
  private static Exception wrapException(Exception e)
  {
    return e;
  }
}
