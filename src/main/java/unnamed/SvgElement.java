/*
 * Represents an SVG element op with fill, stroke, clip and transform lengths, typed "svg".
 */
package unnamed;

public final class SvgElement extends ControlledOp {
    public CssLength fill;
    public CssLength stroke;
    public CssLength clip;
    public CssLength transform;

    @Override
    public final String getTypeName() {
        return "svg";
    }
}
