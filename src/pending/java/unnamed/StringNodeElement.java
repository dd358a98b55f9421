/*
 * Modifier element carrying one string. It creates a StringSemanticsNode of kind 1 holding the
 * text, and on update copies the text into the existing node. Equality compares only the text, so
 * two elements with the same text count as equal.
 */
package unnamed;

final class StringNodeElement extends ModifierElement3 {
    public final String text;

    public StringNodeElement(String str) {
        this.text = str;
    }

    @Override
    public final ModifierNode createNode() {
        StringSemanticsNode atomicIntegerFieldUpdater = new StringSemanticsNode((byte) 1);
        atomicIntegerFieldUpdater.value = this.text;
        return atomicIntegerFieldUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringNodeElement)) {
            return false;
        }
        String str = ((StringNodeElement) obj).text;
        String str2 = this.text;
        return Objects2.equals(str2, str);
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final void updateNode(ModifierNode node) {
        StringSemanticsNode atomicIntegerFieldUpdater = (StringSemanticsNode) node;
        // Checks the reused node's kind against 1, the kind createNode gives, before its value is
        // overwritten.
        Checks.check(atomicIntegerFieldUpdater.kind, 1);
        atomicIntegerFieldUpdater.value = this.text;
    }
}
