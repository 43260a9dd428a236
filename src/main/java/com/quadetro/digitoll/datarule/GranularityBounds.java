/*
 * Pairs a numeric lower and upper boundary with three time granularity strings (default, minimum
 * and maximum) in a serializable bean. The constructor routes every argument through its setter.
 * Nothing checks that the lower boundary stays at or below the upper one, or that the strings are
 * non-null.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class GranularityBounds implements Serializable{

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * an InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214276104L;

	private long lowerBoundary;
	private long upperBoundary;
	private String defaultTG;
	private String minimumTG;
	private String maximumTG;
	
	// default constructor
	public GranularityBounds() {
	}

	/**
	 * The argument order is lower, upper, default, minimum, maximum. Swapping the two long values
	 * or the three strings still compiles, so callers must keep this order.
	 */
	public GranularityBounds(long lowerBoundary, long upperBoundary,
			String defaultTG, String minimumTG, String maximumTG) {
		setLowerBoundary(lowerBoundary);
		setUpperBoundary(upperBoundary);
		setDefaultTG(defaultTG);
		setMinimumTG(minimumTG);

		setMaximumTG(maximumTG);
	}
	
	// getters and setters
	public long getLowerBoundary() {
		return lowerBoundary;
	}

	public void setLowerBoundary(long lowerBoundary) {
		this.lowerBoundary = lowerBoundary;
	}

	public long getUpperBoundary() {
		return upperBoundary;
	}

	public void setUpperBoundary(long upperBoundary) {
		this.upperBoundary = upperBoundary;
	}

	public String getDefaultTG() {
		return defaultTG;
	}

	public void setDefaultTG(String defaultTG) {
		this.defaultTG = defaultTG;
	}

	public String getMinimumTG() {
		return minimumTG;
	}

	public void setMinimumTG(String minimumTG) {
		this.minimumTG = minimumTG;
	}

	public String getMaximumTG() {
		return maximumTG;
	}

	public void setMaximumTG(String maximumTG) {
		this.maximumTG = maximumTG;
	}

}
