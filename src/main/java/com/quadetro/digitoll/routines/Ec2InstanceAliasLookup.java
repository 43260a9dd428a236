package com.quadetro.digitoll.routines;

import com.quadetro.digitoll.integration.CloudUser;

import java.util.Iterator;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.auth.credentials.AwsBasicCredentials;
import software.amazon.awssdk.auth.credentials.StaticCredentialsProvider;
import software.amazon.awssdk.regions.Region;
import software.amazon.awssdk.services.ec2.Ec2Client;
import software.amazon.awssdk.services.ec2.Ec2ClientBuilder;
import software.amazon.awssdk.services.ec2.model.DescribeInstancesRequest;
import software.amazon.awssdk.services.ec2.model.DescribeInstancesResponse;
import software.amazon.awssdk.services.ec2.model.Ec2Exception;
import software.amazon.awssdk.services.ec2.model.Instance;
import software.amazon.awssdk.services.ec2.model.Reservation;
import software.amazon.awssdk.services.ec2.model.Tag;

public class Ec2InstanceAliasLookup
{
  private static final String[] strings;

  // Decodes the string table and sets up the logger.
  static
  {
    String[] decoded = new String[8];
    int decodedIndex = 0;
    String encoded = "\u0003\u001e%\u0007D]\n2<yDH\u0013\u0017'0r\u001d\r\u00165)vIIz\u0017\u00158tUHG8%>rT^x\u001c?\u0014\u0007\u0016^f~g8\b\u0019^i\u001d\u0003Ivm'\u0017\u001d\u0003\u001f\u00125r\u0007hpKf4yTYR\u0017%87KB\\\u00123-7ALZ\u0015#99\t3.:BL@\rkl";
    int encodedLength = "\u0003\u001e%\u0007D]\n2<yDH\u0013\u0017'0r\u001d\r\u00165)vIIz\u0017\u00158tUHG8%>rT^x\u001c?\u0014\u0007\u0016^f~g8\b\u0019^i\u001d\u0003Ivm'\u0017\u001d\u0003\u001f\u00125r\u0007hpKf4yTYR\u0017%87KB\\\u00123-7ALZ\u0015#99\t3.:BL@\rkl"
      .length();
    char chunkLength = '\u0013';
    int offset = -1;
    decodeLoop:
    while (true)
    {
      int key = 78;
      offset++;
      String chunk = encoded.substring(offset, offset + chunkLength);
      int pass = -1;
      while (true)
      {
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int mask = key;
        int charIndex = 0;
        while (true)
        {
          if (charCount <= charIndex)
          {
            String value = new String(chars).intern();
            switch (currentPass)
            {
            case 0:
              decoded[(decodedIndex++)] = value;
              if ((offset += chunkLength) < encodedLength)
              {
                chunkLength = encoded.charAt(offset);
                break;
              }
              strings = decoded;
              log = LogManager.getLogger(Ec2InstanceAliasLookup.class.getName());
              break decodeLoop;
            default:
              decoded[(decodedIndex++)] = value;
              if ((offset += chunkLength) < encodedLength)
              {
                chunkLength = encoded.charAt(offset);
                continue decodeLoop;
              }
              encoded = "u*}LEZ\u0017)1zEN\bA\u007fc(\u001bG Ho(]2*\u0011<n#\u000e\u0003\bM\u007fbm\u0011\u0018\u0006Hiwm\u001b\u0016\u0000Oycw]\u0004rf \u0018";
              encodedLength = "u*}LEZ\u0017)1zEN\bA\u007fc(\u001bG Ho(]2*\u0011<n#\u000e\u0003\bM\u007fbm\u0011\u0018\u0006Hiwm\u001b\u0016\u0000Oycw]\u0004rf \u0018"
                .length();
              chunkLength = '\u0013';
              offset = -1;
              break;
            }
            key = 20;
            offset++;
            chunk = encoded.substring(offset, offset + chunkLength);
            pass = 0;
            break;
          }
          int salt;
          switch (charIndex % 7)
          {
          case 0:
            salt = 8;
            break;
          case 1:
            salt = 19;
            break;
          case 2:
            salt = 89;
            break;
          case 3:
            salt = 105;
            break;
          case 4:
            salt = 99;
            break;
          case 5:
            salt = 125;
            break;
          default:
            salt = 55;
            break;
          }
          chars[charIndex] = ((char)(chars[charIndex] ^ (mask ^ salt)));
          charIndex++;
        }
      }
    }
  }
  
