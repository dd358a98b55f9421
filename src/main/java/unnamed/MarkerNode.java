/*
 * Node named "marker" that keeps its reference point, size, orientation and unit flag as plain
 * mutable fields.
 */
package unnamed;

public final class MarkerNode extends ControlledOp implements MaskHolder {
    public boolean userSpaceUnits;
    public CssLength refX;
    public CssLength refY;
    public CssLength markerWidth;
    public CssLength markerHeight;
    public Float orient;

    @Override
    public final String getNodeName() {
        return "marker";
    }
}
