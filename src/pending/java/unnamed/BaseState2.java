package unnamed;

/**
 * The delayed-task heap (ElementHeap) under the names TimestampState's users call: a(task) adds a
 * task.
 */
public abstract class BaseState2 extends ElementHeap {
    public final void a(DelayedTask task) {
        add(task);
    }
}
