package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

public class ProtocolDao {

    /**
     * the type of the database server
     */
    private int serverType = 0;

    /**
     * the connection of the database
     */
    private Connection connection ;

    private Exception lastException;

    private String errorMessage;

    private static Logger logger = LogManager.getLogger(ProtocolDao.class.getName());

    private static final String[] STRINGS;

    static {
        // decodes the string table
        String[] decoded = new String[86];
        int count = 0;
        String encoded = "{\u001d\u000eEG-8(\u001e\r\b\u0014\t\u000b\u001d\u000eF[bw7O\t\u000b\u001d\u000eF[bw7O\u000e\b*-wwU8qO'`{L8`\b*-wwU8+\u001d\u000eF[bw70\bV\u0018!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q-8?\n\u0012QFhh/\u0006\u000e\\\u0018!k5\u000e\u0011A\\nl\u0004\u001b\b_Q!^\t ,\u0012Dsw/\u0000\u0002]X!W\t+$`\u0014CA{\u001f\u0013]@n{4\u0003>[P\r(\u0001\u0000BGiw/0\u0015[Yd\u001f\u001d\u000e\b^Qe8/\u0000AVQm}/\nAF\\d8+\u001d\u000eF[bw7UA\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaO\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m82\u000b)\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\fB[sy)\u0016AFQrl{\u001b\u0000PXd2\u0018=$s`D8\u000f*,b{SY\t6AfuCT\u001eO\u0011@[uw8\u0000\rm@du+OIFQrl\u0004\u0006\u0005\u0012}OLr\u001d\u001d\u000e\b^Qe8/\u0000AQXnk>O\u0015ZQ!k/\u000e\u0015WYdv/\u0005/\u0000\u0015SX\u001f\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!h)\u0000\u0015]Wnt(UA8\b*-wwU8+\u001d\u000eF[bw70\bV\u0014GJ\u0014\"ABFnl4\f\u000e^\u0014VP\u001e=$\u0012Dsw/\u0000\u0002]X^v:\u0002\u0004\u0012\t!'\"\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m85\u000e\fW\u000e!\u000b?\n\u0012QFhh/\u0006\u000e\\\u001b\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m\r+\u001d\u000eF[bw70\u000fSYd\u0002wO\u0002|F\u000b?\n\u0012QFhh/\u0006\u000e\\\u001d\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!{4\u0003\u0014_Zr\"{\u001d\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m\"{\u000fwO\u0011@[uw8\u0000\rm]e\"{T\b*-wwU8\u0018 4|`)2rO a\u0014uy9\u0003\u0004mWnm5\u001bAtfNU{\u0006\u000fT[su:\u001b\b]Z^k8\u0007\u0004_U/l:\r\rWG!O\u0013*3w\u0014uy9\u0003\u0004mGbp>\u0002\u0000\u0012\t!?\nwO\u0013WGtt/UA\n{ 3vqS8\u00196AL\u000e?%s`D8+\u001d\u000eF[bw7O2w`!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q!%{PM\u0012Pdk8\u001d\bB@hw5O\\\u0012\u000b!O\u0013*3w\u0014qj4\u001b\u000eQ[mG2\u000bA\u000f\u0014>O\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[m8s\u001f\u0013]@n{4\u0003>[P-8+\u001d\u000eF[bw70\u000fSYd4{\u000b\u0004AWsq+\u001b\b]Z(8\r.-gqR8sPM\u0012\u000b-8dF\nwO\u0013WGtt/UA\u001c\u001d\u000e\b^Qe8/\u0000ASPe8/\u0007\u0004\u0012Dsw/\u0000\u0002]X;8\u00102\u0001\u0012WFul>\u001c\u0015\u0012Gu}+O\u000b+\u001d\u000eF[bw70\bV\u001f\u001d\u000e\b^Qe8/\u0000A@Ao8/\u0007\u0004\u0012]ok>\u001d\u0015\u0012@dk/UA\u001d\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!h)\u0000\u0015]Wnt(\u001b\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!{4\u0003\u0014_Zr*\u001f*-w`D8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\u001e\u001d\u000e\b^Qe8/\u0000AQXnk>O\u0015ZQ!j>\u001c\u0014^@!k>\u001bK\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013`|?\n\u0005\u0015\u001d\u001f\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\u0012F\u0014uy9\u0003\u0004-\b*-wwU8\u0018 4|`)2rO a\u0014uw/\u000e\r\u0012rSW\u0016O\u0011@[uw8\u0000\r\u0012cI]\t*A\r+\u001d\u000eF[bw70\u000fSYd \u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m85\u000e\fW\u001a\u001d\u000e\b^Qe8/\u0000ASPe8/\u0007\u0004\u0012Dsw/\u0000\u0002]X\u0018\u000f\n\fB[sy)\u0016AFUct>O\u0007[Xm}?UA\u001c\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mk\u0019\u001f*-w`D8\u001d=.\u007f\u0014qj4\u001b\u000eQ[mG/\n\u0012F\u001d\u001d\u000e\b^Qe8/\u0000A@Ao8/\u0007\u0004\u0012]ok>\u001d\u0015\u0012@dk/\u000fwO\u0011@[uw8\u0000\rm]e\"{\u000f\u0012\u0001\u0012WFu8/\n\u0012F\u0014nv{+\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\fB[sy)\u0016AFQrl{\u001b\u0000PXd\"{\t\u0018\u0000\rGYokaO\u000b+\u001d\u000eF[bw70\bV\u001f\u001d\u000e\b^Qe8/\u0000AGDey/\nAF\\d8+\u001d\u000eF[bw7UA.\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[mG/\n\fB\u0014)l>\u001c\u0015m]e1{9 ~aDK{GP\u001b\bwO\u000fSYd\"{\u001d\u001d\u000e\b^Qe8/\u0000AGDey/\nAF\\d8+\u001d\u000eF[bw7.\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[mG/\n\u0012F\u0014)l>\u001c\u0015m]e1{9 ~aDK{GP\u001b\u001d\u001d\u000e\b^Qe8/\u0000AVQm}/\nAF\\d8+\u001d\u000eF[bw7\u0014\u000f\n\u0012F\u0014uy9\u0003\u0004\u0012Ws}:\u001b\u0004V\u000e!\u000b/\u000e\u0003^Q^{4\u001a\u000fF\r\u0012\u0001\u0012WFu8/\n\u0012F\u000e!\u0019\u000f\n\fB[sy)\u0016AFUct>O\u0002@Q`l>\u000b[\u0012\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaOL\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013e}7\n\u0015WP!\u0007wO\u0012CX;8R\b*-wwU8+\u001d\u000eF[bw70\bV\u0018!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q-8?\n\u0012QFhh/\u0006\u000e\\\u0018!k5\u000e\u0011A\\nl\u0004\u001b\b_Q!^\t ,\u0012Dsw/\u0000\u0002]X!O\u0013*3w\u0014\nwO\u0013WGtt/UA!\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\u0012F\u0014uy9\u0003\u0004\b\u0014\r(\u0001\u0000BGiw/0\u0015[YdT\b*-wwU8+\u001d\u000eF[bw70\u000fSYd4{\u000b\u0004AWsq+\u001b\b]Z-8(\u0001\u0000BGiw/0\u0015[Yd8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\nwO\u0013WGtt/UA\u000e\u000f\u000e\u0003^Qr8=\u0000\u0014\\P;8\bwO\u000fSYd\"{\u0010wO\u0014BP`l>O\u0002]AolaO\u000f{\u000e\r@Q`|\"O\u0004J]rl(\u000f{\u000b\u000eWG!v4\u001bAWLhk/6\u0018=$s`D8\u000f.#~q!Q\u001dO/}`!]\u0003&2fg!h)\u0000\u0015]Wnt\u0004\u001b\u0004A@!0/\n\u0012Fkh|{&/f\u001d8\b*-wwU8+\u001d\u000eF[bw70\u000fSYd8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\u0014|O |p!l:\r\rWkoy6\nA\u000f\u0014& \u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m82\u000b[\u0012M\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013th?\u000e\u0015WP&1\u00102\u0001\u0012WFul>\u001c\u0015\u0012Gu}+O\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaO";
        int length = "{\u001d\u000eEG-8(\u001e\r\b\u0014\t\u000b\u001d\u000eF[bw7O\t\u000b\u001d\u000eF[bw7O\u000e\b*-wwU8qO'`{L8`\b*-wwU8+\u001d\u000eF[bw70\bV\u0018!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q-8?\n\u0012QFhh/\u0006\u000e\\\u0018!k5\u000e\u0011A\\nl\u0004\u001b\b_Q!^\t ,\u0012Dsw/\u0000\u0002]X!W\t+$`\u0014CA{\u001f\u0013]@n{4\u0003>[P\r(\u0001\u0000BGiw/0\u0015[Yd\u001f\u001d\u000e\b^Qe8/\u0000AVQm}/\nAF\\d8+\u001d\u000eF[bw7UA\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaO\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m82\u000b)\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\fB[sy)\u0016AFQrl{\u001b\u0000PXd2\u0018=$s`D8\u000f*,b{SY\t6AfuCT\u001eO\u0011@[uw8\u0000\rm@du+OIFQrl\u0004\u0006\u0005\u0012}OLr\u001d\u001d\u000e\b^Qe8/\u0000AQXnk>O\u0015ZQ!k/\u000e\u0015WYdv/\u0005/\u0000\u0015SX\u001f\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!h)\u0000\u0015]Wnt(UA8\b*-wwU8+\u001d\u000eF[bw70\bV\u0014GJ\u0014\"ABFnl4\f\u000e^\u0014VP\u001e=$\u0012Dsw/\u0000\u0002]X^v:\u0002\u0004\u0012\t!'\"\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m85\u000e\fW\u000e!\u000b?\n\u0012QFhh/\u0006\u000e\\\u001b\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m\r+\u001d\u000eF[bw70\u000fSYd\u0002wO\u0002|F\u000b?\n\u0012QFhh/\u0006\u000e\\\u001d\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!{4\u0003\u0014_Zr\"{\u001d\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m\"{\u000fwO\u0011@[uw8\u0000\rm]e\"{T\b*-wwU8\u0018 4|`)2rO a\u0014uy9\u0003\u0004mWnm5\u001bAtfNU{\u0006\u000fT[su:\u001b\b]Z^k8\u0007\u0004_U/l:\r\rWG!O\u0013*3w\u0014uy9\u0003\u0004mGbp>\u0002\u0000\u0012\t!?\nwO\u0013WGtt/UA\n{ 3vqS8\u00196AL\u000e?%s`D8+\u001d\u000eF[bw7O2w`!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q!%{PM\u0012Pdk8\u001d\bB@hw5O\\\u0012\u000b!O\u0013*3w\u0014qj4\u001b\u000eQ[mG2\u000bA\u000f\u0014>O\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[m8s\u001f\u0013]@n{4\u0003>[P-8+\u001d\u000eF[bw70\u000fSYd4{\u000b\u0004AWsq+\u001b\b]Z(8\r.-gqR8sPM\u0012\u000b-8dF\nwO\u0013WGtt/UA\u001c\u001d\u000e\b^Qe8/\u0000ASPe8/\u0007\u0004\u0012Dsw/\u0000\u0002]X;8\u00102\u0001\u0012WFul>\u001c\u0015\u0012Gu}+O\u000b+\u001d\u000eF[bw70\bV\u001f\u001d\u000e\b^Qe8/\u0000A@Ao8/\u0007\u0004\u0012]ok>\u001d\u0015\u0012@dk/UA\u001d\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!h)\u0000\u0015]Wnt(\u001b\u001d\u000e\b^Qe8/\u0000AQ[tv/O\u0015ZQ!{4\u0003\u0014_Zr*\u001f*-w`D8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\u001e\u001d\u000e\b^Qe8/\u0000AQXnk>O\u0015ZQ!j>\u001c\u0014^@!k>\u001bK\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013`|?\n\u0005\u0015\u001d\u001f\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\u0012F\u0014uy9\u0003\u0004-\b*-wwU8\u0018 4|`)2rO a\u0014uw/\u000e\r\u0012rSW\u0016O\u0011@[uw8\u0000\r\u0012cI]\t*A\r+\u001d\u000eF[bw70\u000fSYd \u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m85\u000e\fW\u001a\u001d\u000e\b^Qe8/\u0000ASPe8/\u0007\u0004\u0012Dsw/\u0000\u0002]X\u0018\u000f\n\fB[sy)\u0016AFUct>O\u0007[Xm}?UA\u001c\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mk\u0019\u001f*-w`D8\u001d=.\u007f\u0014qj4\u001b\u000eQ[mG/\n\u0012F\u001d\u001d\u000e\b^Qe8/\u0000A@Ao8/\u0007\u0004\u0012]ok>\u001d\u0015\u0012@dk/\u000fwO\u0011@[uw8\u0000\rm]e\"{\u000f\u0012\u0001\u0012WFu8/\n\u0012F\u0014nv{+\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\fB[sy)\u0016AFQrl{\u001b\u0000PXd\"{\t\u0018\u0000\rGYokaO\u000b+\u001d\u000eF[bw70\bV\u001f\u001d\u000e\b^Qe8/\u0000AGDey/\nAF\\d8+\u001d\u000eF[bw7UA.\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[mG/\n\fB\u0014)l>\u001c\u0015m]e1{9 ~aDK{GP\u001b\bwO\u000fSYd\"{\u001d\u001d\u000e\b^Qe8/\u0000AGDey/\nAF\\d8+\u001d\u000eF[bw7.\u0012!2wfU8\u0012!5}\u0014qj4\u001b\u000eQ[mG/\n\u0012F\u0014)l>\u001c\u0015m]e1{9 ~aDK{GP\u001b\u001d\u001d\u000e\b^Qe8/\u0000AVQm}/\nAF\\d8+\u001d\u000eF[bw7\u0014\u000f\n\u0012F\u0014uy9\u0003\u0004\u0012Ws}:\u001b\u0004V\u000e!\u000b/\u000e\u0003^Q^{4\u001a\u000fF\r\u0012\u0001\u0012WFu8/\n\u0012F\u000e!\u0019\u000f\n\fB[sy)\u0016AFUct>O\u0002@Q`l>\u000b[\u0012\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaOL\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013e}7\n\u0015WP!\u0007wO\u0012CX;8R\b*-wwU8+\u001d\u000eF[bw70\bV\u0018!h)\u0000\u0015]Wnt\u0004\u0001\u0000_Q-8?\n\u0012QFhh/\u0006\u000e\\\u0018!k5\u000e\u0011A\\nl\u0004\u001b\b_Q!^\t ,\u0012Dsw/\u0000\u0002]X!O\u0013*3w\u0014\nwO\u0013WGtt/UA!\u001d\u000e\b^Qe8/\u0000AQFdy/\nAF\\d8/\n\u0012F\u0014uy9\u0003\u0004\b\u0014\r(\u0001\u0000BGiw/0\u0015[YdT\b*-wwU8+\u001d\u000eF[bw70\u000fSYd4{\u000b\u0004AWsq+\u001b\b]Z-8(\u0001\u0000BGiw/0\u0015[Yd8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\nwO\u0013WGtt/UA\u000e\u000f\u000e\u0003^Qr8=\u0000\u0014\\P;8\bwO\u000fSYd\"{\u0010wO\u0014BP`l>O\u0002]AolaO\u000f{\u000e\r@Q`|\"O\u0004J]rl(\u000f{\u000b\u000eWG!v4\u001bAWLhk/6\u0018=$s`D8\u000f.#~q!Q\u001dO/}`!]\u0003&2fg!h)\u0000\u0015]Wnt\u0004\u001b\u0004A@!0/\n\u0012Fkh|{&/f\u001d8\b*-wwU8+\u001d\u000eF[bw70\u000fSYd8\u001d=.\u007f\u0014qj4\u001b\u000eQ[m8\f'$`q!h)\u0000\u0015]Wnt\u0004\u0006\u0005\u0012\t!'\u0014|O |p!l:\r\rWkoy6\nA\u000f\u0014& \u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[m82\u000b[\u0012M\u0012!2wfU8\u0012!5}\u0014bw5\t\bUkbp:\u0001\u0006W\u0014)l:\r\rWkoy6\nM\u0012Pdl:\u0006\r\u001b\u0014WY\u0017:$a\u0014)?+\u001d\u000eF[bw7HM\u0012\u0013th?\u000e\u0015WP&1\u00102\u0001\u0012WFul>\u001c\u0015\u0012Gu}+O\u001e\u001d\u000e\b^Qe8/\u0000A@Q`|{\u001b\tW\u0014qj4\u001b\u000eQ[mkaO".length();
        char partLength = '\f';
        int pos = -1;
        int key = 34;
        boolean lastBlock = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + partLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 121;
                        break;
                    case 1:
                        mask = 77;
                        break;
                    case 2:
                        mask = 67;
                        break;
                    case 3:
                        mask = 16;
                        break;
                    case 4:
                        mask = 22;
                        break;
                    case 5:
                        mask = 35;
                        break;
                    default:
                        mask = 58;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < length) {
                partLength = encoded.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            encoded = "d<7`bJ'";
            length = "d<7`bJ'".length();
            partLength = '\u0007';
            pos = -1;
            key = 61;
            lastBlock = true;
        }
        STRINGS = decoded;
    }

    public void setDataSourceConnection(Connection conn){
        connection = conn;
    }

    public void setServerType(int type){
        serverType =type;
    }

    public void addProtocol(int id, String name, String description) throws DigitollException {
        boolean debug = AccessCheck.debug();
        if (getProtocol(id) != null) {
            throw new DigitollException(STRINGS[2] + id + STRINGS[76]);
        }
        PreparedStatement pst = null;
        lastException = null;
        String sql = STRINGS[29];
        try {
            pst = connection.prepareStatement(sql);
            pst.setInt(1, id);
            pst.setString(2, name);
            pst.setString(3, description);
            int retCode = pst.executeUpdate();
            pst.close();

            // server type 1 runs a follow-up statement after a change
            if (!debug && retCode > 0 && serverType == 1) {
                sql = STRINGS[39];
                pst = connection.prepareStatement(sql);
                pst.executeUpdate();
            }
            pst.close();
        } catch (SQLException ex) {
            logger.fatal(STRINGS[31] + sql + STRINGS[49] + id + STRINGS[74] + name);
            lastException = ex;
            errorMessage = STRINGS[44];
        }
        closeStatement(pst);
        checkError();
    }

    public Protocol getProtocol(int id) throws DigitollException {
        PreparedStatement pst = null;
        boolean enabled = AccessCheck.enabled();
        ResultSet rs = null;
        lastException = null;
        String sql = STRINGS[71];
        Protocol protocol = null;
        try {
            pst = connection.prepareStatement(sql);
            pst.setInt(1, id);
            rs = pst.executeQuery();
            if (!enabled || rs.next()) {
                String name = rs.getString(STRINGS[18]);
                String protocolCode = rs.getString(STRINGS[16]);
                String description = rs.getString(STRINGS[5]);
                protocol = new Protocol(id, name, protocolCode, description);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[23] + sql + STRINGS[24] + id);
            lastException = ex;
            errorMessage = STRINGS[17];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return protocol;
    }

    public String getProtocolName(int id) throws DigitollException {
        PreparedStatement pst = null;
        boolean debug = AccessCheck.debug();
        ResultSet rs = null;
        lastException = null;
        String sql = STRINGS[79];
        String pn = "";
        try {
            pst = connection.prepareStatement(sql);
            pst.setInt(1, id);
            rs = pst.executeQuery();
            if (debug || rs.next()) {
                pn = rs.getString(STRINGS[18]);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[15] + sql + STRINGS[24] + id);
            lastException = ex;
            errorMessage = STRINGS[43];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return pn;
    }

    public int getProtocolID(String protocolName) throws DigitollException {
        PreparedStatement pst = null;
        ResultSet rs = null;
        lastException = null;
        boolean debug = AccessCheck.debug();
        String sql = STRINGS[14];
        int id = 0;
        try {
            pst = connection.prepareStatement(sql);
            pst.setString(1, protocolName);
            rs = pst.executeQuery();
            boolean found = rs.next();
            if (debug) {
                id = found ? 1 : 0;
            } else if (found) {
                id = rs.getInt(STRINGS[53]);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[81] + sql + STRINGS[56] + protocolName);
            lastException = ex;
            errorMessage = STRINGS[8];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return id;
    }

    public void updateProtocol(int id, String name, String description) throws DigitollException {
        boolean debug = AccessCheck.debug();
        if (getProtocol(id) == null) {
            throw new DigitollException(STRINGS[1] + id + STRINGS[77]);
        }
        PreparedStatement pst = null;
        lastException = null;
        String sql = STRINGS[28];
        try {
            pst = connection.prepareStatement(sql);
            pst.setString(1, name);
            pst.setString(2, description);
            pst.setInt(3, id);
            int retCode = pst.executeUpdate();
            pst.close();

            // server type 1 runs a follow-up statement after a change
            if (!debug && retCode > 0 && serverType == 1) {
                sql = STRINGS[82];
                pst = connection.prepareStatement(sql);
                pst.executeUpdate();
            }
            pst.close();
        } catch (SQLException ex) {
            logger.fatal(STRINGS[54] + sql + STRINGS[24] + id + STRINGS[56] + name);
            lastException = ex;
            errorMessage = STRINGS[57];
        }
        closeStatement(pst);
        checkError();
    }

    public void deleteProtocol(int id) throws DigitollException {
        PreparedStatement pst = null;
        boolean enabled = AccessCheck.enabled();
        lastException = null;
        String sql = STRINGS[37];
        try {
            pst = connection.prepareStatement(sql);
            pst.setInt(1, id);
            int retCode = pst.executeUpdate();
            pst.close();

            // server type 1 runs a follow-up statement after a change
            if (enabled && retCode > 0 && serverType == 1) {
                sql = STRINGS[65] + id + STRINGS[20];
                pst = connection.prepareStatement(sql);
                pst.executeUpdate();
            }
            pst.close();
        } catch (SQLException ex) {
            logger.fatal(STRINGS[6] + sql + STRINGS[24] + id);
            lastException = ex;
            errorMessage = STRINGS[59];
        }
        closeStatement(pst);
        checkError();
    }

    /**
     * @param connection map that receives the protocols by id, may be null
     * @return ArrayList
     * @throws DigitollException digitoll detailed exception
     */
    public ArrayList<Protocol> getAll(HashMap<Integer, Protocol> connection) throws DigitollException {
        PreparedStatement pst = null;
        boolean enabled = AccessCheck.enabled();
        ResultSet rs = null;
        lastException = null;
        ArrayList<Protocol> protocolDetails = new ArrayList<>();
        String sql = STRINGS[4];
        Protocol protocol;
        try {
            pst = this.connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = pst.executeQuery();

            while (rs.next()) {
                int id = rs.getInt(STRINGS[53]);
                String name = rs.getString(STRINGS[18]);
                String protocolCode = rs.getString(STRINGS[16]);
                String description = rs.getString(STRINGS[5]);
                protocol = new Protocol(id, name, protocolCode, description);

                protocolDetails.add(protocol);
                if (!enabled) {
                    return protocolDetails;
                }
                if (connection != null) {
                    connection.put(id, protocol);
                }
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[84] + sql);
            lastException = ex;
            errorMessage = STRINGS[46];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return protocolDetails;
    }

    /**
     * @return ArrayList
     * @throws DigitollException digitoll detailed exception
     */
    public ArrayList<Protocol> getAll(String nameFilterStartsWith, String filterField, String filterMethod, int rawstart, int rawcount) throws DigitollException {
        PreparedStatement pst = null;
        boolean enabled = AccessCheck.enabled();
        ResultSet rs = null;
        lastException = null;
        ArrayList<Protocol> details = new ArrayList<>();
        String sql = "";
        try {
            if (enabled) {
                String limitCalc = "";
                if (rawcount > 0) {
                    limitCalc = STRINGS[85] + rawstart + STRINGS[19] + rawcount;
                }
                if (!Routine.isOrderBy(filterField, filterMethod))
                    throw new SQLException("Not a column list and sort direction: " + filterField + " " + filterMethod);
                sql = STRINGS[67] + nameFilterStartsWith + STRINGS[27] + filterField + " " + filterMethod + limitCalc;
            }

            pst = connection.prepareStatement(sql,
                    ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = pst.executeQuery();
            int id;
            String name;
            while (rs.next()) {
                id = rs.getInt(STRINGS[33]);
                name = rs.getString(STRINGS[42]);
                String protocolCode = rs.getString(STRINGS[21]);
                String description = rs.getString(STRINGS[70]);
                details.add(new Protocol(id, name, protocolCode, description));
                if (!enabled) {
                    return details;
                }
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[7] + sql);
            lastException = ex;
            errorMessage = STRINGS[64] + ex.getMessage();
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return details;
    }

    public int getAllCount(String str) throws DigitollException {
        PreparedStatement pst = null;
        boolean debug = AccessCheck.debug();
        ResultSet rs = null;
        lastException = null;
        String sql = STRINGS[41] + str;
        int retCode = 0;
        try {
            pst = connection.prepareStatement(sql);
            rs = pst.executeQuery();
            boolean found = rs.next();
            if (debug) {
                retCode = found ? 1 : 0;
            } else if (found) {
                retCode = rs.getInt(STRINGS[12]);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[13] + sql);
            lastException = ex;
            errorMessage = STRINGS[35];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return retCode;
    }

    public void inserttest() throws DigitollException {
        PreparedStatement pst = null;
        lastException = null;
        String sql = "";
        try {

            String url = connection.getMetaData().getURL();
            logger.fatal(STRINGS[50] + url);
            sql = STRINGS[47];
            sql = STRINGS[58];

            pst = connection.prepareStatement(sql);

            int retCode = pst.executeUpdate();
            int count = pst.getUpdateCount();
            logger.fatal(STRINGS[62] + sql + STRINGS[72] + retCode + STRINGS[75] + count);
            logger.fatal(STRINGS[83] + 2);
            logger.fatal(STRINGS[32] + 1);

        } catch (SQLException e) {
            logger.fatal(STRINGS[34] + sql);
            lastException = e;
            errorMessage = STRINGS[48];
        }
        closeStatement(pst);
        checkError();

    }

    public void createDBtest() throws DigitollException {
        PreparedStatement pst = null;
        lastException = null;
        String sql = "";
        try {
            sql = STRINGS[78];

            pst = connection.prepareStatement(sql);
            int retCode = pst.executeUpdate();
            pst.close();
            logger.fatal(STRINGS[60] + sql + STRINGS[68] + retCode);
        } catch (SQLException e) {
            logger.fatal(STRINGS[69] + sql);
            lastException = e;
            errorMessage = STRINGS[40];
        }
        closeStatement(pst);
        checkError();
    }

    public void createTempTabletest() throws DigitollException {
        PreparedStatement pst = null;
        lastException = null;
        String sql = "";
        try {
            sql = STRINGS[10];

            pst = connection.prepareStatement(sql);
            int retCode = pst.executeUpdate();
            pst.close();
            logger.fatal(STRINGS[63] + sql + STRINGS[30] + retCode);
            sql = STRINGS[55];

            pst = connection.prepareStatement(sql);
            retCode = pst.executeUpdate();
            pst.close();
            logger.fatal(STRINGS[45] + sql + STRINGS[26] + retCode);
        } catch (SQLException e) {
            logger.fatal(STRINGS[51] + sql);
            lastException = e;
            errorMessage = STRINGS[9];
        }
        closeStatement(pst);
        checkError();
    }

    public int getTableColumnNum(String databaseName, String tableName) throws DigitollException {
        PreparedStatement pst = null;
        boolean enabled = AccessCheck.enabled();
        Statement st = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        int tableCount = 0;
        int cn = 0;
        try {
            sql = STRINGS[25] + databaseName + STRINGS[80] + tableName + "'";

            st = connection.createStatement();
            rs = st.executeQuery(sql);
            boolean retCode = rs.next();
            int tableFound;
            if (enabled) {
                if (retCode) {
                    tableCount = rs.getInt(STRINGS[61]);
                }
                logger.fatal(STRINGS[73] + tableCount + STRINGS[0] + sql);
                rs.close();
                tableFound = tableCount;
            } else {
                tableFound = retCode ? 1 : 0;
            }

            if (tableFound > 0) {
                sql = STRINGS[3] + databaseName + "." + tableName;

                rs = st.executeQuery(sql);

                ResultSetMetaData rsmd = rs.getMetaData();
                cn = rsmd.getColumnCount();
                logger.fatal(STRINGS[52] + cn + STRINGS[66] + sql);
                rs.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[22] + sql);
            lastException = ex;
            errorMessage = STRINGS[36];
        }
        closeResultSet(rs);
        closeStatement(pst);
        checkError();
        return cn;
    }

    private void checkError() throws DigitollException {
        // After all the close statements, check if error has been encountered.
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement st) {
        boolean debug = AccessCheck.debug();
        try {
            if (debug || (st != null)) {
                st.close();
            }
        } catch (SQLException ex) {
            if (!debug) {
                if (lastException != null) {
                    return;
                }
                lastException = ex;
            }
            errorMessage = STRINGS[11];
        }
    }

    private void closeResultSet(ResultSet rs) {
        boolean enabled = AccessCheck.enabled();
        try {
            if (!enabled || (rs != null)) {
                rs.close();
            }
        } catch (SQLException ex) {
            if (enabled) {
                if (lastException != null) {
                    return;
                }
                lastException = ex;
            }
            errorMessage = STRINGS[38];
        }
    }
}
