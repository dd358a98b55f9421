/*
 * A corner size that is either a percentage of a width (unit 1) or a dp amount (unit 0), resolved
 * to a float on demand and compared, hashed and printed according to its unit.
 */
package unnamed;

public class CornerSize {

    public final float size;
    public final byte unit;

    public CornerSize(float value, byte type) {
        this.unit = type;
        // An out-of-range percent is only logged and the value is still stored, so 150 stays 150
        // and later resolves to one and a half widths.
        if (type == 1) {
            this.size = value;
            if (value < 0.0f || value > 100.0f) {
                Logger2.log("The percent should be in the range of [0, 100]");
            }
        } else {
            this.size = value;
        }
    }

    public final float resolve(long size, wy density) {
        if (this.unit != 0) {
            // Any non-zero unit is treated as a percentage: 25 against a width of 200 from
            // FloatPair.width gives 25 / 100 * 200 = 50.
            return this.size / 100.0f * FloatPair.width(size);
        }
        // Unit 0 leaves the conversion of the stored size to density.y.
        return density.y(this.size);
    }

    /** The same for a density given as the Density it extends (as the glass overlay has it). */
    public final float resolve(long size, Density density) {
        if (this.unit != 0) {
            return this.size / 100.0f * FloatPair.width(size);
        }
        return density.y(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this.unit != 0) {
            if (this != obj) {
                return ((obj instanceof CornerSize) ? IntEquality.equalsInt(((CornerSize) obj).unit, 1) : false) && Float.compare(this.size, ((CornerSize) obj).size) == 0;
            }
            return true;
        }
        if (this != obj) {
            return ((obj instanceof CornerSize) ? IntEquality.equalsInt(((CornerSize) obj).unit, 0) : false) && i30.b(this.size, ((CornerSize) obj).size);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.unit != 0 ? Float.hashCode(this.size) : Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return this.unit != 0 ? "CornerSize(size = " + this.size + "%)" : "CornerSize(size = " + this.size + ".dp)";
    }
}
