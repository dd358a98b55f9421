/*
 * Computes a menu's horizontal position from an anchor's bounds. The result is the anchor's left
 * edge, plus the anchor alignment's offset within the anchor width, minus the menu alignment's
 * offset within the menu width, plus a fixed offset whose sign flips in right-to-left layouts.
 * Equality, hashing and toString cover the two alignments and the offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalPlacement implements PlacementPolicy {
	public final BiasAlignment menuAlignment;
	public final BiasAlignment anchorAlignment;
	public final int offset;

	public HorizontalPlacement(BiasAlignment menuAlignment, BiasAlignment anchorAlignment, int offset) {
		this.menuAlignment = menuAlignment;
		this.anchorAlignment = anchorAlignment;
		this.offset = offset;
	}

	/** The same with Compose's bias alignments (Alignment.Start, Alignment.End), each taken as the app's horizontal bias. */
	public HorizontalPlacement(androidx.compose.ui.Alignment.Horizontal menuAlignment, androidx.compose.ui.Alignment.Horizontal anchorAlignment, int offset) {
		this(horizontalBias(menuAlignment), horizontalBias(anchorAlignment), offset);
	}

	private static BiasAlignment horizontalBias(androidx.compose.ui.Alignment.Horizontal alignment) {
		// The cast accepts only Compose's BiasAlignment.Horizontal; any other Alignment.Horizontal
		// implementation throws ClassCastException.
		return new BiasAlignment(((androidx.compose.ui.BiasAlignment.Horizontal) alignment).getBias(), (byte) 1);
	}

	@Override
	public final int calculatePosition(PlacementBounds anchorBounds, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
		int horizontal = anchorBounds.width();
		int anchorOffset = this.anchorAlignment.alignmentOffset(0, horizontal, layoutDirection);
		int menuOffset = -this.menuAlignment.alignmentOffset(0, menuWidth, layoutDirection);
		// Example: anchor left 100, anchorOffset 200, menuOffset -80 and offset 8 give 100 + 200 -
		// 80 + 8 = 228 in LTR, and 100 + 200 - 80 - 8 = 212 in RTL.
		int sign = layoutDirection == LayoutDirection.Ltr ? this.offset : -this.offset;
		return anchorBounds.left + anchorOffset + menuOffset + sign;
	}

	@Override
	public final boolean equals(Object other) {
		boolean equal = true;
		if (this != other) {
			if (other instanceof HorizontalPlacement) {
				HorizontalPlacement horizontalPlacement = (HorizontalPlacement) other;
				if (this.menuAlignment.equals(horizontalPlacement.menuAlignment) && this.anchorAlignment.equals(horizontalPlacement.anchorAlignment) && this.offset == horizontalPlacement.offset) {
					return equal;
				}
			}
			equal = false;
		}
		return equal;
	}

	@Override
	public final int hashCode() {
		// Combines the menu bias hash, the anchor bias and the offset.
		return Integer.hashCode(this.offset) + Helpers.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
	}

	@Override
	public final String toString() {
		return "Horizontal(menuAlignment=" + this.menuAlignment + ", anchorAlignment=" + this.anchorAlignment + ", offset=" + this.offset + ")";
	}
}
