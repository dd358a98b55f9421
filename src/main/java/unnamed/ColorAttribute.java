/*
 * Holds one long color value in a CanvasHelpers subtype constructed with the byte 11.
 */
package unnamed;

public final class ColorAttribute extends CanvasHelpers {
    public final long value;

    public ColorAttribute(long value) {
        super((byte) 11);
        this.value = value;
    }
}
