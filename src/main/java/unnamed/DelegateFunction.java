/*
 * Implements a one-argument function whose behaviour is chosen by kind, using two stored objects
 * and the call's argument, for Compose effects, draw and layout callbacks and key handling around
 * the canvas. Most kinds return Unit. Kinds 0, 1, 3 and 9 return a new offset or cleanup object,
 * and kind 5 returns whether a key event was consumed. Any Throwable from a branch, checked ones
 * included, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.DisposableEffectScope;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Pair;

public final class DelegateFunction implements Transformer {
    /**
     * In each branch, the casts of first, second and the argument must match the kind given at
     * construction.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public DelegateFunction(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            boolean handled = false;
            Object result = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Rect2 rect2 = (Rect2) this.first;
                    MutableState mutableState = (MutableState) this.second;
                    ((Density) obj).getClass();
                    // Packs the difference between this rect's corner and the state's rect as
                    // float bits, x in the high 32 bits and y in the low 32. The mask stops a
                    // negative y's sign extension from overwriting x. Example: (10, 20) minus (4,
                    // 5) packs the offset (6, 15).
                    long floatBits = ((long) ScopeUtils.floatBits(rect2.x - ((Rect2) mutableState.getValue()).x) << 32)
                            | (ScopeUtils.floatBits(rect2.y - ((Rect2) mutableState.getValue()).y) & 4294967295L);
                    result = new PackedOffset(floatBits);
                    break;
                }
                case 1: {
                    DragController dragController = (DragController) this.first;
                    MutableState mutableState2 = (MutableState) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    // Settings are enabled only while the state holds a JSON value, and the
                    // returned callback is passed that same flag.
                    boolean z = (JSONObject) mutableState2.getValue() != null;
                    if (z) {
                        dragController.settings.setEnabled(true);
                    }
                    result = new DisableStateCallback((byte) 0, dragController, z);
                    break;
                }
                case 2: {
                    ElementMap elementMap = (ElementMap) this.first;
                    JSONObject jSONObject = (JSONObject) this.second;
                    DrawScope2 drawScope2 = (DrawScope2) obj;
                    drawScope2.getClass();
                    // getString throws JSONException when the object has no id, and the catch
                    // below rethrows it unchecked.
                    elementMap.put(jSONObject.getString("id"), Closeables.wrap(drawScope2).build(drawScope2, true));
                    break;
                }
                case 3: {
                    ((DisposableEffectScope) obj).getClass();
                    result = new CleanupTask3((CanvasState) this.first, (String) this.second, (byte) 28);
                    break;
                }
                case 4: {
                    Ref.ObjectRef animatableRef = (Ref.ObjectRef) this.first;
                    TapEvent tapEvent = (TapEvent) this.second;
                    // The reference is cleared only for a handled result whose stored tap is still
                    // this one, so a newer tap stored meanwhile is kept. Both paths return Unit.
                    if (((JSONObject) obj).optBoolean("handled") && animatableRef.element == tapEvent) {
                        animatableRef.element = null;
                        return result;
                    }
                    break;
                }
                case 5: {
                    BubbleGestureController touchTracker = (BubbleGestureController) this.first;
                    DragController dragController2 = (DragController) this.second;
                    KeyEvent keyEvent = (KeyEvent) obj;
                    keyEvent.getClass();
                    touchTracker.getClass();
                    // Escape first cancels an ongoing touch or drag.
                    if (keyEvent.getKeyCode() == 111) {
                        PendingDrag dragState = touchTracker.dragState;
                        if (touchTracker.activeTouch != null || (dragState != null && dragState.active)) {
                            // Action 0 is ACTION_DOWN, so only the down event cancels, while the
                            // up event is still reported as consumed.
                            if (keyEvent.getAction() == 0) {
                                touchTracker.cancelAll();
                            }
                            return true;
                        }
                    }
                    CanvasHost canvasHost = dragController2.canvasHost;
                    // With input unlocked and a context open, Escape resets the controller. This
                    // check comes before the pending-state keys below.
                    if (!canvasHost.inputLocked && dragController2.getContext() != null && keyEvent.getKeyCode() == 111) {
                        if (keyEvent.getAction() == 0) {
                            dragController2.reset();
                        }
                        handled = true;
                    } else if (dragController2.isActive && dragController2.isPending && !canvasHost.inputLocked
                            && !keyEvent.isCtrlPressed() && !keyEvent.isMetaPressed() && !keyEvent.isAltPressed()
                            && CollectionUtils.listOf(new Integer[]{111, 67, 112, 21, 22, 82, 140}).contains(keyEvent.getKeyCode())) {
                        // The listed codes are Escape, Delete, Forward Delete, D-pad left and
                        // right, Menu and F10, accepted only with no Ctrl, Meta or Alt held. Down
                        // events do the work, and every other action for these keys is consumed
                        // without effect.
                        if (keyEvent.getAction() == 0) {
                            if (keyEvent.getKeyCode() == 111) {
                                // Escape unwinds one level per press. An open popup closes first.
                                // Otherwise, with no context and no pending id, the canvas gets a
                                // cancel command. Failing both, the controller resets and the
                                // pending id is cleared.
                                if (dragController2.getOpenPopup() != null) {
                                    dragController2.closePopup(true);
                                } else if (dragController2.getContext() == null && (Integer) dragController2.pendingId.getValue() == null) {
                                    canvasHost.sendCanvasCommand(JsonBuilder.build(new Pair("type", "cancel")));
                                } else {
                                    dragController2.reset();
                                    dragController2.setPendingId(null);
                                }
                                handled = true;
                            } else {
                                Integer selectedId = dragController2.getSelectedId();
                                // With no selection, keys other than Escape stay unhandled and the
                                // method returns false.
                                if (selectedId != null) {
                                    int intValue = selectedId;
                                    int keyCode = keyEvent.getKeyCode();
                                    // Left and right (21, 22) step the selection, Delete and
                                    // Forward Delete (67, 112) remove it, and the rest, Menu and
                                    // F10, reselect the matching item.
                                    if (keyCode != 21 && keyCode != 22) {
                                        if (keyCode != 67 && keyCode != 112) {
                                            // Look up the item whose value matches the selection.
                                            TokenSource match = null;
                                            for (Object value : dragController2.items.values()) {
                                                TokenSource item = (TokenSource) value;
                                                // Missing values read as -1, and the first matching
                                                // item in the map's iteration order wins.
                                                if (StringUtils.equals(item.data.optString("kind"), "item")
                                                        && item.data.optInt("value", -1) == intValue) {
                                                    match = item;
                                                    break;
                                                }
                                            }
                                            if (match != null) {
                                                dragController2.selectItem(selectedId, match, null);
                                            }
                                        } else {
                                            canvasHost.sendCanvasCommand(JsonBuilder.build(new Pair("type", "remove"), new Pair("id", selectedId)));
                                        }
                                    } else {
                                        // Example: DPAD_RIGHT (22) builds {op: step, id, forward:
                                        // true}, while left gives forward false. It goes through
                                        // CanvasHost.runOnCanvas with an ActionDispatcher2, unlike
                                        // remove, which uses sendCanvasCommand.
                                        Boolean forward = keyEvent.getKeyCode() == 22;
                                        JSONObject message = JsonBuilder.build(new Pair("op", "step"), new Pair("id", selectedId), new Pair("forward", forward));
                                        CanvasHost.runOnCanvas(new ActionDispatcher2((byte) 1, canvasHost, message), canvasHost);
                                    }
                                    handled = true;
                                }
                            }
                        } else {
                            handled = true;
                        }
                    }
                    return handled;
                }
                case 6: {
                    CanvasState canvasState = (CanvasState) this.first;
                    LinkedHashMap map = (LinkedHashMap) this.second;
                    DrawScope2 drawScope22 = (DrawScope2) obj;
                    drawScope22.getClass();
                    // Takes the high 32 bits of the packed size as an int width and divides by
                    // density. For example, 720 / 2.0 gives 360, which is passed to every entry.
                    float intBits = ((int) (drawScope22.packedSize() >> 32)) / canvasState.density;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        CanvasState.applyEntry(canvasState, (String) entry.getKey(), (TabLayoutResult) entry.getValue(), null, null, intBits, 12);
                    }
                    break;
                }
                case 7: {
                    ArrayList list = (ArrayList) this.first;
                    ((MutableState) this.second).setValue(((JSONObject) list.get((Integer) obj)).getString("id"));
                    return result;
                }
                case 8:
                    // Built by nothing: its body stands in DelegateFunctionUncalled.
                    throw new IllegalStateException("DelegateFunction kind 8 is built by nothing");
                case 9: {
                    CanvasHost canvasHost2 = (CanvasHost) this.first;
                    Action action = (Action) this.second;
                    ((DisposableEffectScope) obj).getClass();
                    return new ViewListenerCleanup(action, canvasHost2, (byte) 2);
                }
                case 10: {
                    Map map = (LinkedHashMap) this.first;
                    String str = (String) this.second;
                    DrawScope2 drawScope23 = (DrawScope2) obj;
                    drawScope23.getClass();
                    // Records the node's bounds under the key as a rect from positionAt(0) and its
                    // packed size. It replaces any earlier rect for the same key.
                    map.put(str, ComposeHelpers.offsetRect(drawScope23.positionAt(0L), ContextUtils.toSize(drawScope23.packedSize())));
                    return result;
                }
                case 11:
                    // Built by nothing: its body stands in DelegateFunctionUncalled.
                    throw new IllegalStateException("DelegateFunction kind 11 is built by nothing");
                default: {
                    LayoutBox layoutBox = (LayoutBox) this.first;
                    ZIndexModifier zIndexModifier = (ZIndexModifier) this.second;
                    ((PlacementScope) obj).placeWithZIndex(layoutBox, 0, 0, zIndexModifier.zIndex);
                    return result;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original Throwable passes through. The declared return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
