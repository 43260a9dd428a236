package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.mac.MacOUI;
import com.quadetro.netflow.device.DevInterface;
import com.quadetro.netflow.device.Device;

import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PackCircle
{
  private static Logger logger=LogManager.getLogger(PackCircle.class.getName());
  public int no, gen;
  public long id;
  public String key, ipAddr, wa;
  public byte ipVer;
  public String name, alias, desc, type;
  public Object o;
  public byte font_size;
  public String color, group;
  public double value;
  public String[] extras= new String[] {"", "", "", "" };
  public String periodFrom, periodTo;
  public String srcItf, dstItf;
  public Hashtable<String, PackCircle> childMap;
  public boolean hasAddedChild= false;
  public PackCircle () {
    no= -1; gen= -1;
    id= 0;
    key= null; ipAddr= null; wa= ""; ipVer= -1; name= null; alias= null; desc= null; type= null;
    o= null;
    font_size= 12;
    color= strings[2];
    group= null;
    value= 0;
    periodFrom= strings[56]; periodTo= strings[30];
    srcItf= ""; dstItf= "";
    childMap= null; }
  public PackCircle (int no, int gen, long id, String key, String ipAddr, byte ipVer, String name, String alias,
                     String desc, String type, Object o, String color, double value) {
    this.no= no; this.gen= gen;
    this.id= id;
    this.key= key; this.ipAddr= null; this.wa= ""; this.ipVer= ipVer; this.name= name; this.alias= alias;
    this.desc= desc; this.type= type;
    this.o= o;
    this.font_size= 10;
    this.color= color; this.group= null;
    this.value= value;
    childMap= new Hashtable<String, PackCircle> (); }
  public PackCircle (int no, int gen, long id, String key, String ipAddr, byte ipVer, String name, String alias,
                     String desc, String type, Object o, byte font_size, String color, double value) {
    this.no= no; this.gen= gen;
    this.id= id;
    this.key= key; this.ipAddr= ipAddr; this.wa= ""; this.ipVer= ipVer; this.name= name; this.alias= alias;
    this.desc= desc; this.type= type;
    this.o= o;
    this.font_size= font_size;
    this.color= color; this.group= null;
    this.value= value;
    childMap= new Hashtable<String, PackCircle> (); }
  private static final String strings[]= decrypt_strings ();
  // decodes the class's string table from two encoded blocks
  private static String[] decrypt_strings () {
    String a[]= new String [70];
    int count= 0;
    String data= "\"fO\u0014!m\u0005\"pO\u0004%d]\u0016\u0007#)\u000e\u0013'}\u0005\u000b\"fO\u00190x(ohWR\u0000\n,h\u000e\u001f(q\u0014\"pO\n\"fO\u001e%s\u0003\"pO\u0001 \u0000\t,h\u000b\u001b!gD:h\u0000\b\"fO\u00194<\\\"\u0007#sYFs|\u0002\u0010\"fO\u0014!h\u000fc/#\u0011){D:h\b,h\u001e\u0019>{D:\u0000\u0000\n\"fO\u0014!m\u0005\"pO\u0000\bo?\u0004$%|\ne\b\"fO\u0007%<\\\"\u0001\"\r,h\u000e\u0018-r\u0002r/\u0003R~E\u0010,h\u0002\u00050\\\u0007n.\u001a\u0019 j\u000e\"p\f\"fO\u00147j/t,OJf\u0007#/^Gs}T\u0007#{\u000bGs|R\u000e\"fO\u0000!l\u000fo.9\u001ff$D\u0000\u0007#r\u000eEr*\u0004\u0000\u0011\"fO\u0014!h\u000fc/,\u001c-\u007f\u0015\"pO\u0007#,\u000bG\".\u0003\u0006d/\u001b\u0019'{\u0010\"fO\u0000!l\u000fo.+\u0002+sD:h";
    int dataLength= "\"fO\u0014!m\u0005\"pO\u0004%d]\u0016\u0007#)\u000e\u0013'}\u0005\u000b\"fO\u00190x(ohWR\u0000\n,h\u000e\u001f(q\u0014\"pO\n\"fO\u001e%s\u0003\"pO\u0001 \u0000\t,h\u000b\u001b!gD:h\u0000\b\"fO\u00194<\\\"\u0007#sYFs|\u0002\u0010\"fO\u0014!h\u000fc/#\u0011){D:h\b,h\u001e\u0019>{D:\u0000\u0000\n\"fO\u0014!m\u0005\"pO\u0000\bo?\u0004$%|\ne\b\"fO\u0007%<\\\"\u0001\"\r,h\u000e\u0018-r\u0002r/\u0003R~E\u0010,h\u0002\u00050\\\u0007n.\u001a\u0019 j\u000e\"p\f\"fO\u00147j/t,OJf\u0007#/^Gs}T\u0007#{\u000bGs|R\u000e\"fO\u0000!l\u000fo.9\u001ff$D\u0000\u0007#r\u000eEr*\u0004\u0000\u0011\"fO\u0014!h\u000fc/,\u001c-\u007f\u0015\"pO\u0007#,\u000bG\".\u0003\u0006d/\u001b\u0019'{\u0010\"fO\u0000!l\u000fo.+\u0002+sD:h".length ();
    char partLength= '\n';
    int pos= -1;
    int seed= 28;
    boolean lastBlock= false;
    while (true) {
      pos++;
      char acc[]= data.substring (pos, pos+partLength).toCharArray ();
      for (int i= 0; i<acc.length; i++) {
        int mask;
        switch (i%7) {
        default: mask= 0x7a; break;
        case 0: mask= 0x1c; break; case 1: mask= 0x56; break; case 2: mask= 0x71; break;
        case 3: mask= 0x6c; break; case 4: mask= 0x58; break; case 5: mask= 0x02; break; }
        acc[i]= (char) (acc[i] ^ (seed ^ mask)); }
      a[count++]= new String (acc).intern ();
      if ((pos+= partLength) < dataLength) {
        partLength= data.charAt (pos);
        continue; }
      if (lastBlock) return a;
      data= "!eL\u001a#?_!\u0004j9\u0018E\u0006xk\u0000\u001ce'\t/k\n\u00167i\r!s\u0007/k\t\u0016)?_\tj'\u001a\u00165{\u0004`,\t/k\u001a\n7xG9k\u0004k&\u001d\u0007\u000b!eL\u0012+t\u0004pkTQ\u0001!\u0007b::\u0012%q\u0000\t/k\u0018\u0012+h\u0000!s\u0007 {\r\u0012w/\u0006\u0010!eL\u001a)_\u0004m-\u0019\u001a#i\r!s\n!eL\u001a7K\u0000qkT\u000b!eL\u001a3{,SkTQ\u0001^\u000e!eL\u0017\"k\f`,'#e'G\u0003n(\r\u000b/k\u000b\u000b3o\u0004pkT(\u0000\u0000\u0000\u000b!eL\u00145r\u0010skTQ\u0004e%\u0001\u0004\u0011!eL\u0017\"k\f`,/\u001f.|\u0016!sL\u0004&g^\u0015\u0002b:\r!eL\u0015(s\u0011P \u0014\u0016e'\u0010!eL\u0017\"k\f`, \u0012*xG9k\n!eL\u0017\"n\u0006!sL\u0007 -XAp/]\u0004j9\u0018G\f!eL\u00005~,w/LIe\t!eL\u0018\"dG9k";
      dataLength= "!eL\u001a#?_!\u0004j9\u0018E\u0006xk\u0000\u001ce'\t/k\n\u00167i\r!s\u0007/k\t\u0016)?_\tj'\u001a\u00165{\u0004`,\t/k\u001a\n7xG9k\u0004k&\u001d\u0007\u000b!eL\u0012+t\u0004pkTQ\u0001!\u0007b::\u0012%q\u0000\t/k\u0018\u0012+h\u0000!s\u0007 {\r\u0012w/\u0006\u0010!eL\u001a)_\u0004m-\u0019\u001a#i\r!s\n!eL\u001a7K\u0000qkT\u000b!eL\u001a3{,SkTQ\u0001^\u000e!eL\u0017\"k\f`,'#e'G\u0003n(\r\u000b/k\u000b\u000b3o\u0004pkT(\u0000\u0000\u0000\u000b!eL\u00145r\u0010skTQ\u0004e%\u0001\u0004\u0011!eL\u0017\"k\f`,/\u001f.|\u0016!sL\u0004&g^\u0015\u0002b:\r!eL\u0015(s\u0011P \u0014\u0016e'\u0010!eL\u0017\"k\f`, \u0012*xG9k\n!eL\u0017\"n\u0006!sL\u0007 -XAp/]\u0004j9\u0018G\f!eL\u00005~,w/LIe\t!eL\u0018\"dG9k".length ();
      partLength= '\b';
      pos= -1;
      seed= 31;
      lastBlock= true; } }
  public static final String COLORS[]= { strings[26], strings[32], strings[47], strings[66],
                                         strings[12], strings[29], strings[25] };
  public String get_ddval () {
    return ""; }
  public void setJasonData (ServletRequest request, StringBuffer sb, Hashtable<String, double[]> myTimeline,
    double minVal, double maxVal, String tab) {
    String src_attrs[]= DeviceAI.getCachedStrings ();
    int count= no;
    if (src_attrs!=null) {
      if (no<0)
        sb.append (strings[18]);
      count= childMap.size (); }
    if (count<= 0) font_size= 10;
    sb.append (""
        + "");
    String fkey= tab+(src_attrs==null? tab: (tab.equals ("")? "": "")) +no;
    sb.append (""
      + strings[37]+no+ ""
      + strings[39]+gen
      + strings[9]+fkey+ ""
      + strings[58]+group+ ""
      + strings[20]+wa+ ""
      + strings[49]+ipVer
      + strings[41]+type+ ""
      + strings[63]+font_size
      + strings[5]+color+ ""
      + strings[69]+key+ ""
    );
    boolean done= false, flowRow= false;
    if (src_attrs==null)
      flowRow= type.equals (strings[33]);
    else if (type.equals (strings[33])) {
      Device dev= ((Device) o);
      sb.append (""
        + strings[52]+dev.getDeviceIP ()+ ""
        + strings[13]+dev.getDeviceName()+ ""
        + strings[31]+dev.getDeviceAlias()+ ""
        + strings[21]
        + strings[8]
      );
      done= true; }
    else if (type.endsWith (strings[40])) {
      DevInterface itf= ((DevInterface) o);
      sb.append (""
        + strings[11]+itf.getDeviceIP ()+ ""
        + strings[64]+itf.getDeviceName()+ ""
        + strings[60]+itf.getDeviceAlias()+ ""
        + strings[3]+itf.getInterfaceNumber()+ ""
        + strings[6]+itf.getInterfaceName()+ ""
        + strings[43]+itf.getInterfaceAlias()+ ""
        + strings[17]+itf.getDescription()+ ""
        + strings[50]+itf.getItfIPv4addr()+ ""
        + strings[48]+itf.getInBandwidth()
        + strings[23]+itf.getOutBandwidth()
        + strings[44]
      );
      done= true; }
    else if (type.endsWith (strings[67]) || type.endsWith (strings[36]) || type.endsWith (strings[42])) {
      sb.append (""
        + strings[11]+ipAddr+ ""
        + strings[6]+name+ ""
        + strings[43]+alias+ ""
        + strings[65]+desc+ ""
        + strings[44]
      );
      done= true; }
    else if (type.indexOf (strings[53])>=0) {
      Hashtable ouiTable= (Hashtable) request.getAttribute (strings[19]);
      MacOUI oui= null;
      if (ouiTable != null)
        oui= (MacOUI) ouiTable.get (key);
      sb.append (""
        + strings[15]
          + strings[6]+name+ ""
          + strings[16]
      );
      if (oui != null)
        sb.append (strings[65]+oui.getOUIText()+ ""
                   + oui.getCIDR()+ strings[7]+oui.getFullName()+ "");
      else
        sb.append (strings[0]);
      sb.append (strings[44]);
      done= true; }
    else if (type.equals (strings[62])) {
      Hashtable asTable= (Hashtable) request.getAttribute (strings[45]);
      String as1= "";
      if (asTable != null)
        as1= (String) asTable.get (key);
      sb.append (""
        + strings[55]
          + strings[6]+name+ ""
          + strings[57]
          + strings[65]+as1+ ""
          + strings[44]
      );
      done= true; }
    else flowRow= type.endsWith (strings[59]);
    if (flowRow) {
      sb.append (""
        + strings[11]+ipAddr+ ""
        + strings[6]+name+ ""
        + strings[43]+alias+ ""
        + strings[65]+desc+ ""
        + strings[35]+id+ ""
        + strings[34]+periodFrom+ ""
        + strings[27]+periodTo+ ""
        + strings[68]+srcItf+ ""
        + strings[24]+dstItf+ ""
      );
      if (src_attrs!=null) done= true; }
    if (!done) {
      sb.append (""
        + strings[55]
          + strings[6]+name+ ""
          + strings[57]
          + strings[0]
          + strings[44]); }
    sb.append (strings[38]+gen
      + strings[10]
      + strings[4]
      + strings[46]+String.format (strings[1], value)
      );
    if (src_attrs!=null && extras!=null && extras.length> 0) {
      sb.append (strings[54]);
      for (int j= 0; j<extras.length; j++) {
        sb.append (""
        + (j==0? "": "")
        + ""
        + extras[j]
        + ""
       ); }
       sb.append ("");
    }
    if (src_attrs==null || childMap.size ()> 0) {
      if (src_attrs!=null) {
        hasAddedChild= false;
        sb.append (strings[22]);
        sb.append (strings[28]); }

      childMap.forEach ((nkey, pc) -> {
        String ti_src_attrs[]= DeviceAI.getCachedStrings ();
        if (ti_src_attrs!=null) { if (hasAddedChild) sb.append (""); pc.setJasonData (request, sb, myTimeline,
          minVal, maxVal, fkey); }
        hasAddedChild= true; });
      sb.append (strings[51]);
      if (src_attrs!=null) {
        sb.append ("");
        return; }
    }
    sb.append (""
      + strings[14]+String.format (strings[61], value)
    );
    sb.append ("");
  }
}
