package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;

/**
 * The launch splash's layer block (LaunchSplashLambda): the splash drawn at the alpha of what is left
 * of it (offset, from 1 down to 0 as it goes).
 */
public final class OffsetLayerLambda implements Callback1 {
    public final float offset;

    public OffsetLayerLambda(float offset) {
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object scope) {
        ((GraphicsLayerScope) scope).setAlpha(Math.max(0.0F, Math.min(1.0F, this.offset)));
        return Unit.INSTANCE;
    }
}
