package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * The semantics a node's modifiers set: a map from property key to value, and whether the node
 * merges its descendants' semantics into its own (mergeDescendants) or drops them
 * (clearDescendants). Setting an accessibility action over an existing one keeps the old label or
 * action where the new one has none.
 */
public final class SemanticsConfig {
    public final MutableScatterMap properties = new MutableScatterMap();
    public boolean mergeDescendants;
    public boolean clearDescendants;

    public final boolean contains(SemanticsPropertyKey key) {
        return this.properties.containsKey(key);
    }

    public final Object getOrNull(SemanticsPropertyKey key) {
        return this.properties.get(key);
    }

    public final void set(SemanticsPropertyKey key, Object value) {
        if (value instanceof AccessibilityAction && this.properties.containsKey(key)) {
            AccessibilityAction previous = (AccessibilityAction) this.properties.get(key);
            AccessibilityAction next = (AccessibilityAction) value;
            this.properties.set(key, new AccessibilityAction(
                    next.label != null ? next.label : previous.label,
                    next.action != null ? next.action : previous.action));
            return;
        }
        this.properties.set(key, value);
    }

    public final SemanticsConfig copy() {
        SemanticsConfig copy = new SemanticsConfig();
        copy.mergeDescendants = this.mergeDescendants;
        copy.clearDescendants = this.clearDescendants;
        copy.properties.putAll(this.properties);
        return copy;
    }

    /**
     * Takes in a child's properties: a key the parent lacks gets the child's value, and a key both
     * hold gets the key's merge of the two (the parent's value first).
     */
    public final void mergeFrom(SemanticsConfig child) {
        MutableScatterMap childProperties = child.properties;
        Object[] keys = childProperties.keys;
        Object[] values = childProperties.values;
        long[] metadata = childProperties.metadata;
        int lastGroup = metadata.length - 2;
        for (int group = 0; group <= lastGroup; group++) {
            long word = metadata[group];
            if ((~word << 7 & word & 0x8080808080808080L) == 0x8080808080808080L) {
                continue;
            }
            int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
            for (int slot = 0; slot < slotsInGroup; slot++) {
                if ((word & 0xffL) < 128L) {
                    int entry = (group << 3) + slot;
                    SemanticsPropertyKey key = (SemanticsPropertyKey) keys[entry];
                    Object parentValue = this.properties.get(key);
                    Object merged = key.merge(parentValue, values[entry]);
                    if (merged != null) {
                        this.properties.set(key, merged);
                    }
                }
                word >>= 8;
            }
            if (slotsInGroup != 8) {
                break;
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SemanticsConfig)) {
            return false;
        }
        SemanticsConfig that = (SemanticsConfig) other;
        return this.properties.equals(that.properties) && this.mergeDescendants == that.mergeDescendants
                && this.clearDescendants == that.clearDescendants;
    }

    @Override
    public final int hashCode() {
        return (this.properties.hashCode() * 31 + Boolean.hashCode(this.mergeDescendants)) * 31
                + Boolean.hashCode(this.clearDescendants);
    }
}