  private static Logger log;
  public static String getInstanceAlias(CloudUser cloudUser, String region, String instanceId)
  {
    Instance ec2Instance = 
      getEC2Instance(cloudUser, region, instanceId);
    if (ec2Instance == null) {
      return null;
    }
    String ec2InstanceName = "";
    Iterator localIterator = ec2Instance.tags().iterator();
    

    while (localIterator.hasNext())
    {
      Tag tag = (Tag)localIterator.next();
      
      String tagKey = tag
        .key().toLowerCase();
      if (tagKey.equals(strings[7])) {
        if (tag.value() != null) {
          ec2InstanceName = tag.value().trim();
        }
        break;
      }
    }
    
    if ((ec2InstanceName == null) || (ec2InstanceName.equals("")))
    {
      if (ec2Instance.publicDnsName() != null) {
        ec2InstanceName = ec2Instance.publicDnsName().trim();
      }
      if ((ec2InstanceName == null) || (ec2InstanceName.equals("")))
      {
        if (ec2Instance.privateDnsName() != null) {
          ec2InstanceName = ec2Instance.privateDnsName().trim();
        }
      }
    }
    return ec2InstanceName;
  }
  
  public static Instance getEC2Instance(CloudUser cloudUser, String region, String instanceId) {
    Instance ec2Instance = null;
    if (cloudUser == null) { return null;
    }
    try {
      AwsBasicCredentials awsCreds = AwsBasicCredentials.create(
        cloudUser.accessKeyID, cloudUser.secretAccessKey);
      
      Ec2Client ec2 = 
        (Ec2Client)((Ec2ClientBuilder)((Ec2ClientBuilder)Ec2Client.builder()
        .region(Region.of(region)))
        .credentialsProvider(StaticCredentialsProvider.create(awsCreds)))
        .endpointOverride(java.net.URI.create(System.getProperty("ec2.endpoint", com.quadetro.digitoll.configuration.DigiToll_INILogic.getSetting("ec2", "endpoint", "http://localhost:9902"))))
        .build();
      
      DescribeInstancesRequest request = (DescribeInstancesRequest)DescribeInstancesRequest.builder()
        .instanceIds(new String[] { instanceId }).build();
      
      DescribeInstancesResponse response = ec2.describeInstances(request);
      List<Reservation> reservationList = response.reservations();
      
      if (reservationList != null) {
        if (reservationList.size() > 0) {
          List<Instance> instanceList = ((Reservation)reservationList.get(0)).instances();
          if (instanceList != null) {
            if (instanceList.size() > 0) {
              ec2Instance = (Instance)instanceList.get(0);
            }
          }
        }
      }
    } catch (Ec2Exception e) {
      String exMessage = strings[6] + e.awsErrorDetails().errorMessage();
      
      log.fatal(exMessage, e);
      return null;
    } catch (Exception e) {
      String exMessage = strings[3];
      
      log.fatal(exMessage, e);
      return null;
    }
    return ec2Instance;
  }
  
  public static void main(String[] args) {
    CloudUser cloudUser = new CloudUser();
    cloudUser.accessKeyID = strings[2];
    cloudUser.secretAccessKey = strings[1];
    String region = strings[4];
    String instanceId = strings[5];
    String instanceName = getInstanceAlias(cloudUser, region, instanceId);
    System.out.println(strings[0] + instanceName);
  }
}
