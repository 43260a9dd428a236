/*
 * Pairs an aiStructID with an alert meter's id, relational operator and validateTo limit, and sets
 * the breach flag from the value AI_Traffic.getStruct_POS gives for that id.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.alertevent.TicketMeter;

public class AiStructAlert
{
  public int aiStructID;
  public short aiBreachFlag;
  public int alertMeterID;
  public String relOP;
  public long validateTo;
  
  public AiStructAlert()
  {
    this.aiStructID = 0;
    this.aiBreachFlag = 0;
    this.alertMeterID = 0;
    this.relOP = "";
    this.validateTo = 0L;
  }
  
  public AiStructAlert(int aiStructID, TicketMeter meter, long validateTo)
  {
    this.aiStructID = aiStructID;
    // aiBreachFlag still holds its default 0 here, so the OR yields just the position value cut to
    // short, the same flag the other constructor sets.
    this.aiBreachFlag = ((short)(this.aiBreachFlag | AI_Traffic.getStruct_POS(aiStructID)));
    this.alertMeterID = meter.alertMeterID;
    this.relOP = meter.relOP;
    this.validateTo = validateTo;
  }
  
  public AiStructAlert(int aiStructID, int alertMeterID, String relOP, long validateTo)
  {
    this.aiStructID = aiStructID;
    this.aiBreachFlag = ((short)(int)AI_Traffic.getStruct_POS(aiStructID));
    this.alertMeterID = alertMeterID;
    this.relOP = relOP;
    this.validateTo = validateTo;
  }
}
