package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

/**
 * The blocks a draw cache and a sized box hand on. Kind 1 is what a cached drawing records into
 * its layer (CacheDrawScope.record): it draws the content with the cache's density and direction
 * in the draw context, and puts the earlier ones back afterwards, even when drawing throws. Kind 2
 * places the measured child at the box's origin.
 */
public final class MeasureBlock implements Transformer {
    public final byte kind;
    public final Transformer block;
    public final DelegatingDrawScope scope;
    public final Density density;
    public final LayoutDirection layoutDirection;
    public final Density previousDensity;
    public final LayoutDirection previousDirection;
    public final Object placeable;

    public MeasureBlock(Transformer block, DelegatingDrawScope scope, Density density, LayoutDirection layoutDirection,
            Density previousDensity, LayoutDirection previousDirection, byte kind) {
        this.kind = kind;
        this.block = block;
        this.scope = scope;
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.previousDensity = previousDensity;
        this.previousDirection = previousDirection;
        this.placeable = null;
    }

    public MeasureBlock(Object placeable, int kind) {
        this.kind = (byte) kind;
        this.block = null;
        this.scope = null;
        this.density = null;
        this.layoutDirection = null;
        this.previousDensity = null;
        this.previousDirection = null;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object argument) {
        if (this.kind == 2) {
            rf1.h((rf1) argument, (LayoutBox) this.placeable, 0, 0);
            return Unit.INSTANCE;
        }
        NodeApplier drawContext = this.scope.delegate.drawContext;
        drawContext.setTextConfig(this.density);
        drawContext.setPaintConfig(this.layoutDirection);
        try {
            this.block.transform(this.scope);
        } finally {
            drawContext.setTextConfig(this.previousDensity);
            drawContext.setPaintConfig(this.previousDirection);
        }
        return Unit.INSTANCE;
    }
}
