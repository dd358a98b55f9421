/*
 * Element for the clipPath tag, holding a nullable visible flag.
 */
package unnamed;

public final class ClipPathElement extends Element implements MaskHolder {
    public Boolean visible;

    @Override
    public final String tagName() {
        return "clipPath";
    }
}
