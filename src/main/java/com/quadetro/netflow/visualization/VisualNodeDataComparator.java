/*
 * Compares two VisualNode objects by traffic chosen through static fields of VisualizationShow:
 * sortdata picks inflow (0), outflow (1) or their sum, and sortdir multiplies each value, so its
 * sign sets the direction.
 */
package com.quadetro.netflow.visualization;

import java.util.Comparator;

final class VisualNodeDataComparator implements Comparator
{
	@Override
	public int compare(Object o1, Object o2)
	{
    	long compareValue1;
    	long compareValue2;

		boolean gateClosed = AccessGate.b();
    	if(!gateClosed && VisualizationShow.sortdata == 0)
    	{
    		compareValue1 = ((VisualNode)o1).getInData()*VisualizationShow.sortdir;
    		compareValue2 = ((VisualNode)o2).getInData()*VisualizationShow.sortdir;
    	}
    	else
    	{
    		if(!gateClosed && VisualizationShow.sortdata == 1)
        	{
        		compareValue1 = ((VisualNode)o1).getOutData()*VisualizationShow.sortdir;
        		compareValue2 = ((VisualNode)o2).getOutData()*VisualizationShow.sortdir;
        	}
    		else
    		{
    			// Reached for any other sortdata value, and also whenever AccessGate.b() returns
    			// true, whatever sortdata holds.
    			compareValue1 = (((VisualNode)o1).getInData()	+ ((VisualNode)o1).getOutData())*VisualizationShow.sortdir;
            	compareValue2 = (((VisualNode)o2).getInData()	+ ((VisualNode)o2).getOutData())*VisualizationShow.sortdir;
    		}
    	}
    	

    	// Returns 1, -1 or 0; for example, inflows 5 and 3 with sortdir -1 give -5 and -3, so the
    	// result is -1.
    	int resultValue = (compareValue1 < compareValue2 ? -1 : (compareValue1 == compareValue2 ? 0 : 1));
    	
    	if(resultValue>0)
    	{
    		return 1;
    	}

    	
    	resultValue = (compareValue1 < compareValue2 ? -1 : (compareValue1 == compareValue2 ? 0 : 1));
    	
    	if(resultValue<0)
    	{
    		return -1;
    	}
    	
    	return 0;
    }
}
