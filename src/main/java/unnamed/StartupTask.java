/*
 * Runs startup off the calling thread in two hops. Mode 0 hands a mode-1 copy to a new executor,
 * and any other mode calls ScopeProvider.launchStartup with a DirectExecutor and the default
 * callback.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class StartupTask implements Runnable {
   public final byte mode;

   public final Context context;

   public StartupTask(Context context, byte mode) {
      this.mode = mode;
      this.context = context;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      Context context = this.context;
      // Core size 0 and a zero keep-alive let the pool's one thread exit once its task ends.
      if (mode != 0) {
         ScopeProvider.launchStartup(context, new DirectExecutor(), ScopeProvider.defaultCallback, false);
      } else {
         // Hand the work over to a single background thread.
         (new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue())).execute(new StartupTask(context, (byte)1));
      }
   }
}
