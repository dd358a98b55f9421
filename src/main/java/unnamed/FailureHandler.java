/*
 * Declares hooks to intercept a continuation, recognize cancellation throwables and transform
 * values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FailureHandler {
    Object intercept(Continuation continuation, Object value) throws Throwable;

    boolean isCancellation(Throwable error);

    Object transform(Object value);
}
