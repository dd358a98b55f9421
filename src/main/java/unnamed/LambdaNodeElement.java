/*
 * Modifier element that hands one callback to LongValueState nodes. createNode builds a new node
 * and updateNode reuses the one it is given; both install the callback and reset lastValue to the
 * unspecified marker. Equality compares callbacks by identity rather than equals, while hashCode
 * uses the callback's own hashCode.
 */
package unnamed;

final class LambdaNodeElement
extends ModifierElement3 {
    public final Transformer callback;

    public LambdaNodeElement(Transformer transformer) {
        this.callback = transformer;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof LambdaNodeElement && this.callback == ((LambdaNodeElement) object).callback;
    }

    @Override
    public final ModifierNode createNode() {
        LongValueState node = new LongValueState();
        node.onChange = this.callback;
        // Packed "unspecified" marker value
        node.lastValue = -9223372034707292160L;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        LongValueState entry = (LongValueState) modifierNode;
        entry.onChange = this.callback;
        entry.lastValue = -9223372034707292160L;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
