/*
 * Applies a bubble's current size to a Renderer. Mode 0 sets the size to the bubble's scale times
 * the viewport zoom, and any other mode sets it to the zoom alone; both set scaleX and scaleY to
 * layerScale(). All values are read again on each invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoundsApplier implements Transformer {
    public final int mode;
    public final BubbleInfo selfBaby;

    public BoundsApplier(BubbleInfo bubbleInfo, int i) {
        this.mode = i;
        this.selfBaby = bubbleInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Renderer; anything else fails the cast.
        Renderer setLongestSize = (Renderer) obj;
        switch (this.mode) {
            case 0: {
                float zoom = this.selfBaby.viewport.zoom.floatValue();
                setLongestSize.setSize(this.selfBaby.scale.floatValue() * zoom);
                setLongestSize.setScaleX(this.selfBaby.layerScale());
                setLongestSize.setScaleY(this.selfBaby.layerScale());
                break;
            }
            default:
                setLongestSize.setSize(this.selfBaby.viewport.zoom.floatValue());
                setLongestSize.setScaleX(this.selfBaby.layerScale());
                setLongestSize.setScaleY(this.selfBaby.layerScale());
                break;
        }
        return Unit.INSTANCE;
    }
}
