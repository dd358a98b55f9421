/*
 * A value node for a cubic curve path command made of three x/y pairs. Kind 0 is printed as the
 * absolute CurveTo form, and any other kind as RelativeCurveTo with dx/dy labels. equals compares
 * the kind and all six coordinates. hashCode mixes only the coordinates, so an absolute and a
 * relative node with the same numbers share a hash yet stay unequal.
 */
package unnamed;

public final class CurveToNode extends SlotBase {
    /**
     * Selects the branch in equals and toString. A value of 0 means absolute coordinates.
     */
    public final byte kind;
    /**
     * The pairs are read as (x1,y1), (x2,y2) and (x3,y3) by equals, hashCode and toString.
     */
    public final float x1;
    public final float x2;
    public final float x3;
    public final float y1;
    public final float y2;
    public final float y3;

    /**
     * Parameters come as all x values and then all y values, unlike the interleaved printing
     * order. For example, new CurveToNode(1,2,3,4,5,6,(byte)0) prints CurveTo(x1=1.0, y1=4.0,
     * x2=2.0, y2=5.0, x3=3.0, y3=6.0).
     */
    public CurveToNode(float x1, float x2, float x3, float y1, float y2, float y3, byte b) {
        super(2);
        this.kind = b;
        this.x1 = x1;
        this.x2 = x2;
        this.x3 = x3;
        this.y1 = y1;
        this.y2 = y2;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                float f = this.x1;
                float f2 = this.y1;
                float f3 = this.x2;
                float f4 = this.y2;
                float f5 = this.x3;
                float f6 = this.y3;
                // The same instance is equal at once, with no field checks.
                if (this != obj) {
                    // An absolute node can only equal another CurveToNode whose kind is 0.
                    if (!(obj instanceof CurveToNode) || !IntEquality.equalsInt(((CurveToNode) obj).kind, 0)) {
                        return false;
                    }
                    CurveToNode curveToNode = (CurveToNode) obj;
                    // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different
                    // from -0.0. This matches Float.hashCode, so equal nodes hash alike.
                    if (Float.compare(f, curveToNode.x1) != 0 || Float.compare(f2, curveToNode.y1) != 0 || Float.compare(f3, curveToNode.x2) != 0 || Float.compare(f4, curveToNode.y2) != 0 || Float.compare(f5, curveToNode.x3) != 0 || Float.compare(f6, curveToNode.y3) != 0) {
                        return false;
                    }
                }
                return true;
            default:
                float f7 = this.x1;
                float f8 = this.y1;
                float f9 = this.x2;
                float f10 = this.y2;
                float f11 = this.x3;
                float f12 = this.y3;
                if (this != obj) {
                    // The default branch accepts only an other node whose kind is exactly 1.
                    if (!(obj instanceof CurveToNode) || !IntEquality.equalsInt(((CurveToNode) obj).kind, 1)) {
                        return false;
                    }
                    CurveToNode curveToNode2 = (CurveToNode) obj;
                    if (Float.compare(f7, curveToNode2.x1) != 0 || Float.compare(f8, curveToNode2.y1) != 0 || Float.compare(f9, curveToNode2.x2) != 0 || Float.compare(f10, curveToNode2.y2) != 0 || Float.compare(f11, curveToNode2.x3) != 0 || Float.compare(f12, curveToNode2.y3) != 0) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final int hashCode() {
        float f = this.x1;
        float f2 = this.y1;
        float f3 = this.x2;
        float f4 = this.y2;
        float f5 = this.x3;
        // Starts from x1's hash times 31, folds in y1, x2, y2 and x3 in that order through
        // Helpers.hashFloat with multiplier 31, then adds y3's hash. The kind byte is left out.
        return Float.hashCode(this.y3) + Helpers.hashFloat(f5, Helpers.hashFloat(f4, Helpers.hashFloat(f3, Helpers.hashFloat(f2, Float.hashCode(f) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                float f = this.x1;
                float f2 = this.y1;
                float f3 = this.x2;
                float f4 = this.y2;
                float f5 = this.x3;
                float f6 = this.y3;
                // buildFloatString opens the builder with the first three labels and the first two
                // numbers. The remaining pairs are appended after it.
                StringBuilder m100m = Helpers.buildFloatString("CurveTo(x1=", f, ", y1=", f2, ", x2=");
                m100m.append(f3);
                m100m.append(", y2=");
                m100m.append(f4);
                StringBuilder sb = m100m;
                sb.append(", x3=");
                sb.append(f5);
                sb.append(", y3=");
                sb.append(f6);
                sb.append(')');
                return m100m.toString();
            default:
                float f7 = this.x1;
                float f8 = this.y1;
                float f9 = this.x2;
                float f10 = this.y2;
                float f11 = this.x3;
                float f12 = this.y3;
                StringBuilder m100m2 = Helpers.buildFloatString("RelativeCurveTo(dx1=", f7, ", dy1=", f8, ", dx2=");
                m100m2.append(f9);
                m100m2.append(", dy2=");
                m100m2.append(f10);
                StringBuilder sb2 = m100m2;
                sb2.append(", dx3=");
                sb2.append(f11);
                sb2.append(", dy3=");
                sb2.append(f12);
                sb2.append(')');
                return m100m2.toString();
        }
    }
}
