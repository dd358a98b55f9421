/*
 * Forces a child to one of its intrinsic sizes on a single axis: the width when kind is non-zero
 * and the height when kind is 0, using the max intrinsic when intrinsicMode is 1 and the min
 * otherwise. calculateConstraints turns that size into exact constraints on that axis and leaves
 * the other axis free. The intrinsic queries for the same axis report that size, so parents that
 * measure intrinsics see it too.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicNodeBase {
    /**
     * 1 selects the max intrinsic; any other value selects the min.
     */
    public int intrinsicMode;
    public boolean enforced;
    // 0 sizes the height, any other value sizes the width
    public final byte kind;

    public IntrinsicSizeModifier(byte b) {
        super((byte) 0);
        this.kind = b;
    }

    @Override
    public final boolean isEnforced() {
        return this.enforced;
    }

    @Override
    public final long calculateConstraints(LayoutChild measurable, long j) {
        int mode = this.intrinsicMode;
        long constraints;
        if (this.kind != 0) {
            int width;
            if (mode == 1) {
                // The width is queried at the incoming max height, so a child whose min intrinsic
                // width is 120 gets a width of exactly 120 and a height from 0 to
                // Integer.MAX_VALUE.
                width = measurable.maxIntrinsicWidth(ConstraintValues.maxHeight(j));
            } else {
                width = measurable.minIntrinsicWidth(ConstraintValues.maxHeight(j));
            }
            // A negative intrinsic is clamped to 0 so the constraints stay valid.
            if (width < 0) {
                width = 0;
            }
            if (width < 0) {
                ErrorUtils.raise("width must be >= 0");
            }
            constraints = ConstraintFactory.create(width, width, 0, Integer.MAX_VALUE);
        } else {
            int height;
            if (mode == 1) {
                height = measurable.maxIntrinsicHeight(ConstraintValues.maxWidth(j));
            } else {
                height = measurable.minIntrinsicHeight(ConstraintValues.maxWidth(j));
            }
            if (height < 0) {
                height = 0;
            }
            if (height < 0) {
                ErrorUtils.raise("height must be >= 0");
            }
            // Mirror case: the height is exact, the width is free from 0 to Integer.MAX_VALUE, and
            // the query uses the incoming max width.
            constraints = ConstraintFactory.create(0, Integer.MAX_VALUE, height, height);
        }
        return constraints;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutChild measurable, int i) {
        // Only kind 0 overrides the height queries, and min and max both return the same chosen
        // intrinsic, so the height reports one fixed value; other kinds defer to the base class.
        switch (this.kind) {
            case 0:
                if (this.intrinsicMode == 1) {
                    return measurable.maxIntrinsicHeight(i);
                }
                return measurable.minIntrinsicHeight(i);
            default:
                return super.minIntrinsicHeight(intrinsicScope, measurable, i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutChild measurable, int i) {
        // Width queries are overridden only for kind 1, matching case 1 here rather than any
        // non-zero kind.
        switch (this.kind) {
            case 1:
                if (this.intrinsicMode == 1) {
                    return measurable.maxIntrinsicWidth(i);
                }
                return measurable.minIntrinsicWidth(i);
            default:
                return super.maxIntrinsicWidth(intrinsicScope, measurable, i);
        }
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, LayoutChild measurable, int i) {
        switch (this.kind) {
            case 1:
                if (this.intrinsicMode == 1) {
                    return measurable.maxIntrinsicWidth(i);
                }
                return measurable.minIntrinsicWidth(i);
            default:
                return super.minIntrinsicWidth(intrinsicScope, measurable, i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, LayoutChild measurable, int i) {
        switch (this.kind) {
            case 0:
                if (this.intrinsicMode == 1) {
                    return measurable.maxIntrinsicHeight(i);
                }
                return measurable.minIntrinsicHeight(i);
            default:
                return super.maxIntrinsicHeight(intrinsicScope, measurable, i);
        }
    }
}
