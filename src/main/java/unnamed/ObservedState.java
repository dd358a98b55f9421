/*
 * Tracks the state reads of one action for an ObserverRegistry and keeps the registry's count of
 * active observers. The constructor starts a ReadObserver, adds itself to the host's observers and
 * counts itself as active. It then runs the action under read observation. invoke only stops the
 * tracker. release also gives back the active count, which can schedule the host's flush task.
 * Each access to the host's closed flag, observer list and counters holds host.lock.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;

public final class ObservedState implements Action {
    public final ObserverRegistry host;
    public final Action action;
    public final ReadObserver tracker;
    public final ActionHandler4 observeReporter;
    /** The tracker under the name the observe-reporter lambda reads it by. */
    public final ReadObserver observerHost;

    public ObservedState(ObserverRegistry host, Action action) {
        this.host = host;
        this.action = action;
        // The tracker is started before registration, so invoke and release always find a live
        // observer to clear.
        ReadObserver kz = new ReadObserver(new ConverterDispatcher((byte) 7));
        kz.start();
        tracker = kz;
        observerHost = kz;
        observeReporter = new ActionHandler4(1, this, ObservedState.class, "observeReporter", "observeReporter(Lkotlin/jvm/functions/Function0;)V", 0, (byte) 7);
        // Register with the host unless it is already closed; a closed host stops tracking at once.
        int i;
        // The closed check and the add share one lock, so an observer is never added to a registry
        // that was already closed.
        synchronized (host.lock) {
            if (host.closed) {
                i = 1;
            } else {
                host.observers.add(this);
                i = 0;
            }
        }
        if (i != 0) {
            invoke();
        }
        boolean f1;
        // closed is read again, so a host that closed in the meantime neither gains an active
        // count nor runs the action.
        synchronized (host.lock) {
            f1 = host.closed;
        }
        if (!f1) {
            synchronized (host.lock) {
                if (!host.closed) {
                    host.activeCount++;
                }
            }
            Ref.BooleanRef bm = new Ref.BooleanRef();
            // The action runs with reads reported to observeReporter. The dispatch may set bm, and
            // when it does the observer releases itself at once.
            tracker.observeReads(action, observeReporter, new ActionDispatch(bm, action, (byte) 18));
            if (bm.element) {
                release();
            }
        }
    }

    /**
     * Clears every tracked read and disposes the apply handle if one was registered. The active
     * count is left unchanged.
     */
    @Override
    public final Object invoke() {
        ReadObserver g1 = tracker;
        g1.clearAll();
        RegistrationHandle h = g1.applyHandle;
        if (h != null) {
            h.dispose();
        }
        return rb2.a;
    }

    /**
     * Forgets the reads recorded for this action, returns one active count to the host if it is
     * still open, and then stops the tracker as invoke does.
     */
    public final void release() {
        tracker.clear(action);
        ObserverRegistry e = host;
        boolean f;
        synchronized (e.lock) {
            f = e.closed;
        }
        if (!f) {
            ObserverRegistry e1 = host;
            // Drop one active reference and schedule the flush task once none remain.
            synchronized (e1.lock) {
                if (!e1.closed) {
                    // For example, an activeCount of 1 drops to 0 and, when no flush is scheduled
                    // yet, flushTask is submitted once to the executor. A count already at 0 is
                    // left alone.
                    int d = e1.activeCount;
                    if (d > 0) {
                        d--;
                        e1.activeCount = d;
                        if (!e1.flushScheduled && d == 0) {
                            e1.flushScheduled = true;
                            e1.executor.execute(e1.flushTask);
                        }
                    }
                }
            }
        }
        ReadObserver g1 = tracker;
        g1.clearAll();
        RegistrationHandle h = g1.applyHandle;
        if (h != null) {
            h.dispose();
        }
    }
}
