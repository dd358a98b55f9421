/*
 * Creates a value per thread the first time that thread reads it. A nonzero classId gives each
 * thread its own Random. classId 0 gives a frame dispatcher built from the thread's Choreographer
 * and an async Handler on its Looper, or null with a log message when the thread has no Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.Random;

public final class ThreadLocalSource extends ThreadLocal {
   public final byte classId;

   public ThreadLocalSource(byte classId) {
      this.classId = classId;
   }

   @Override
   public final Object initialValue() {
      Object value;
      if (this.classId != 0) {
         value = new Random();
      } else {
         // Reading the static field makes sure the dispatcher class is initialized
         Object dispatcherFactory = FrameDispatcher3.dispatcherFactory;
         Choreographer choreographer = Choreographer.getInstance();
         Looper looper = Looper.myLooper();
         if (looper != null) {
            // An async Handler's messages are not held back by synchronization barriers in the
            // Looper's queue.
            Handler handler = Handler.createAsync(looper);
            FrameDispatcher3 dispatcher = new FrameDispatcher3(choreographer, handler);
            value = JsonBuilder.wrap(dispatcher, dispatcher.frameCallback);
         } else {
            Logger.log("no Looper on this thread");
            value = null;
         }
      }

      return value;
   }
}
