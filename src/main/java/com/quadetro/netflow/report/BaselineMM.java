/*
 * Serializable holder for four long meter statistics, all public fields that stay zero unless set.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class BaselineMM implements Serializable {

	private static final long serialVersionUID = 9046366297214210004L;

	public long meterAverage = 0;
	public long meterMin = 0;
	public long meterMax = 0;
	public long meterStdDev = 0;

	public BaselineMM() {
	}

	/**
	 * Arguments map in order to average, minimum, maximum and standard deviation, stored as given
	 * without range checks.
	 */
	public BaselineMM(long avg, long min, long max, long stdDev) {
		meterAverage = avg;
		meterMin = min;
		meterMax = max;
		meterStdDev = stdDev;
	}
}
