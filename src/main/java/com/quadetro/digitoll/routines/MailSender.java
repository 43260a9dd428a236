package com.quadetro.digitoll.routines;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Base64;
import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MailSender {

    private static Logger logger = LogManager.getLogger(MailSender.class.getName());

    public static String PATTER_1;

    public static void sendMailwithAuth(String host, String port, String auth, String starttlsenable, String starttlsrequired,
                                        String fromEmail, String password, String[] toRecipents, String subject, String message, String filePath, String fileName) throws Exception {
        Properties properties = System.getProperties();
        properties.put(strings[29], host);
        properties.put(strings[8], port);
        properties.setProperty(strings[15], auth);
        properties.setProperty(strings[28], starttlsenable);
        properties.setProperty(strings[17], starttlsrequired);
        properties.put(strings[3],strings[13]);
        Session session = null;
        if (password == null || password.equals("")) {
            session = Session.getInstance(properties, null);
        } else {
            properties.put(strings[21], strings[13]);
            MailAuthenticator authenticator = new MailAuthenticator(fromEmail, password);
            session = Session.getInstance(properties, authenticator);
        }
        MimeMessage mimeMessage = new MimeMessage(session);
        mimeMessage.setFrom(new InternetAddress(fromEmail));
        
        for (int i = 0; i < toRecipents.length; i++) {
            InternetAddress toAddress = new InternetAddress(toRecipents[i]);
            mimeMessage.addRecipient(Message.RecipientType.TO, toAddress);
        }
        	mimeMessage.setSubject(subject);
        	
        Multipart multipart = new MimeMultipart(strings[7]);
        
        MimeBodyPart bodyPart = new MimeBodyPart();
        bodyPart.setContent(message, strings[19]);
        multipart.addBodyPart(bodyPart);
        
        if (filePath != null && !filePath.equals("")) {
            MimeBodyPart attachmentbodyPart = new MimeBodyPart();
            attachmentbodyPart.attachFile(filePath);
            attachmentbodyPart.setHeader(strings[30], "attachment; filename=\"" + fileName + "\"");
            multipart.addBodyPart(attachmentbodyPart);
        }
        mimeMessage.setContent(multipart);
        mimeMessage.setSentDate(new Date());
        Transport.send(mimeMessage);
    }

    public static String encodeFileToBase64Binary(String fileName) {
        String encodedfile = null;
        try {
            File file = new File(fileName);
            FileInputStream fileInputStreamReader = new FileInputStream(file);
            byte[] bytes = new byte[(int) file.length()];
            fileInputStreamReader.read(bytes);
            encodedfile = Base64.getEncoder().encodeToString(bytes);
            fileInputStreamReader.close();
        } catch (FileNotFoundException e) {
            logger.fatal(strings[24], e);
        } catch (IOException e) {
            logger.fatal(strings[0], e);
        } catch (Exception e) {
            logger.fatal(strings[5], e);
        }
        return encodedfile;
    }

    public static void main(String[] args) {
    	String host=strings[26], port=strings[1], auth=strings[2], starttlsenable=strings[13];
    	String starttlsrequired=strings[18];
    	String fromEmail=strings[14];
    	String password=strings[6];
    	String filePath=strings[11];
    	if (filePath != null) {
    		encodeFileToBase64Binary(filePath);
		}
    	String filename=strings[12];
    	String toRecipents = strings[25];
    	String subject=strings[27];
    	
    	String date = PATTER_1.replace(strings[9],strings[16]);
    	String placeholder = strings[4];
    	String fileInfo = filePath != null ? strings[23] + filename + strings[22] : "";
    	String message = date.replace(placeholder, fileInfo);
    	String[] parts = toRecipents.split(",");
        try {
			sendMailwithAuth(host, port, auth, starttlsenable, starttlsrequired, fromEmail, password, parts, subject, message, filePath,filename);
		} catch (Exception e) {
            System.out.println(strings[10]);
			e.printStackTrace();
		}
    }

    private final static String[] strings;

    static {
        String[] decoded = new String[31];
        int count = decodeBlock("\u0018? bM\u0015\n*1i|M\u0010N~*!k\b\u0017C2;izGQO0=&jM_\u0004lk{;\u00058?%}M\u00153? b\u0006\u0002G*.g}M\u001fN.?;zA\u0010F\f%?=zI\u0012B3;'zU\u001a\u0018? bM\u0015\n*1ikF\u0012E:;iz@\u0014\n87%k\u0006\u0000\u0005371kL\u000e3? b\u0006\u0002G*.g~G\u0003^\b%-,`L\u0014X#\u0018\r;'jA\u001fM~*!k\b\u001cK72ihI\u0018F;:g\u0007.1$ P\u001cF\u0007.1$ P\u001cF\u0004*,<k\u0012-;*{Z\u0018^'\u001e%aK\u0010F61:z\u000e3? b\u0006\u0002G*.go]\u0005B\n\u0013? b{\u0014D:;;\u001b3? b\u0006\u0002G*.g}\\\u0010X**%}\u0006\u0003O/+ |M\u0015\u00058?%}M\u0018*;1z\u0007\u0019^32r.K\u0019K,-,z\u0015\u0004^8sqGb.wZ@\u0018Y~7:.IQ^;-=.E\u0010C2~/|G\u001c\n\r;*{Z\u0018^'ri}M\u001f^~<0.S\u0002O0:,|U_\u0016q.wuI\u0005^?=!cM\u001f^#\u000e3? b\u0006\u0002G*.go]\u0005B\u0004bq90\rb.wO\\\u0005K=6,j\u0012Q\u0019\u00187%k\b\u0005E~;'mG\u0015O~0&z\b\u0017E+0- \u001d?:$gF1F1=(b@\u001eY*r&~[1F1=(b@\u001eY*\t21*oD\u0019E-*\u0013\r;*{Z\u0018^'dizM\u0002^~3(gD\u00193? b\u0006\u0002G*.g}\\\u0010X**%}\u0006\u0014D?<%k\u000e3? b\u0006\u0002G*.gfG\u0002^", 34, 125, decoded, 0);
        decodeBlock("]qg:\r_\u001e3Z`=\u0018^\u0019wj`!\u0006", 19, 61, decoded, count);
        strings = decoded;
        PATTER_1 = strings[20];
    }

    // Entries lie back to back in the block, each after a character holding its length; the first length is given.
    private static int decodeBlock(String block, int firstLength, int key, String[] target, int count) {
        int length = firstLength;
        for (int index = 0; ; index++) {
            target[count++] = decode(block.substring(index, index + length), key);
            index += length;
            if (index >= block.length()) {
                return count;
            }
            length = block.charAt(index);
        }
    }

    private static String decode(String text, int key) {
        int[] masks = {35, 35, 52, 115, 85, 12, 87};
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (chars[i] ^ (key ^ masks[i % 7]));
        }
        return new String(chars).intern();
    }
}
