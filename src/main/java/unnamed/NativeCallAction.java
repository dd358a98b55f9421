/*
 * Runs one native call for a capture session, chosen by the kind byte, with the Long handle passed
 * in. Kinds 1, 2 and 5 call Native and return Unit. Kinds 3 and 4 return the long task id that
 * Native produces. Kind 0, and any kind outside 0 to 5, take a DisposableEffectScope and return a
 * SessionDisposer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import art.capycanvas.Native;
import kotlin.Unit;

public final class NativeCallAction implements Transformer {
    public final byte kind;
    public final CaptureSession state;

    public NativeCallAction(CaptureSession captureSession, byte b) {
        this.kind = b;
        this.state = captureSession;
    }

    @Override
    public final Object transform(Object obj) {
        CaptureSession captureSession = this.state;
        byte b = this.kind;
        Object result;
        // The nested tests run as 0, 1, 2, 3, 4, 5, so a negative kind or a kind of 6 or more
        // falls through to the innermost branch.
        if (b != 0) {
            result = Unit.INSTANCE;
            if (b != 1) {
                if (b != 2) {
                    long task;
                    if (b != 3) {
                        if (b != 4) {
                            if (b != 5) {
                                ((DisposableEffectScope) obj).getClass();
                                return new SessionDisposer(captureSession, (byte) 1);
                            }
                            Native.sourcePrepareComparison(((Long) obj).longValue(), captureSession.pendingId);
                            return result;
                        }
                        long longValue = ((Long) obj).longValue();
                        // autoRefresh chooses between the source task and the color task; both
                        // receive mode and captureId.
                        boolean z = captureSession.autoRefresh;
                        int i = captureSession.mode;
                        long j = captureSession.captureId;
                        task = z ? Native.sourceTask(longValue, i, j) : Native.colorTask(longValue, i, j);
                    } else {
                        task = Native.colorCopyTask(((Long) obj).longValue(), captureSession.pendingId);
                    }
                    // The long is boxed into a Long and returned in place of Unit.
                    result = task;
                } else {
                    long longValue2 = ((Long) obj).longValue();
                    boolean z2 = captureSession.autoRefresh;
                    long j2 = captureSession.pendingId;
                    // autoRefresh also decides whether pendingId is adopted as a source or as a
                    // color.
                    if (z2) {
                        Native.sourceAdopt(longValue2, j2);
                    } else {
                        Native.colorAdopt(longValue2, j2);
                    }
                }
            } else {
                // Passes false and the four-letter string "null", not a null reference.
                Native.documentComplete(((Long) obj).longValue(), captureSession.mode, false, "null");
            }
        } else {
            ((DisposableEffectScope) obj).getClass();
            result = new SessionDisposer(captureSession, (byte) 0);
        }
        return result;
    }
}
