package unnamed;

/**
 * Suspending callback that takes one value and the continuation to resume.
 */
public interface SuspendAction {
    Object invoke(Object value, CoroutineContinuation continuation);
}
