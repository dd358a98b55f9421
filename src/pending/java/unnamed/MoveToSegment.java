/*
 * Value for a move-to segment at (x, y), passing tag 3 to SlotBase. Equality uses Float.compare,
 * so NaN equals NaN and 0.0f differs from -0.0f. hashCode is 31 * hash(x) + hash(y).
 */
package unnamed;

public final class MoveToSegment extends SlotBase {
    public final float x;
    public final float y;

    public MoveToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment other = (MoveToSegment) obj;
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        return Float.compare(this.y, other.y) == 0;
    }

    @Override
    public final int hashCode() {
        int hashCode = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + hashCode;
    }

    @Override
    public final String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
