/*
 * Holds six arguments captured at construction. When run, it passes them unchanged and in the same
 * order to CanvasComposeUtils.selectSlot and returns Unit.INSTANCE.
 */
package unnamed;

import art.capycanvas.CanvasHost;
import kotlin.Unit;

public final class DeferredCanvasAction implements Action {
    public final Transformer onComplete;
    public final String name;
    public final long timeout;
    public final CanvasHost host;
    public final boolean enabled;
    public final hd1 options;

    public DeferredCanvasAction(Transformer onComplete, String name, long timeout, CanvasHost host, boolean enabled, hd1 options) {
        this.onComplete = onComplete;
        this.name = name;
        this.timeout = timeout;
        this.host = host;
        this.enabled = enabled;
        this.options = options;
    }

    @Override
    public final Object run() {
        // Every field is final, so each run repeats exactly the same call.
        CanvasComposeUtils.selectSlot(this.onComplete, this.name, this.timeout, this.host, this.enabled, this.options);
        return Unit.INSTANCE;
    }
}
