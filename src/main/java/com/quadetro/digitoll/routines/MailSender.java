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
            attachmentbodyPart.setHeader(strings[30], "" + fileName + "");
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
    	String[] parts = toRecipents.split("");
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
        int count = decodeBlock("", 52, 125, decoded, 0);
        decodeBlock("", 14, 61, decoded, count);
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
