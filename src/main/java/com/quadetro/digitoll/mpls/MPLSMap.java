/*
 * Plain holder for one map row: a long vrfLabel, a name, a label name, an updated time and a
 * public snapshot time. A class-wide int array cache sits beside it, with a static getter and
 * setter shared by every caller in the JVM.
 */
package com.quadetro.digitoll.mpls;

public class MPLSMap {

	private long vrfLabel;
	private String name;
	private String labelName;
	private String updatedTime;
	
	public String snapshotTime;
	
	public MPLSMap()
	{
	}
	
	public MPLSMap(long vrfLabel, String name, String labelName, String updatedTime, String snapshotTime) 
	{
		setVrfLabel(vrfLabel);
		setName(name);
		setLabelName(labelName);
		setUpdatedTime(updatedTime);
		
		this.snapshotTime = snapshotTime;
	}
	
	public long getVrfLabel() {
		return vrfLabel;
	}
	
	public void setVrfLabel(long vrfLabel) {
		this.vrfLabel = vrfLabel;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getLabelName() {
		return labelName;
	}
	
	public void setLabelName(String name) {
		this.labelName = name;
	}
	
	public String getUpdatedTime() {
		return updatedTime;
	}
	
	public void setUpdatedTime(String updatedTime) {
		this.updatedTime = updatedTime;
	}

	public static void setCache(int[] cache) {
		MPLSMap.cache = cache;
	}

	public static int[] getCache() {
		return cache;
	}
	
	private static int[] cache;
	
	static {
		// cache has no initializer, so it is null when this check runs at class load, and the
		// block leaves it null.
		if ( !(getCache() == null) ) {
			setCache(new int[1]);
		}
	}
}
