/*
 * Tries, during class initialization, to build a HandlerDispatcher around an asynchronous Handler
 * on the main looper, reaching Handler.createAsync through reflection.
 */
package unnamed;

import kotlin.Result.Failure;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class MainHandlerHolder {
   public static final int INITIAL;
   private static volatile Choreographer choreographer;

   static {
      INITIAL = 0;
      Object result;
      // Any throwable, for example when getDeclaredMethod finds no createAsync, is captured as a
      // Kotlin Result failure so class initialization still completes.
      try {
         result = new HandlerDispatcher(createAsync(Looper.getMainLooper()));
      } catch (Throwable e) {
         result = new Failure(e);
      }

      HandlerDispatcher dispatcher = (HandlerDispatcher) (result instanceof Failure ? null : result);
   }

   // Handler.createAsync is looked up reflectively.
   public static final Handler createAsync(Looper looper) {
      try {
         Class[] parameterTypes = {Looper.class};
         // createAsync is static, so invoke gets a null target; checked reflection exceptions
         // leave through rethrow without being declared.
         Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
         return (Handler) handler;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
