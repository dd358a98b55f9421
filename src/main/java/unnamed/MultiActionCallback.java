/*
 * Bundles an opcode with two captured arguments so one Transformer class can serve several
 * callbacks, and apply casts both arguments and the incoming value according to the opcode. Opcode
 * 5 forwards a JSON object to a callback or bumps a counter. Opcode 16 binds a view insets holder
 * for a disposable effect. Opcodes outside 0 to 28 record layout bounds and a packed minimum into
 * shared state. Any throwable from a branch leaves apply unchanged.
 */
package unnamed;
import androidx.compose.runtime.DisposableEffectScope;

import art.capycanvas.CanvasHost;

import android.content.Context;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class MultiActionCallback implements Transformer {
   public final int opcode;
   public final Object firstArg;
   public final Object secondArg;

   public MultiActionCallback(ScopeState scope, IndexRange firstArgValue, ConfigHolder secondArgValue) {
      this.opcode = 7;
      this.firstArg = firstArgValue;
      this.secondArg = secondArgValue;
   }

   @Override
   public final Object apply(Object value) {
        try {
          int opcode = this.opcode;
          Unit unit = UnitValue.INSTANCE;
          Object secondArg = this.secondArg;
          Object firstArg = this.firstArg;
          switch (opcode) {
               case 5: {
                    ValueFunction callback = (ValueFunction) firstArg;
                    ParcelableIntState state = (ParcelableIntState) secondArg;
                    JSONObject json = (JSONObject) value;
                    // Fails with NullPointerException on a null value before the callback or
                    // counter is touched.
                    json.getClass();
                    // A present callback takes the JSON. Without one, the counter goes up instead,
                    // for example from 4 to 5, so readers of the state still see that input
                    // arrived.
                    if (callback != null) {
                         callback.apply(json);
                    } else {
                         state.setIntValue(state.getIntValue() + 1);
                    }

                    return unit;
               }

               case 16: {
                    // The window insets effect of ComposeHelpers.rememberViewInsets: the holder listens
                    // while the composition reads it, and stops when the effect leaves.
                    ViewInsetsHolder binder = (ViewInsetsHolder) firstArg;
                    View view = (View) secondArg;
                    DisposableEffectScope source = (DisposableEffectScope) value;
                    binder.bind(view);
                    return (androidx.compose.runtime.DisposableEffectResult) () -> binder.unbind(view);
               }

               case 0: case 1: case 2: case 3: case 4: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14:
               case 15: case 17: case 18: case 19: case 20: case 21: case 22: case 23: case 24: case 25: case 26: case 27: case 28:
                    // Built by nothing: their bodies stand in MultiActionCallbackUncalled.
                    throw new IllegalStateException("MultiActionCallback opcode built by nothing");

               // Reached only by opcodes below 0 or above 28, since 5 and 16 return above and 0 to
               // 28 otherwise throw.
               default: {
                    SharedState shared = (SharedState) firstArg;
                    ParcelableIntState state = (ParcelableIntState) secondArg;
                    LayoutCoords space = (LayoutCoords) value;
                    space.getClass();
                    Bounds bounds = ComposeHelpers.offsetRect(space.clampPacked(0L), Bits.toBits(space.getMinValue()));
                    shared.getClass();
                    // Bounds come from the clamped position offset by the minimum value, and are
                    // stored before the counter update below.
                    shared.value = bounds;
                    // Keeps only the low 32 bits of the minimum; a packed value of 0x500000007
                    // stores 7.
                    state.setIntValue((int) (space.getMinValue() & 4294967295L));
                    return unit;
               }
          }
        } catch (Throwable thrown) {
             // rethrowUnchecked throws before it can return, so this throw only satisfies Java's
             // rule that every path ends. The caught throwable, including the
             // IllegalStateException above, propagates as is.
             throw rethrowUnchecked(thrown);
        }
   }

   /**
    * Any opcode can be built here. Mismatched argument types fail with ClassCastException inside
    * apply, which is rethrown as is.
    */
   public MultiActionCallback(int opcode, Object firstArg, Object secondArg) {
      this.opcode = opcode;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
