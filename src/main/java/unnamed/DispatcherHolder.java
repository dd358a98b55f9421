package unnamed;
import kotlinx.coroutines.EventLoop;

public abstract class DispatcherHolder {

    /**
     * Returns this thread's event loop. It is created on the first call from a thread and reused
     * after that, never shared across threads.
     */
    public static final EventLoop getCurrent() {
        ThreadLocal local = localDispatcher;
        EventLoop current = (EventLoop) local.get();
        EventLoop result;
        if (current != null) {
            result = current;
        } else {
            result = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
            local.set(result);
        }

        return result;
    }

    public static final ThreadLocal localDispatcher = new ThreadLocal();
}
