/*
 * Adapts one input to the shape a downstream Transformer expects, choosing the conversion by a
 * mode byte fixed at construction. Depending on mode it lets next see a draw scope before
 * drawContent2 runs on it, narrows JSON inputs (anything else becomes null), converts a Double to
 * int or float, forces a ColorState into mode 1, passes a Long through, or wraps a command string
 * in a JSON message. Only mode 9 returns next's result; modes 4 and 8 throw, and every other mode
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Transformer {
   public final byte mode;
   public final Transformer next;

   public EventDispatcher(Transformer next, byte mode) {
      super();
      this.mode = mode;
      this.next = next;
   }

   /** For a Kotlin function as next, such as a menu's reply callback: input is handed on to it. */
   public EventDispatcher(final Function1 next, byte mode) {
      // A function that already is a Transformer is used directly; any other is wrapped in a
      // Transformer whose invoke forwards to it.
      this(next instanceof Transformer ? (Transformer) next : new Transformer() {
         @Override
         public Object invoke(Object input) {
            return next.invoke(input);
         }
      }, mode);
   }

   @Override
   public final Object transform(Object input) {
      byte mode = this.mode;
      Object result = null;
      Transformer next = this.next;
      switch (mode) {
         case 0: {
            DelegatingDrawScope scope = (DelegatingDrawScope)input;
            // next receives the scope before drawContent2 is called on it.
            next.transform(scope);
            scope.drawContent2();
            return Unit.INSTANCE;
         }
         case 1:
            // A non-JSONObject input is passed on as null rather than rejected.
            if (input instanceof JSONObject) {
               result = (JSONObject)input;
            }

            next.transform(result);
            return Unit.INSTANCE;
         case 2:
            if (input instanceof JSONObject) {
               result = (JSONObject)input;
            }

            next.transform(result);
            return Unit.INSTANCE;
         case 3:
            // The cast truncates toward zero: 2.9 becomes 2 and -2.9 becomes -2; a non-Double
            // input throws ClassCastException.
            next.transform((int)((Double)input).doubleValue());
            return Unit.INSTANCE;
         case 5:
            next.transform((float)((Double)input).doubleValue());
            return Unit.INSTANCE;
         case 6:
            next.transform((float)((Double)input).doubleValue());
            return Unit.INSTANCE;
         case 7: {
            ColorState colorState = (ColorState)input;
            // The 0x8000 dirty bit is set only when the mode actually changes, so a state already
            // in mode 1 is passed on untouched.
            if (colorState.mode != 1) {
               colorState.dirtyFlags |= 0x8000;
               colorState.mode = 1;
            }

            next.transform(colorState);
            return Unit.INSTANCE;
         }
         case 4:
         case 8:
            // Built by nothing: these bodies (a gesture node's state test, a snapshot registered in the
            // open set) stand in EventDispatcherUncalled.
            throw new IllegalStateException("EventDispatcher mode " + mode + " is built by nothing");
         case 9: {
            Long value = (Long)input;
            return next.transform(value);
         }
         case 10: {
            // The first pair comes from newPairWithKey with type and invoke, and the second maps
            // command to the input string; a non-String input throws ClassCastException.
            Pair[] pairs = new Pair[2];
            String command = (String)input;
            pairs[0] = CanvasHelpers2.newPairWithKey(command, "type", "invoke");
            pairs[1] = new Pair("command", command);
            next.transform(JsonBuilder.build(pairs));
            return Unit.INSTANCE;
         }
         case 11:
            // Same JSON narrowing as modes 1 and 2.
            next.transform(input instanceof JSONObject ? (JSONObject)input : result);
            return Unit.INSTANCE;
         default:
            // Any unlisted mode, such as 12 or -1, behaves like mode 11.
            next.transform(input instanceof JSONObject ? (JSONObject)input : result);
            return Unit.INSTANCE;
      }
   }
}
