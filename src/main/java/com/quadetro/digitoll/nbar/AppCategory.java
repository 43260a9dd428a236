/*
 * Defines fixed integer category codes and a holder that pairs one category ID with its name and a
 * snapshot time string.
 */
package com.quadetro.digitoll.nbar;

public class AppCategory {
	private static final long serialVersionUID = 9046366297214276002L;
	/**
	 * The codes are not contiguous; categoryID is a plain int, and nothing here checks that it
	 * matches one of these constants.
	 */
	public static final int unknown = 1;
	public static final int other = 2;
	public static final int business_application = 12;
	public static final int email = 13;
	public static final int file_sharing = 14;
	public static final int gaming = 15;
	public static final int instant_messaging = 17;
	public static final int net_admin = 21;
	public static final int newsgroup = 22;
	public static final int social_networking = 23;
	public static final int voice_and_video = 25;
	public static final int anonymizers = 26;
	public static final int backup_and_storage = 27;
	public static final int authentication = 37;
	public static final int business_collaboration = 38;
	public static final int infrastructure = 39;
	public static final int media = 40;
	public static final int p2p = 41;
	public static final int remote_desktop = 42;
	public static final int tunnel_and_vpn = 43;
	public static final int web = 44;
	public static final int AppCategory_NBAR = 511;
	public static final int velo_cloud = 514;
	private int categoryID;
	private String categoryName;

	/**
	 * Public, and written here only by the three-argument constructor; there is no accessor, so
	 * callers read or assign it directly.
	 */
	public String snapshotTime;

	/**
	 * Leaves categoryID at 0, which none of the constants uses, and categoryName and snapshotTime
	 * null until they are set.
	 */
	public AppCategory() {

	}

	public AppCategory(int categoryID, String categoryName, String snapshotTime) {
		setCategoryID(categoryID);
		setCategoryName(categoryName);
		this.snapshotTime = snapshotTime;
	}

	public int getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

}
