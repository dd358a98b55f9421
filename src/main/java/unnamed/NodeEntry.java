/*
 * Read-only Map.Entry pairing an ev0 key with a value, with prevEntry and nextEntry links to
 * neighbouring entries.
 */
package unnamed;

import java.util.Map;

public final class NodeEntry implements Map.Entry {
	public final ev0 key;
	public final Object value;
	public NodeEntry prevEntry;
	public NodeEntry nextEntry;

	public NodeEntry(ev0 key, Object value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final boolean equals(Object other) {
		boolean result = true;
		if (other != this) {
			if (other instanceof NodeEntry) {
				NodeEntry entry = (NodeEntry) other;
				// Keys compare by equals but values by reference, so entries holding equal but
				// distinct values are unequal.
				if (key.equals(entry.key) && value == entry.value) {
					return result;
				}
			}
			result = false;
		}
		return result;
	}

	@Override
	public final Object getKey() {
		return key;
	}

	@Override
	public final Object getValue() {
		return value;
	}

	@Override
	public final int hashCode() {
		return key.hashCode() ^ value.hashCode();
	}

	@Override
	public final Object setValue(Object value) {
		// Entries cannot change; every setValue throws.
		throw new UnsupportedOperationException("An entry modification is not supported");
	}

	@Override
	public final String toString() {
		return key + "=" + value;
	}
}
