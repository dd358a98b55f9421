/*
 * Runs one of five canvas jobs picked by kind; payload, extra and target change type per kind and
 * are cast inside each branch. Kind 0 sends a palette action to the native layer and hands the
 * response's error to a callback on the main handler. Kind 1 tests whether the phone menu is open.
 * Kinds 2 and 3 either forward a value or add one to a counter, depending on flag. The default
 * kind closes a column, closes or toggles an expanded tool, or toggles a column drawer. Only kind
 * 1 returns something other than Unit, a Boolean.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class CanvasActionTask implements Action {
   /**
    * Slot meaning depends on kind: for kind 0 payload is the host, extra the action JSON and
    * target the callback; for kind 1 extra is the coroutine scope and target the route.
    */
   public CanvasActionTask(byte kind, Object payload, Object extra, Object target, boolean flag) {
      this.kind = kind;
      this.payload = payload;
      this.extra = extra;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public Object run() {
      try {
         Object local = Unit.INSTANCE;
         boolean flag = this.flag;
         Object target = this.target;
         Object payload = this.payload;
         Object extra = this.extra;
         switch (this.kind) {
            case 0: {
               CanvasHost host = (CanvasHost) payload;
               JSONObject object = (JSONObject) extra;
               Transformer fn = (Transformer) target;
               Pair[] params = new Pair[3];

               params[0] = new Pair("type", "palette_action");
               params[1] = new Pair("action", object);
               // With flag true the request is a dry run, and the host's preview, busy and
               // progress state below stay untouched.
               params[2] = new Pair("dry_run", Boolean.valueOf(flag));
               // The native query returns its reply as a JSON string, which is parsed here before
               // anything is posted.
               String result = CanvasHelpers2.queryNative(JsonBuilder.of(params), host.nativeHandle);
               JSONObject response = new JSONObject(result);
               if (!flag) {
                  host.clearPreview();
                  host.setBusy(true);
                  host.setProgressTime(0L);
               }

               // fn runs later on the main handler with the response's error (null when the
               // action went through), not on this thread.
               host.mainHandler.post(new DispatchRunnable2(fn, response.opt("error"), (byte) 2));
               break;
            }
            case 1: {
               CoroutineScope scope = (CoroutineScope) extra;
               CanvasHost host = (CanvasHost) payload;
               String route = (String) target;
               boolean menuOpen = false;
               // The open test runs only when flag is set and the scope is still active; otherwise
               // the result is false.
               if (flag && ContextUtils.isActive(scope)) {
                  JSONObject main = host.getModel();
                  if (main != null) {
                     // A host state without "state" or "phone" leaves main null: the menu is not open.
                     main = main.optJSONObject("state");
                  } else {
                     main = null;
                  }

                  if (main != null) {
                     main = main.optJSONObject("phone");
                  } else {
                     main = null;
                  }

                  // getBoolean throws a JSONException when the phone object lacks "menu", and
                  // run() passes it on. A null route accepts any open menu; otherwise the
                  // menu_route object's string form must equal route exactly.
                  if (main != null && main.getBoolean("menu")) {
                     if (route == null || StringUtils.areEqual(main.getJSONObject("menu_route").toString(), route)) {
                        menuOpen = true;
                     }
                  }
               }

               local = menuOpen;
               break;
            }
            case 2: {
               CanvasHost host = (CanvasHost) payload;
               JSONObject object = (JSONObject) extra;
               CounterState counter = (CounterState) target;
               // Flag chooses between sending the object through the static host helper, with the
               // remaining arguments passed as given, and adding 1 to the counter.
               if (flag) {
                  CanvasHost.sendCanvasCommand(host, object, false, null, 6);
               } else {
                  CanvasHelpers2.incrementBy(counter, 1);
               }
               break;
            }
            case 3: {
               Transformer host = (Transformer) target;
               String result = (String) payload;
               CounterState counter = (CounterState) extra;
               // Same split as kind 2: flag hands the string to the transformer, otherwise the
               // counter grows by 1.
               if (flag) {
                  host.transform(result);
               } else {
                  CanvasHelpers2.incrementBy(counter, 1);
               }
               break;
            }
            default: {
               LinkedHashMap map = (LinkedHashMap) extra;
               CanvasHost host = (CanvasHost) payload;
               ArrayList list = (ArrayList) target;
               // With no entries in the map, the column whose id is read from the last element of
               // list is closed.
               if (map.isEmpty()) {
                  Pair[] params = new Pair[2];

                  params[0] = new Pair("type", "close_column");
                  JSONObject column = (JSONObject) ListUtils.last(list);
                  params[1] = new Pair("column", Integer.valueOf(column.getInt("id")));
                  host.sendCanvasCommand(JsonBuilder.build(params));
               } else if (flag) {
                  JSONObject type = (JSONObject) map.get("tool");

                  String typeValue = "close_expanded";

                  if (type != null && type.optBoolean("layer_properties")) {
                     typeValue = "toggle_layer_drawer_properties";
                  }

                  Pair[] params = new Pair[1];
                  params[0] = new Pair("type", typeValue);
                  host.sendCanvasCommand(JsonBuilder.build(params));
               } else {
                  // the most recently added value of the map
                  Iterable values = (Iterable) map.values();
                  Object last = null;
                  // A LinkedHashMap yields values in insertion order, so the last one seen is the
                  // newest: for entries a→x then b→y, last is y. The List shortcut reads the end
                  // directly, while the loop walks every value.
                  if (values instanceof List) {
                     List valueList = (List) values;
                     if (!valueList.isEmpty()) {
                        last = valueList.get(valueList.size() - 1);
                     }
                  } else {
                     Iterator iterator = values.iterator();
                     if (iterator.hasNext()) {
                        last = iterator.next();
                        while (iterator.hasNext()) {
                           last = iterator.next();
                        }
                     }
                  }

                  JSONObject tool = (JSONObject) last;
                  // getJSONObject throws when "anchor" is missing, so anchor is null only when no
                  // tool value was found.
                  JSONObject anchor = (tool != null) ? tool.getJSONObject("anchor") : null;
                  if (anchor != null) {
                     Integer group = anchor.getInt("group");
                     String origin = anchor.getString("origin");
                     Pair[] params = new Pair[3];
                     params[0] = new Pair("type", "toggle_column_drawer");
                     params[1] = new Pair("group", group);
                     params[2] = new Pair("panel", origin);
                     host.sendCanvasCommand(JsonBuilder.build(params));
                  }
               }
            }
         }

         return local;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the throwable itself propagates; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   public final byte kind;
   public final Object payload;
   public final Object extra;
   public final boolean flag;
   public final Object target;
}
