package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.ui.geometry.Rect;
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

/**
 * The TaskDispatcher kinds that nothing builds, moved here unchanged out of TaskDispatcher.transform:
 * 9 (pruning the state reads a gesture recorded, a Compose snapshot-observer copy) and 10 (placing a
 * scrolled box, Compose's scrolling layout copy), 12 (the divider measure of a VerticalScrollModifier,
 * which nothing builds) and the default branch (the active drag divider of DragDividerContent, which
 * nothing builds). They name types and members no file defines (BaseRecorder, Recorder, TrackedSet,
 * GestureState.position/tracker/listener, DrawState, VerticalScrollModifier.dividerState,
 * ToggleState.isActive).
 * TaskDispatcher throws for these kinds.
 */
final class TaskDispatcherUncalled {
   public final byte kind;
   public final Object target;
   public final Object payload;
   public final int index;

   TaskDispatcherUncalled(byte kind, int index, Object target, Object payload) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
      this.index = index;
   }

   public final Object transform(Object data) {
         Object result = null;
         Unit unit = Unit.INSTANCE;
         switch (this.kind) {
            case 9: {
               GestureState gesture = (GestureState) this.target;
               Defaults6 map = (Defaults6) this.payload;
               BaseRecorder recorder = (BaseRecorder) data;
               // Pruning runs only when the gesture is still at this index, the map matches
               // gesture.tracker by StringUtils.areEqual, and data is a Recorder. Otherwise
               // nothing changes.
               if (gesture.position == this.index && StringUtils.areEqual(map, gesture.tracker) && recorder instanceof Recorder) {
                  long[] metadata = map.metadata;
                  // The final metadata word is never scanned as a group. With fewer than two
                  // words, lastGroup is negative and nothing is removed.
                  int lastGroup = metadata.length - 2;
                  if (lastGroup >= 0) {
                     int group = 0;
                     while (true) {
                        long word = metadata[group];
                        // Skip groups that hold no occupied slot
                        if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                           // Each metadata word covers a group of eight slots. Groups before the
                           // last visit all 8; the last group visits 7. For example, group 0 with
                           // lastGroup 2 gives ~(-2) >>> 31 = 0, so 8 slots, while group 2 gives
                           // ~0 >>> 31 = 1, so 7.
                           int slotCount = 8 - (~(group - lastGroup) >>> 31);
                           for (int slot = 0; slot < slotCount; slot++) {
                              // A control byte below 128 (top bit clear) marks an occupied slot.
                              // Any other byte is passed over without touching keys or values.
                              if ((word & 0xffL) < 128L) {
                                 int slotIndex = (group << 3) + slot;
                                 Object key = map.keys[slotIndex];
                                 boolean remove;
                                 // Entries whose stored value differs from this index are removed.
                                 // Entries recorded with this index are kept.
                                 if (map.values[slotIndex] != this.index) {
                                    remove = true;
                                 } else {
                                    remove = false;
                                 }
                                 if (remove) {
                                    Recorder active = (Recorder) recorder;
                                    TrackedSet observations = active.observations;
                                    // This observation is dropped before the contains check below.
                                    // A derived state therefore loses its derivedStates entries
                                    // only once no observation of it remains.
                                    ComposeUtilsKt.removeMatchingValue(observations, key, gesture);
                                    if (key instanceof DerivedSnapshotState) {
                                       DerivedSnapshotState derived = (DerivedSnapshotState) key;
                                       if (!observations.contains(derived)) {
                                          ComposeUtilsKt.removeEntriesWithValue(active.derivedStates, derived);
                                       }
                                       TrackedSet listener = gesture.listener;
                                       if (listener != null) {
                                          listener.remove(key);
                                       }
                                    }
                                 }
                                 if (remove) {
                                    // The map slot is cleared only after the observer bookkeeping,
                                    // while key is still the value read from this slot. Because
                                    // word was copied before the slot loop, removals do not change
                                    // which slots this group visits.
                                    map.removeValueAt(slotIndex);
                                 }
                              }
                              // Shifts the next slot's control byte into the low eight bits.
                              word >>= 8;
                           }
                           // Fewer than eight slots means this was the last group, so the scan
                           // ends.
                           if (slotCount != 8) {
                              break;
                           }
                        }
                        if (group == lastGroup) {
                           break;
                        }
                        group++;
                     }
                  }
               }
               break;
            }
            case 10: {
               DrawState state = (DrawState) this.target;
               LayoutBox box = (LayoutBox) this.payload;
               PlacementScope scope = (PlacementScope) data;
               // Scroll is clamped to between 0 and index before being negated. For example, a
               // scroll of 250 with an index of 200 gives an offset of -200, and a scroll of -5
               // gives 0.
               int scroll = state.scrollState.offsetState.getIntValue();
               if (scroll < 0) {
                  scroll = 0;
               }
               int offset = -(scroll <= this.index ? scroll : this.index);
               int x;
               // A vertical state shifts the box along y; otherwise the same offset is applied to
               // x and y stays 0.
               if (state.isVertical) {
                  x = 0;
               } else {
                  x = offset;
                  offset = 0;
               }
               // clipped is set only for this one placement and is reset straight after.
               scope.clipped = true;
               PlacementScope.placeRelativeWithLayer(scope, box, x, offset);
               scope.clipped = false;
               break;
            }
            case 12: {
               VerticalScrollModifier modifier = (VerticalScrollModifier) this.target;
               LayoutBox box = (LayoutBox) this.payload;
               PlacementScope scope = (PlacementScope) data;
               int cursorOffset = modifier.cursorOffset;
               DividerState dividerState = modifier.dividerState;
               Variant variant = modifier.variant;
               // layout stays null when the provider yields no environment, and cursorRect then
               // receives null.
               Environment environment = (Environment) modifier.layoutProvider.get();
               if (environment != null) {
                  ExpressionsKt.observe(environment.source, 3);
               }
               if (environment != null) {
                  layout = (LayoutState) environment.layoutState;
                  result = layout;
               }
               Rect cursorRect = QuizUiParts.cursorRect(scope, cursorOffset, variant, layout, false, box.centerX);
               dividerState.update(Orientation.Vertical, cursorRect, this.index, box.centerY);
               // The divider offset is negated and rounded. For example, an offset of 12.6 places
               // the box at y = -13.
               PlacementScope.placeRelativeWithDirection(scope, box, 0, Math.round(-dividerState.offset.getFloatValue()));
               break;
            }
            default: {
               CanvasHost host = (CanvasHost) this.target;
               MutableState activeState = (MutableState) this.payload;
               ToggleState toggle = (ToggleState) data;
               activeState.setValue(toggle.isActive());
               if (toggle.isActive()) {
                  host.activeIndex = this.index;
                  break;
               }
               Integer active = host.activeIndex;
               // On deactivation activeIndex is cleared only if this index still owns it, so a
               // newer owner is kept.
               if (active != null && active.intValue() == this.index) {
                  host.activeIndex = null;
               }
               break;
            }
         }
         return unit;
   }
}
