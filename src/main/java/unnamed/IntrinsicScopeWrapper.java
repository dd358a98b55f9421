package unnamed;

import java.util.Map;

/**
 * The measure scope that a layout modifier node's default intrinsics measure in (Compose's
 * IntrinsicsMeasureScope): the intrinsic query's density and the given layout direction; layout
 * gives a result of the size asked for, which nothing places.
 */
public final class IntrinsicScopeWrapper implements LayoutScope2 {
    public final IntrinsicScope scope;
    public final TextDirection layoutDirection;

    public IntrinsicScopeWrapper(IntrinsicScope scope, TextDirection layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() {
        return this.scope.getDensity();
    }

    @Override
    public float getFontScale() {
        return this.scope.getFontScale();
    }

    @Override
    public TextDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public boolean isAttached() {
        return this.scope.isAttached();
    }

    @Override
    public boolean isLookahead() {
        return false;
    }

    @Override
    public ny0 layout(int width, int height, Map alignmentLines, Transformer placement) {
        final int resultWidth = width < 0 ? 0 : width;
        final int resultHeight = height < 0 ? 0 : height;
        final Map lines = alignmentLines;
        return new ny0() {
            @Override
            public Map emptyMap() {
                return lines;
            }

            @Override
            public int getVersion() {
                return resultWidth;
            }

            @Override
            public int count() {
                return resultHeight;
            }

            @Override
            public void reset() {
                // An intrinsic measurement is never placed.
            }
        };
    }
}
