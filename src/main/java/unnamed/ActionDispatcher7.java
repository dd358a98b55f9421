/*
 * Runs one of many fixed operations, chosen by actionId, on a JSONObject payload. The single
 * transform argument is read differently per case: a semantics receiver for accessibility text and
 * state, a Long native handle for calls into Native, or a DensityScope for pixel conversion.
 * Semantics cases return Unit, handle cases return whatever the native call yields, and the
 * density case returns a PackedOffset. Both fields are set once at construction, so one instance
 * always performs the same operation. Any failure inside the switch, including JSON lookups and
 * casts, leaves through sneakyThrow unchanged.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ActionDispatcher7 implements Transformer {
   /**
    * Selects the switch case; any value outside 0 to 28, including negative bytes, falls to the
    * default branch.
    */
   public final byte actionId;
   public final JSONObject payload;

   public ActionDispatcher7(JSONObject payload, byte actionId) {
      this.actionId = actionId;
      this.payload = payload;
   }

   /**
    * The caller must pass the argument type its actionId expects; a mismatch raises
    * ClassCastException, which the catch rethrows as is.
    */
   @Override
   public final Object transform(Object input) {
      try {
         Unit result;
         switch (this.actionId) {
            case 0:
               // Most receiver cases hand the receiver, the payload and one key to
               // CanvasHelpers2.putJsonString, and only the key differs between them; cases 0, 7
               // and 16 use the same key.
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "label", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 1:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "picking_strip", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 2:
               // getJSONObject and getString throw when color or swatch_search is missing, and
               // that ends the call through the catch.
               Keys.setDescription((SemanticsPropertyReceiver)input, this.payload.getJSONObject("color").getString("swatch_search"));
               result = Unit.INSTANCE;
               return result;
            case 3:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "detail", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 4:
               Keys.setDescription((SemanticsPropertyReceiver)input, this.payload.getJSONObject("palettes").getString("add_current"));
               result = Unit.INSTANCE;
               return result;
            case 5:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "current", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 6:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "new", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 7:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "label", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 8: {
               long handle = (Long)input;
               // Builds an export_profile_name_copy request carrying the payload's name and
               // returns queryNative's result for the handle.
               Pair[] pairs = new Pair[]{new Pair("type", "export_profile_name_copy"), new Pair("name", this.payload.getString("name"))};
               return CanvasHelpers2.queryNative(JsonBuilder.jsonOf(pairs), handle);
            }
            case 9:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "close_search", (SemanticsPropertyReceiver)input);
               result = Unit.INSTANCE;
               return result;
            case 10: {
               DensityScope density = (DensityScope)input;
               // Pack the rounded x and y pixel values into one long.
               long packed = (long)density.roundToPx(JsonBuilder.dimension("x", this.payload)) << 32;
               // The mask keeps only y's low 32 bits, so a negative y cannot sign-extend over x:
               // with x = 3 and y = -1 the result is 0x00000003FFFFFFFF. Because & binds tighter
               // than |, the mask applies only to the y term.
               return new PackedOffset(packed | (long)density.roundToPx(JsonBuilder.dimension("y", this.payload)) & 4294967295L);
            }
            case 11: {
               long handle = (Long)input;
               // Wraps the whole payload as the action of a new_drawing message and sends it
               // without reading any reply.
               Native.dispatch(handle, JsonBuilder.jsonOf(new Pair[]{new Pair("type", "new_drawing"), new Pair("action", this.payload)}).toString());
               result = Unit.INSTANCE;
               return result;
            }
            case 12: {
               long handle = (Long)input;
               // The view query has to run first because its JSON reply supplies upcoming_id,
               // which becomes the untitled value of the open action; getLong throws if the key is
               // absent, before anything is dispatched.
               String tabs = Native.documentTabs(handle, JsonBuilder.jsonOf(new Pair[]{new Pair("op", "view")}).toString());
               Long untitledId = new JSONObject(tabs).getLong("upcoming_id");
               Pair[] openAction = new Pair[]{new Pair("op", "open"), new Pair("screen", this.payload), new Pair("untitled", untitledId)};
               Pair typePair = new Pair("type", "new_drawing");
               // Nests the open action inside a new_drawing message, like case 11 but with the
               // payload placed under screen.
               Native.dispatch(handle, JsonBuilder.jsonOf(new Pair[]{typePair, new Pair("action", JsonBuilder.jsonOf(openAction))}).toString());
               result = Unit.INSTANCE;
               return result;
            }
            case 13: {
               long handle = (Long)input;
               // Reads link from the payload's kind object and returns the queryNative result for
               // an application_link request.
               Pair[] pairs = new Pair[]{new Pair("type", "application_link"), new Pair("link", this.payload.getJSONObject("kind").getString("link"))};
               return CanvasHelpers2.queryNative(JsonBuilder.jsonOf(pairs), handle);
            }
            case 14:
               // Sends the payload's own JSON text unchanged and returns the reply string.
               return Native.documentTabs((Long)input, this.payload.toString());
            case 15:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "chart_label", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 16:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "label", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 17:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "add_stop", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 18:
               // The request id comes from the payload; false and the literal text null are passed
               // with it.
               Native.documentComplete((Long)input, this.payload.getInt("id"), false, "null");
               return Unit.INSTANCE;
            case 19:
               Keys.setSelected((SemanticsPropertyReceiver)input, this.payload.getBoolean("selected"));
               return Unit.INSTANCE;
            case 20:
               // The description is built by CanvasHelpers.buildDescription from the whole payload
               // rather than from a single key.
               Keys.setDescription((SemanticsPropertyReceiver)input, CanvasHelpers.buildDescription(this.payload));
               return Unit.INSTANCE;
            case 21:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "link", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 22:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "preset_name", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 23:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "common_resolutions", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 24:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "sheet_mode", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 25:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "search", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 26:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "presets", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 27:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "name", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            case 28:
               CanvasHelpers2.putJsonString((SemanticsPropertyReceiver)input, this.payload, "add_paper_color", (SemanticsPropertyReceiver)input);
               return Unit.INSTANCE;
            default:
               // Reached for every actionId not listed above.
               Keys.setStateText((SemanticsPropertyReceiver)input, this.payload.getString("memory"));
               return Unit.INSTANCE;
         }
      } catch (Throwable thrown) {
         // The original throwable propagates unwrapped; the throw keyword only satisfies the
         // compiler, since sneakyThrow never returns.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSON errors) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so it cannot fail and the thrown object keeps its real
      // type.
      throw (T)thrown;
   }
}
