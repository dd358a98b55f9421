package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * A child's own cross-axis alignment, as its align modifier (StateBindingFactory) puts it in the
 * child's RowColumnParentData: kind 0 a column child's horizontal bias alignment, placed by that bias.
 * Equal when alignment and kind are.
 */
public final class CrossAxisAlignmentImpl extends CrossAxisAlignment {
    public final BiasAlignment alignment;
    public final byte kind;

    public CrossAxisAlignmentImpl(BiasAlignment alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public int measureLayout(int space, int size, LayoutDirection layoutDirection) {
        return this.alignment.alignmentOffset(size, space, layoutDirection);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisAlignmentImpl && ((CrossAxisAlignmentImpl) other).kind == this.kind
                && ((CrossAxisAlignmentImpl) other).alignment.equals(this.alignment);
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + this.kind;
    }

    @Override
    public String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.alignment + ")";
    }
}
