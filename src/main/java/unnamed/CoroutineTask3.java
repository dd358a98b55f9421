package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One suspend lambda for five tasks, picked by kind. The first and second fields hold per kind: 0
 * ProgressTask and ExportTask, 1 Context and key, 2 ProgressTask and JSONObject, 3 LayerPanelState
 * and layers, 4 JSONObject and JobKey. Kind 1 (a stored profile's menu visibility, which
 * SetItemVisibilityCoroutine runs) is built; the other kinds, which no file builds and whose types no
 * file defines, stand in CoroutineTask3Uncalled, and this class throws for them.
 */
public final class CoroutineTask3 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int kind;
   public final Object first;
   public final Object second;
   public final boolean flag;

   public CoroutineTask3(Context context, String key, boolean flag, Continuation continuation) {
      super(2, continuation);
      this.kind = 1;
      this.first = context;
      this.second = key;
      this.flag = flag;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope scope = (CoroutineScope) o;
      Continuation continuation = (Continuation) o1;
      switch (kind) {
         case 0:
            ((CoroutineTask3) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 1:
            ((CoroutineTask3) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 2:
            ((CoroutineTask3) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         case 3:
            ((CoroutineTask3) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
         default:
            ((CoroutineTask3) this.create(scope, continuation)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Object o, Continuation continuation) {
      switch (this.kind) {
         case 1:
            return new CoroutineTask3((Context) this.first, (String) this.second, this.flag, continuation);
         default:
            // Built by nothing: these kinds stand in CoroutineTask3Uncalled.
            throw new IllegalStateException("CoroutineTask3 kind " + this.kind + " is built by nothing");
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      try {
         switch (this.kind) {
            case 1: {
               ResultUtils.throwOnFailure(o);
               Object lock = Keys.LOCK;
               Context context = (Context) this.first;
               String key = (String) this.second;
               boolean flag = this.flag;
               // The store is done while holding Keys.LOCK.
               synchronized (lock) {
                  Keys.store(context, key, flag);
               }

               return Unit.INSTANCE;
            }
            default:
               // Built by nothing: these kinds stand in CoroutineTask3Uncalled.
               throw new IllegalStateException("CoroutineTask3 kind " + this.kind + " is built by nothing");
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
