package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context element under the app's names (Kotlin's CoroutineContext.Element): its key is a
 * CoroutineKey, get and minusKey take one, and fold takes the operation first. The Kotlin forms hand
 * on to them, so the element works in any coroutine context.
 */
public interface CoroutineElement extends CoroutineContext.Element {
    @Override
    CoroutineKey getKey();

    CoroutineElement get(CoroutineKey key);

    Object fold(BinaryFunction operation, Object initial);

    CoroutineContext minusKey(CoroutineKey key);

    @Override
    default CoroutineContext.Element get(CoroutineContext.Key key) {
        return key instanceof CoroutineKey ? get((CoroutineKey) key) : null;
    }

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key key) {
        return key instanceof CoroutineKey ? minusKey((CoroutineKey) key) : this;
    }
}
