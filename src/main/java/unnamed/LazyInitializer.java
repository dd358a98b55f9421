package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

/**
 * The initializer of FrameDispatcher3.dispatcherFactory (kind 11): the main thread's UI dispatcher,
 * a FrameDispatcher3 on the main Choreographer and a Handler of the main Looper, joined with its
 * frame clock. The Choreographer is per thread, so off the main thread it is built there and waited
 * for.
 */
public final class LazyInitializer implements Action {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Looper mainLooper = Looper.getMainLooper();
        if (Looper.myLooper() == mainLooper) {
            return mainContext();
        }
        FutureTask<Object> task = new FutureTask<>(LazyInitializer::mainContext);
        new Handler(mainLooper).post(task);
        try {
            return task.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause());
        }
    }

    private static Object mainContext() {
        FrameDispatcher3 dispatcher = new FrameDispatcher3(Choreographer.getInstance(),
                Handler.createAsync(Looper.getMainLooper()));
        return JsonBuilder.wrap(dispatcher, dispatcher.frameCallback);
    }
}
