package com.quadetro.quadetro.ai;

/**
 * A baseline entity: the side of a flow (source or destination) that a baseline is built on.
 */
public class BL_Entity {
	/** the opposite side of a side name: "src..." becomes "dst..." and the other way round */
	public static String reverseSide(String side) {
		if (side == null)
			return "";
		if (side.startsWith("src"))
			return "dst" + side.substring(3);
		if (side.startsWith("dst"))
			return "src" + side.substring(3);
		if (side.equals("s"))
			return "d";
		if (side.equals("d"))
			return "s";
		return side;
	}
}
