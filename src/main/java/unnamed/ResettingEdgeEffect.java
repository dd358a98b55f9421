/*
 * An EdgeEffect that stores the context's display density and a pullDistance value. Every pull,
 * absorb and release override sets pullDistance to zero before the platform EdgeEffect handles the
 * event.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class ResettingEdgeEffect extends EdgeEffect {
    public final float density;
    public float pullDistance;

    public ResettingEdgeEffect(Context context) {
        super(context);

        this.density = CanvasComposeUtils.densityOf(context).density * 1.0f;
    }

    @Override
    public final void onPull(float deltaDistance) {
        // Both onPull forms reset the value first, so it is zero whichever form the caller uses.
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }

    @Override
    public final void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public final void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public final void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }
}
