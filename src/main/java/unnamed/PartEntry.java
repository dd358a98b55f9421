package unnamed;

import org.json.JSONObject;

/**
 * A bubble part as the bubble refresh (BubbleGestureController) reads it: see {@link ElementEntry}.
 * {@link #alpha} is the part's appear tween, which the refresh sends to 0 to fade the part out.
 */
public abstract class PartEntry extends BubbleInfo {
    public final FloatTween alpha;

    protected PartEntry(FloatTween alpha) {
        this.alpha = alpha;
    }

    public abstract long currentSize();

    public abstract JSONObject content();
}
