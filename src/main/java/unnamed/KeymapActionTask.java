/*
 * Performs one host action chosen by kind. It first writes state (null for kind 0, false for every
 * other kind) and then either calls a HostCommands helper or sends a command built from the
 * payload through sendCanvasCommand. It returns the Unit value, and any exception is rethrown
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

/**
 * Runs one keymap-related action on the host; {@code kind} selects which one.
 */
public final class KeymapActionTask implements Action {

	public final byte kind;
	public final MutableState state;
	public final CanvasHost host;
	public final JSONObject payload;

   public KeymapActionTask(MutableState state, CanvasHost host, JSONObject payload, byte kind) {
		this.kind = kind;
		this.state = state;
		this.host = host;
		this.payload = payload;
	}

   @Override
   public final Object invoke() {
      try {
         CanvasHost host = this.host;
         Unit result = rb2.a;
         MutableState state = this.state;
         JSONObject payload = this.payload;

         switch (this.kind) {
            case 0:
               // Kind 0 alone clears the state to null instead of setting it to false, and it
               // applies the payload with an extra reset kind option.
               state.setValue(null);
               HostCommands.applyWithOptions(host, payload, gf.Q(new Pair("kind", "reset")));
               break;
            case 1:
               state.setValue(Boolean.FALSE);
               HostCommands.applyEntry(host, payload, false);
               break;
            case 2: {
               state.setValue(Boolean.FALSE);
               Pair[] pairs = new Pair[2];
               pairs[0] = new Pair("type", "reset");
               // State is written before the payload is read, so a payload without "id" still
               // leaves state at false when getString throws.
               String id = payload.getString("id");
               pairs[1] = new Pair("id", id);
               host.sendCanvasCommand(gf.Q(pairs));
               break;
            }
            case 3: {
               state.setValue(Boolean.FALSE);
               Pair[] pairs = new Pair[2];
               pairs[0] = new Pair("type", "select_keymap");
               String id = payload.getString("id");
               pairs[1] = new Pair("id", id);
               host.sendCanvasCommand(gf.Q(pairs));
               break;
            }
            case 4:
               state.setValue(Boolean.FALSE);
               // Kind 4 forwards the payload itself as the command, with no type wrapper.
               host.sendCanvasCommand(payload);
               break;
            // Any kind other than 0 to 4, including negative bytes, lands here and requires the
            // payload to hold an "action" object.
            default: {
               state.setValue(Boolean.FALSE);
               Pair[] pairs = new Pair[2];
               pairs[0] = new Pair("type", "action");
               JSONObject action = payload.getJSONObject("action");
               pairs[1] = new Pair("action", action);
               host.sendCanvasCommand(gf.Q(pairs));
               break;
            }
         }

         return result;
      } catch (Throwable failure) {
         throw sneakyThrow(failure);
      }
   }

   // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
