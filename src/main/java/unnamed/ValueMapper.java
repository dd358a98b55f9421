/*
 * Transformer whose byte kind selects one of many one-line callbacks. Most kinds cast their input
 * and return Unit without using it. The rest do one of these: send a close_document invoke command
 * through Native.dispatch, settle a native session at the current nanoTime, query native tone
 * status or image-import context, capitalise a label, read a name field, disable a selection
 * handler, create a BaselineTextView, or return a fixed value.
 */
package unnamed;

import android.content.Context;

import art.capycanvas.Native;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class ValueMapper implements Transformer {
  public final byte kind;

  public ValueMapper(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object transform(Object input) {
    try {
      switch (kind) {
        case 0: {
          // Kinds 0 and 1 run identical code. The payload is an object with type invoke and
          // command close_document, serialised to a string before dispatch.
          long handle2 = (Long) input;
          String payload2 = JsonBuilder.jsonOf(new JsonPair("type", "invoke"),
              new JsonPair("command", "close_document")).toString();
          payload2.getClass();
          Native.dispatch(handle2, payload2);
          return Unit.INSTANCE;
        }
        case 1: {
          long handle1 = (Long) input;
          String payload1 = JsonBuilder.jsonOf(new JsonPair("type", "invoke"),
              new JsonPair("command", "close_document")).toString();
          payload1.getClass();
          Native.dispatch(handle1, payload1);
          return Unit.INSTANCE;
        }
        case 2:
          // System.nanoTime is a monotonic reading, not wall-clock time, so it is only comparable
          // with other nanoTime values.
          Native.sessionSettle((Long) input, System.nanoTime());
          return Unit.INSTANCE;
        case 3: {
          // Cast-only kinds still check their input. A wrong type throws ClassCastException, and a
          // null where a primitive is unboxed throws NullPointerException.
          long structuralContentHash = (Long) input;
          return Unit.INSTANCE;
        }
        case 4: {
          boolean firstHasCommands = (Boolean) input;
          return Unit.INSTANCE;
        }
        case 5: {
          PanelContentSize it5 = (PanelContentSize) input;
          return Unit.INSTANCE;
        }
        case 6: {
          ((Integer) input).getClass();
          return Boolean.TRUE;
        }
        case 7: {
          ((Integer) input).getClass();
          return "";
        }
        case 8: {
          PlacementScope scope8 = (PlacementScope) input;
          return Unit.INSTANCE;
        }
        case 9:
          return input;
        case 10: {
          PlacementScope scope10 = (PlacementScope) input;
          return Unit.INSTANCE;
        }
        case 11: {
          PlacementScope scope11 = (PlacementScope) input;
          return Unit.INSTANCE;
        }
        case 12: {
          EditHandler it4 = (EditHandler) input;
          return Unit.INSTANCE;
        }
        case 13: {
          EditHandler it3 = (EditHandler) input;
          return Unit.INSTANCE;
        }
        case 14:
        case 18:
        case 28:
          // Built by nothing: their bodies stand in ValueMapperUncalled.
          throw new IllegalStateException("ValueMapper kind " + kind + " is built by nothing");
        case 15:
          // The SDR preview status that the HDR monitor polls (CanvasSessionTask's pollHdrStatus).
          return Native.toneStatus((Long) input);
        case 16:
          return Unit.INSTANCE;
        case 17: {
          // A launcher alias part (HomeIconManager), among others.
          String label2 = (String) input;
          label2.getClass();
          // Only the first char is upper-cased: brush becomes Brush, and an empty label is
          // returned as it is.
          return label2.length() > 0 ? Character.toUpperCase(label2.charAt(0)) + label2.substring(1) : label2;
        }
        case 19: {
          JSONObject it2 = (JSONObject) input;
          // getString throws JSONException, rethrown unchecked, when the object has no name.
          String name2 = it2.getString("name");
          name2.getClass();
          return name2;
        }
        case 20:
          // Both trailing arguments are the four-letter text null, not null references.
          return Native.imageImportContext((Long) input, "null", "null");
        case 21: {
          PlacementScope scope21 = (PlacementScope) input;
          return Unit.INSTANCE;
        }
        case 22: {
          SelectionHandler handler = (SelectionHandler) input;
          handler.getClass();
          handler.setEnabled(false);
          return Unit.INSTANCE;
        }
        case 23: {
          Context context1 = (Context) input;
          context1.getClass();
          // A new view bound to the given context is created on each call.
          BaselineTextView textView = new BaselineTextView(context1);
          return textView;
        }
        case 24: {
          ((PanelContentSize) input).getClass();
          return Unit.INSTANCE;
        }
        case 25: {
          boolean nextKeepMounted = (Boolean) input;
          return Unit.INSTANCE;
        }
        case 26: {
          ((Integer) input).getClass();
          return null;
        }
        case 27: {
          PlacementScope scope27 = (PlacementScope) input;
          return Unit.INSTANCE;
        }
        default: {
          // Reached by any kind outside 0 to 28, including negative bytes.
          EventPayload event = (EventPayload) input;
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked JSON exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
