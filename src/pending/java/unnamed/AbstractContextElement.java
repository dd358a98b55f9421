package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Context element tied to a fixed key. Lookup and removal delegate to JsonBuilder's element helpers and may be
 * overridden, while folding and combining may not.
 */
public abstract class AbstractContextElement implements CoroutineElement {
    public final CoroutineKey key;

    public AbstractContextElement(CoroutineKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineElement get(CoroutineKey requestedKey) {
        return JsonBuilder.getElement(this, requestedKey);
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey removedKey) {
        return JsonBuilder.minusKeyElement(this, removedKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return JsonBuilder.plusContext(this, context);
    }
}
