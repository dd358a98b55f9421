package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.Map;
import kotlin.Unit;

/**
 * The MeasureScope of the app's measure policies over Compose's own (an intrinsic measure scope while
 * intrinsics are asked): density and direction come from it, and layout hands the size, the alignment
 * lines and the placement block to its layout.
 */
public final class ComposeMeasureScope implements MeasureScope {
    public final androidx.compose.ui.layout.IntrinsicMeasureScope scope;

    public ComposeMeasureScope(androidx.compose.ui.layout.IntrinsicMeasureScope scope) {
        this.scope = scope;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return scope.getFontScale();
    }

    @Override
    public TextDirection getLayoutDirection() {
        return scope.getLayoutDirection() == LayoutDirection.Ltr ? TextDirection.Ltr : TextDirection.Rtl;
    }

    @Override
    public boolean isAttached() {
        return true;
    }

    @Override
    public boolean isLookahead() {
        return scope.isLookingAhead();
    }

    @Override
    public ny0 layout(int width, int height, Map alignmentLines, Transformer placement) {
        LayoutDirection direction = scope.getLayoutDirection();
        return new Result(((androidx.compose.ui.layout.MeasureScope) scope).layout(width, height, alignmentLines, placementScope -> {
            ComposePlacementScope.place(placementScope, width, direction, placement);
            return Unit.INSTANCE;
        }));
    }

    /** Compose's layout result as the app's. */
    static final class Result implements ny0 {
        final androidx.compose.ui.layout.MeasureResult result;

        Result(androidx.compose.ui.layout.MeasureResult result) {
            this.result = result;
        }

        @Override
        public Map emptyMap() {
            return result.getAlignmentLines();
        }

        @Override
        public int getVersion() {
            return result.getWidth();
        }

        @Override
        public int count() {
            return result.getHeight();
        }

        @Override
        public void reset() {
            result.placeChildren();
        }
    }
}
