package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the worker threads of BackgroundEmojiInitializer's executor: each is named as given and
 * runs its work at background priority, so loading the emoji font never competes with drawing.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            runnable.run();
        }, name);
    }
}
