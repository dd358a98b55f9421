/*
 * A PathShape whose shapeName is always "polygon"; kind is passed straight to PathShape.
 */
package unnamed;

public final class PolygonShape extends PathShape {
    @Override
    public final String shapeName() {
        return "polygon";
    }

    public PolygonShape(byte kind) {
        super(kind);
    }
}
