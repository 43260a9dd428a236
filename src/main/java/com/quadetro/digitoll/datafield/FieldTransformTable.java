package com.quadetro.digitoll.datafield;

import java.util.Hashtable;

final class FieldTransformTable extends Hashtable<String, TransField> {
    private static final String[] constants;

    // Decodes the obfuscated string table: each chunk is XOR-ed with a position key and a salt
    static  {
        String[] simpleStrings = new String[76];
        int resultLength = 0;
        String encoded = "";
        int n1 = "".length();
        char decodeSignal = '\u0015';
        int index = -1;
        outer:
        while (true) {
            int salt = 1;
            index++;
            String substring = encoded.substring( index,  index + decodeSignal);
            int mode = -1;
            while (true) {
                char[] chars = substring.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    int key;
                    switch (i % 7) {
                        case 0:
                            key = 123;
                            break;
                        case 1:
                            key = 35;
                            break;
                        case 2:
                            key = 55;
                            break;
                        case 3:
                            key = 5;
                            break;
                        case 4:
                            key = 47;
                            break;
                        case 5:
                            key = 74;
                            break;
                        default:
                            key = 100;
                            break;
                    }
                    chars[i] = (char) (chars[i] ^ (salt ^ key));
                }
                String value = new String(chars).intern();
                simpleStrings[resultLength++] = value;
                index += decodeSignal;
                if (mode == 0) {
                    if (index >= n1) {
                        constants = simpleStrings;
                        break outer;
                    }
                    decodeSignal = encoded.charAt(index);
                } else {
                    if (index < n1) {
                        decodeSignal = encoded.charAt(index);
                        continue outer;
                    }
                    encoded = "";
                    n1 = "".length();
                    decodeSignal = '\u0012';
                    index = -1;
                }
                salt = 58;
                index++;
                substring = encoded.substring( index,  index + decodeSignal);
                mode = 0;
            }
        }
    }

    FieldTransformTable() {
        TransField transField = new TransField();
        transField.transField = constants[50];
        transField.transField4 = constants[20];
        transField.transField6x = constants[48].replace( constants[18],  constants[53]);
        transField.transField6y = constants[55].replace( constants[51],  constants[67]);
        put( constants[59],  transField);

        TransField transField2 = new TransField();
        transField2.transField = constants[60];
        transField2.transField4 = constants[70];
        transField2.transField6x = constants[41].replace( constants[51],  constants[43]);
        transField2.transField6y = constants[21].replace( constants[51],  constants[6]);
        put( constants[1],  transField2);

        TransField transField3 = new TransField();
        transField3.transField = constants[14];
        transField3.transField4 = constants[69];
        transField3.transField6x = constants[41].replace( constants[51],  constants[72]);
        transField3.transField6y = constants[21].replace( constants[51],  constants[33]);
        put( constants[26],  transField3);

        TransField transField4 = new TransField();
        transField4.transField = constants[7];
        transField4.transField4 = constants[10];
        transField4.transField6x = constants[41].replace( constants[51],  constants[56]);
        transField4.transField6y = constants[21].replace( constants[51],  constants[30]);
        put( constants[54],  transField4);

        TransField transField5 = new TransField();
        transField5.transField = constants[65];
        transField5.transField4 = constants[29];
        transField5.transField6x = constants[41].replace( constants[51],  constants[57]);
        transField5.transField6y = constants[21].replace( constants[51],  constants[22]);
        put( constants[58],  transField5);

        TransField transField6 = new TransField();
        transField6.transField = constants[8];
        transField6.transField4 = constants[49];
        transField6.transField6x = constants[41].replace( constants[51],  constants[2]);
        transField6.transField6y = constants[21].replace( constants[51],  constants[71]);
        put( constants[75],  transField6);

        TransField transField7 = new TransField();
        transField7.transField = "";
        transField7.transField4 = "";
        transField7.transField6x = "";
        transField7.transField6y = "";
        put( constants[37],  transField7);

        TransField transField8 = new TransField();
        transField8.transField = constants[73];
        transField8.transField4 = constants[34];
        transField8.transField6y = constants[27];
        put( constants[5],  transField8);

        TransField transField9 = new TransField();
        transField9.transField = constants[62];
        transField9.transField4 = constants[19];
        transField9.transField6y = constants[32];
        put( constants[23],  transField9);

        TransField transField10 = new TransField();
        transField10.transField = constants[35];
        transField10.transField4 = constants[31];
        transField10.transField6y = constants[68];
        put( constants[24],  transField10);

        TransField transField11 = new TransField();
        transField11.transField = "";
        transField11.transField4 = "";
        transField11.transField6x = "";
        transField11.transField6y = "";
        put( constants[61],  transField11);

        TransField transField12 = new TransField();
        transField12.transField = constants[16];
        transField12.transField4 = constants[38];
        transField12.transField6y = constants[44];
        put( constants[11],  transField12);

        TransField transField13 = new TransField();
        transField13.transField = constants[15];
        transField13.transField4 = constants[66];
        transField13.transField6x = constants[41].replace( constants[51],  constants[22]);
        transField13.transField6y = constants[21].replace( constants[51],  constants[22]);
        put( constants[42],  transField13);

        TransField transField14 = new TransField();
        transField14.transField = constants[47];
        transField14.transField4 = constants[74];
        transField14.transField6x = constants[41].replace( constants[51],  constants[71]);
        transField14.transField6y = constants[21].replace( constants[51],  constants[71]);
        put( constants[12],  transField14);

        TransField transField15 = new TransField();
        transField15.transField = "";
        transField15.transField4 = "";
        transField15.transField6x = "";
        transField15.transField6y = "";
        put( constants[63],  transField15);

        TransField transField16 = new TransField();
        transField16.transField = constants[28];
        transField16.transField4 = constants[66];
        transField16.transField6x = constants[41].replace( constants[51],  constants[22]);
        transField16.transField6y = constants[21].replace( constants[51],  constants[22]);
        put( constants[52],  transField16);

        TransField transField17 = new TransField();
        transField17.transField = constants[17];
        transField17.transField4 = constants[74];
        transField17.transField6x = constants[41].replace( constants[51],  constants[71]);
        transField17.transField6y = constants[21].replace( constants[51],  constants[71]);
        put( constants[40],  transField17);

        TransField transField18 = new TransField();
        transField18.transField = "";
        transField18.transField4 = "";
        transField18.transField6x = "";
        transField18.transField6y = "";
        put( constants[45],  transField18);

        TransField transField19 = new TransField();
        transField19.transField = constants[13];
        transField19.transField4 = constants[4];
        transField19.transField6x =  constants[0] +  constants[41].replace( constants[51],  constants[22]) +  constants[39] +  constants[41].replace( constants[51],  constants[71]) + "";
        transField19.transField6y =  constants[25] +  constants[21].replace( constants[51],  constants[22]) +  constants[9] +  constants[21].replace( constants[51],  constants[71]) + "";
        put( constants[3],  transField19);

        TransField transField20 = new TransField();
        transField20.transField = constants[36];
        transField20.transField4 = constants[64];
        transField20.transField6x =  constants[25] +  constants[41].replace( constants[51],  constants[71]) +  constants[9] +  constants[41].replace( constants[51],  constants[22]) + "";
        transField20.transField6y =  constants[25] +  constants[21].replace( constants[51],  constants[71]) +  constants[9] +  constants[21].replace( constants[51],  constants[22]) + "";
        put( constants[46],  transField20);
    }
}
