package unnamed;

import android.os.Handler;
import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * Runs queued runnables from a Handler post and from a Choreographer frame callback. The queue and
 * both flags are guarded by lock.
 */
public final class FrameDispatcher3 extends kotlinx.coroutines.CoroutineDispatcher {
    public static final SynchronizedLazy dispatcherFactory;
    public static final ThreadLocalSource defaultInstance;
    public final Choreographer choreographer;
    public ArrayList frameCallbacks;
    public boolean frameScheduled;
    public final FrameAwaiter frameCallback;
    public final FrameLoopCallback frameRunnable;
    public final Handler handler;
    public final Object lock;
    public ArrayList nextCallbacks;
    public final ArrayDeque queue;
    public boolean scheduled;

    public FrameDispatcher3(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.frameCallbacks = new ArrayList();
        this.nextCallbacks = new ArrayList();
        this.frameRunnable = new FrameLoopCallback(this);
        this.frameCallback = new FrameAwaiter(choreographer, this);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        synchronized (this.lock) {
            this.queue.addLast(runnable);
            // Only the first runnable after a drain posts work. The frame callback is posted only
            // when none is already pending. Later runnables just enqueue.
            if (!this.scheduled) {
                this.scheduled = true;
                this.handler.post(this.frameRunnable);
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.frameRunnable);
                }
            }
        }
    }

    public final void drainQueue() {
        boolean z;
        do {
            Runnable runnable;
            synchronized (this.lock) {
                ArrayDeque taskQueue = this.queue;
                // Each runnable is taken under the lock but run outside it, so other threads can
                // enqueue meanwhile.
                runnable = (Runnable) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
            }
            while (runnable != null) {
                runnable.run();
                synchronized (this.lock) {
                    ArrayDeque taskQueue = this.queue;
                    runnable = (Runnable) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
                }
            }
            // scheduled is cleared only while the queue is seen empty under the lock. Anything
            // added before that check is run by this loop.
            synchronized (this.lock) {
                if (this.queue.isEmpty()) {
                    this.scheduled = false;
                    z = false;
                } else {
                    z = true;
                }
            }
        } while (z);
    }

    static {
        LazyInitializer lazyInitializer = new LazyInitializer((byte) 11);
        dispatcherFactory = new SynchronizedLazy(lazyInitializer);
        defaultInstance = new ThreadLocalSource((byte) 0);
    }
}
