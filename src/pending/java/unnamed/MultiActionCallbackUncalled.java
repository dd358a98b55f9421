package unnamed;

import androidx.compose.foundation.gestures.Orientation;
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

/**
 * MultiActionCallback's opcodes that no file in the build makes (built: 5 by LibrarySearchContent, 16 by
 * ComposeHelpers.rememberViewInsets, 29 through the default branch by SwitcherComposables; 1 and 2 only by SwitcherComposablesUncalled), moved
 * here unchanged (in their first-commit text) with the locals only they use. They name types no file
 * defines and stay out of the build; MultiActionCallback throws for them.
 */
final class MultiActionCallbackUncalled {
   public final int opcode;
   public final Object firstArg;
   public final Object secondArg;

   MultiActionCallbackUncalled(int opcode, Object firstArg, Object secondArg) {
      this.opcode = opcode;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
   }

   public final Object apply(Object value) {
        try {
          int opcode = this.opcode;
          float fallback = 0.0F;
          ValueFactory factory = null;
          StyleEntry spanStyle = null;
          Object result = null;
          // Starts at 0 on every call. Case 9 uses it as the loop counter for the second list, and
          // case 24 uses it as the consumed-key result.
          int flag = 0;
          // Case 3 clears it when a span does not match its segment. Case 28 returns it unchanged
          // (true) for the Escape key.
          boolean ok = true;
          Unit unit = UnitValue.INSTANCE;
          Object secondArg = this.secondArg;
          Object firstArg = this.firstArg;
          switch (opcode) {
               case 0: {
                    ScrollTarget scroller = (ScrollTarget) firstArg;
                    ScrollController controller = (ScrollController) secondArg;
                    ScrollEvent event = (ScrollEvent) value;
                    // Reversed events scroll by the negated amount. The axis decides which
                    // component of the packed position is used.
                    float delta = event.reverse ? -1.0F : 1.0F;
                    long position = event.position;
                    scroller.scrollBy(OffsetMath.of(delta, controller.orientation == Orientation.Horizontal ? OffsetMath.fromPacked(position, 1, 0.0F) : OffsetMath.fromPacked(position, 2, 0.0F)), 1);
                    return unit;
               }

               case 1: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    PrintSession source = (PrintSession) secondArg;
                    AnnotatedText text = (AnnotatedText) value;
                    CoreUtils.launch(scope, null, new ActionLambda(source, text, null, 7), 1);
                    return unit;
               }

               case 2: {
                    SelectionController selection = (SelectionController) firstArg;
                    ValueFunction callback = (ValueFunction) secondArg;
                    Segment segment = (Segment) value;
                    // The selection is applied before the callback runs, so the callback sees the
                    // updated selection.
                    selection.select(segment);
                    callback.apply(segment);
                    return unit;
               }

               case 3: {
                    SelectionController controller = (SelectionController) firstArg;
                    Context context = (Context) secondArg;
                    ContextMenuBuilder menu = (ContextMenuBuilder) value;
                    menu.clear();
                    MenuItemList menuItems = menu.menuItems;
                    boolean hasSelection = controller.hasSelection();
                    ActionThunk copyThunk = new ActionThunk(controller, 7);
                    Resources resources = context.getResources();
                    ActionRunner2 copyRunner = new ActionRunner2(copyThunk, null, 0);
                    // Copy is offered only when something is selected.
                    if (hasSelection) {
                         Object id = ComposeUiUtils.PendingObject;
                         String text = resources.getString(android.R.string.copy);
                         menuItems.add(new MenuItem2(id, text, android.R.attr.actionModeCopyDrawable, copyRunner));
                    }

                    TextModel model = controller.model;
                    ArrayList list = model.spansFor(controller.currentOffset());
                    if (!list.isEmpty()) {
                         int size = list.size();
                         for (int index = 0; index < size; index++) {
                              SpanInfo span = (SpanInfo) list.get(index);
                              AnnotatedText spanText = span.text();
                              // Empty spans are skipped. A non-empty span must have a segment
                              // whose length equals its text length, in either direction. Example:
                              // text "abc" fits a segment from 5 to 8 or from 8 to 5, but not one
                              // from 5 to 7.
                              if (spanText.plainText.length() != 0) {
                                   Segment segment = (Segment) model.segments().get(span.key);
                                   if (segment == null || Math.abs(segment.start.pos - segment.end.pos) != spanText.plainText.length()) {
                                        ok = false;
                                        break;
                                   }
                              }
                         }
                    }

                    ActionThunk clearThunk = new ActionThunk(controller, 8);
                    ActionThunk selectAllThunk = new ActionThunk(controller, 9);
                    Resources resources1 = context.getResources();
                    ActionRunner2 selectAllRunner = new ActionRunner2(selectAllThunk, clearThunk, 0);
                    // Select All is offered only when at least one span failed that check.
                    if (!ok) {
                         Object id = ComposeUiUtils.EmptyObject;
                         String text = resources1.getString(android.R.string.selectAll);
                         menuItems.add(new MenuItem2(id, text, android.R.attr.actionModeSelectAllDrawable, selectAllRunner));
                    }

                    menu.separator();
                    return unit;
               }

               case 4: {
                    Item item = (Item) firstArg;
                    Config config = (Config) secondArg;
                    AlignmentPlaceable.placeWithAnimation((AlignmentPlaceable) value, item, 0, 0, config.animation, 4);
                    return unit;
               }

               case 6: {
                    String name = (String) firstArg;
                    DeviceBattery battery = (DeviceBattery) secondArg;
                    Canvas2 canvas = (Canvas2) value;
                    canvas.getClass();
                    CanvasOps.setLabel(canvas, name);
                    boolean low = battery.low;
                    boolean charging = battery.charging;
                    // "low" requires not charging, so charging wins over a low battery.
                    CanvasOps.setStatus(canvas, low && !charging ? "low" : (charging ? "charging" : "normal"));
                    return unit;
               }

               case 7: {
                    IndexRange range = (IndexRange) firstArg;
                    ParcelableIntState state = ((ConfigHolder) secondArg).flags;
                    ChainedNode node = (ChainedNode) value;
                    StyleProvider paragraph = (StyleProvider) range.source;
                    StyleSet style = paragraph.currentStyle();
                    StyleEntry baseSpan = null;
                    if (style != null) {
                         baseSpan = style.base;
                    }

                    StyleEntry mergedSpan = null;
                    // Flag bit 1 enables layerOne, bit 2 layerTwo and bit 4 layerThree. Layers
                    // merge left to right (base, then one, two, three). Each merge happens only
                    // when the left side is non-null; otherwise the later layer, or null, is used
                    // as it stands. Example: flags 5 give base merged with layerOne, then merged
                    // with null, then merged with layerThree.
                    if ((state.getIntValue() & 1) != 0) {
                         style = paragraph.currentStyle();
                         if (style != null) {
                              mergedSpan = style.layerOne;
                         }
                    }

                    if (baseSpan != null) {
                         mergedSpan = baseSpan.merge(mergedSpan);
                    }

                    StyleEntry layoutSpan = null;
                    if ((2 & state.getIntValue()) != 0) {
                         style = paragraph.currentStyle();
                         if (style != null) {
                              layoutSpan = style.layerTwo;
                         }
                    }

                    if (mergedSpan != null) {
                         layoutSpan = mergedSpan.merge(layoutSpan);
                    }

                    if ((state.getIntValue() & 4) != 0) {
                         style = paragraph.currentStyle();
                         if (style != null) {
                              spanStyle = style.layerThree;
                              result = spanStyle;
                         }
                    }

                    Object merged;
                    if (layoutSpan != null) {
                         merged = layoutSpan.merge(spanStyle);
                    } else {
                         merged = result;
                    }

                    PendingValue deferred = new PendingValue();
                    // The merged style reaches the range only through this subscription. Its
                    // returned handle replaces node.current.
                    node.current = node.initial.subscribe(new DeferredCall(deferred, range, merged, 6));
                    return unit;
               }

               case 8: {
                    ScopeState scope = (ScopeState) firstArg;
                    IndexRange range = (IndexRange) secondArg;
                    Renderer renderer = (Renderer) value;
                    AnnotatedText text = scope.text;
                    LazyValue lazy = scope.lazy;
                    LayoutState layoutState = (LayoutState) lazy.getValue();
                    AnnotatedText infoText = null;
                    if (layoutState != null) {
                         LayoutInfo info = layoutState.info;
                         if (info != null) {
                              infoText = info.text;
                         }
                    }

                    PathHolder paint = null;
                    // Positions are resolved only when the layout was built for the current text,
                    // so a stale layout is never measured.
                    if (ObjectChecks.equal(text, infoText)) {
                         LayoutState layoutState1 = (LayoutState) lazy.getValue();
                         if (layoutState1 != null) {
                              LineTable metrics = layoutState1.lines;
                              IndexRange resolved = ScopeState.resolve(range, layoutState1);
                              if (resolved != null) {
                                   int end = resolved.end;
                                   int start = resolved.start;
                                   paint = layoutState1.paintFor(start, end);
                                   Bounds bounds = layoutState1.boundsAt(start);
                                   // prev is the last character of the resolved range.
                                   int prev = end - 1;
                                   Bounds prevBounds = layoutState1.boundsAt(prev);
                                   // When the range starts and ends on the same line, x is the
                                   // smaller left edge of its first and last characters. Otherwise
                                   // x stays 0.
                                   if (metrics.lineOf(start) == metrics.lineOf(prev)) {
                                        fallback = Math.min(prevBounds.x, bounds.x);
                                   }

                                   // x in the high 32 bits, y in the low 32 bits; the xor negates both
                                   long xy = (((long) Float.floatToRawIntBits(fallback)) << 32) | (Float.floatToRawIntBits(bounds.y) & 4294967295L);
                                   paint.applyOffset(xy ^ -9223372034707292160L);
                              }
                         }
                    }

                    if (paint != null) {
                         factory = new ValueFactory(1, paint);
                         result = factory;
                    }

                    // result is set only together with factory, so submit never receives null and
                    // the renderer is marked dirty only when a paint was found.
                    if (result != null) {
                         renderer.submit(factory);
                         renderer.setDirty(true);
                    }

                    return unit;
               }

               case 9: {
                    List before = (List) firstArg;
                    List after = (List) secondArg;
                    AlignmentPlaceable alignment = (AlignmentPlaceable) value;
                    // Fixed offsets in the first list are placed before the lazily computed ones
                    // in the second. A null action there places its item at offset 0. Either list
                    // may be null.
                    if (before != null) {
                         int size = before.size();
                         for (int index = 0; index < size; index++) {
                              KeyValue pair = (KeyValue) before.get(index);
                              Item item = (Item) pair.first;
                              DensityValue density = (DensityValue) pair.second;
                              AlignmentPlaceable.placeRelativeWithLayer(alignment, item, density.packed);
                         }
                    }

                    if (after != null) {
                         int size = after.size();
                         for (; flag < size; flag++) {
                              KeyValue pair = (KeyValue) after.get(flag);
                              Item item = (Item) pair.first;
                              Action action = (Action) pair.second;
                              long packed = action != null ? ((DensityValue) action.invoke()).packed : 0L;
                              AlignmentPlaceable.placeRelativeWithLayer(alignment, item, packed);
                         }
                    }

                    return unit;
               }

               case 10: {
                    CoroutineScope scope = (CoroutineScope) firstArg;
                    Entity entity = (Entity) secondArg;
                    DisposableEffectScope source = (DisposableEffectScope) value;
                    CoreUtils.launch(scope, null, new Loop(entity, null), 1);
                    return new DimResult(4);
               }

               case 11: {
                    Entity entity = (Entity) firstArg;
                    Entity other = (Entity) secondArg;
                    DisposableEffectScope source = (DisposableEffectScope) value;
                    // The returned action carries the same entity and child that were just linked.
                    entity.children.add(other);
                    return new PendingAction(13, entity, other);
               }

               case 12: {
                    Entity entity = (Entity) firstArg;
                    TransitionSpec transition = (TransitionSpec) secondArg;
                    DisposableEffectScope source = (DisposableEffectScope) value;
                    return new PendingAction(14, entity, transition);
               }

               case 13: {
                    Entity entity = (Entity) firstArg;
                    Listener2 listener = (Listener2) secondArg;
                    DisposableEffectScope source = (DisposableEffectScope) value;
                    entity.listeners.add(listener);
                    return new PendingAction(15, entity, listener);
               }

               case 14: {
                    ResourceCleaner cleaner = (ResourceCleaner) firstArg;
                    State state = (MutableState) secondArg;
                    ((ImeActionHandler) value).getClass();
                    // The cleaner runs only while the current selection has no target.
                    if (((SelectionInfo) state.getValue()).target == null) {
                         ResourceCleaner.clean(cleaner);
                    }

                    return unit;
               }

               case 15: {
                    Progress progress = (Progress) firstArg;
                    ValueFunction callback = (ValueFunction) secondArg;
                    ((Long) value).getClass();
                    float amount = progress.pendingDelta;
                    // The amount is reset before the callback runs, so each accumulated amount is
                    // delivered once. Anything added during the callback is kept for the next
                    // call.
                    progress.pendingDelta = 0.0F;
                    callback.apply(amount);
                    return unit;
               }

               case 17: {
                    BubbleGestureController resolver = (BubbleGestureController) firstArg;
                    CanvasHost host = (CanvasHost) secondArg;
                    ((DisposableEffectScope) value).getClass();
                    return new PendingAction(17, resolver, host);
               }

               case 18: {
                    CanvasHost host = (CanvasHost) firstArg;
                    KeyValue[] pairs = new KeyValue[3];
                    ElementState state = (ElementState) secondArg;
                    JSONObject json = (JSONObject) value;
                    json.getClass();
                    pairs[0] = new KeyValue("type", "set_intensity");
                    Integer id = state.id;
                    pairs[1] = new KeyValue("id", id);
                    // optFloat may yield null, in which case "stops" is sent as null.
                    Float stops = JsonUtils.optFloat("stops", json);
                    pairs[2] = new KeyValue("stops", stops);
                    HashUtils.dispatch(host, JsonUtils.toJson(pairs));
                    return unit;
               }

               case 19: {
                    Bounds bounds = (Bounds) firstArg;
                    State state = (MutableState) secondArg;
                    ((UnitConverter) value).getClass();
                    // rounded x in the high 32 bits, rounded y in the low 32 bits
                    long delta = ((long) ModifierUtils.roundToInt(bounds.x - ((Bounds) state.getValue()).x) << 32) | ((long) ModifierUtils.roundToInt(bounds.y - ((Bounds) state.getValue()).y) & 4294967295L);
                    return new DensityValue(delta);
               }

               case 20: {
                    DragController cursor = (DragController) firstArg;
                    State state = (MutableState) secondArg;
                    ((DisposableEffectScope) value).getClass();
                    boolean hasTarget = (JSONObject) state.getValue() != null;
                    // The cursor is activated only when a target is present, and the returned
                    // runnable carries the same flag.
                    if (hasTarget) {
                         cursor.state.setActive(true);
                    }

                    return new ConditionalRunnable(hasTarget, cursor, 0);
               }

               case 21: {
                    StateMap map = (StateMap) firstArg;
                    JSONObject json = (JSONObject) secondArg;
                    LayoutCoords space = (LayoutCoords) value;
                    space.getClass();
                    // getString throws JSONException when "id" is missing; the catch below
                    // rethrows it unchanged.
                    map.put(json.getString("id"), CoreUtils.getAdapter(space).adaptTo(space, true));
                    return unit;
               }

               case 22: {
                    PanelDragController controller = (PanelDragController) firstArg;
                    String id = (String) secondArg;
                    ((DisposableEffectScope) value).getClass();
                    return new PendingAction(18, controller, id);
               }

               case 23: {
                    ValueHolder2 holder = (ValueHolder2) firstArg;
                    TapEvent tap = (TapEvent) secondArg;
                    // The holder is cleared only if it still holds this very tap (identity), so a
                    // newer tap stored meanwhile survives.
                    if (((JSONObject) value).optBoolean("handled") && holder.value == tap) {
                         holder.value = null;
                    }

                    return unit;
               }

               case 24: {
                    BubbleGestureController resolver = (BubbleGestureController) firstArg;
                    Cursor2 cursor = (Cursor2) secondArg;
                    KeyEvent event = (KeyEvent) value;
                    event.getClass();
                    resolver.getClass();
                    // Android key codes: 111 is Escape and action 0 is key down. Escape goes first
                    // to the resolver, which consumes both down and up but dismisses only on down.
                    if (event.getKeyCode() != 111) {
                         flag = 0;
                    } else {
                         boolean dismissEnabled = resolver.activeTouch != null;
                         if (!dismissEnabled) {
                              PendingDrag behavior = resolver.dragState;
                              dismissEnabled = behavior != null ? behavior.active : false;
                         }

                         if (dismissEnabled) {
                              if (event.getAction() == 0) {
                                   resolver.dismiss();
                              }

                              flag = 1;
                              return flag != 0;
                         } else {
                              flag = 0;
                         }
                    }

                    cursor.getClass();
                    CanvasHost host = cursor.host;
                    // An active cursor on an unlocked host takes Escape next and cancels on key
                    // down.
                    if (!host.inputLocked && cursor.getActive() != null && event.getKeyCode() == 111) {
                         if (event.getAction() == 0) {
                              cursor.cancel();
                         }

                         flag = 1;
                    } else if (cursor.focused && cursor.active && !host.inputLocked && !event.isCtrlPressed() && !event.isMetaPressed() && !event.isAltPressed() && CoreUtils.listOf(new Integer[]{111, 67, 112, 21, 22, 82, 140}).contains(event.getKeyCode())) {
                         if (event.getAction() == 0) {
                              if (event.getKeyCode() == 111) {
                                   if (cursor.getFocus() != null) {
                                        cursor.setFocus(true);
                                   } else if (cursor.getActive() == null && cursor.highlighted.getValue() == null) {
                                        CoreUtils.dispatch(host, JsonUtils.toJson(new KeyValue("type", "cancel")));
                                   } else {
                                        cursor.cancel();
                                        cursor.setPending(null);
                                   }

                                   flag = 1;
                              } else {
                                   Integer integer = cursor.getStep();
                                   if (integer != null) {
                                        int intValue = integer;
                                        int keyCode = event.getKeyCode();
                                        ActionSource source;
                                        Iterator iterator;
                                        // flag is still 0 here, so "forward" is true only for
                                        // D-pad right (22).
                                        if (keyCode == 21 || keyCode == 22) {
                                             KeyValue op = new KeyValue("op", "step");
                                             KeyValue identifier = new KeyValue("id", integer);
                                             if (event.getKeyCode() == 22) {
                                                  flag = 1;
                                             }

                                             JSONObject payload = JsonUtils.toJson(op, identifier, new KeyValue("forward", flag != 0));
                                             CanvasHost.runOnCanvas(host, new ActionRunnable(host, payload, 1));
                                        } else if (keyCode == 67 || keyCode == 112) {
                                             CoreUtils.dispatch(host, JsonUtils.toJson(new KeyValue("type", "remove"), new KeyValue("id", integer)));
                                        } else {
                                             iterator = ((Iterable) cursor.items.values()).iterator();

                                             // Finds the first source whose kind is "item" and
                                             // whose value equals the step, leaving source null
                                             // when none matches. optInt defaults to -1, so an
                                             // entry without a value matches only step -1.
                                             do {
                                                  if (!iterator.hasNext()) {
                                                       source = null;
                                                       break;
                                                  }

                                                  Object matched = iterator.next();
                                                  source = (ActionSource) matched;
                                             } while (!ObjectChecks.equal(source.json.optString("kind"), "item") || source.json.optInt("value", -1) != intValue);

                                             if (source != null) {
                                                  cursor.select(integer, source, null);
                                             }
                                        }

                                        // Consumed whenever a step exists, even if no source
                                        // matched. Without a step, flag is still 0 and the key is
                                        // not consumed.
                                        flag = 1;
                                   }
                              }
                         } else {
                              flag = 1;
                         }
                    } else {
                         flag = 0;
                    }

                    return flag != 0;
               }

               case 25: {
                    PanelDragController controller = (PanelDragController) firstArg;
                    LinkedHashMap map = (LinkedHashMap) secondArg;
                    LayoutCoords space = (LayoutCoords) value;
                    space.getClass();
                    // The high 32 bits of the packed minimum, read as an int, are divided by
                    // density. Example: a high half of 1080 with density 2.5 gives 432.
                    float scale = (int) (space.getMinValue() >> 32) / controller.density;
                    Iterator iterator = map.entrySet().iterator();
                    // Entries are updated in insertion order.
                    while (iterator.hasNext()) {
                         Map.Entry entry = (Map.Entry) iterator.next();
                         String name = (String) entry.getKey();
                         Value current = (Value) entry.getValue();
                         PanelDragController.updateMeasure(controller, name, current, null, null, scale, 12);
                    }

                    return unit;
               }

               case 26: {
                    JSONObject json = (JSONObject) firstArg;
                    Item item = (Item) secondArg;
                    AlignmentPlaceable alignment = (AlignmentPlaceable) value;
                    alignment.getClass();
                    // Placed at the origin only when "preferences" is absent.
                    if (JsonUtils.optValue("preferences", json) == null) {
                         alignment.placeWithOffset(item, 0, 0, 0.0F);
                    }

                    return unit;
               }

               case 27: {
                    ArrayList items = (ArrayList) firstArg;
                    MutableState state = (MutableState) secondArg;
                    int index = ((Integer) value).intValue();
                    // The index must be within the list, and the item must have an "id", or the
                    // call throws.
                    JSONObject item = (JSONObject) items.get(index);
                    state.setValue(item.getString("id"));
                    return unit;
               }

               case 28: {
                    View view = (View) firstArg;
                    State state = (MutableState) secondArg;
                    KeyEvent event = (KeyEvent) value;
                    event.getClass();
                    // For Escape, only key down invokes the stored action, but both down and up
                    // return true. Every other key goes to the view, and its answer is returned.
                    if (event.getKeyCode() == 111) {
                         if (event.getAction() == 0) {
                              Action action = (Action) state.getValue();
                              action.invoke();
                         }
                    } else {
                         ok = view.dispatchKeyEvent(event);
                    }

                    return ok;
               }

               default:
                    throw new IllegalStateException("MultiActionCallback opcode " + opcode);
          }
        } catch (Throwable thrown) {
             throw rethrowUnchecked(thrown);
        }
   }

   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
