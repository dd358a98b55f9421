/*
 * Loads the shared TextBreaker instance when it is available, inside a trace section that the
 * finally block closes even if loading throws.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitializerTask implements Runnable {
    @Override
    public final void run() {
        try {
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (TextBreaker.isAvailable()) {
                TextBreaker.getInstance().load();
            }
        } finally {
            Trace.endSection();
        }
    }
}
