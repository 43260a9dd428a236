package com.quadetro.quadetro.ai;

public class ThreatIP_PairSub extends ThreatInfo {
  public String threatIPaddr= null;
  public String threatIPdomain= null;
  public AccessedIPSub threatObj= null;
  public String affectIPaddr= null;
  public String affectIPdomain= null;
  public ActiveIntIPSub affectObj= null;
  public String protocolName= "";
  public String portName= "";
  public long occurs= 0;
  public String generated, localUpdated;
  public ThreatIP_PairSub () { generated= strings[1]; localUpdated= strings[0]; }
  private static final String strings[]= decrypt_strings ();
  // decodes the class's string table
  private static String[] decrypt_strings () {
    String a[]= new String [2];
    int count= 0;
    String data= "/[H\ng\u000fL2[H\u001az\u000fF/[B\nz\u0013/[H\ng\u000fL2[H\u001az\u000fF/[B\nz";
    int dataLength= "/[H\ng\u000fL2[H\u001az\u000fF/[B\nz\u0013/[H\ng\u000fL2[H\u001az\u000fF/[B\nz".length ();
    char partLength= '\u0013';
    int pos= -1;
    while (true) {
      pos++;
      char acc[]= data.substring (pos, pos+partLength).toCharArray ();
      for (int i= 0; i<acc.length; i++) {
        int mask;
        switch (i%7) {
        default: mask= 0x07; break;
        case 0: mask= 0x64; break; case 1: mask= 0x10; break; case 2: mask= 0x03; break;
        case 3: mask= 0x41; break; case 4: mask= 0x31; break; case 5: mask= 0x44; break; }
        acc[i]= (char) (acc[i] ^ (123 ^ mask)); }
      a[count++]= new String (acc).intern ();
      if ((pos+= partLength) < dataLength) {
        partLength= data.charAt (pos);
        continue; }
      return a; } }
}
