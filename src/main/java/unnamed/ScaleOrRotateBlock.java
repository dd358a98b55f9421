/*
 * Applies an animated float from a Compose State in one of two ways, chosen by the mode byte.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;

public final class ScaleOrRotateBlock implements Transformer {
    public final byte mode;
    public final State progress;

    public ScaleOrRotateBlock(State floatState2, byte b) {
        this.mode = b;
        this.progress = floatState2;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.mode) {
            case 0:
                GraphicsScope scope = (GraphicsScope) obj;
                scope.getClass();
                scope.setAlpha(((Number) this.progress.getValue()).floatValue());
                // Progress 1 gives no shift; at progress 0.5 and density 2 the scope moves up by 4
                // px, which is 0.5 times -8.
                scope.setTranslationY((1.0f - ((Number) this.progress.getValue()).floatValue()) * (-(scope.density.getDensity() * 4.0f)));
                return Unit.INSTANCE;
            default:
                ((Density) obj).getClass();
                // The negated rounded progress fills the upper 32 bits and the lower 32 bits stay
                // zero; for example, progress 3.4 gives -3.
                long j = -ScopeProvider.roundToInt(((Number) this.progress.getValue()).floatValue());
                return new PackedOffset(((j & 4294967295L) << 32) | ((0 & 4294967295L) << 32));
        }
    }
}
