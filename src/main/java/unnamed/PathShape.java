/*
 * Names the shape "polyline" for any nonzero kind and "path" for kind zero.
 */
package unnamed;

public class PathShape extends TextStyleState {
    public Object extra;
    public final byte kind;

    public PathShape(byte kind) {
        super();
        this.kind = kind;
    }

    @Override
    public String shapeName() {
        return this.kind != '\0' ? "polyline" : "path";
    }
}
