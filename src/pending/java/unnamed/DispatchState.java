/*
 * Dispatch bookkeeping that pairs a scope and a dispatcher with a lock object, a queue backed by a
 * 16-slot entry array and a running flag.
 */
package unnamed;

public final class DispatchState {
    public final DispatchScope scope;
    public final DispatchCallable dispatcher;
    public final Object lock = new Object();
    public final ObjectArrayList queue = new ObjectArrayList(new DispatchEntry[16]);
    public boolean running;

    public DispatchState(DispatchScope dispatchScope, DispatchCallable dispatchCallable) {
        this.scope = dispatchScope;
        this.dispatcher = dispatchCallable;
    }
}
