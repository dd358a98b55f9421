/*
 * Stores a ValueRef and calls onValueChanged only when setValue receives a value that is not equal
 * to the current one.
 */
package unnamed;

public final class ValueHolder4 extends ModifierNode implements ValueSink {
    public ValueRef value;
    public Transformer onValueChanged;

    @Override
    public final void setValue(ValueRef valueRef) {
        if (!StringUtils.equal(this.value, valueRef)) {
            this.value = valueRef;
            // The field is written before the callback runs, so the node already holds the new
            // value during the call.
            this.onValueChanged.transform(valueRef);
        }
    }
}
