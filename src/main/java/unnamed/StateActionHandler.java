/*
 * A two-argument function whose behaviour depends on kind. Kind 1 turns the overlap of two bounds
 * into a TransformOrigin stored in target. Kind 2 runs the composable held in target when the
 * composer allows it. Any other kind except 0 stores a boolean derived from both arguments, and
 * kind 0 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StateActionHandler implements BinaryFunction {
	public final byte kind;
	public final MutableState target;

	public StateActionHandler(MutableState state, byte kind) {
		this.kind = kind;
		this.target = state;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		MutableState mutableState = this.target;
		Unit unit = rb2.a;
		switch (this.kind) {
			case 0:
				// Built by nothing (DialogContainer builds kind 1, LazyListMeasureLambda kind 2): its body stands in StateActionHandlerUncalled.
				throw new IllegalStateException("StateActionHandler kind 0 is built by nothing");
			case 1:
				PlacementBounds other = (PlacementBounds) first;
				PlacementBounds bounds = (PlacementBounds) second;
				int left = bounds.left;
				int bottom = bounds.bottom;
				int right = bounds.right;
				int top = bounds.top;
				int otherRight = other.right;
				int otherTop = other.top;
				int otherBottom = other.bottom;
				int otherLeft = other.left;
				float fractionY = 1.0f;
				float fractionX;
				// Horizontal fraction: 0 when bounds lie at or right of other, 1 when they lie at
				// or left of it, and otherwise the overlap's midpoint relative to bounds' left
				// edge divided by its width. Example: bounds 0..100 and other 40..200 give (100 +
				// 40) / 2 - 0 = 70, so 0.7. The division by 2 is integer division and happens
				// before the float cast.
				if (left < otherRight) {
					if (right <= otherLeft) {
						fractionX = 1.0f;
					} else if (bounds.width() != 0) {
						fractionX = (float) ((Math.min(other.right, right) + Math.max(otherLeft, left)) / 2 - left) / bounds.width();
					} else {
						fractionX = 0.0f;
					}
				} else {
					fractionX = 0.0f;
				}
				// The vertical fraction follows the same rule: it stays 1.0 when bounds lie at or
				// above other, and is 0 for zero height.
				if (top < otherBottom) {
					if (bottom > otherTop) {
						if (bounds.height() != 0) {
							fractionY = (float) ((Math.min(otherBottom, bottom) + Math.max(otherTop, top)) / 2 - top) / bounds.height();
						} else {
							fractionY = 0.0f;
						}
					}
				} else {
					fractionY = 0.0f;
				}
				mutableState.setValue(new TransformOrigin(PlacementAnchor.packFloatPairLong(fractionX, fractionY)));
				return unit;
			case 2:
				Composer contentComposer = (Composer) first;
				// The low two bits of the second argument decide whether the content is run or its
				// group is skipped.
				if (contentComposer.shouldExecute((((Integer) second).intValue() & 3) != 2, ((Integer) second).intValue() & 1)) {
					((Function2) mutableState.getValue()).invoke(contentComposer, 0);
					return unit;
				}
				contentComposer.skipToGroupEnd();
				return unit;
			default:
				boolean booleanValue = ((Boolean) first).booleanValue();
				boolean booleanValue2 = ((Boolean) second).booleanValue();
				// Stores false only when first is false and second is true.
				mutableState.setValue(Boolean.valueOf(booleanValue || !booleanValue2));
				return unit;
		}
	}
}
