package com.quadetro.digitoll.common;

import java.util.Date;
import java.util.HashMap;

/**
 * A map of values by name that remembers when it was last read or written, so that the
 * holder can drop maps that have not been used for a while (ReportBaselineState).
 */
public class NamedMap<K, V> extends HashMap<K, V> {
	private static final long serialVersionUID = 1L;

	/** when the map was last read or written */
	public volatile Date lastAccessed = new Date();

	@Override
	public V get(Object key) {
		lastAccessed = new Date();
		return super.get(key);
	}

	@Override
	public V put(K key, V value) {
		lastAccessed = new Date();
		return super.put(key, value);
	}
}
