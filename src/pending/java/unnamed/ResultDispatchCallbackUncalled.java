package unnamed;

import org.json.JSONObject;
import kotlinx.coroutines.CancellableContinuation;

/**
 * ResultDispatchCallback in its first-commit text, out of the build for its observer form (the
 * constructor over an Observer, a cancellable continuation copy no file defines, and the body that
 * notifies it while it is an ActiveObserver): nothing builds that form; the callers build it over
 * kotlinx's CancellableContinuation. ResultDispatchCallback throws without one.
 */
/**
 * Events reach target only while target.current() is an ActiveObserver. Otherwise they are
 * dropped, and rb2.a is returned either way.
 */
final class ResultDispatchCallbackUncalled implements Transformer {

    public final byte mode;
    public final CancellableContinuation target;

    ResultDispatchCallbackUncalled(CancellableContinuation target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object transform(final Object event) {

        Object unit = rb2.a;

        CancellableContinuation target = this.target;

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
