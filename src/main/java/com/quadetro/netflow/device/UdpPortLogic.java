package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.CommandRoutines;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class UdpPortLogic
{
   static private Logger log;
   public static boolean operateLogic(ServletRequest req)
   {
      ActionMessages errors = new ActionMessages();
      String enableDES = Device.getCachedValue();
      String propertyValue=DigiToll_INILogic.getPropertyValue(req,string[40],string[44]);
      String propertyCheck=propertyValue;
      if(enableDES==null)
      {
         if(propertyCheck==null)
            return false;
         propertyCheck=propertyValue;
      }
      String targetOp;
      if(enableDES==null)
      {
         if(propertyCheck.equals("")==false)
         {
            targetOp=propertyValue;
            if(enableDES==null)
            {
               if(targetOp.equals(""))
               {
                  propertyCheck=string[56];
                  propertyValue=propertyCheck;
               }
               targetOp="";
            }
         }
         else
         {
            propertyCheck=string[56];
            propertyValue=propertyCheck;
            targetOp="";
         }
      }
      else
      {
         propertyValue=propertyCheck;
         targetOp="";
      }
      String targetFrom=propertyValue;
      String target=propertyValue;
      String oldTarget="";
      String typeOp="";
      String typeFrom=string[105];
      String type=string[47];
      String portOp="";
      String portFrom=string[36];
      String portTo=string[64];
      String port=string[64];
      String oldPort="";
      String optionOp="";
      String optionFrom="";
      String option="";
      String nameOp="";
      String nameFrom="";
      String name="";
      String extensionOp="";
      String extensionFrom=string[124];
      String extension=string[12];
      String attrValue=(String)req.getAttribute(string[24]);
      String baseDir=attrValue;
      if(enableDES==null)
      {
         if(baseDir==null)
            attrValue="";
         baseDir=DigiToll_INILogic.getAttrValue(req,string[8]);
      }
      String dirCheck=baseDir;
      if(enableDES==null)
      {
         if(dirCheck==null)
            return false;
         dirCheck=baseDir;
      }
      boolean dirTest=dirCheck.equals("");
      String dirResult;
      dirBlock:
      {
         if(enableDES==null)
         {
            if(dirTest)
               return false;
            dirResult=baseDir;
            if(enableDES!=null)
               break dirBlock;
            dirTest=dirResult.endsWith(File.separator);
         }
         if(dirTest==false)
         {
            String dirWithSeparator=baseDir+File.separator;
         }
         dirResult="";
      }
      String addressOp=dirResult;
      String addressFrom=string[5];
      String addressTo=string[5];
      String address=string[5];
      String targetParam=req.getParameter(string[53]);
      String targetText=targetParam;
      if(enableDES==null)
      {
         if(targetText==null)
            targetParam="";
         targetText=targetParam;
      }
      if(enableDES==null)
      {
         if(targetText.equals("")==false)
         {
            targetText=targetParam;
            if(enableDES==null)
            {
               String targetParts[]=targetText.split(",",4);
               if(targetParts.length>=4)
               {
                  targetOp=targetParts[0].trim();
                  targetFrom=targetParts[1].trim();
                  target=targetParts[2].trim();
                  oldTarget=targetParts[3].trim();
               }
               targetText=req.getParameter(string[68]);
            }
         }
         else
            targetText=req.getParameter(string[68]);
      }
      String typeParam=targetText;
      String typeText=typeParam;
      if(enableDES==null)
      {
         if(typeText==null)
            typeParam="";
         typeText=typeParam;
      }
      if(enableDES==null)
      {
         if(typeText.equals("")==false)
         {
            typeText=typeParam;
            if(enableDES==null)
            {
               String typeParts[]=typeText.split(",",3);
               if(typeParts.length>=3)
               {
                  typeOp=typeParts[0].trim();
                  typeFrom=typeParts[1].trim();
                  type=typeParts[2].trim();
               }
               typeText=req.getParameter(string[55]);
            }
         }
         else
            typeText=req.getParameter(string[55]);
      }
      String portParam=typeText;
      String portText=portParam;
      if(enableDES==null)
      {
         if(portText==null)
            portParam="";
         portText=portParam;
      }
      if(enableDES==null)
      {
         if(portText.equals("")==false)
         {
            portText=portParam;
            if(enableDES==null)
            {
               String portParts[]=portText.split(",",5);
               if(portParts.length>=5)
               {
                  portOp=portParts[0].trim();
                  portFrom=portParts[1].trim();
                  portTo=portParts[2].trim();
                  port=portParts[3].trim();
                  oldPort=portParts[4].trim();
               }
               portText=req.getParameter(string[14]);
            }
         }
         else
            portText=req.getParameter(string[14]);
      }
      String addressParam=portText;
      String addressText=addressParam;
      if(enableDES==null)
      {
         if(addressText==null)
            addressParam="";
         addressText=addressParam;
      }
      if(enableDES==null)
      {
         if(addressText.equals("")==false)
         {
            addressText=addressParam;
            if(enableDES==null)
            {
               String addressParts[]=addressText.split(",",4);
               if(addressParts.length>=4)
               {
                  addressOp=addressParts[0].trim();
                  addressFrom=addressParts[1].trim();
                  addressTo=addressParts[2].trim();
                  address=addressParts[3].trim();
               }
               addressText=req.getParameter(string[67]);
            }
         }
         else
            addressText=req.getParameter(string[67]);
      }
      String optionParam=addressText;
      String optionText=optionParam;
      if(enableDES==null)
      {
         if(optionText!=null)
         {
            optionText=optionParam;
            if(enableDES==null)
            {
               if(optionText.equals("")==false)
               {
                  String optionParts[]=optionParam.split(",",3);
                  if(enableDES==null)
                  {
                     if(optionParts.length>=3)
                     {
                        optionOp=optionParts[0].trim();
                        optionFrom=optionParts[1].trim();
                        option=optionParts[2].trim();
                     }
                     nameOp=req.getParameter(string[117]);
                  }
               }
               else
                  nameOp=req.getParameter(string[117]);
               optionText=nameOp;
            }
         }
         else
         {
            nameOp=req.getParameter(string[117]);
            optionText=nameOp;
         }
      }
      if(enableDES==null)
      {
         if(optionText==null)
            nameOp="";
         nameFrom=req.getParameter(string[6]);
         optionText=nameFrom;
      }
      if(enableDES==null)
      {
         if(optionText==null)
            nameFrom="";
         name=req.getParameter(string[30]);
         optionText=name;
      }
      if(enableDES==null)
      {
         if(optionText==null)
            name="";
         optionText=req.getParameter(string[61]);
      }
      String extensionParam=optionText;
      String extensionText=extensionParam;
      if(enableDES==null)
      {
         if(extensionText!=null)
         {
            extensionText=extensionParam;
            if(enableDES==null)
            {
               if(extensionText.equals("")==false)
               {
                  extensionText=extensionParam;
                  if(enableDES==null)
                  {
                     String extensionParts[]=extensionText.split(",");
                     if(extensionParts.length>=3)
                     {
                        extensionOp=extensionParts[0].trim();
                        extensionFrom=extensionParts[1].trim();
                        extension=extensionParts[2].trim();
                     }
                     extensionText=req.getParameter(string[78]);
                  }
               }
               else
                  extensionText=req.getParameter(string[78]);
            }
         }
         else
            extensionText=req.getParameter(string[78]);
      }
      String viewParam=extensionText;
      String viewText=viewParam;
      String idsText;
      if(enableDES==null)
      {
         if(viewText!=null)
         {
            idsText=viewParam;
            if(enableDES==null)
            {
               if(idsText.equals(""))
               {
                  viewText="";
                  viewParam=viewText;
               }
               req.setAttribute(string[80],viewParam);
               idsText=req.getParameter(string[13]);
            }
         }
         else
         {
            viewText="";
            viewParam=viewText;
            req.setAttribute(string[80],viewParam);
            idsText=req.getParameter(string[13]);
         }
      }
      else
      {
         viewParam=viewText;
         req.setAttribute(string[80],viewParam);
         idsText=req.getParameter(string[13]);
      }
      String selectedIds=idsText;
      String idsCheck=selectedIds;
      if(enableDES==null)
      {
         if(idsCheck==null)
            selectedIds="";
         idsCheck=req.getParameter(string[87]);
      }
      String sortColumn=idsCheck;
      String sortColumnCheck=sortColumn;
      String sortOrderText;
      if(enableDES==null)
      {
         if(sortColumnCheck!=null)
         {
            sortOrderText=sortColumn;
            if(enableDES==null)
            {
               if(sortOrderText.equals(""))
               {
                  sortColumnCheck=string[55];
                  sortColumn=sortColumnCheck;
               }
               sortOrderText=req.getParameter(string[81]);
            }
         }
         else
         {
            sortColumnCheck=string[55];
            sortColumn=sortColumnCheck;
            sortOrderText=req.getParameter(string[81]);
         }
      }
      else
      {
         sortColumn=sortColumnCheck;
         sortOrderText=req.getParameter(string[81]);
      }
      String sortOrder=sortOrderText;
      String sortOrderCheck=sortOrder;
      String actionText;
      if(enableDES==null)
      {
         if(sortOrderCheck!=null)
         {
            actionText=sortOrder;
            if(enableDES==null)
            {
               if(actionText.equals(""))
               {
                  sortOrderCheck=string[31];
                  sortOrder=sortOrderCheck;
               }
               actionText=req.getParameter(string[119]);
            }
         }
         else
         {
            sortOrderCheck=string[31];
            sortOrder=sortOrderCheck;
            actionText=req.getParameter(string[119]);
         }
      }
      else
      {
         sortOrder=sortOrderCheck;
         actionText=req.getParameter(string[119]);
      }
      String action=actionText;
      String actionCheck=action;
      String modeText;
      if(enableDES==null)
      {
         if(actionCheck!=null)
         {
            modeText=action;
            if(enableDES==null)
            {
               if(modeText.equals(""))
               {
                  actionCheck=string[108];
                  action=actionCheck;
               }
               modeText=req.getParameter(string[11]);
            }
         }
         else
         {
            actionCheck=string[108];
            action=actionCheck;
            modeText=req.getParameter(string[11]);
         }
      }
      else
      {
         action=actionCheck;
         modeText=req.getParameter(string[11]);
      }
      String mode=modeText;
      String whereIds=mode;
      if(enableDES==null)
      {
         if(whereIds==null)
            mode="";
         whereIds=mode;
      }
      String whereOp=string[109];
      build:
      {
         if(enableDES==null)
         {
            handled:
            {
               if(whereIds.equals(whereOp))
               {
                  int maxPort=65535;
                  boolean valid=IntValidator.intValidate(portFrom,0,maxPort).equals("");
                  if(enableDES==null)
                  {
                     portsInvalid:
                     {
                        if(valid)
                        {
                           valid=IntValidator.intValidate(portTo,0,maxPort).equals("");
                           if(enableDES!=null)
                              return valid;
                           if(valid)
                           {
                              valid=IntValidator.intValidate(port,0,maxPort).equals("");
                              if(enableDES!=null)
                                 return valid;
                              if(valid)
                              {
                                 boolean addressValid=IntValidator.intValidate(oldPort,0,maxPort).equals("");
                                 if(enableDES==null)
                                 {
                                    if(addressValid==false)
                                       break portsInvalid;
                                    addressValid=IPv4.IPv4Validate(addressFrom).equals("");
                                 }
                                 if(enableDES==null)
                                 {
                                    addressInvalid:
                                    {
                                       if(addressValid)
                                       {
                                          addressValid=IPv4.IPv4Validate(addressTo).equals("");
                                          if(enableDES!=null)
                                             return addressValid;
                                          if(addressValid)
                                          {
                                             boolean check=IPv4.IPv4Validate(address).equals("");
                                             if(enableDES==null)
                                             {
                                                if(check==false)
                                                   break addressInvalid;
                                                check=action.equals(string[46]);
                                             }
                                             boolean actionMatch;
                                             actionTest:
                                             {
                                                if(enableDES==null)
                                                {
                                                   if(check==false)
                                                   {
                                                      actionMatch=action.equals(string[83]);
                                                      if(enableDES!=null)
                                                         break actionTest;
                                                      if(actionMatch==false)
                                                      {
                                                         actionMatch=action.equals(string[97]);
                                                         break actionTest;
                                                      }
                                                   }
                                                   check=type.equals(string[114]);
                                                }
                                                nameTest:
                                                {
                                                   String cleared;
                                                   typeTest:
                                                   {
                                                      optionTest:
                                                      {
                                                         if(enableDES==null)
                                                         {
                                                            if(check==false)
                                                            {
                                                               check=type.equals(string[23]);
                                                               if(enableDES!=null)
                                                                  break typeTest;
                                                               if(check==false)
                                                                  break optionTest;
                                                            }
                                                            check=option.equals("");
                                                         }
                                                         if(enableDES!=null)
                                                            break typeTest;
                                                         if(check==false)
                                                         {
                                                            check=option.equals("");
                                                            if(enableDES!=null)
                                                               break typeTest;
                                                            if(check==false)
                                                            {
                                                               check=option.equals("");
                                                               if(enableDES!=null)
                                                                  break typeTest;
                                                               if(check==false)
                                                               {
                                                                  check=option.equals("");
                                                                  if(enableDES!=null)
                                                                     break typeTest;
                                                                  if(check==false)
                                                                  {
                                                                     errors.add(string[37],new ActionMessage(string[126]));
                                                                     req.setAttribute(string[42],errors);
                                                                     return false;
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                      cleared=type;
                                                      if(enableDES!=null)
                                                      {
                                                         option=cleared;
                                                         actionMatch=StringValidator.hasSpecialCharacter(name);
                                                         break nameTest;
                                                      }
                                                      check=cleared.equals(string[47]);
                                                   }
                                                   if(check==false)
                                                   {
                                                      actionMatch=type.equals(string[74]);
                                                      if(enableDES==null)
                                                      {
                                                         if(actionMatch)
                                                         {
                                                            optionFrom="";
                                                            cleared="";
                                                            option=cleared;
                                                         }
                                                         actionMatch=StringValidator.hasSpecialCharacter(name);
                                                      }
                                                   }
                                                   else
                                                   {
                                                      optionFrom="";
                                                      cleared="";
                                                      option=cleared;
                                                      actionMatch=StringValidator.hasSpecialCharacter(name);
                                                   }
                                                }
                                                if(enableDES==null)
                                                {
                                                   if(actionMatch)
                                                   {
                                                      errors.add(string[62],new ActionMessage(string[16]));
                                                      req.setAttribute(string[42],errors);
                                                      return false;
                                                   }
                                                   actionMatch=action.equals(string[97]);
                                                }
                                             }
                                             if(enableDES==null)
                                             {
                                                if(actionMatch)
                                                {
                                                   boolean passed=type.equals(string[104]);
                                                   if(enableDES==null)
                                                   {
                                                      if(passed)
                                                      {
                                                         passed=attrValue.equals("");
                                                         if(enableDES==null)
                                                         {
                                                            if(passed==false)
                                                            {
                                                               errors.add(string[34],new ActionMessage(string[25]));
                                                               req.setAttribute(string[42],errors);
                                                               return false;
                                                            }
                                                            passed=type.equals(string[26]);
                                                         }
                                                      }
                                                      else
                                                         passed=type.equals(string[26]);
                                                   }
                                                   if(enableDES==null)
                                                   {
                                                      if(passed)
                                                      {
                                                         passed=attrValue.equals("");
                                                         if(enableDES==null)
                                                         {
                                                            if(passed==false)
                                                            {
                                                               errors.add(string[121],new ActionMessage(string[59]));
                                                               req.setAttribute(string[42],errors);
                                                               return false;
                                                            }
                                                            passed=type.equals(string[47]);
                                                         }
                                                      }
                                                      else
                                                         passed=type.equals(string[47]);
                                                   }
                                                   addPort:
                                                   {
                                                      if(enableDES==null)
                                                      {
                                                         if(passed==false)
                                                         {
                                                            passed=type.equals(string[7]);
                                                            if(enableDES!=null)
                                                               break addPort;
                                                            if(passed==false)
                                                            {
                                                               passed=addUDPPort(req,target,type,port,address,option,name,extension);
                                                               break addPort;
                                                            }
                                                         }
                                                         passed=attrValue.equals("");
                                                      }
                                                      if(enableDES==null)
                                                      {
                                                         if(passed)
                                                         {
                                                            errors.add(string[121],new ActionMessage(string[59]));
                                                            req.setAttribute(string[42],errors);
                                                            return false;
                                                         }
                                                         passed=addUDPPort(req,target,type,port,address,option,name,extension);
                                                      }
                                                   }
                                                   appendPort:
                                                   {
                                                      String ids;
                                                      joinIds:
                                                      {
                                                         if(enableDES==null)
                                                         {
                                                            if(passed==false)
                                                               return false;
                                                            ids=selectedIds;
                                                            if(enableDES!=null)
                                                               break joinIds;
                                                            passed=ids.equals("");
                                                         }
                                                         if(passed)
                                                         {
                                                            selectedIds=""+port;
                                                            if(enableDES==null)
                                                               break appendPort;
                                                         }
                                                         ids=selectedIds+","+port;
                                                      }
                                                      selectedIds=ids;
                                                   }
                                                   name="";
                                                   if(enableDES==null)
                                                      break handled;
                                                }
                                                actionMatch=action.equals(string[27]);
                                             }
                                             if(enableDES==null)
                                             {
                                                if(actionMatch)
                                                {
                                                   boolean updated=updateUDPPort(req,oldTarget,target,type,oldPort,port,address,option,name,extension);
                                                   if(enableDES==null)
                                                   {
                                                      if(updated)
                                                         break handled;
                                                      updated=false;
                                                   }
                                                   return updated;
                                                }
                                                actionMatch=action.equals(string[88]);
                                             }
                                             if(enableDES==null)
                                             {
                                                if(actionMatch)
                                                {
                                                   boolean deleted=deleteUDPPort(req,target,type,port);
                                                   if(enableDES!=null)
                                                      return deleted;
                                                   if(deleted==false)
                                                   {
                                                      deleted=false;
                                                      return deleted;
                                                   }
                                                   target=propertyValue;
                                                   type=string[47];
                                                   port=string[64];
                                                   address=string[5];
                                                   name="";
                                                   if(enableDES==null)
                                                      break handled;
                                                }
                                                actionMatch=action.equals(string[125]);
                                             }
                                             if(enableDES==null)
                                             {
                                                if(actionMatch)
                                                {
                                                   boolean sent=CommandRoutines.sendUdpCommand(req,(byte)0x1f,(byte)0,(byte)0,(byte)0,5,300L,target);
                                                   if(enableDES==null)
                                                   {
                                                      if(sent)
                                                         break handled;
                                                      sent=false;
                                                   }
                                                   return sent;
                                                }
                                                whereIds=action;
                                                whereOp=string[51];
                                                if(enableDES!=null)
                                                   break build;
                                                actionMatch=whereIds.equals(whereOp);
                                             }
                                             if(actionMatch)
                                             {
                                                boolean sent=CommandRoutines.sendUdpCommand(req,(byte)0x1f,(byte)0,(byte)0,(byte)0,5,300L);
                                                if(enableDES==null)
                                                {
                                                   if(sent)
                                                   {
                                                      action=string[99];
                                                      break handled;
                                                   }
                                                   sent=false;
                                                }
                                                return sent;
                                             }
                                             break handled;
                                          }
                                       }
                                    }
                                    errors.add(string[92],new ActionMessage(string[45]));
                                    req.setAttribute(string[42],errors);
                                    addressValid=false;
                                 }
                                 return addressValid;
                              }
                           }
                        }
                     }
                     errors.add(string[55],new ActionMessage(string[21]));
                     req.setAttribute(string[42],errors);
                     valid=false;
                  }
                  return valid;
               }
            }
            whereIds=selectedIds;
            whereOp=targetOp;
         }
      }
      ArrayList portList=getUDPPortList(req,getWhereStr(whereIds,whereOp,targetFrom,target,typeOp,typeFrom,type,portOp,portFrom,portTo,addressOp,addressFrom,addressTo,optionOp,optionFrom,option,nameOp,nameFrom,name,extensionOp,extensionFrom,extension),sortColumn,sortOrder);
      ArrayList typeList=portList;
      if(enableDES==null)
      {
         if(typeList==null)
            return false;
         req.setAttribute(string[79],portList);
         typeList=ExpLossLogic.getAllFlowSourceTypeList(req);
      }
      ArrayList sourceTypes=typeList;
      if(enableDES==null)
      {
         if(sourceTypes==null)
            return false;
         req.setAttribute(string[49],sourceTypes);
         req.setAttribute(string[2],targetOp);
         req.setAttribute(string[111],targetFrom);
         req.setAttribute(string[65],target);
         req.setAttribute(string[17],typeOp);
         req.setAttribute(string[35],typeFrom);
         req.setAttribute(string[110],type);
         req.setAttribute(string[48],portOp);
         req.setAttribute(string[3],portFrom);
         req.setAttribute(string[52],portTo);
         req.setAttribute(string[106],port);
         req.setAttribute(string[15],addressOp);
         req.setAttribute(string[112],addressFrom);
         req.setAttribute(string[33],addressTo);
         req.setAttribute(string[89],address);
         req.setAttribute(string[54],optionOp);
         req.setAttribute(string[18],optionFrom);
         req.setAttribute(string[1],option);
         req.setAttribute(string[9],nameOp);
         req.setAttribute(string[120],nameFrom);
         req.setAttribute(string[60],name);
         req.setAttribute(string[10],extensionOp);
         req.setAttribute(string[95],extensionFrom);
         req.setAttribute(string[98],extension);
         req.setAttribute(string[0],selectedIds);
         req.setAttribute(string[94],sortColumn);
         req.setAttribute(string[86],sortOrder);
         req.setAttribute(string[29],action);
         req.setAttribute(string[118],mode);
      }
      return true;
   }
   public static boolean addUDPPort(ServletRequest req, String target, String type, String port, String address, String option, String name, String extension)
   {
      boolean expected=true;
      ActionMessages errors = new ActionMessages();
      int intParam1 = Integer.parseInt(port);
      String enableIDLog=Device.getCachedValue();
      Date now = new Date();
      SimpleDateFormat format = new SimpleDateFormat(string[123]);
      String deviceIPAddress = format.format(now);
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[71]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPortMng.addPluginByUDPPort(target,type,intParam1,address,option,name,deviceIPAddress,extension);
            }
            else
            {
               log.fatal(string[57]);
               errors.add(string[70],new ActionMessage(string[19]));
               req.setAttribute(string[42],errors);
               expected=false;
            }
         }
      }
      catch(DigitollException ex)
      {
         log.fatal(string[101],ex);
         errors.add(string[55],new ActionMessage(string[103]));
         req.setAttribute(string[42],errors);
         expected=false;
      }
      return(expected);
   }
   public static boolean updateUDPPort(ServletRequest req, String oldTarget, String target, String type, String oldPort, String port, String address, String option, String name, String extension)
   {
      boolean expected=true;
      ActionMessages errors = new ActionMessages();
      int intParam1 = Integer.parseInt(oldPort);
      int intParam2 = Integer.parseInt(port);
      String enableIDLog=Device.getCachedValue();
      Date now = new Date();
      SimpleDateFormat format = new SimpleDateFormat(string[76]);
      String deviceIPAddress = format.format(now);
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[71]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPortMng.updateUDPPort(oldTarget,target,type,intParam1,intParam2,address,option,name,deviceIPAddress,extension);
            }
            else
            {
               log.fatal(string[57]);
               errors.add(string[70],new ActionMessage(string[19]));
               req.setAttribute(string[42],errors);
               expected=false;
            }
         }
      }
      catch(DigitollException ex)
      {
         log.fatal(string[122],ex);
         errors.add(string[55],new ActionMessage(string[41]));
         req.setAttribute(string[42],errors);
         expected=false;
      }
      return(expected);
   }
   public static boolean deleteUDPPort(ServletRequest req, String target, String type, String port)
   {
      boolean expected=true;
      ActionMessages errors = new ActionMessages();
      String enableIDLog=Device.getCachedValue();
      int intParam2 = Integer.parseInt(port.trim());
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[71]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPortMng.deleteUDPPort(target,type,intParam2);
            }
            else
            {
               log.fatal(string[57]);
               errors.add(string[70],new ActionMessage(string[19]));
               req.setAttribute(string[42],errors);
               expected=false;
            }
         }
      }
      catch(DigitollException ex)
      {
         log.fatal(string[77],ex);
         errors.add(string[55],new ActionMessage(string[69]));
         req.setAttribute(string[42],errors);
         expected=false;
      }
      return(expected);
   }
   // Joins the selected ids and every filled-in (operator, value, value) group into one condition string.
   public static String getWhereStr(String ids, String targetOp, String targetFrom, String targetTo, String typeOp, String typeFrom, String typeTo, String portOp, String portFrom, String portTo, String addressOp, String addressFrom, String addressTo, String optionOp, String optionFrom, String optionTo, String nameOp, String nameFrom, String nameTo, String extensionOp, String extensionFrom, String extensionTo)
   {
      String enableIDLog=Device.getCachedValue();
      String where=string[113];
      String idText=ids;
      String resultText;
      if(enableIDLog==null)
      {
         if(idText.equals(""))
         {
            idText=targetOp;
            if(enableIDLog==null)
            {
               if(idText.equals(""))
               {
                  idText=typeOp;
                  if(enableIDLog==null)
                  {
                     if(idText.equals(""))
                     {
                        idText=portOp;
                        if(enableIDLog==null)
                        {
                           if(idText.equals(""))
                           {
                              idText=addressOp;
                              if(enableIDLog==null)
                              {
                                 if(idText.equals(""))
                                 {
                                    idText=optionOp;
                                    if(enableIDLog==null)
                                    {
                                       if(idText.equals(""))
                                       {
                                          idText=nameOp;
                                          if(enableIDLog==null)
                                          {
                                             if(idText.equals(""))
                                             {
                                                resultText=extensionOp;
                                                if(enableIDLog!=null)
                                                   return resultText;
                                                if(resultText.equals(""))
                                                {
                                                   String noFilter=where;
                                                   return noFilter;
                                                }
                                             }
                                             where="";
                                             idText="";
                                          }
                                       }
                                       else
                                       {
                                          where="";
                                          idText="";
                                       }
                                    }
                                 }
                                 else
                                 {
                                    where="";
                                    idText="";
                                 }
                              }
                           }
                           else
                           {
                              where="";
                              idText="";
                           }
                        }
                     }
                     else
                     {
                        where="";
                        idText="";
                     }
                  }
               }
               else
               {
                  where="";
                  idText="";
               }
            }
         }
         else
         {
            where="";
            idText="";
         }
      }
      String idList=idText;
      boolean empty=ids.equals("");
      idLoop:
      {
         if(enableIDLog==null)
         {
            if(empty==false)
            {
               String idArray[]=ids.split(",");
               int i=0;
               while(i<idArray.length)
               {
                  String quoted=string[20]+Integer.parseInt(idArray[i].trim())+string[63];
                  String joined=idList;
                  append:
                  {
                     if(enableIDLog==null)
                     {
                        empty=joined.equals("");
                        if(enableIDLog!=null)
                           break idLoop;
                        if(empty)
                        {
                           idList=quoted;
                           if(enableIDLog==null)
                              break append;
                        }
                        joined=idList+string[4]+quoted;
                     }
                     idList=joined;
                  }
                  i++;
                  if(enableIDLog!=null)
                     break;
               }
               idList=" AND udp_port IN ("+idList+")";
            }
            empty=targetOp.equals("");
         }
      }
      if(enableIDLog==null)
      {
         targetCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[100],targetOp,targetFrom,targetTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break targetCondition;
                  }
                  joined=where+string[82]+condition;
               }
               where=joined;
            }
         }
         empty=typeOp.equals("");
      }
      if(enableIDLog==null)
      {
         typeCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[91],typeOp,typeFrom,typeTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break typeCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         empty=portOp.equals("");
      }
      if(enableIDLog==null)
      {
         portCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[39],portOp,portFrom,portTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break portCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         empty=addressOp.equals("");
      }
      if(enableIDLog==null)
      {
         addressCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[50],addressOp,string[32]+addressFrom+string[93],string[96]+addressTo+string[93]);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break addressCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         empty=optionOp.equals("");
      }
      if(enableIDLog==null)
      {
         optionCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[107],optionOp,optionFrom,optionTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break optionCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         empty=nameOp.equals("");
      }
      if(enableIDLog==null)
      {
         nameCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[107],nameOp,nameFrom,nameTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break nameCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         empty=extensionOp.equals("");
      }
      if(enableIDLog==null)
      {
         extensionCondition:
         {
            if(empty==false)
            {
               String op=Routine.getOP(string[107],extensionOp,extensionFrom,extensionTo);
               String condition=" AND ("+op+")";
               String joined=where;
               if(enableIDLog==null)
               {
                  if(joined.equals(""))
                  {
                     where=condition;
                     if(enableIDLog==null)
                        break extensionCondition;
                  }
                  joined=where+string[115]+condition;
               }
               where=joined;
            }
         }
         resultText=idList;
         if(enableIDLog!=null)
            return resultText;
         empty=resultText.equals("");
      }
      if(empty==false)
      {
         String combined=where;
         if(enableIDLog==null)
         {
            if(combined.equals(""))
            {
               where=idList;
               if(enableIDLog==null)
               {
                  String onlyIds=where;
                  return onlyIds;
               }
            }
            combined=idList+string[84]+where+"";
         }
         where=combined;
      }
      resultText=where;
      return resultText;
   }
   public static ArrayList getUDPPortList(ServletRequest req, String where, String sortColumn, String sortOrder)
   {
      ActionMessages errors = new ActionMessages();
      ArrayList udpPorts=null;
      String enableIDLog=Device.getCachedValue();
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[71]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPorts=udpPortMng.getUDPPortList(where,sortColumn,sortOrder);
            }
            else
            {
               log.fatal(string[57]);
               errors.add(string[70],new ActionMessage(string[19]));
               req.setAttribute(string[42],errors);
               udpPorts=null;
            }
         }
         else
            udpPorts=udpPortMng.getUDPPortList(where,sortColumn,sortOrder);
      }
      catch(DigitollException ex)
      {
         log.fatal(string[85],ex);
         errors.add(string[55],new ActionMessage(string[69]));
         req.setAttribute(string[42],errors);
         udpPorts=null;
      }
      return(udpPorts);
   }
   public static ArrayList getEnabledCollectorIDList(ServletRequest req)
   {
      ActionMessages errors = new ActionMessages();
      ArrayList udpPorts=null;
      String enableIDLog=Device.getCachedValue();
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[90]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPorts=udpPortMng.getEnabledCollectorIDList();
            }
            else
            {
               log.fatal(string[58]);
               errors.add(string[66],new ActionMessage(string[22]));
               req.setAttribute(string[28],errors);
               udpPorts=null;
            }
         }
         else
            udpPorts=udpPortMng.getEnabledCollectorIDList();
      }
      catch(DigitollException ex)
      {
         log.fatal(string[38],ex);
         errors.add(string[72],new ActionMessage(string[75]));
         req.setAttribute(string[42],errors);
         udpPorts=null;
      }
      return(udpPorts);
   }
   public static boolean configCollectorC(ServletRequest req, String collector, String key, String value)
   {
      boolean expected=true;
      String enableIDLog=Device.getCachedValue();
      ActionMessages errors = new ActionMessages();
      try
      {
         DevicePortDao udpPortMng = new DevicePortDao();
         Connection conn = (Connection)req.getAttribute(string[71]);
         if(enableIDLog==null)
         {
            if(conn!=null)
            {
               udpPortMng.setDataSourceConnection(conn);
               udpPortMng.configCollectorC(collector,key,value);
            }
            else
            {
               log.fatal(string[57]);
               errors.add(string[70],new ActionMessage(string[19]));
               req.setAttribute(string[42],errors);
               expected=false;
            }
         }
      }
      catch(DigitollException ex)
      {
         log.fatal(string[43],ex);
         errors.add(string[55],new ActionMessage(string[69]));
         req.setAttribute(string[42],errors);
         expected=false;
      }
      catch(IOException ex)
      {
         log.fatal(string[116],ex);
         errors.add(string[102],new ActionMessage(string[73]));
         req.setAttribute(string[42],errors);
         expected=false;
      }
      return(expected);
   }
   private static final String string[];
   // Decodes the string table chunk by chunk, then sets up the logger.
   static
   {
      String decoded[]=new String[127];
      int count=0;
      String encoded="Q\u0013@G\u001a\u0018IF?HQ\u0006M\u0006XK\u0016\u0002\bV\u0017^E\u001c\u0018cR\bR\u0019^V?\u001eCO\u0001\u000e\u0007\u0012X\u001c\fIB\u001c\bL\u0017AG?\u001eCO\u0005Q\u0010@M\u000e\rA\u0019@N\u001c\u000fXM\u0004sF\u0010\u001e\u0006L\u0017AG6\u001c\u000bG\u000eXG\u0017\u001fEM\u0018cR\u0004O\u0019HG\u0004D\u001aCU\u000bQ\u0013@G\u001a\u0018IF?HQ\u0007C\u0012HP\u001c\u001f_\tC\u0012HP\u001c\u001f_m\u0006\u001aG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002L\u0017AGW\u001f\\G\u0015EC\u0015\u0006V\u000f\\G6\u001c\nM\u0006XK\u0016\u0002jP\u0019A\u0018G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002A\u0019BL\u001c\u000fXK\u0019B\u0001\u0005\u0012G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002R\u0019^V\u0018G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002A\u0019BL\u001c\u000fXK\u0019B\u0005A\u0010@M\u000e\u0011N\u001fOG\u0017\u001fIF5CN\u0015\tOV\u0019^\u001bG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002V\u000f\\GW\u0000EA\u0013BQ\u001c\b\u0005K\u0006JK\u0001\u0006W\u0006HC\r\t\u001eM\u0004K\f\u0018\u001cMA\u001eI\f\n\u0018^W\u0002_\f\u0018\u000fXK\u0019B\f<>~m$\u0006C\u0015XK\u0016\u0002\u0004L\u0017AG\u0003c%o\u000bk8iv&-xm8\u0004\u0005\tC\u0012HP\u001c\u001f_v\u0019\u0004V\u000f\\G\bV\u000f\\G?\u001eCO\u0001\u0012\u0006M\u0006XK\u0016\u0002%d\u0017EN\u001c\b\fV\u0019\fN\u0010\u001fX\u0002\u0002DGY\tBC\u0014@G\u001dLOM\u001a@G\u001a\u0018CP\u0005\bW\u0012\\}\t\u0003^V\tA\u0019@N\u001c\u000fXM\u0004\u0014G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002W\u0006HC\r\t\u001eM\u0004K\f\u0018\u001cMA\u001eI\f\n\u0018^W\u0002_\f\u0018\u000fXK\u0019B\f<>~m$+d\u0017EN\u001c\b\fV\u0019\fU\u000b\u0005XGVXJ\u001cLOM\u001a@G\u001a\u0018CPVOM\u0017\nEE\u0003^C\r\u0005CL\u0004L\u0017AG\u0015G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002C\u0012HP\u001c\u001f_\u0003C\u0012H\u0007L\u0013XD\u0015\u0003[\u0006R\u0019^V6\u001c\u0012D\u001aCU*\u0003YP\u0015Iv\u0000\u001cIn\u001f_V\u0016k8iv&-xm8\u0004F\u001c\u001fOP\u001f\\V\u0010\u0003B\u000b\tP\u0013@M\u0018\bmN\u001a\u0006R\u0019^V-\u0003\u0006V\u0017^E\u001c\u0018\bM\u0006XK\u0016\u0002cR\bW\u0012\\}\t\u0003^V\u0005N\u0019OC\u0015\u0016l\u0019\fF\u0018\u0018M@\u0017_GY\u000fCL\u0018IA\r\u0005CL\u0016l\u0019\fF\u0018\u0018M@\u0017_GY\u000fCL\u0018IA\r\u0005CL\u001aG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002V\u000f\\GW\u0000EA\u0013BQ\u001c\u0004L\u0017AG\tG\u000eXG\u0017\u001fEM\u0018\u0004L\u0017AG\u0001\u0005";
      int encodedLength="Q\u0013@G\u001a\u0018IF?HQ\u0006M\u0006XK\u0016\u0002\bV\u0017^E\u001c\u0018cR\bR\u0019^V?\u001eCO\u0001\u000e\u0007\u0012X\u001c\fIB\u001c\bL\u0017AG?\u001eCO\u0005Q\u0010@M\u000e\rA\u0019@N\u001c\u000fXM\u0004sF\u0010\u001e\u0006L\u0017AG6\u001c\u000bG\u000eXG\u0017\u001fEM\u0018cR\u0004O\u0019HG\u0004D\u001aCU\u000bQ\u0013@G\u001a\u0018IF?HQ\u0007C\u0012HP\u001c\u001f_\tC\u0012HP\u001c\u001f_m\u0006\u001aG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002L\u0017AGW\u001f\\G\u0015EC\u0015\u0006V\u000f\\G6\u001c\nM\u0006XK\u0016\u0002jP\u0019A\u0018G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002A\u0019BL\u001c\u000fXK\u0019B\u0001\u0005\u0012G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002R\u0019^V\u0018G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002A\u0019BL\u001c\u000fXK\u0019B\u0005A\u0010@M\u000e\u0011N\u001fOG\u0017\u001fIF5CN\u0015\tOV\u0019^\u001bG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002V\u000f\\GW\u0000EA\u0013BQ\u001c\b\u0005K\u0006JK\u0001\u0006W\u0006HC\r\t\u001eM\u0004K\f\u0018\u001cMA\u001eI\f\n\u0018^W\u0002_\f\u0018\u000fXK\u0019B\f<>~m$\u0006C\u0015XK\u0016\u0002\u0004L\u0017AG\u0003c%o\u000bk8iv&-xm8\u0004\u0005\tC\u0012HP\u001c\u001f_v\u0019\u0004V\u000f\\G\bV\u000f\\G?\u001eCO\u0001\u0012\u0006M\u0006XK\u0016\u0002%d\u0017EN\u001c\b\fV\u0019\fN\u0010\u001fX\u0002\u0002DGY\tBC\u0014@G\u001dLOM\u001a@G\u001a\u0018CP\u0005\bW\u0012\\}\t\u0003^V\tA\u0019@N\u001c\u000fXM\u0004\u0014G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002W\u0006HC\r\t\u001eM\u0004K\f\u0018\u001cMA\u001eI\f\n\u0018^W\u0002_\f\u0018\u000fXK\u0019B\f<>~m$+d\u0017EN\u001c\b\fV\u0019\fU\u000b\u0005XGVXJ\u001cLOM\u001a@G\u001a\u0018CPVOM\u0017\nEE\u0003^C\r\u0005CL\u0004L\u0017AG\u0015G\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002C\u0012HP\u001c\u001f_\u0003C\u0012H\u0007L\u0013XD\u0015\u0003[\u0006R\u0019^V6\u001c\u0012D\u001aCU*\u0003YP\u0015Iv\u0000\u001cIn\u001f_V\u0016k8iv&-xm8\u0004F\u001c\u001fOP\u001f\\V\u0010\u0003B\u000b\tP\u0013@M\u0018\bmN\u001a\u0006R\u0019^V-\u0003\u0006V\u0017^E\u001c\u0018\bM\u0006XK\u0016\u0002cR\bW\u0012\\}\t\u0003^V\u0005N\u0019OC\u0015\u0016l\u0019\fF\u0018\u0018M@\u0017_GY\u000fCL\u0018IA\r\u0005CL\u0016l\u0019\fF\u0018\u0018M@\u0017_GY\u000fCL\u0018IA\r\u0005CL\u001aG\u0004^M\u000bBYF\u0006\\M\u000b\u0018\u0002V\u000f\\GW\u0000EA\u0013BQ\u001c\u0004L\u0017AG\tG\u000eXG\u0017\u001fEM\u0018\u0004L\u0017AG\u0001\u0005".length();
      char chunkLength='\u000b';
      int position=-1;
      readChunks:
      while(true)
      {
         int seed=109;
         position++;
         String chunk=encoded.substring(position,position+chunkLength);
         int pass=-1;
         while(true)
         {
            char chars[]=chunk.toCharArray();
            for(int index=0;index<chars.length;index++)
            {
               int mask;
               switch(index%7)
               {
                  case 0:
                     mask=79;
                     break;
                  case 1:
                     mask=27;
                     break;
                  case 2:
                     mask=65;
                     break;
                  case 3:
                     mask=79;
                     break;
                  case 4:
                     mask=20;
                     break;
                  case 5:
                     mask=1;
                     break;
                  default:
                     mask=65;
                     break;
               }
               chars[index]=(char)(chars[index]^(seed^mask));
            }
            String value=new String(chars).intern();
            switch(pass)
            {
               case 0:
                  decoded[count++]=value;
                  if((position+=chunkLength)<encodedLength)
                  {
                     chunkLength=encoded.charAt(position);
                     break;
                  }
                  string=decoded;
                  log=LogManager.getLogger(UdpPortLogic.class.getName());
                  break readChunks;
               default:
                  decoded[count++]=value;
                  if((position+=chunkLength)<encodedLength)
                  {
                     chunkLength=encoded.charAt(position);
                     continue readChunks;
                  }
                  encoded="\u000eX\u0007\t\u0006H\t@[\u0002\u0006\n_\u0007\\R\u0002\u0011FU\u0007\\\u0006S\u0018FU\b\u001c\u0004H\u0011BY\u0016Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cX\tF]\u0005\u0013AY\n_\u0007\\R\u0002\u0011FU\u0007\\\n_\u0007\\R\u0002\u0011FU\u0007\\\bI\fBc\u0017\u001d@H\u0014Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001c_\u0007\\Z\u000e\u0015\bR\rFZ\u000b\u001dE\u0005\u0016Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cX\tF]\u0005\u0013AY\u0013E\u0011KEJ?\u007f\u0011\fV\u001c/:\bQ\u0005\bO\u0014\u001dz\t[P\u0002\u0016\u0012H\u0007\u0012X\u0002\u001eWH\r\u0012H\u000f\u0017\u0012i,b\u001c\u0017\u001d@H\u0004J\u0001WK\u000bI\fBl\b\u0000Fp\u0001AH\u0004J\u0001WK\tO\u0007@H(\u0000VY\u001a\u0000\u0006I\u0018V]\u0013\u0017\u0000\u001cz\t[P\u0002\u0016\u0012H\u0007\u0012P\u000e\u0001F\u001c\u001cZYG'vlHBS\u0015\u0006A\tO\u0007@H(\u0000VY\u001a\nO\u0007@H$\u001d^I\u0005\\\u0006X\r^Y\u0013\u0017\u0007]\fVN\u0002\u0001A\n_\u0007\\R\u0002\u0011FU\u0007\\\u0006L\u0004G[\u000e\u001c\u0007]\fVN\u0002\u0001A\u0002\u001bA\nO\u0007@H$\u001d^I\u0005\\\rY\u0010FY\t\u0001[S\u0006tN\b\u001f\u000bu&wh83fs&\u001a\u001b\u0003]\fV\tY\u0010FY\t\u0001[S\u0006\u0004P\u0001AH\t_\u0007^P\u0002\u0011FS\u001a\u001az\t[P\u0002\u0016\u0012H\u0007\u0012]\u0003\u0016\u0012H\u0000W\u001c26b\u001c\u0018]N\u0013\t_\u0007^P\u0002\u0011FS\u001a\u0011Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001c]\fV\u0006O\u0011AP\b\u0015\u0007R\rFZ\u000b\u001dE\u0004L\u0007@H\u0007J\u0005mR\u0006\u001fW\u0004P\u0001AH\u0005]\u0018BP\u001e\u0004H\u0011BY\nH\t@[\u0002\u0006tN\u0007_\u000b]\fVN\u0002\u0001Az\u001a]Q\u0000\u0005V\u000e^S\u0010\u00000z\t[P\u0002\u0016\u0012H\u0007\u0012K\u0015\u001bFYHFT\u0002RQS\u0004^Y\u0004\u0006]NHQS\t\u0014[[\u001d@]\u0013\u001b]RHTU\u000b\u0017\u0006R\t_Y(\u0002\u0004Q\u0007VY\u0006]\u000bFU\b\u001c\bR\t_Y!\u0000]Q\u0004H\u0011BY\u001dz\t[P\u0002\u0016\u0012H\u0007\u0012I\u0017\u0016SH\r\u0012H\u000f\u0017\u0012i,b\u001c\u0017\u001d@H\u0013E\u0011KEJ?\u007f\u0011\fV\u001c/:\bQ\u0005\bO\u0014\u0000\u0006N\r^S\u0006\u0016\u0014Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cS\u0018FU\b\u001c";
                  encodedLength="\u000eX\u0007\t\u0006H\t@[\u0002\u0006\n_\u0007\\R\u0002\u0011FU\u0007\\\u0006S\u0018FU\b\u001c\u0004H\u0011BY\u0016Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cX\tF]\u0005\u0013AY\n_\u0007\\R\u0002\u0011FU\u0007\\\n_\u0007\\R\u0002\u0011FU\u0007\\\bI\fBc\u0017\u001d@H\u0014Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001c_\u0007\\Z\u000e\u0015\bR\rFZ\u000b\u001dE\u0005\u0016Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cX\tF]\u0005\u0013AY\u0013E\u0011KEJ?\u007f\u0011\fV\u001c/:\bQ\u0005\bO\u0014\u001dz\t[P\u0002\u0016\u0012H\u0007\u0012X\u0002\u001eWH\r\u0012H\u000f\u0017\u0012i,b\u001c\u0017\u001d@H\u0004J\u0001WK\u000bI\fBl\b\u0000Fp\u0001AH\u0004J\u0001WK\tO\u0007@H(\u0000VY\u001a\u0000\u0006I\u0018V]\u0013\u0017\u0000\u001cz\t[P\u0002\u0016\u0012H\u0007\u0012P\u000e\u0001F\u001c\u001cZYG'vlHBS\u0015\u0006A\tO\u0007@H(\u0000VY\u001a\nO\u0007@H$\u001d^I\u0005\\\u0006X\r^Y\u0013\u0017\u0007]\fVN\u0002\u0001A\n_\u0007\\R\u0002\u0011FU\u0007\\\u0006L\u0004G[\u000e\u001c\u0007]\fVN\u0002\u0001A\u0002\u001bA\nO\u0007@H$\u001d^I\u0005\\\rY\u0010FY\t\u0001[S\u0006tN\b\u001f\u000bu&wh83fs&\u001a\u001b\u0003]\fV\tY\u0010FY\t\u0001[S\u0006\u0004P\u0001AH\t_\u0007^P\u0002\u0011FS\u001a\u001az\t[P\u0002\u0016\u0012H\u0007\u0012]\u0003\u0016\u0012H\u0000W\u001c26b\u001c\u0018]N\u0013\t_\u0007^P\u0002\u0011FS\u001a\u0011Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001c]\fV\u0006O\u0011AP\b\u0015\u0007R\rFZ\u000b\u001dE\u0004L\u0007@H\u0007J\u0005mR\u0006\u001fW\u0004P\u0001AH\u0005]\u0018BP\u001e\u0004H\u0011BY\nH\t@[\u0002\u0006tN\u0007_\u000b]\fVN\u0002\u0001Az\u001a]Q\u0000\u0005V\u000e^S\u0010\u00000z\t[P\u0002\u0016\u0012H\u0007\u0012K\u0015\u001bFYHFT\u0002RQS\u0004^Y\u0004\u0006]NHQS\t\u0014[[\u001d@]\u0013\u001b]RHTU\u000b\u0017\u0006R\t_Y(\u0002\u0004Q\u0007VY\u0006]\u000bFU\b\u001c\bR\t_Y!\u0000]Q\u0004H\u0011BY\u001dz\t[P\u0002\u0016\u0012H\u0007\u0012I\u0017\u0016SH\r\u0012H\u000f\u0017\u0012i,b\u001c\u0017\u001d@H\u0013E\u0011KEJ?\u007f\u0011\fV\u001c/:\bQ\u0005\bO\u0014\u0000\u0006N\r^S\u0006\u0016\u0014Y\u001a@S\u0015\\GX\u0018BS\u0015\u0006\u001cS\u0018FU\b\u001c".length();
                  chunkLength='\u0004';
                  position=-1;
                  break;
            }
            seed=115;
            position++;
            chunk=encoded.substring(position,position+chunkLength);
            pass=0;
         }
      }
   }
}
