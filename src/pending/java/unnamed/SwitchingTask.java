/*
 * Function whose kind, fixed at construction, chooses one of eleven unrelated callbacks applied to
 * its single argument. They cover row and baseline placement of measured items, scrolling
 * placement, native clip adoption, derived-state read tracking, export and image-import calls to a
 * native engine, canvas title and description, focus ownership, drag-driven column scrolling and
 * recording group bounds. The constructors differ only in which object goes into first, second or
 * third, and some fix kind themselves. A Throwable raised in any case leaves invoke unwrapped
 * through sneakyThrow.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.Ref;
import kotlinx.coroutines.Deferred;
import androidx.compose.ui.layout.AlignmentLine;

import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.snapshots.StateRecord;

public final class SwitchingTask implements Function {
   public final int kind;
   public final int value;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Fixes kind 2. value is later subtracted from the ticket's base to get an age.
    */
   public SwitchingTask(Handle self, Ticket ticket, SlotMap slots, int value) {
      this.kind = 2;
      this.first = self;
      this.second = ticket;
      this.third = slots;
      this.value = value;
   }

   /**
    * Here and in the next two constructors kind comes from the caller, who must put the objects
    * where the chosen case casts them; a mismatch fails with ClassCastException inside invoke.
    */
   public SwitchingTask(int value, Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.value = value;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Fixes kind 4. The scope goes into third and the item into second, reversed from the parameter
    * order, matching how case 4 reads them.
    */
   public SwitchingTask(LayoutSpec spec, MeasureScope scope, Item item, int value) {
      this.kind = 4;
      this.first = spec;
      this.third = scope;
      this.second = item;
      this.value = value;
   }

   public SwitchingTask(Object first, int value, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.value = value;
      this.second = second;
      this.third = third;
   }

   public SwitchingTask(Object first, Object second, int value, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.value = value;
      this.third = third;
   }

   /**
    * Fixes kind 6. The description list goes into first and the title into second, as case 6
    * expects.
    */
   public SwitchingTask(String title, ArrayList descriptionBases, int value, String suffix) {
      this.kind = 6;
      this.second = title;
      this.first = descriptionBases;
      this.value = value;
      this.third = suffix;
   }

   /**
    * Fixes kind 0. value is the available width that LTR rows are right-aligned against.
    */
   public SwitchingTask(ArrayList rows, MeasureScope result, int width, ArrayList rowVerticalPaddings) {
      this.kind = 0;
      this.first = rows;
      this.third = result;
      this.value = width;
      this.second = rowVerticalPaddings;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         Object unit = Unit.INSTANCE;
         switch (this.kind) {
            case 0: {
               ArrayList rows = (ArrayList)this.first;
               MeasureScope result = (MeasureScope)this.third;
               ArrayList rowVerticalPaddings = (ArrayList)this.second;
               AlignmentPlaceable placeable = (AlignmentPlaceable)arg;
               int rowCount = rows.size();
               for (int row = 0; row < rowCount; row++) {
                  List currentRow = (List)rows.get(row);
                  int count = currentRow.size();
                  // each item's width plus an 8dp gap after all but the last item
                  int[] itemSpacings = new int[count];
                  for (int i = 0; i < count; i++) {
                     itemSpacings[i] = ((Item)currentRow.get(i)).extent + (i < currentRow.size() - 1 ? a30.roundToPx(result, 8.0F) : 0);
                  }
                  int[] positions = new int[count];
                  if (result.getLayoutDirection() == LayoutDirection.Ltr) {
                     int totalWidth = 0;
                     for (int i = 0; i < count; i++) {
                        totalWidth += itemSpacings[i];
                     }
                     // LTR rows end flush at value. With width 100 and spacings 28 and 30 (total
                     // 58) the items start at 42 and 70.
                     int rowX = this.value - totalWidth;
                     for (int i = 0; i < count; i++) {
                        int spacing = itemSpacings[i];
                        positions[i] = rowX;
                        rowX += spacing;
                     }
                  } else {
                     // RTL fills positions from the last item upward starting at 0. With spacings
                     // 28 and 30 the last item gets 0 and the first gets 30.
                     int rowX = 0;
                     for (int i = count - 1; -1 < i; i--) {
                        int spacing = itemSpacings[i];
                        positions[i] = rowX;
                        rowX += spacing;
                     }
                  }
                  int size = currentRow.size();
                  for (int i = 0; i < size; i++) {
                     AlignmentPlaceable.placeRelative(placeable, (Item)currentRow.get(i), positions[i], ((Number)rowVerticalPaddings.get(row)).intValue());
                  }
               }
               return unit;
            }
            case 1: {
               ColorSource source = (ColorSource)this.first;
               ColorSource target = (ColorSource)this.second;
               Deferred deferred = (Deferred)this.third;
               long handle = (Long)arg;
               // The source pointer is read and then cleared to 0 before the native call, so
               // source no longer holds it. Old and new pointers both go to Native.clipAdopt with
               // the handle and value, and deferred is marked completed only after that call
               // returns.
               long oldPtr = source.value;
               source.value = 0L;
               long newPtr = target.value;
               Native.clipAdopt(handle, this.value, oldPtr, newPtr);
               deferred.completed = true;
               return unit;
            }
            case 2: {
               Handle self = (Handle)this.first;
               Ticket aliveToken = (Ticket)this.second;
               SlotMap scope = (SlotMap)this.third;
               // Records each StateRecord read during a derived calculation in scope, keeping the
               // smaller of its age and any offset already stored for it. Reads of other objects
               // are ignored. A read of self calls throwIllegalStateMessageOnly with the self-read
               // message.
               if (arg != self) {
                  if (arg instanceof StateRecord) {
                     // Example: base 10 and value 7 give age 3. An existing offset of 1 keeps 1,
                     // while an absent entry compares against Integer.MAX_VALUE, so 3 is stored.
                     int age = aliveToken.base - this.value;
                     int index = scope.indexOf(arg);
                     scope.put(Math.min(age, index >= 0 ? scope.offsets[index] : Integer.MAX_VALUE), arg);
                  }
                  return unit;
               }
               EasingAndChecks.throwIllegalStateMessageOnly("A derived state calculation cannot read itself");
               return null;
            }
            case 3: {
               // Builds a five-key JSON command: type prepare_export, id from value, the owner id
               // read by getLong from the owner object, the loader's pending recipe, and the
               // location. Its string form is sent to the engine handle given as the argument.
               // getLong throws JSONException when the owner key is missing or not numeric.
               Pair[] pairs = new Pair[5];
               JSONObject owner = (JSONObject)this.first;
               ImageLoader loader = (ImageLoader)this.second;
               JSONObject location = (JSONObject)this.third;
               long engineHandle = (Long)arg;
               pairs[0] = new Pair("type", "prepare_export");
               Integer id = this.value;
               pairs[1] = new Pair("id", id);
               Long ownerId = owner.getLong("owner");
               pairs[2] = new Pair("owner", ownerId);
               pairs[3] = new Pair("recipe", loader.pendingJson);
               pairs[4] = new Pair("location", location);
               String command = JsonUtils.toJsonObject(pairs).toString();
               Native.dispatch(engineHandle, command);
               return unit;
            }
            case 4: {
               LayoutSpec spec = (LayoutSpec)this.first;
               MeasureScope scope = (MeasureScope)this.third;
               Item columnItem = (Item)this.second;
               AlignmentPlaceable placeable = (AlignmentPlaceable)arg;
               int spacing = spec.spacing;
               Layout2 layout = spec.layout;
               Anchor anchor = spec.anchor;
               AlignmentLine alignmentLine = null;
               // The alignment line is optional; a null Ref from resultSource leaves it null.
               Ref ref = (Ref)spec.resultSource.execute();
               if (ref != null) {
                  alignmentLine = ref.value;
               }
               Bounds axis = LayoutFactory.create(placeable, spacing, anchor, alignmentLine, scope.getLayoutDirection() == LayoutDirection.Rtl, columnItem.extent);
               layout.place(Orientation.Horizontal, axis, this.value, columnItem.extent);
               // The item is shifted left by the rounded scroll offset; for example, an offset of
               // 12.6 places it at x -13.
               AlignmentPlaceable.placeRtlAware(placeable, columnItem, Math.round(-layout.state.getOffset()), 0);
               return unit;
            }
            case 5: {
               String baseName = (String)this.first;
               Logger2 epoch = (Logger2)this.second;
               String bundleRoot = (String)this.third;
               long enginePtr = (Long)arg;
               long epochNs = epoch.epochNs;
               // A null bundle root reaches native code as an empty string. Unlike most cases this
               // returns the native result instead of Unit.
               String root = bundleRoot == null ? "" : bundleRoot;
               return Native.imageImportTask(enginePtr, this.value, baseName, epochNs, root);
            }
            case 6: {
               String title = (String)this.second;
               ArrayList descriptionBases = (ArrayList)this.first;
               String suffix = (String)this.third;
               Canvas2 canvas = (Canvas2)arg;
               CanvasOps.setTitle(canvas, title);
               // The description joins the entry of descriptionBases at index value with the
               // suffix, using a period and a space. getOrNull yields null when value is out of
               // range.
               CanvasOps.setDescription(canvas, ListUtils.joinToString(BuildersKt.listOf(new String[]{(String)ListUtils.getOrNull(this.value, descriptionBases), suffix}), ". ", null, null, null, 62));
               return unit;
            }
            case 7: {
               CanvasHost host = (CanvasHost)this.first;
               ParcelableIntState token = (ParcelableIntState)this.third;
               FocusState focusState = (FocusState)arg;
               // Gaining focus stores value in token and makes second the host's current owner.
               if (focusState.isFocused()) {
                  token.setIntValue(this.value);
                  host.currentOwner = this.second;
               } else if (token.getIntValue() == this.value) {
                  token.setIntValue(-1);
                  if (host.currentOwner == this.second) {
                     host.currentOwner = null;
                  }
               }
               return unit;
            }
            case 8: {
               Item[] placeables = (Item[])this.first;
               LayoutMeasure measureResultState = (LayoutMeasure)this.second;
               int[] offsets = (int[])this.third;
               AlignmentPlaceable placeable = (AlignmentPlaceable)arg;
               int length = placeables.length;
               for (int index = 0; index < length; index++) {
                  Item childPlaceable = placeables[index];
                  Object data = childPlaceable.getData();
                  // A child's own alignment from NodeData takes priority. Children without
                  // NodeData, or whose alignment is null, use the measure result's default
                  // alignment; both get the child's baseline and value. x comes from offsets at
                  // the same index, so offsets must be at least as long as placeables.
                  NodeData nodeData = data instanceof NodeData ? (NodeData)data : null;
                  AlignmentData alignment = nodeData != null ? nodeData.alignment : null;
                  int alignedY;
                  if (alignment != null) {
                     alignedY = alignment.strategy.align(childPlaceable.baseline, this.value, LayoutDirection.Ltr);
                  } else {
                     alignedY = measureResultState.defaultAlignment.align(childPlaceable.baseline, this.value);
                  }
                  AlignmentPlaceable.placeRelative(placeable, childPlaceable, offsets[index], alignedY);
               }
               return unit;
            }
            case 9: {
               CanvasHost host = (CanvasHost)this.first;
               PanelDragController panelDragController = (PanelDragController)this.second;
               MutableState scrollOffset = (MutableState)this.third;
               // Turns a drag delta into a new scroll offset for column value and returns how much
               // of the delta was consumed.
               float delta = (Float)arg;
               JSONObject columnData = (JSONObject)scrollOffset.getValue();
               JSONObject stateJson = host.getModel();
               // The current offset stays 0 when the model, any of the state, workspace or layout
               // objects, or a matching column_scroll entry is missing.
               float currentScrollOffsetPx = 0.0F;
               if (stateJson != null) {
                  JSONObject state = stateJson.optJSONObject("state");
                  if (state != null) {
                     JSONObject workspace = state.optJSONObject("workspace");
                     if (workspace != null) {
                        JSONObject layout = workspace.optJSONObject("layout");
                        if (layout != null) {
                           ArrayList entries = JsonUtils.toList(JsonUtils.getArray("column_scroll", layout));
                           ArrayList columnScrolls = new ArrayList<>(CollectionUtils.sizeOrDefault(entries));
                           int size = entries.size();
                           for (int i = 0; i < size; i++) {
                              columnScrolls.add((JSONArray)entries.get(i));
                           }
                           // entries are [column, offset] pairs
                           JSONArray match = null;
                           int count = columnScrolls.size();
                           for (int i = 0; i < count; i++) {
                              JSONArray entry = (JSONArray)columnScrolls.get(i);
                              if (entry.getInt(0) == this.value) {
                                 match = entry;
                                 break;
                              }
                           }
                           if (match != null) {
                              currentScrollOffsetPx = (float)match.getDouble(1);
                           }
                        }
                     }
                  }
               }

               Iterator groups = JsonUtils.toJsonList(JsonUtils.getArray("groups", columnData)).iterator();
               // bottom is the largest y plus height over all groups, or null when there are none,
               // which later counts as 0.
               Float bottom;
               if (!groups.hasNext()) {
                  bottom = null;
               } else {
                  JSONObject bounds = ((JSONObject)groups.next()).getJSONObject("bounds");
                  float y = JsonUtils.getFloat("y", bounds);
                  float maxBottom = JsonUtils.getFloat("height", bounds) + y;
                  while (groups.hasNext()) {
                     JSONObject nextBounds = ((JSONObject)groups.next()).getJSONObject("bounds");
                     float nextY = JsonUtils.getFloat("y", nextBounds);
                     maxBottom = Math.max(maxBottom, JsonUtils.getFloat("height", nextBounds) + nextY);
                  }
                  bottom = maxBottom;
               }

               float contentBottom = bottom != null ? bottom : 0.0F;
               JSONObject content = columnData.getJSONObject("content");
               // The limit is how far the content bottom reaches past the visible content area,
               // never below 0. Bottom 500, current offset 20, content y 100 and height 300 give
               // 120.
               float maxScroll = contentBottom + currentScrollOffsetPx - JsonUtils.getFloat("y", content) - JsonUtils.getFloat("height", content);
               if (maxScroll < 0.0F) {
                  maxScroll = 0.0F;
               }

               // Example: density 2, current 10 and delta -40 give 10 + 20 = 30, clamped to a
               // limit of 25. The command is sent only when the offset changes, and the return is
               // (10 - 25) * 2 = -30, leaving -10 of the delta unconsumed.
               float newScrollOffsetPx = Clamp.clamp(currentScrollOffsetPx - delta / panelDragController.density, 0.0F, maxScroll);
               if (newScrollOffsetPx != currentScrollOffsetPx) {
                  Pair[] pairs = new Pair[3];
                  pairs[0] = new Pair("type", "measure_column_scroll");
                  Integer column = this.value;
                  pairs[1] = new Pair("column", column);
                  Float offset = newScrollOffsetPx;
                  pairs[2] = new Pair("offset", offset);
                  CanvasHost.sendCanvasCommand(host, JsonBuilder.build(pairs), false, null, 6);
               }

               return (currentScrollOffsetPx - newScrollOffsetPx) * panelDragController.density;
            }
            default: {
               PanelDragController controller = (PanelDragController)this.first;
               MutableState currentGroupBounds = (MutableState)this.second;
               Animatable2 offsetState = (Animatable2)this.third;
               ColorSpace coordinates = (ColorSpace)arg;
               // Stores the converted group bounds in currentGroupBounds, and the same object
               // under value in controller.groupRects. It then updates offsetState with the upper
               // 32 bits of the coordinates' packed min value divided by density.
               currentGroupBounds.setValue(BuildersKt.findAdapter(coordinates).adaptTo(coordinates, true).convert(controller.timestamp ^ 0x8000000080000000L));
               controller.groupRects.put(this.value, (Bounds)currentGroupBounds.getValue());
               offsetState.update((int)(coordinates.getMinValue() >> 32) / controller.density);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any Throwable from the cases as is, checked ones included, without wrapping,
         // since invoke declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
