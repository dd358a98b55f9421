package unnamed;

/**
 * A MutableRect under the short name the SVG renderer's paint state declares its viewport boxes
 * with; copying a state copies them.
 */
public final class e11 extends MutableRect {
    public e11(MutableRect copy) {
        super(copy);
    }
}
