package unnamed;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Events reach target only while target.current() is an ActiveObserver. Otherwise they are
 * dropped, and rb2.a is returned either way.
 */
public final class ResultDispatchCallback implements Transformer {

    public final byte mode;
    public final Observer target;
    /** The waiting Kotlin caller (suspendCancellableCoroutine), resumed while it is active. */
    public final CancellableContinuation continuation;

    public ResultDispatchCallback(Observer target, byte mode) {
        this.mode = mode;
        this.target = target;
        this.continuation = null;
    }

    public ResultDispatchCallback(CancellableContinuation continuation, byte mode) {
        this.mode = mode;
        this.target = null;
        this.continuation = continuation;
    }

    /** The result as the engine tasks post it to the main thread. */
    public final void deliver(Object result) {
        transform(result);
    }

    @Override
    public final Object transform(final Object event) {
        CancellableContinuation waiting = this.continuation;
        if (waiting != null) {
            // The same value the observer would get: past mode 1, only a JSONObject (else null).
            if (waiting.isActive()) {
                waiting.resumeWith(this.mode == 0 || this.mode == 1 || event instanceof JSONObject ? event : null);
            }
            return kotlin.Unit.INSTANCE;
        }

        Object unit = rb2.a;

        Observer target = this.target;

        switch (this.mode) {
            case 0 : {
                final ChangeEvent resultChange = (ChangeEvent)event;

                if (target.current() instanceof ActiveObserver) {
                    target.notify(resultChange);
                }

                break;
            }
            case 1 : {
                final Object[] source = (Object[])event;

                if (target.current() instanceof ActiveObserver) {
                    target.notify(source);
                }

                break;
            }
            default:  {

                final Object jsonString = (Object)event;

                if (target.current() instanceof ActiveObserver) {
                    // A value that is not a JSONObject is sent as null instead of failing the
                    // cast.
                    JSONObject action = jsonString instanceof JSONObject ? (JSONObject)jsonString : null;
                    target.notify(action);
                }

                break;
            }
        }

        return unit;
    }
}
