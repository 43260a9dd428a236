package com.quadetro.netflow.visualization;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetro.quadetro.ai.PackCircle;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** The packed circles of the visualisation: one an address, its bytes in and out, the largest first, coloured by node number. */
class PackCirclesTest {
	static VisualNode node(int no, String key, long in, long out) {
		VisualNode node = new VisualNode(no, key, key, "ipv6", null, in, out);
		node.extraKey = "JP";
		return node;
	}

	@Test
	void largestFirst() {
		ArrayList<VisualNode> nodes = new ArrayList<VisualNode>();
		nodes.add(node(0, "2001:db8::1", 10, 5));
		nodes.add(node(1, "2001:db8::2", 0, 700));
		nodes.add(node(8, "2001:db8::3", 40, 0));
		ArrayList<PackCircle> circles = VisualizationShow.packCircles(nodes, (byte) 6);
		StringBuilder s = new StringBuilder();
		for (PackCircle c : circles)
			s.append(c.key).append(' ').append((long) c.value).append(' ').append(c.color).append(' ').append(c.alias).append(' ').append(c.ipVer).append(';');
		assertEquals("2001:db8::2 700 " + PackCircle.COLORS[1] + " JP 6;2001:db8::3 40 " + PackCircle.COLORS[1] + " JP 6;2001:db8::1 15 "
				+ PackCircle.COLORS[0] + " JP 6;", s.toString());
	}
}
