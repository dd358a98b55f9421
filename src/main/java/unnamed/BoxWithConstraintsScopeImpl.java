/*
 * Gives a box's children a scope tied to one measure pass. It holds the density and packed
 * constraints, reports the maximum width and height in dp, and builds child modifiers that carry
 * BoxChildData for alignment or for matching the parent's size. Equality, hashing and the string
 * form use exactly the density and the constraints. The short-named overrides delegate to the
 * named methods.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import unnamed.unit.Constraints;

public final class BoxWithConstraintsScopeImpl extends zg implements ConstraintTransformer, df, ConstraintsScope, BoxScope {
    @Override
    public final Modifier align(Modifier modifier, Alignment2 alignment) {
        // The false flag is what separates this from matchParentSize, which passes true together
        // with the default alignment.
        return modifier.then(new BoxChildData(alignment, false));
    }

    @Override
    public final Modifier matchParentSize(Modifier modifier) {
        return modifier.then(new BoxChildData(LayoutKeys.defaultAlignment, true));
    }

    public final MeasureScope2 density;

    public final long constraints;

    /**
     * The constraints go both to the superclass constructor and to this class's own field, which
     * the getters and equals read.
     */
    public BoxWithConstraintsScopeImpl(MeasureScope2 density, long constraints) {
        super(constraints);
        this.density = density;
        this.constraints = constraints;
    }

    /** The box scope of a measure pass: its density as the MeasureScope2 that gives sizes in dp. */
    public BoxWithConstraintsScopeImpl(androidx.compose.ui.unit.Density density, long constraints) {
        this(new MeasureScope2(density), constraints);
    }

    public final float getMaxWidth() {
        long constraints = this.constraints;

        float maxWidthDp;
        // An unbounded maximum width has no finite dp value, so the getter returns positive
        // infinity instead of converting the pixel limit.
        if (Constraints.hasBoundedWidth(constraints)) {
            int maxWidth = Constraints.maxWidth(constraints);

            maxWidthDp = this.density.toDp(maxWidth);
        } else {

            maxWidthDp = Float.POSITIVE_INFINITY;
        }

        return maxWidthDp;
    }

    public final float getMaxHeight() {
        long constraints = this.constraints;

        float maxHeightDp;
        // Same rule as the width: a bounded height converts its pixel maximum through the density,
        // and an unbounded one yields positive infinity.
        if (Constraints.hasBoundedHeight(constraints)) {
            int maxHeight = Constraints.maxHeight(constraints);

            maxHeightDp = this.density.toDp(maxHeight);
        } else {

            maxHeightDp = Float.POSITIVE_INFINITY;
        }


        return maxHeightDp;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;
        if (this != other) {
            if (!(other instanceof BoxWithConstraintsScopeImpl) || !Objects2.areEqual(this.density, ((BoxWithConstraintsScopeImpl) other).density) || !Constraints.areEqual(this.constraints, ((BoxWithConstraintsScopeImpl) other).constraints)) {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal scopes give equal hashes: 31
        // times the density hash plus the constraints hash.
        return Long.hashCode(this.constraints) + (this.density.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String constraintsText = Constraints.asString(this.constraints);

        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ')';
    }

    /** Aligns a child within the box: the modifier with the child's box data added. */
    @Override
    public final Modifier a(Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return modifier.then(new BoxChildData(alignment, false));
    }

    @Override
    public final Modifier alignModifier(Modifier modifier, androidx.compose.ui.Alignment alignment) {
        return a(modifier, alignment);
    }

    @Override
    public final Modifier fillModifier(Modifier modifier) {
        return matchParentSize(modifier);
    }

    @Override
    public final Modifier b(Modifier modifier) {
        return matchParentSize(modifier);
    }

    /**
     * c reports the maximum height and d the maximum width, both in dp.
     */
    @Override
    public final float c() {
        return getMaxHeight();
    }

    @Override
    public final float d() {
        return getMaxWidth();
    }
}
