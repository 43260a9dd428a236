/*
 * Carries one serializable dominant-meter entry (order number, meter name, average). mergeLists
 * aligns two lists that are ascending by orderNo, inserting zero-average copies so each position
 * ends up with the same orderNo in both lists.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;
import java.util.ArrayList;

public class TicketDominantMM implements Serializable {

	private static final long serialVersionUID = 9046366297214278202L;

	public TicketDominantMM() {
		
	}
	
	public TicketDominantMM(int orderNo, String meterName, long meterAverage) {
		this.orderNo = orderNo;
		this.meterName = meterName;
		this.meterAverage = meterAverage;
	}

	public int orderNo;
	public String meterName;
	public long meterAverage;
	
	/**
	 * Example: orderNos [1,3] and [1,2,3]; step 0 matches, step 1 sees 3>2 and inserts (2, name,
	 * 0) into the first list, step 2 matches, so both lists read 1,2,3.
	 */
	public static void mergeLists(ArrayList<TicketDominantMM> listOne, ArrayList<TicketDominantMM> listTwo) {
		
		if (listOne == null){
			listOne = new ArrayList<TicketDominantMM>();
		}

		if (listTwo == null) {
			listTwo = new ArrayList<TicketDominantMM>();
		}
		
		int countOne = 0, countTwo = 0, newCount = 0;	
		// All three counters advance together on every step, because an insertion makes the
		// lacking list hold the entry at that same index.
		while (countOne < listOne.size() || countTwo < listTwo.size()) {
			TicketDominantMM mmOne = null;
			TicketDominantMM mmTwo = null;
					
			if (countOne < listOne.size())  {
				 mmOne = (TicketDominantMM) listOne.get(countOne);
			}
			if (countTwo < listTwo.size()) {
				mmTwo = (TicketDominantMM) listTwo.get(countTwo);
			}
			
			// The first list is used up, so the copy is appended at newCount, its end.
			if (mmOne == null) {
				listOne.add(newCount, new TicketDominantMM(mmTwo.orderNo, 
						mmTwo.meterName, 0));
				countOne++;
				countTwo++;
				newCount++;
			} else if (mmTwo == null) {
				listTwo.add(newCount, new TicketDominantMM(mmOne.orderNo, 
						mmOne.meterName, 0));
				countOne++;
				countTwo++;
				newCount++;
			} else if (mmOne.orderNo < mmTwo.orderNo) {
				listTwo.add(newCount, new TicketDominantMM(mmOne.orderNo, 
						mmOne.meterName, 0));
				countOne++;
				countTwo++;
				newCount++;
			} else if (mmOne.orderNo > mmTwo.orderNo) {
				listOne.add(newCount, new TicketDominantMM(mmTwo.orderNo, 
						mmTwo.meterName, 0));
				countOne++;
				countTwo++;
				newCount++;
			} else {
				countOne++;
				countTwo++;
				newCount++;
			}
		}
	}
}
