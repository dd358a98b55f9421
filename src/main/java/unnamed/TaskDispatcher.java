/*
 * Packs several small callbacks into one Transformer: the kind byte picks a branch of transform,
 * and target, payload and index are captured values that each branch casts to its own types. The
 * data argument is the per-call input, read as a native handle, draw scope, layout coordinates,
 * semantics receiver, float, callback or reply object depending on kind. Branches either forward
 * to Native or the canvas host and return that result, or update Compose state and return Unit.
 * Any throwable raised by a branch leaves transform unchanged, checked ones included.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.DerivedState;

import androidx.collection.MutableObjectIntMap;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class TaskDispatcher implements Transformer {
   /**
    * Branch selector for transform; kinds 9 through 12 and any value outside 0 to 14 throw
    * IllegalStateException.
    */
   public final byte kind;
   public final Object target;
   public final Object payload;
   /**
    * Per-kind integer: a request id, the marker to enlarge, an expected revision or index, or a
    * map key, depending on the branch.
    */
   public final int index;

   /**
    * The argument order (kind, index, target, payload) differs from the field order, so callers
    * must pass index second.
    */
   public TaskDispatcher(byte kind, int index, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.index = index;
   }

   @Override
   public final Object transform(Object data) {
      try {
         // Stays null; cases 5 and 6 store it when the reply lacks the expected data.
         Object result = null;
         Unit unit = Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               CanvasHost host = (CanvasHost) this.target;
               Pair[] pairs = new Pair[3];
               JSONObject context = (JSONObject) this.payload;
               Transformer callback = (Transformer) data;
               pairs[0] = new Pair("type", "canvas_bar_menu");
               pairs[1] = new Pair("context", context);
               Integer shown = this.index;
               pairs[2] = new Pair("shown", shown);
               // The reply comes back through an EventDispatcher of kind 2 that wraps the
               // callback, which arrives here as the data argument.
               host.requestWithReply(JsonBuilder.build(pairs), new EventDispatcher(callback, (byte) 2));
               return unit;
            }
            case 1: {
               JSONObject context = (JSONObject) this.payload;
               Pair range = (Pair) this.target;
               long handle = (Long) data;
               String json;
               // A null context is sent as the literal text null rather than failing, so native
               // code always receives a string.
               if (context == null || (json = context.toString()) == null) {
                  json = "null";
               }
               // Both range ends may be any Number and are widened to long.
               long first = ((Number) range.getFirst()).longValue();
               long second = ((Number) range.getSecond()).longValue();
               return Native.projectTask(handle, this.index, json, first, second);
            }
            case 2: {
               JSONObject content = (JSONObject) this.payload;
               String path = (String) this.target;
               long handle = (Long) data;
               String json = content.toString();
               // Unlike case 1, a null payload throws NullPointerException here, which the catch
               // rethrows.
               Native.sessionCompleteSave(handle, this.index, json, path);
               return unit;
            }
            case 3: {
               String type = (String) this.target;
               Pair[] extras = (Pair[]) this.payload;
               long handle = (Long) data;
               // The request lists type first, then id from index, then the extra pairs in their
               // given order.
               ArgumentCollector collector = new ArgumentCollector(3);
               Pair typePair = new Pair("type", type);
               ArrayList items = collector.items;
               items.add(typePair);
               Integer id = this.index;
               items.add(new Pair("id", id));
               collector.addAll(extras);
               return CanvasHelpers.queryNative(JsonBuilder.of((Pair[]) items.toArray(new Pair[items.size()])), handle);
            }
            case 4: {
               ArrayList markers = (ArrayList) this.target;
               ThemeColors colors = (ThemeColors) this.payload;
               DrawScope scope = (DrawScope) data;
               // Markers are spread over the width minus a 6 dp inset at each side.
               float inset = scope.toPx(6.0F);
               int size = markers.size();
               int i = 0;
               int position = 0;
               while (i < size) {
                  Object item = markers.get(i);
                  i++;
                  int next = position + 1;
                  // Position only goes negative if counting overflows int, and then the helper is
                  // called.
                  if (position < 0) {
                     ComposeHelpers.throwIndexOverflow();
                     throw null;
                  }
                  JSONObject marker = (JSONObject) item;
                  long color = colors.text;
                  // The marker whose position equals index is drawn with a 4 dp radius, the others
                  // with 2.5 dp.
                  float radius = scope.toPx(this.index == position ? 4.0F : 2.5F);
                  float fraction = JsonBuilder.getFloat("position", marker);
                  // Width comes from the high 32 bits of the packed size; with width 300 px, inset
                  // 6 px and fraction 0.5, x is (300 - 12) * 0.5 + 6 = 150.
                  float x = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - 2.0F * inset) * fraction + inset;
                  // All markers share one row 39 dp down.
                  float y = scope.toPx(39.0F);
                  // x and y are packed into one long offset
                  DrawScope.drawCircle$default(scope, color, radius,
                        (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL,
                        null, 120);
                  position = next;
               }
               return unit;
            }
            case 5: {
               DragController controller = (DragController) this.target;
               TokenSource source = (TokenSource) this.payload;
               // The reply is applied only if no newer drag revision exists, the controller is
               // still pending and the source matches; otherwise it is dropped as stale.
               if (this.index == controller.dragRevision && controller.isPending && controller.isSameSource(source)) {
                  // A reply that is not a JSONObject clears the context to null.
                  Object context = data instanceof JSONObject ? (JSONObject) data : result;
                  controller.contextState.setValue(context);
               }
               break;
            }
            case 6: {
               IndexSource source = (IndexSource) this.target;
               MutableState state = (MutableState) this.payload;
               // Replies for an index that is no longer current are ignored.
               if (source.currentIndex() == this.index) {
                  JSONObject context;
                  if (data instanceof JSONObject) {
                     context = (JSONObject) data;
                  } else {
                     context = null;
                  }
                  // Stores the position string, or null when the reply is not JSON or its position
                  // is missing or JSON null.
                  state.setValue(context != null && !context.isNull("position") ? context.getString("position") : result);
               }
               break;
            }
            case 7: {
               JSONObject context = (JSONObject) this.payload;
               Ref.LongRef holder = (Ref.LongRef) this.target;
               long handle = (Long) data;
               String json;
               if (context == null || (json = context.toString()) == null) {
                  json = "null";
               }
               // holder.element is read when the transform runs, not when the dispatcher is built.
               long value = holder.element;
               return Native.proofTask(handle, this.index, json, value);
            }
            case 8: {
               MutableState enabled = (MutableState) this.target;
               MutableState callback = (MutableState) this.payload;
               Float value = (Float) data;
               // The callback is read from its state at call time and invoked with index and the
               // float only while enabled holds true.
               if ((Boolean) enabled.getValue()) {
                  ((BinaryFunction) callback.getValue()).apply2(this.index, value);
               }
               break;
            }
            case 9:
            case 10:
               // Built by nothing: these bodies stand in TaskDispatcherUncalled.
               throw new IllegalStateException("TaskDispatcher kind " + this.kind + " is built by nothing");
            // Measures the item's bounds relative to the layout root, shifts them by the negated
            // canvas offset, and records them both in the state and in itemBounds under index.
            case 13: {
               CanvasState canvas = (CanvasState) this.target;
               MutableState boundsState = (MutableState) this.payload;
               Coordinates coordinates = (Coordinates) data;
               // Flipping both sign bits negates the packed offset
               boundsState.setValue(Closeables.findRoot(coordinates).localBoundingBoxOf(coordinates, true).translate(canvas.offset ^ 0x8000000080000000L));
               // Reads back the rectangle just stored, so the map and the state hold the same
               // value.
               canvas.itemBounds.put(this.index, (Rect) boundsState.getValue());
               break;
            }
            case 14: {
               String label = (String) this.target;
               DragController controller = (DragController) this.payload;
               SemanticsPropertyReceiver sink = (SemanticsPropertyReceiver) data;
               PaintSinks.setLabel(sink, label);
               Integer selected = controller.getSelectedIndex();
               // Selected is true only when the controller has a selection equal to index; a null
               // selection gives false.
               PaintSinks.setSelected(sink, selected != null && selected.intValue() == this.index);
               break;
            }
            case 11:
            case 12:
            default:
               // Built by nothing: these bodies stand in TaskDispatcherUncalled.
               throw new IllegalStateException("TaskDispatcher kind " + this.kind + " is built by nothing");
         }
         // Branches that break rather than return end here with Unit.
         return unit;
      } catch (Throwable thrown) {
         // Any throwable, checked or not, propagates as is; the throw only satisfies the compiler,
         // since sneakyThrow never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as JSONException) without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
