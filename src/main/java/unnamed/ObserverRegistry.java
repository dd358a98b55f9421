package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * The activity's fully-drawn reporter (MainActivity.drawState). Each ObservedState that waits for
 * its content counts as active; once none is active the report runs on the executor: onReport is
 * called once, closed is set and the registered observers are told.
 */
public final class ObserverRegistry {
    public final Object lock = new Object();
    public final Executor executor;
    public final Function0 onReport;
    /** Set once the report has run; no observer registers or counts afterwards. */
    public boolean closed;
    public int activeCount;
    public boolean flushScheduled;
    public final ArrayList observers = new ArrayList();
    public final Runnable flushTask = () -> {
        synchronized (lock) {
            flushScheduled = false;
            if (activeCount == 0 && !closed) {
                ObserverRegistry.this.onReport.invoke();
                report();
            }
        }
    };

    public ObserverRegistry(Executor executor, Function0 onReport) {
        this.executor = executor;
        this.onReport = onReport;
    }

    /** Marks the content fully drawn and tells each registered observer once. */
    public void report() {
        synchronized (lock) {
            closed = true;
            for (Object observer : observers) {
                ((ObservedState) observer).invoke();
            }
            observers.clear();
        }
    }
}
