/*
 * Acts as a draw scope whose density, font scale, size and layout direction are read from whatever
 * DensityProvider is in density. It records drawing into a graphics layer through measurer and
 * hands out draw-with-content builders.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutNode2 implements Density {
    /**
     * Starts as EmptyDrawParams.INSTANCE and can be swapped; params and both density getters read
     * it on each call rather than caching it.
     */
    public DensityProvider density = EmptyDrawParams.INSTANCE;
    public DelegatingDrawScope measurer;
    public DeadKeyState node;
    /**
     * The cache parameters under the names the draw code reads: each a live view of density, so
     * that the node that takes its place is read through it.
     */
    public final DensityProvider params = new DensityProvider() {
        @Override
        public long getSize() {
            return LayoutNode2.this.density.getSize();
        }

        @Override
        public androidx.compose.ui.unit.LayoutDirection getLayoutDirection() {
            return LayoutNode2.this.density.getLayoutDirection();
        }

        @Override
        public wy getDensity() {
            return LayoutNode2.this.density.getDensity();
        }
    };
    /**
     * Same object as params, so both names see the current density.
     */
    public final DensityProvider drawContext = this.params;

    @Override
    public final float getDensity() {
        return this.density.density().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.density.density().getFontScale();
    }

    /**
     * measurer must be set, because the getClass call throws NullPointerException on null before
     * anything is recorded. The MeasureBlock receives the transformer, the node's current layout
     * direction and the applier's text and paint configuration.
     */
    public static void measure(LayoutNode2 layoutNode2, GraphicsLayer graphicsLayer, long j, Transformer transformer) {
        LayoutDirection layoutDirection = layoutNode2.density.getLayoutDirection();
        DelegatingDrawScope delegatingDrawScope = layoutNode2.measurer;
        delegatingDrawScope.getClass();
        Density density2 = delegatingDrawScope.delegate.applier.getTextConfig();
        LayoutDirection layoutDirection2 = delegatingDrawScope.delegate.applier.getPaintConfig();
        delegatingDrawScope.recordContent(graphicsLayer, j, new MeasureBlock(transformer, delegatingDrawScope, layoutNode2, layoutDirection, density2, layoutDirection2, (byte) 1));
    }

    /**
     * Each call builds a fresh DeadKeyState in mode 6 and overwrites node, so node holds the
     * builder from the latest call.
     */
    public final DeadKeyState createBuilder(Transformer transformer) {
        DeadKeyState deadKeyState = new DeadKeyState((byte) 6);
        deadKeyState.content = transformer;
        this.node = deadKeyState;
        return deadKeyState;
    }

    /** The draw-with-content builder under the names the draw modifiers call: see {@link #createBuilder}. */
    public final DeadKeyState onDrawWithContent(Transformer transformer) {
        return createBuilder(transformer);
    }

    public final DeadKeyState drawWithContent(Transformer transformer) {
        return createBuilder(transformer);
    }
}
