package unnamed;

/**
 * The value of an editable text field under the short name the number and name fields make it by: the
 * first commit's TextFieldValue (a the annotated text, b the selection kept within the text, the
 * composition or null; its equals, hashCode and toString), with the composition also as c, of the type
 * the input connection reads it by. The short constructor's defaults mask: bit 2 leaves the selection
 * collapsed at 0; it makes no composition.
 */
public final class ai2 extends TextFieldValue {
    public final RangeValue c;

    public ai2(long selection, int mask, String text) {
        super(selection, mask, text);
        this.c = null;
    }

    public ai2(ma text, long selection, RangeValue composition) {
        super(text, selection, composition);
        this.c = this.composition == null ? null : new RangeValue(this.composition.packedValue);
    }
}
