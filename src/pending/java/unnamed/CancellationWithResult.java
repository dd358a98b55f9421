/*
 * Cancellation exception that carries a TimeoutCoroutine as its result; the field is transient, so
 * Java serialization leaves it out.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationWithResult extends CancellationException {
    public final transient CoroutineJob result;

    public CancellationWithResult(String str, TimeoutCoroutine timeoutCoroutine) {
        super(str);
        this.result = timeoutCoroutine;
    }
}
