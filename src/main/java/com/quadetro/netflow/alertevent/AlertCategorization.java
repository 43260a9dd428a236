/*
 * Holds one alert categorization record as a serializable bean: an int ID, a name, two group
 * strings, and eight int thresholds paired as 1 and 2 for source IP, destination IP, source port
 * and destination port. The ID, name and groups have getters and setters. The thresholds have only
 * getters, so they can be given values only through the twelve-argument constructor.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

public class AlertCategorization implements Serializable{

    private static final long serialVersionUID = 9046366297214278002L;

    private int categorizationID;
    private String categorizationName;
    private String categorizationGroup1;
    private String categorizationGroup2;
    /**
     * None of the eight threshold fields has a setter, so an object built with the no-arg
     * constructor keeps all of them at 0 for its whole life.
     */
    private int srcIP_Threshold1;
    private int srcIP_Threshold2;
    private int dstIP_Threshold1;
    private int dstIP_Threshold2;
    private int srcPort_Threshold1;
    private int srcPort_Threshold2;
    private int dstPort_Threshold1;
    private int dstPort_Threshold2;

    /**
     * Leaves each int at 0 and each String null; afterwards only the ID, name and two groups can
     * be filled in, through their setters.
     */
    public AlertCategorization() { 
    }

    public AlertCategorization(int categorizationID, String categorizationName, String categorizationGroup1, String categorizationGroup2, 
                               int srcIP_Threshold1, int srcIP_Threshold2, int dstIP_Threshold1, int dstIP_Threshold2, 
                               int srcPort_Threshold1, int srcPort_Threshold2, int dstPort_Threshold1, int dstPort_Threshold2) {

        // The first four values pass through their setters, so any logic later added to those
        // setters also runs here; the thresholds are assigned directly because they have no
        // setters.
        this.setCategorizationID(categorizationID);
        this.setCategorizationName(categorizationName);
        this.setCategorizationGroup1(categorizationGroup1);
        this.setCategorizationGroup2(categorizationGroup2);
        
    
        this.srcIP_Threshold1 = srcIP_Threshold1;
        this.srcIP_Threshold2 = srcIP_Threshold2;
        this.dstIP_Threshold1 = dstIP_Threshold1;
        this.dstIP_Threshold2 = dstIP_Threshold2;
        this.srcPort_Threshold1 = srcPort_Threshold1;
        this.srcPort_Threshold2 = srcPort_Threshold2;
        this.dstPort_Threshold1 = dstPort_Threshold1;
        this.dstPort_Threshold2 = dstPort_Threshold2;
    }

    public int getCategorizationID() { return categorizationID; }
    public void setCategorizationID(int categorizationID) { this.categorizationID = categorizationID;}

    public String getCategorizationName() {return categorizationName;}
    public void setCategorizationName(String categorizationName) {this.categorizationName = categorizationName;}

    public String getCategorizationGroup1() {return categorizationGroup1;}
    public void setCategorizationGroup1(String categorizationGroup1) { this.categorizationGroup1 = categorizationGroup1;}

    public String getCategorizationGroup2() {return categorizationGroup2;}
    public void setCategorizationGroup2(String categorizationGroup2) { this.categorizationGroup2 = categorizationGroup2;}

    

    /**
     * Each threshold getter returns the stored int unchanged; nothing ties Threshold1 to
     * Threshold2 or limits their range, so callers cannot assume any order between the two.
     */
    public int getSrcIP_Threshold1(){
    	return this.srcIP_Threshold1;
    }

    public int getSrcIP_Threshold2(){
    	return this.srcIP_Threshold2;
    }
    
    public int getDstIP_Threshold1(){
    	return this.dstIP_Threshold1;
    }

    public int getDstIP_Threshold2(){
    	return this.dstIP_Threshold2;
    }
    
    public int getSrcPort_Threshold1(){
    	return this.srcPort_Threshold1;
    }

    public int getSrcPort_Threshold2(){
    	return this.srcPort_Threshold2;
    }
    
    public int getDstPort_Threshold1(){
    	return this.dstPort_Threshold1;
    }
    
    public int getDstPort_Threshold2(){
    	return this.dstPort_Threshold2;
    }
    
}
