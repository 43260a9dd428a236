/*
 * Orders PackCircle objects by their value field, largest first, by negating the result of
 * Double.compare.
 */
package com.quadetro.netflow.visualization;

import com.quadetro.quadetro.ai.PackCircle;

import java.util.Comparator;

/**
 * PackCircle 값 기준 내림차순 정렬 comparator
 */
final class PackCircleValueComparator implements Comparator<PackCircle>
{
	@Override
	public int compare(PackCircle c1, PackCircle c2)
	{
		return -Double.compare(c1.value, c2.value);
	}
}
