package com.quadetro.digitoll.datafield;

import java.util.Hashtable;

final class FieldTransformTable extends Hashtable<String, TransField> {
    private static final String[] constants;

    // Decodes the obfuscated string table: each chunk is XOR-ed with a position key and a salt
    static  {
        String[] simpleStrings = new String[76];
        int resultLength = 0;
        String encoded = "R\u0005\u001eQBm^\u0004\nMDp\t\nMDp^9\n\u000eM\u0016RRYvZkYF\u0002\u000e-\u000e7E\nPYpA(\n\u0016\b\nPYpA(\n\u0016\u0004\u0013R@2\u0006\tPU[O8\b\u001eQB[^$\u0017\u000e\tZ\u001e\n$\u0016bE\u0006\u0002\u0006\tPU[O8\u0003\u001bRF\u0005\nPYpA\r\nMDpq;\u0017\u0015VYgA'\u0007\tPU[@.\u0011\u0004\nMDp\u0006\u001bRF[G/\u0010\tGDrG(\u0000%RDkZ$\u0006\u0015N\u0001:\u0003\u000eME\b\tPU[G;\u0013N\u0005\u001eQB[\r\u0004\nMDp\u0003\u000eME\u0006\u001eG@mM.\u0001R\u0006\tPUjK?\b\nPYpA(\n\u0016\f\tGDrG(\u0000%RYvZ\b\tPU[^$\u0017\u000e\u0002\u001bQ\t\u001eG@mM.:\u0013F\r\u000ePWbH\"\u0006%AZe]8\u0006\u0014GB[X}\b\nPYpA(\n\u0016\t\u001eG@mM.:\u0013F\r\nPYpA(\n\u0016}Fk\\?\u0004\u0014MXa";
        int n1 = "R\u0005\u001eQBm^\u0004\nMDp\t\nMDp^9\n\u000eM\u0016RRYvZkYF\u0002\u000e-\u000e7E\nPYpA(\n\u0016\b\nPYpA(\n\u0016\u0004\u0013R@2\u0006\tPU[O8\b\u001eQB[^$\u0017\u000e\tZ\u001e\n$\u0016bE\u0006\u0002\u0006\tPU[O8\u0003\u001bRF\u0005\nPYpA\r\nMDpq;\u0017\u0015VYgA'\u0007\tPU[@.\u0011\u0004\nMDp\u0006\u001bRF[G/\u0010\tGDrG(\u0000%RDkZ$\u0006\u0015N\u0001:\u0003\u000eME\b\tPU[G;\u0013N\u0005\u001eQB[\r\u0004\nMDp\u0003\u000eME\u0006\u001eG@mM.\u0001R\u0006\tPUjK?\b\nPYpA(\n\u0016\f\tGDrG(\u0000%RYvZ\b\tPU[^$\u0017\u000e\u0002\u001bQ\t\u001eG@mM.:\u0013F\r\u000ePWbH\"\u0006%AZe]8\u0006\u0014GB[X}\b\nPYpA(\n\u0016\t\u001eG@mM.:\u0013F\r\nPYpA(\n\u0016}Fk\\?\u0004\u0014MXa".length();
        char decodeSignal = '\u0001';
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
                    encoded = " i}`|\u0014\ta%1\u001f-Y~=9\f2|\u007fI|\u0013;1kbKz\u00052kn`6\u00041v\u007fK\u0004(i{\t\u0006 i}`|\u0014\u00072l`Rt\u0002'\t1kbKz\u000013m\u00051kbKz\u00052kn`U\b%jy`e\u001f,5\u00062kn`|\u0000\u0001b\u00072|\u007fI|\u0013;\u0004(i{\t\u00052kn^f\u0005%jy`6\u0002 j\u00041v\u007fK\u00072knOz\u0002*\u00052knVe\u0006%jy`|\u0000\u0003 ua\u00035v~\u00055vy^y\u0016ii\u007fPa\u001f=.u-\u0003)Pfh9q\u001fe\u001f,5\b2kn`e\u001f,5\u00041v\u007fK\u0004(i{\t\t%|{Vv\u0015\u0001(}\n2kn`{\u0015*\u001eo9\b%jy`|\u0000(u\b1kbKz\u00131-\u0006/|y`cF\b1kbKz\u00131-\b1kbKz\u00131-\u0007%jyOz\u0002*";
                    n1 = " i}`|\u0014\ta%1\u001f-Y~=9\f2|\u007fI|\u0013;1kbKz\u00052kn`6\u00041v\u007fK\u0004(i{\t\u0006 i}`|\u0014\u00072l`Rt\u0002'\t1kbKz\u000013m\u00051kbKz\u00052kn`U\b%jy`e\u001f,5\u00062kn`|\u0000\u0001b\u00072|\u007fI|\u0013;\u0004(i{\t\u00052kn^f\u0005%jy`6\u0002 j\u00041v\u007fK\u00072knOz\u0002*\u00052knVe\u0006%jy`|\u0000\u0003 ua\u00035v~\u00055vy^y\u0016ii\u007fPa\u001f=.u-\u0003)Pfh9q\u001fe\u001f,5\b2kn`e\u001f,5\u00041v\u007fK\u0004(i{\t\t%|{Vv\u0015\u0001(}\n2kn`{\u0015*\u001eo9\b%jy`|\u0000(u\b1kbKz\u00131-\u0006/|y`cF\b1kbKz\u00131-\b1kbKz\u00131-\u0007%jyOz\u0002*".length();
                    decodeSignal = '\u0006';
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
