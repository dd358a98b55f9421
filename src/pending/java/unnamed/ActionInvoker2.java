/*
 * Function reference that, depending on its mode byte, either renders its ComposableLambda
 * receiver with a composer and change flags or starts playback work on the receiver's scope. Every
 * path returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.coroutines.Continuation;

public final class ActionInvoker2 extends FunctionReferenceImpl implements Function2 {
    public final byte mode;

    public ActionInvoker2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.mode = b;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.receiver;
        switch (this.mode) {
            // The arguments arrive swapped relative to render: the first is the Composer and the
            // second is the int flags.
            case 0:
                ((ComposableLambda) obj3).render(((Number) obj2).intValue(), (Composer) obj);
                return unit;
            case 1: {
                // The elapsed time is unwrapped to its long value and handed to a
                // NativeCallContinuation launched on the playback's scope.
                long j = ((ElapsedTime) obj).value;
                Continuation continuation = (Continuation) obj2;
                Playback playback = (Playback) obj3;
                BuildersKt.launch(playback.scopeHolder.getScope(), null, new NativeCallContinuation(j, playback, null, (byte) 9), 3);
                return unit;
            }
            // Differs from mode 1 only in the tag byte given to NativeCallContinuation, which is
            // 10 instead of 9.
            default: {
                long j = ((ElapsedTime) obj).value;
                Continuation continuation = (Continuation) obj2;
                Playback playback = (Playback) obj3;
                BuildersKt.launch(playback.scopeHolder.getScope(), null, new NativeCallContinuation(j, playback, null, (byte) 10), 3);
                return unit;
            }
        }
    }
}
