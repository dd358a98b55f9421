package unnamed;

/**
 * The app's read-only collection base (its copy of Kotlin's AbstractCollection): a subclass gives
 * size, contains and iterator; toString prints "(this Collection)" for an element that is the
 * collection itself (SwitchFunction kind 0).
 */
public abstract class BaseCollection<E> extends kotlin.collections.AbstractCollection<E> {
    protected BaseCollection() {
        super();
    }
}
