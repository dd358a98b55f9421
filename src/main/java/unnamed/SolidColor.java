package unnamed;

/**
 * A SolidBrush under the name the text field code makes its cursor brush by.
 */
public final class SolidColor extends SolidBrush {
    public SolidColor(long color) {
        super(color);
    }
}
