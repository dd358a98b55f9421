package unnamed;

/**
 * How offsets in a text field's text map to offsets in the text it shows (the app's copy of
 * Compose's OffsetMapping). The text field code asks under several names: add, reportOffset and a
 * map an original offset to the shown text, setLine maps a shown offset back.
 */
public abstract class Direction {
    public abstract int originalToTransformed(int offset);

    public abstract int transformedToOriginal(int offset);

    public final int add(int offset) {
        return originalToTransformed(offset);
    }

    public final int reportOffset(int offset) {
        return originalToTransformed(offset);
    }

    public final int a(int offset) {
        return originalToTransformed(offset);
    }

    public final int setLine(int offset) {
        return transformedToOriginal(offset);
    }
}
