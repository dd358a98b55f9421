/*
 * Modifier node that passes a packed size to onChange only when it differs from the last reported
 * value, then remembers that value for the next comparison.
 */
package unnamed;

public final class LongValueState extends ModifierNode implements SizeObserverNode {
    public Transformer onChange;
    public long lastValue;

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    @Override
    public final void update(long j) {
        if (!PackedSize.equalsPacked(this.lastValue, j)) {
            this.onChange.transform(new PackedSize(j));
            this.lastValue = j;
        }
    }
}
