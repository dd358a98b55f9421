/*
 * Wraps a native color copy as a one-argument callback: it receives a handle and passes it on with
 * the captured long reference's current value and the session's pending id. The mode byte chooses
 * which of the two native calls runs.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.Native;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ColorCopyFunction implements Function1 {
    public final byte val$swapR;
    public final Ref.LongRef val$this_runCaptureWithColor;
    public final CaptureSession val$this_apply;

    public ColorCopyFunction(Ref.LongRef range, CaptureSession session, byte mode) {
        this.val$swapR = mode;
        this.val$this_runCaptureWithColor = range;
        this.val$this_apply = session;
    }

    @Override
    public final Object invoke(Object obj) {
        CaptureSession session = this.val$this_apply;
        byte mode = this.val$swapR;
        // The reference's element is read on each call, not at construction, so any change made to
        // it after this object is built is used.
        Ref.LongRef range = this.val$this_runCaptureWithColor;
        Long handle = (Long) obj;
        Object result;
        // A nonzero mode returns whatever colorCopyReady returns, while zero calls colorCopyAdopt
        // and returns Unit, so the result type depends on the mode.
        if (mode != 0) {
            result = Native.colorCopyReady(handle, range.element, session.pendingId);
        } else {
            Native.colorCopyAdopt(handle, range.element, session.pendingId);
            result = Unit.INSTANCE;
        }
        return result;
    }
}
