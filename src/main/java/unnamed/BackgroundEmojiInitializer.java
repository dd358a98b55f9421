/*
 * Starts emoji initialization off the calling thread whenever an update arrives. Each call builds
 * its own single-worker executor and gives it a task that carries this object, the state and the
 * executor. Tag 1 stores the application context instead of the context passed in.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundEmojiInitializer implements UpdateListener {
    public final byte $type;
    public final Context context;

    public BackgroundEmojiInitializer(Context context, byte b) {
        this.$type = b;
        if (b != 1) {
            this.context = context;
        } else {
            this.context = context.getApplicationContext();
        }
    }

    @Override
    public final void onUpdate(ComposeHelpers2 uiState) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        TimeUnit unit = TimeUnit.SECONDS;
        // The pool has no core threads and at most one worker, and a thread may sit idle for 15
        // seconds; with core timeout allowed, an idle worker ends after that time.
        ThreadPoolExecutor dispatchQueue = new ThreadPoolExecutor(0, 1, 15L, unit, queue, threadFactory);
        dispatchQueue.allowCoreThreadTimeOut(true);
        dispatchQueue.execute(new CanvasTask(this, uiState, dispatchQueue, (byte) 6));
    }

}
