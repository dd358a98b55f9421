/*
 * A gradient element tagged linearGradient that holds its start and end coordinates in four
 * mutable CssLength fields.
 */
package unnamed;

public final class LinearGradientElement extends GradientElement {
    public CssLength endX;
    public CssLength endY;
    public CssLength startX;
    public CssLength startY;

    @Override // unnamed.Element
    public final String getTagName() {
        return "linearGradient";
    }
}
