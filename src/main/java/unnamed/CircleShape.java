/*
 * Holds start, end and control lengths and reports circle as its shape type.
 */
package unnamed;

public final class CircleShape extends TextStyleState {
    public CssLength mStart;
    public CssLength mEnd;
    public CssLength mControl;

    @Override
    public final String shapeType() {
        return "circle";
    }
}
