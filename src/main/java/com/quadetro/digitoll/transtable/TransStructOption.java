package com.quadetro.digitoll.transtable;

/**
 * <p><b>Bean Instance for struct option</b></p>
 */
public class TransStructOption {
	public int 		structID = 0;		/* struct id */
	public int 		orderNo = 0;	/* order no */
	public String 	fieldsInfo = "";	/* fields info */
	public long 	fieldsFlag = 0;		/* fields flag */
	public int 		isEditable = 0;	/* whether can be edited */
	public int 		fieldsOptValue = 0;	/* fields option value */
	
	public String snapshotTime;	/* latest time for snapshot */
}
