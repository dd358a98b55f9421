package unnamed;

import art.capycanvas.Native;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run on the engine thread with the engine handle (CanvasHost.runOnHost). Kind 9 tells the engine
 * which session store is the held session's.
 */
public final class StoreHandleCallback implements Function1<Object, Object> {
    public final long store;
    public final byte kind;

    public StoreHandleCallback(long store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object handle) {
        if (kind == 9) {
            Native.sessionStoreHeld((Long) handle, store);
        }
        return Unit.INSTANCE;
    }
}
