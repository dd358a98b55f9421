package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A colour swatch's click: selects its slot (CanvasComposeUtils.selectSlot), which opens the
 * colour dialog on a second tap within the double-tap timeout.
 */
public final class QueueAction implements Action {
    public final Function1 transformer;
    public final String slot;
    public final long doubleTapTimeout;
    public final CanvasHost host;
    public final boolean open;
    public final hd1 lastTap;

    public QueueAction(Function1 transformer, String slot, long doubleTapTimeout, CanvasHost host, boolean open, hd1 lastTap) {
        this.transformer = transformer;
        this.slot = slot;
        this.doubleTapTimeout = doubleTapTimeout;
        this.host = host;
        this.open = open;
        this.lastTap = lastTap;
    }

    @Override
    public final Object run() {
        CanvasComposeUtils.selectSlot(transformer, slot, doubleTapTimeout, host, open, lastTap);
        return Unit.INSTANCE;
    }
}
