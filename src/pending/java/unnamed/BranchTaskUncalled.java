package unnamed;
import androidx.compose.ui.node.Ref;
import androidx.compose.runtime.Anchor;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * One Function whose behaviour is picked by caseId; argInt, ref1 and ref2 mean something different
 * in each case.
 */

/**
 * BranchTask's cases that no file builds (built: 1 PanelDragController; 8, held by BranchTask, only by
 * DrawingPanelLambdaUncalled), moved here
 * unchanged (in their first-commit text). They name types no file defines and stay out of the build;
 * BranchTask throws for them.
 */
final class BranchTaskUncalled {
  public final int caseId;
  public final int argInt;
  public final Object ref1;
  public final Object ref2;

  BranchTaskUncalled(int argInt, Object ref1, Object ref2, int caseId) {
    this.argInt = argInt;
    this.ref1 = ref1;
    this.ref2 = ref2;
    this.caseId = caseId;
  }

  public final Object invoke(Object p1) {
    try {
      switch (this.caseId) {
        case 0: {
          Object task = p1;
          int ctx = this.argInt;
          CanvasHost host = (CanvasHost) this.ref1;
          JSONObject bar = (JSONObject) this.ref2;
          Function function1 = (Function) task;
          function1.getClass();
          host.request(JsonUtils.jsonOf(
            new Pair("type", "canvas_bar_menu"),
            new Pair("context", bar),
            new Pair("shown", ctx)
          ), new EventDispatcher(function1, (byte) 2));
          return Unit.INSTANCE;
        }
        case 2: {
          Object taskPtr = p1;
          int selectVal = this.argInt;
          JSONObject bar = (JSONObject) this.ref2;
          Pair pair = (Pair) this.ref1;
          String jsonString = bar != null ? bar.toString() : null;
          // A null JSON object is passed to native code as the text "null".
          if (jsonString == null) jsonString = "null";
          long firstVal = ((Number) pair.getFirst()).longValue();
          long secondVal = ((Number) pair.getSecond()).longValue();
          long result = Native.projectTask(((Long) taskPtr).longValue(), selectVal, jsonString, firstVal, secondVal);
          return Long.valueOf(result);
        }
        case 3: {
          Object ownerPtr = p1;
          int selectVal = this.argInt;
          JSONObject save = (JSONObject) this.ref2;
          String path = (String) this.ref1;
          String stateJson = save.toString();
          stateJson.getClass();
          path.getClass();
          Native.sessionCompleteSave(((Long) ownerPtr).longValue(), selectVal, stateJson, path);
          return Unit.INSTANCE;
        }
        case 4: {
          Object drawScope = p1;
          int target = this.argInt;
          ArrayList progress = (ArrayList) this.ref1;
          ThemeColors colors = (ThemeColors) this.ref2;
          DrawContext canvas = (DrawContext) drawScope;
          canvas.getClass();
          float itemRadius = canvas.dpToPx(6f);
          int index = 0;
          for (Object elem : progress) {
            int i = index++;
            // Stops if the int index wraps negative.
            if (i < 0) { CollectionChecks.throwIndexOverflow(); throw null; }
            JSONObject phase = (JSONObject) elem;
            long color = colors.text;
            // The item at the target index is drawn thicker, at 4dp instead of 2.5dp.
            float strokeWidth = canvas.dpToPx(i == target ? 4f : 2.5f);
            float fraction = JsonUtils.floatOf("position", phase);
            // The high 32 bits of the size hold the width as float bits. Width 300 and radius 12
            // give a track of 276, and fraction 0.5 gives x = 150.
            float xPos = Float.intBitsToFloat((int) (canvas.getSize() >> 32)) - (2 * itemRadius);
            float xOffset = (xPos * fraction) + itemRadius;
            float yPos = canvas.dpToPx(39.0f);
            // x is packed into the high 32 bits and y into the low 32 bits of a single long.
            DrawContext.drawItem(canvas, color, strokeWidth, ((long) Float.floatToRawIntBits(xOffset) << 32) | (Float.floatToRawIntBits(yPos) & 0xffffffffL), null, 120);
          }
          return Unit.INSTANCE;
        }
        case 5: {
          Object value = p1;
          int ownerId = this.argInt;
          DragController event = (DragController) this.ref1;
          TokenSource state = (TokenSource) this.ref2;
          // The cursor is only stored while the owner still matches, the event is enabled and it
          // accepts this source.
          if (ownerId == event.dragRevision && event.isPending && event.isSameSource(state)) {
            JSONObject cursor = value instanceof JSONObject ? (JSONObject) value : null;
            event.contextState.setValue(cursor);
          }
          return Unit.INSTANCE;
        }
        case 6: {
          Object action = p1;
          int phase = this.argInt;
          ParcelableIntState seen = (ParcelableIntState) this.ref1;
          MutableState offset = (MutableState) this.ref2;
          // The result is dropped if the phase has moved on. A missing or JSON-null position
          // stores null.
          if (seen.getIntValue() == phase) {
            JSONObject cursor = action instanceof JSONObject ? (JSONObject) action : null;
            offset.setValue((cursor == null || cursor.isNull("position")) ? null : cursor.getString("position"));
          }
          return Unit.INSTANCE;
        }
        case 7: {
          Object task = p1;
          int length = this.argInt;
          ColorSource source = (ColorSource) this.ref1;
          JSONObject flip = (JSONObject) this.ref2;
          String flipStr = flip != null ? flip.toString() : null;
          // A null flip is passed to native code as the text "null".
          if (flipStr == null) flipStr = "null";
          long result = Native.proofTask(((Long) task).longValue(), length, flipStr, source.value);
          return Long.valueOf(result);
        }
        case 9: {
          Object key = p1;
          int scopeId = this.argInt;
          TrackContext frame = (TrackContext) this.ref1;
          SlotMap table = (SlotMap) this.ref2;
          // Does nothing unless the frame still belongs to this scope and table, and the key is a
          // TargetImpl.
          if (frame.caseId != scopeId || !Equality.areEqual(table, frame.key) || !(key instanceof TargetImpl)) return Unit.INSTANCE;
          // Walk the table's metadata in groups of eight slots, visiting only the occupied ones.
          long[] groups = table.metadata;
          int last = groups.length - 2;
          if (last < 0) return Unit.INSTANCE;
          int base = 0;
          while (true) {
            long word = groups[base];
            if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
              // A full group scans 8 slots and the last group 7: base below last makes base - last
              // negative, giving 8 - 0; base equal to last gives 8 - 1.
              int limit = 8 - (~(base - last) >>> 31);
              for (int offset = 0; offset < limit; offset++) {
                // A low byte below 128 marks an occupied slot; the word is shifted one byte per
                // slot.
                if ((word & 255) < 128) {
                  int index = (base << 3) + offset;
                  Object entry = table.keys[index];
                  // Only entries whose owner is another scope are unregistered and removed;
                  // entries owned by this scope stay.
                  boolean foreign = table.owners[index] != scopeId;
                  if (foreign) {
                    TargetImpl target = (TargetImpl) key;
                    Registry builder = target.registry;
                    Clamp.unregister(builder, entry, frame);
                    if (entry instanceof Handle) {
                      Handle handle = (Handle) entry;
                      // A handle is released from the anchor only when the registry no longer
                      // holds it; it is then handed to the parent registry if there is one.
                      if (!builder.contains(handle)) Clamp.release(target.anchor, handle);
                      Registry parent = frame.parent;
                      if (parent != null) parent.register(entry);
                    }
                  }
                  // Removal happens after the cleanup above, and the scan keeps going on the word
                  // it already copied, so the rest of the group is still visited.
                  if (foreign) table.removeAt(index);
                }
                word >>= 8;
              }
              // Only the last group has a limit of 7, so the walk ends once it has been scanned.
              if (limit != 8) return Unit.INSTANCE;
            }
            if (base == last) return Unit.INSTANCE;
            base++;
          }
        }
        case 10: {
          Object placeable = p1;
          int amount = this.argInt;
          PanelState state = (PanelState) this.ref1;
          Item inner = (Item) this.ref2;
          int scrollIndex = state.sizing.holder.getSize();
          if (scrollIndex < 0) scrollIndex = 0;
          // Offset is minus the smaller of the clamped size and amount; size 40 with amount 100
          // gives -40, and a negative size counts as 0.
          int clamp = -(scrollIndex <= amount ? scrollIndex : amount);
          boolean isVertical = state.isVertical;
          int horizontal = isVertical ? 0 : clamp;
          int vertical = isVertical ? clamp : 0;
          ((AlignmentPlaceable) placeable).isPlaced = true;
          AlignmentPlaceable.placeRtlAwareWithLayer((AlignmentPlaceable) placeable, inner, horizontal, vertical);
          ((AlignmentPlaceable) placeable).isPlaced = false;
          return Unit.INSTANCE;
        }
        case 11: {
          Object task = p1;
          int entry = this.argInt;
          TileSpec attachment = (TileSpec) this.ref1;
          Item child = (Item) this.ref2;
          int type = attachment.offset;
          Layout2 element = attachment.layout;
          Anchor modifier = attachment.anchor;
          Ref holder = (Ref) attachment.provider.get();
          TextLayout state = holder != null ? holder.getValue() : null;
          Bounds space = LayoutFactory.createBounds((AlignmentPlaceable) task, type, modifier, state, false, child.position);
          element.arrange(Orientation.Vertical, space, entry, child.spacing);
          AlignmentPlaceable.placeRtlAware((AlignmentPlaceable) task, child, 0, Math.round(-element.content.getSize()));
          return Unit.INSTANCE;
        }
        case 12: {
          Object state = p1;
          int selectVal = this.argInt;
          String name = (String) this.ref1;
          DragController cursor = (DragController) this.ref2;
          Canvas2 arg = (Canvas2) state;
          arg.getClass();
          CanvasOps.setLabel(arg, name);
          Integer current = cursor.currentValue();
          boolean checked = current != null && current == selectVal;
          CanvasOps.setChecked(arg, checked);
          return Unit.INSTANCE;
        }
        default: {
          Object task = p1;
          int id = this.argInt;
          CanvasHost devHost = (CanvasHost) this.ref1;
          MutableState actionResultState = (MutableState) this.ref2;
          ActiveState result = (ActiveState) task;
          result.getClass();
          actionResultState.setValue(Boolean.valueOf(result.isActive()));
          if (result.isActive()) {
            devHost.activeIndex = id;
          } else if (devHost.activeIndex != null && devHost.activeIndex == id) {
            devHost.activeIndex = null;
          }
          return Unit.INSTANCE;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
