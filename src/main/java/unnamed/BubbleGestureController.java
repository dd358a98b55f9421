/*
 * Keeps the touch and drag state for bubbles drawn on a canvas and turns gestures into JSON action
 * messages for the CanvasHost. refreshBubbles rebuilds one ElementState per bubble from the host
 * model's "bubbles" array and places or fades each bubble's visual parts. hitTest picks the bubble
 * under a point, and onGestureStart begins a gesture by the part that was hit. sendDown,
 * endPendingMove, cancelPending and endGesture then send the down, move, up, cancel and tap
 * phases. The methods share activeTouch, dragState, the lastTap and lastKind pair used for double
 * taps, and the contextKey, contextMenu and epoch trio used for context menus. Nearly every
 * message is followed by invalidate, which requests a repaint.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import android.os.SystemClock;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Pair;

public final class BubbleGestureController {
    /**
     * The gesture in progress, or null. refreshBubbles drops it when the view key changes or its
     * bubble changes source. endGesture clears it once its last pointer is released or when its
     * phase is "native".
     */
    public GestureState activeTouch;
    /**
     * Raised by one on every invalidate, so it counts the repaint requests made so far.
     */
    public long revision;
    /**
     * Raised by one each time refreshBubbles finds that the bubble set changed.
     */
    public long staleCount;
    /**
     * The request JSON last built by openContextMenu; resetContext sets it back to null.
     */
    public JSONObject contextMenu;
    /**
     * Raised by openContextMenu, which hands the new value to its reply task, and by resetContext,
     * so the value that task holds then no longer matches this one.
     */
    public int epoch;
    /**
     * Pair of the view id and the source JSON text of the bubble whose context menu was opened;
     * refreshBubbles resets the context when that bubble is gone or its source text differs.
     */
    public JsonPair contextKey;
    /**
     * The host view key seen by the last refresh that got past the early return; compared with the
     * current key to detect a switch of view.
     */
    public Long lastViewKey;
    /**
     * The exact array instance read at the last refresh; refreshBubbles compares it by reference,
     * not by content.
     */
    public JSONArray lastBubbles;
    public boolean pressed;
    public boolean handled;
    public Long savedViewKey;
    /**
     * Triple of view id, time and position of the last single ring or intensity tap. It is null
     * after a double tap, after a cancelled gesture and after the bubble set changes.
     */
    public ValueTriple lastTap;
    /**
     * The target of the last ring or intensity tap; a double tap also needs the same target kind.
     */
    public Object lastKind;
    /**
     * The drag endGesture finishes. An up or cancel is sent only if the drag is active, and the
     * field is cleared either way.
     */
    public PendingDrag dragState;
    public final CanvasHost host;
    public final ColorState state;
    /** The canvas state under the name the host view and the bubble motion loop read its zoom (scale) by. */
    public final ColorState viewport;
    /** The canvas state under the short name the canvas hit test (PredicateCheck) reads its origin by. */
    public final ColorState b;
    public final DragController sink;
    /**
     * Scope in which scheduleHold launches the hold timer of a gesture.
     */
    public final CoroutineScope scope;
    /**
     * Nodes keyed by the Integer view id from each bubble's "view" object, kept in step with the
     * model by refreshBubbles.
     */
    public final MapWrapper bubbleNodes;
    /**
     * Compose state that setDragging writes; every invalidate sets it to true.
     */
    public final MutableState draggingState;
    /**
     * Receives one Unit on every invalidate.
     */
    public final EventChannel repaintChannel;
    /**
     * Compose state for the bubble context selection; null until set, and reset to null by
     * resetContext.
     */
    public final MutableState contextSelection;
    /** The context panel the canvas shows for a bubble (contextSelection, read as BubbleUiKt opens it). */
    public final StateHolder openPanel;
    /** contextSelection under the name the context reply (ProjectionTask 0) writes it by. */
    public final MutableState overlaySizeHint;
    /** The canvas state under the name the bubble take request reads its viewport by. */
    public final ColorState config;
    /**
     * Holds the packed position passed to openContextMenu, despite its name.
     */
    public long contextTime;
    public long longPressMs;
    /**
     * Largest gap between two taps that still counts as a double tap: a second tap 300 ms after
     * the first counts, one after 301 ms does not.
     */
    public long doubleTapMs;
    /**
     * Largest distance in pixels between two taps that still counts as a double tap.
     */
    public float tapRadius;
    public final LinkedHashMap pointerMap;
    /**
     * Maps a PointerIdMatcher to a pair of event id and packed position; cancelAll sends a
     * "cancel" color touch for each entry and then empties it.
     */
    public final LinkedHashMap activePointers;
    /** The hold the hold timer of the active gesture waits to fire; cleared once the gesture moves or pinches. */
    public Object pendingHold;

    /**
     * The single state object is stored under five field names (state, viewport, b, config and the
     * ColorState reads of the other collaborators), so a change through one name is visible
     * through all of them.
     */
    public BubbleGestureController(
        CanvasHost host,
        ColorState state,
        DragController sink,
        CoroutineScope scope
    ) {
        this.pointerMap = new LinkedHashMap();
        this.activePointers = new LinkedHashMap();
        this.host = host;
        this.state = state;
        this.viewport = state;
        this.b = state;
        this.sink = sink;
        this.scope = scope;
        this.bubbleNodes = new MapWrapper();
        // With the structural equality policy, writing a value equal to the current one is not
        // treated as a change.
        this.draggingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.repaintChannel = ComposeRuntime.channel(-1, 0, 6);
        this.contextSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // A method reference, so each call reads contextSelection at that moment, not its value at
        // construction.
        this.openPanel = this.contextSelection::getValue;
        // The same MutableState object as contextSelection, not a copy.
        this.overlaySizeHint = this.contextSelection;
        this.config = state;
        this.contextTime = 0L;
        this.longPressMs = 500L;
        this.doubleTapMs = 300L;
        this.tapRadius = 8.0F;
    }

    // Position relative to the gesture's bubble, as a JSON array.
    public static JSONArray positionOf(GestureState gesture, long p) {
        // Subtracts the packed offset returned by the element's getTimeMs from p, then converts
        // the result. For example, a point (120, 80) against (100, 50) gives (20, 30).
        return BufferFactory.toJsonArray(DistanceUtil.minus(p, gesture.element.getTimeMs()));
    }

    /** positionOf for a point that the Kotlin pointer loop holds as an Offset (GestureCoroutine variant 2). */
    public static JSONArray pointOf(GestureState gesture, androidx.compose.ui.geometry.Offset p) {
        return positionOf(gesture, p.getPackedValue());
    }

    /**
     * True only when the condition holds, controlString is non-null, viewKey equals the host's
     * current view key and the bubble's resolved control text equals controlString. The checks
     * short-circuit, so the thunk always runs first and resolveControl runs only when every
     * earlier check passes.
     */
    public static final boolean matchesBubble(Thunk condition, String controlString, Long viewKey, BubbleGestureController controller, JSONObject bubble) {
        return (Boolean) condition.invoke() && controlString != null
                && Objects2.areEqual(viewKey, HostKeys.viewKey(controller.host))
                && Objects2.areEqual(controller.resolveControl(bubble), controlString);
    }

    /**
     * Dispatches on gesture.target (the part hit). "wheel" asks the native hit test for a part. "ring" and
     * "intensity" check for a double tap. "bead" and objects with "item" start a beads or choose
     * phase. Any other kind sends nothing and leaves the phase unchanged.
     */
    public final void onGestureStart(GestureState gesture, long position, long now) throws JSONException {
        Object kind = gesture.target;
        ElementState element = gesture.element;
        int viewId = element.viewId;
        // target is compared with equals on itself, so it must be non-null here.
        boolean isWheel = kind.equals("wheel");
        CanvasHost host = this.host;
        if (isWheel) {
            gesture.phase = "wheel";
            JSONObject view = element.getView();
            // The hit area is the bubble diameter less 14, and half of it is added to the point. A
            // diameter of 114 gives size 100 and a shift of (50, 50).
            float size = JsonBuilder.getFloat("diameter", view) - 14.0F;
            float half = size / 2.0F;
            JSONObject request = JsonBuilder.jsonOf(
                new JsonPair[]{
                    new JsonPair("size", size),
                    new JsonPair(
                        "point",
                        BufferFactory.toJsonArray(DistanceUtil.plus(
                            DistanceUtil.minus(position, element.getTimeMs()),
                            (long) Float.floatToRawIntBits(half) << 32 | Float.floatToRawIntBits(half) & 0xffffffffL
                        ))
                    ),
                    new JsonPair("shape", host.getModel().getJSONObject("color_panel").getString("shape"))
                }
            );
            String hit = Native.colorWheelHit(request.toString());
            // The native reply is parsed as a single JSON value, and only a string becomes the
            // part. Any other reply leaves part null, so the sendDown below sends nothing, because
            // the phase is "wheel" and there is no part.
            Object part = new JSONTokener(hit).nextValue();
            gesture.part = part instanceof String ? (String) part : null;
            this.sendDown(gesture, position);
            return;
        }
        if (!kind.equals("ring") && !kind.equals("intensity")) {
            // "bead" selects phase "beads", and an object target with an "item" key selects
            // "choose"; the message type equals the phase. Other kinds fall through with no
            // message and no phase change.
            if (kind.equals("bead") || kind instanceof JSONObject && ((JSONObject) kind).has("item")) {
                String phase = kind.equals("bead") ? "beads" : "choose";
                gesture.phase = phase;
                JSONObject message = JsonBuilder.jsonOf(
                    new JsonPair[]{
                        new JsonPair("type", phase),
                        new JsonPair("id", viewId),
                        new JsonPair("phase", "down"),
                        new JsonPair("position", BubbleGestureController.positionOf(gesture, position))
                    }
                );
                BubbleUiKt.sendBubbleAction(host, message);
                this.invalidate();
            }
        } else {
            // A second tap on the same control within the time and distance limits resets it.
            ValueTriple previousTap;
            // Example: a tap on view 7 at time 1000 and (10, 10), then a tap on view 7 at 1250 and
            // (14, 13). The gap is 250 ≤ 300 and the distance is 5 ≤ 8, so it is a double tap. The
            // same second tap at 1350 fails on time.
            boolean doubleTap = Objects2.areEqual(this.lastKind, kind)
                    && (previousTap = this.lastTap) != null
                    && ((Number) previousTap.first).intValue() == viewId
                    && now - ((Number) previousTap.second).longValue() <= this.doubleTapMs
                    && DistanceUtil.length(DistanceUtil.minus(position, ((DistanceUtil) previousTap.third).packed)) <= this.tapRadius;

            // Clearing lastTap after a double tap makes a third quick tap start a new pair instead
            // of resetting again.
            this.lastTap = doubleTap ? null : new ValueTriple(viewId, now, new DistanceUtil(position));
            this.lastKind = kind;
            // A double tap sets phase "reset" for both kinds, which later makes endGesture and
            // endPendingMove send nothing for ring or beads phases.
            gesture.phase = doubleTap ? "reset" : (String) kind;
            if (kind.equals("intensity")) {
                if (doubleTap) {
                    // A double tap on the intensity control sets its stops to 0 directly instead
                    // of starting a drag.
                    JSONObject message = JsonBuilder.jsonOf(
                        new JsonPair[]{
                            new JsonPair("type", "set_intensity"),
                            new JsonPair("id", viewId),
                            new JsonPair("stops", 0.0F)
                        }
                    );
                    BubbleUiKt.sendBubbleAction(host, message);
                    this.invalidate();
                } else {
                    // A single intensity tap goes through sendDown, which sends because the phase
                    // is "intensity" and then marks the gesture as moved.
                    this.sendDown(gesture, position);
                }
            } else {
                // A double tap on the ring sends "reset_ring" with no phase key; a single tap
                // sends "ring" with phase "down".
                JSONObject message = JsonBuilder.jsonOf(
                    new JsonPair[]{
                        new JsonPair("type", doubleTap ? "reset_ring" : "ring"),
                        new JsonPair("id", viewId),
                        new JsonPair("position", BubbleGestureController.positionOf(gesture, position))
                    }
                );
                if (!doubleTap) {
                    message.put("phase", "down");
                }
                BubbleUiKt.sendBubbleAction(host, message);
                this.invalidate();
            }
        }
    }

    public final void cancelAll() {
        // The bubbles are refreshed first so that the gesture ended next still refers to nodes
        // that match the model.
        this.refreshBubbles();
        // A null pointer with cancel true cancels the drag and every pointer of the gesture,
        // whichever pointer owns them.
        this.endGesture(null, true);
        // One uptime timestamp is shared by every cancel event sent below.
        long now = SystemClock.uptimeMillis();
        LinkedHashMap pointers = this.activePointers;
        for (Map.Entry entry : (Set<Map.Entry>) pointers.entrySet()) {
            long pointerId = ((PointerIdMatcher) entry.getKey()).value;
            JsonPair value = (JsonPair) entry.getValue();
            long eventId = ((Number) value.first).longValue();
            long position = ((DistanceUtil) value.second).packed;
            ColorTouchEvents.sendColorTouch(this.host, eventId, pointerId, "cancel", position, now);
        }
        pointers.clear();
        this.clearSelections();
    }

    /**
     * Drops the pressed flag and every bubble's hit point. It calls invalidate once for each
     * bubble that had a hit point and not at all when none did.
     */
    public final void clearSelections() {
        this.pressed = false;
        Iterator iterator = this.bubbleNodes.valueView.iterator();
        while (((MapViewIterator) iterator).hasNext()) {
            ElementState bubble = (ElementState) ((MapViewIterator) iterator).next();
            if (bubble.hitPoint.getValue() != null) {
                bubble.hitPoint.setValue(null);
                this.invalidate();
            }
        }
    }

    public final void resetContext() {
        // Raising epoch first makes the value an earlier openContextMenu passed to its reply task
        // stale before the selection is cleared.
        ++this.epoch;
        this.contextSelection.setValue(null);
        this.contextMenu = null;
        this.contextKey = null;
    }

    /**
     * Unlike the bubble messages, the position is sent as given, not relative to a bubble,
     * together with the current viewport of the shared state.
     */
    public final void sendDrag(JSONObject grab, String phase, long p) {
        JSONObject message = JsonBuilder.jsonOf(
            new JsonPair[]{
                new JsonPair("type", "drag"),
                new JsonPair("grab", grab),
                new JsonPair("phase", phase),
                new JsonPair("position", BufferFactory.toJsonArray(p)),
                new JsonPair("viewport", this.state.viewport)
            }
        );
        BubbleUiKt.sendBubbleAction(this.host, message);
        this.invalidate();
    }

    /**
     * Does nothing unless sendDown marked the gesture as moved. It clears the flag first, so a
     * second call sends nothing. Any phase other than "intensity" is reported with type "wheel".
     */
    public final void endPendingMove(GestureState gesture, boolean cancelled) {
        if (gesture.moved) {
            gesture.moved = false;
            JSONObject message = JsonBuilder.jsonOf(
                new JsonPair[]{
                    new JsonPair("type", !Objects2.areEqual(gesture.phase, "intensity") ? "wheel" : "intensity"),
                    new JsonPair("id", gesture.element.viewId),
                    new JsonPair("phase", cancelled ? "cancel" : "up"),
                    new JsonPair("part", gesture.part),
                    new JsonPair("position", BubbleGestureController.positionOf(gesture, gesture.startPosition))
                }
            );
            BubbleUiKt.sendBubbleAction(this.host, message);
            this.invalidate();
        }
    }

    public final void scheduleHold(GestureState gesture) {
        // The Job is kept on the gesture so that endGesture and refreshBubbles can cancel the hold
        // timer.
        SuspendPresetTask task = new SuspendPresetTask(gesture, this, null, (byte) 17);
        gesture.task = RuntimeHelpers.launch(this.scope, null, task, 3);
    }

    /** The request of the context menu last opened (menuRequest to the menu's loader), or null. */
    public final JSONObject getMenuRequest() {
        return this.contextMenu;
    }

    /**
     * Sends a context request for the bubble and records what refreshBubbles needs to notice later
     * that the bubble changed. getJSONObject throws when the view has no "source" object.
     */
    public final void openContextMenu(ElementState bubble, long position, boolean colorBubble) throws JSONException {
        // Taking the new epoch before sending ties the reply task to this request only; a later
        // open or reset raises it again.
        int epoch = ++this.epoch;
        int viewId = bubble.viewId;
        String source = bubble.getView().getJSONObject("source").toString();
        this.contextKey = new JsonPair(viewId, source);
        this.contextTime = position;
        // colorBubble selects target kind "bubble_palettes"; otherwise the kind is "bubble".
        JSONObject request = JsonBuilder.jsonOf(
            new JsonPair[]{
                new JsonPair("type", "context"),
                new JsonPair(
                    "target",
                    JsonBuilder.jsonOf(
                        new JsonPair[]{
                            new JsonPair("kind", colorBubble ? "bubble_palettes" : "bubble"),
                            new JsonPair("id", viewId)
                        }
                    )
                )
            }
        );
        this.contextMenu = request;
        this.host.requestWithReply(request, new ProjectionTask((byte) 0, epoch, this));
    }

    /**
     * Sends only for the intensity phase or when a wheel part was hit. The first call sends phase
     * "down" and each later one sends "move", because moved is set after sending; endPendingMove
     * later closes it with up or cancel.
     */
    public final void sendDown(GestureState gesture, long p) {
        if (Objects2.areEqual(gesture.phase, "intensity") || gesture.part != null) {
            JSONObject message = JsonBuilder.jsonOf(
                new JsonPair[]{
                    new JsonPair("type", !Objects2.areEqual(gesture.phase, "intensity") ? "wheel" : "intensity"),
                    new JsonPair("id", gesture.element.viewId),
                    new JsonPair("phase", gesture.moved ? "move" : "down"),
                    new JsonPair("part", gesture.part),
                    new JsonPair("position", BubbleGestureController.positionOf(gesture, p))
                }
            );
            BubbleUiKt.sendBubbleAction(this.host, message);
            this.invalidate();
            gesture.moved = true;
        }
    }

    public final void refreshBubbles() {
        // Exceptions, including checked JSON ones, are rethrown unchanged through sneakyThrow at
        // the end.
        try {
            CanvasHost host = this.host;
            JSONObject snapshot = host.getModel();
            // A missing model or a missing "bubbles" key yields null; this becomes an empty list
            // below, so every node is removed.
            JSONArray bubbles = snapshot != null ? snapshot.optJSONArray("bubbles") : null;
            Long viewKey = HostKeys.viewKey(host);
            // Returns early only when the model hands back the very same array object and the view
            // key is unchanged; an equal but new array goes through the full rebuild.
            if (bubbles == this.lastBubbles && Objects2.areEqual(this.lastViewKey, viewKey)) {
                return;
            }
            this.lastBubbles = bubbles;
            Iterable items = bubbles != null ? JsonBuilder.toList(bubbles) : null;
            if (items == null) {
                items = EmptyItems.INSTANCE;
            }
            int capacity = BufferFactory.mapCapacity(SizeUtils.sizeOrDefault(items));
            // The map starts at a capacity of at least 16. A repeated view id overwrites the
            // earlier bubble but keeps the earlier insertion position, so order and index follow
            // the first occurrence.
            LinkedHashMap byId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object item : items) {
                byId.put(((JSONObject) item).getJSONObject("view").getInt("id"), item);
            }

            // Compared before lastViewKey is updated further down, so this is against the previous
            // refresh.
            boolean sameView = Objects2.areEqual(this.lastViewKey, viewKey);
            MapWrapper nodes = this.bubbleNodes;
            // The bubble set counts as changed unless every known bubble keeps its source.
            boolean changed = true;
            // A change of view or a different count marks the set as changed without comparing
            // sources; an empty set that stays empty in the same view counts as unchanged.
            if (sameView && nodes.size() == byId.size()) {
                changed = false;
                if (!nodes.isEmpty()) {
                    for (Map.Entry entry : (Iterable<Map.Entry>) nodes.entryView) {
                        int id = ((Number) entry.getKey()).intValue();
                        ElementState node = (ElementState) entry.getValue();
                        JSONObject bubble = (JSONObject) byId.get(id);
                        JSONObject view;
                        JSONObject source;
                        String current;
                        if (bubble != null && (view = bubble.getJSONObject("view")) != null
                                && (source = view.getJSONObject("source")) != null) {
                            current = source.toString();
                        } else {
                            current = null;
                        }
                        // node still holds the previous bubble data here, so this compares the old
                        // source text with the new one.
                        if (!Objects2.areEqual(current, node.getView().getJSONObject("source").toString())) {
                            changed = true;
                            break;
                        }
                    }
                }
            }
            // Clearing lastTap keeps a double tap from pairing taps across a change of the bubble
            // set.
            if (changed) {
                this.staleCount += 1L;
                this.lastTap = null;
            }

            JsonPair contextKey = this.contextKey;
            if (contextKey != null) {
                int id = ((Number) contextKey.first).intValue();
                String expected = (String) contextKey.second;
                JSONObject bubble = (JSONObject) byId.get(id);
                JSONObject view;
                JSONObject source;
                String current;
                if (bubble != null && (view = bubble.getJSONObject("view")) != null
                        && (source = view.getJSONObject("source")) != null) {
                    current = source.toString();
                } else {
                    current = null;
                }
                // A removed bubble gives a null current text, which never equals the stored source
                // text, so the context is reset as well.
                if (!Objects2.areEqual(current, expected)) {
                    this.resetContext();
                }
            }

            Long previousKey = this.lastViewKey;
            boolean dropTouch;
            // Within the same view, or on the first refresh, the touch survives if its bubble
            // keeps the same source text. If the bubble is gone, it survives only while moving or
            // holding a grab. A different view always drops it.
            if (previousKey == null || previousKey.equals(viewKey)) {
                GestureState gesture = this.activeTouch;
                if (gesture == null) {
                    dropTouch = false;
                } else {
                    ElementState element = gesture.element;
                    JSONObject bubble = (JSONObject) byId.get(element.viewId);
                    boolean keep = bubble != null
                            ? Objects2.areEqual(bubble.getJSONObject("view").getJSONObject("source").toString(),
                                    element.getView().getJSONObject("source").toString())
                            : Objects2.areEqual(gesture.phase, "moving") || gesture.hasGrab;
                    dropTouch = !keep;
                }
            } else {
                dropTouch = true;
            }
            // Dropping stops the hold timer and restores the element scale but sends no cancel
            // messages; it also clears the drag and the context.
            if (dropTouch) {
                GestureState gesture = this.activeTouch;
                if (gesture != null) {
                    Job task = gesture.task;
                    if (task != null) {
                        task.cancel(null);
                    }
                    gesture.element.scale.set(1.0F);
                }
                this.activeTouch = null;
                this.dragState = null;
                this.state.dragActive = false;
                this.resetContext();
            }

            // Updated only after every comparison above has used the old key.
            this.lastViewKey = viewKey;
            // Removing through the key view's iterator deletes nodes whose id is no longer in the
            // model.
            Iterator keys = nodes.keyView.iterator();
            while (keys.hasNext()) {
                Integer id = (Integer) keys.next();
                if (!byId.containsKey(id)) {
                    keys.remove();
                }
            }

            // index is the bubble's position in model order and is written into each node's order.
            Iterator entries = byId.entrySet().iterator();
            int index = 0;
            while (entries.hasNext()) {
                int nextIndex = index + 1;
                Map.Entry entry = (Map.Entry) entries.next();
                int id = ((Number) entry.getKey()).intValue();
                JSONObject bubble = (JSONObject) entry.getValue();
                Integer key = id;
                Object existing = nodes.get(key);
                if (existing == null) {
                    existing = new ElementState(bubble);
                    nodes.put(key, existing);
                }
                ElementState node = (ElementState) existing;
                MapWrapper parts = node.parts;
                node.order.set(index);
                // Parts are rebuilt only for a new node (no parts yet) or when the bubble's JSON
                // text differs from what the node holds.
                if (parts.isEmpty() || !Objects2.areEqual(node.getViewJson().toString(), bubble.toString())) {
                    GestureState gesture = this.activeTouch;
                    // Parts don't animate while beads of this bubble are being dragged.
                    boolean animate = !(gesture != null && gesture.element.viewId == id
                            && Objects2.areEqual(gesture.phase, "beads")
                            && !(DistanceUtil.length(DistanceUtil.minus(gesture.downPosition, gesture.startPosition)) <= 8.0F));
                    // Read before node.data is replaced, so sameSize compares the old diameter
                    // with the new one.
                    float oldDiameter = JsonBuilder.getFloat("diameter", node.getView());
                    boolean sameSize = oldDiameter == JsonBuilder.getFloat("diameter", bubble.getJSONObject("view"));
                    node.data.setValue(bubble);
                    JSONObject view = node.getView();
                    // Collects the keys placed in this pass; the loop at the end fades every part
                    // whose key is missing from it.
                    LinkedHashSet placed = new LinkedHashSet<>();
                    long faceSize = BubbleUiKt.toPacked(JsonBuilder.getArray("face", view));
                    JSONObject color = bubble.optJSONObject("color");
                    JSONObject colorBounds;
                    Bounds bounds;
                    // With color bounds the face uses their offset and size; otherwise it sits at
                    // offset 0 with the face size.
                    if (color != null && (colorBounds = color.getJSONObject("bounds")) != null) {
                        bounds = RectParser.parse(colorBounds);
                    } else {
                        bounds = null;
                    }

                    if (view.optJSONObject("card") == null) {
                        long size;
                        long offset;
                        if (bounds != null) {
                            offset = bounds.topLeft();
                            size = bounds.size();
                        } else {
                            float width = Float.intBitsToFloat((int) (faceSize >> 32));
                            float height = Float.intBitsToFloat((int) (faceSize & 0xffffffffL));
                            size = (long) Float.floatToRawIntBits(width) << 32
                                    | Float.floatToRawIntBits(height) & 0xffffffffL;
                            offset = 0L;
                        }
                        // The float argument is 20 for "layers" bubbles and half the face height
                        // otherwise, so a face 60 high gives 30. A disabled bubble gets 0.45
                        // instead of 1, and a bubble that already has a card part gets a 150 ms
                        // delay.
                        ElementState.placePart(placed, node, animate, sameSize, "face", view, offset, size,
                                Objects2.areEqual(view.getString("kind"), "layers") ? 20.0F
                                        : Float.intBitsToFloat((int) (faceSize & 0xffffffffL)) / 2.0F,
                                Objects2.areEqual(view.getString("kind"), "layers"), false,
                                view.getBoolean("enabled") ? 1.0F : 0.45F, 0.0F, 0L,
                                parts.get("card") != null ? 150L : 0L, 13312);
                    }

                    // A badge is shown only on "layers" bubbles without a card. The measured
                    // layout gives its offset at index 0 and its size at index 1.
                    if (Objects2.areEqual(view.getString("kind"), "layers") && view.optJSONObject("card") == null) {
                        JSONObject layout = JsonBuilder.jsonOf(
                            new JsonPair[]{
                                new JsonPair("type", "count_badge"),
                                new JsonPair("text", new JSONArray(CollectionUtils.listOf(new Integer[]{0, 22})))
                            }
                        );
                        JSONArray measured = (JSONArray) BubbleUiKt.measure(layout);
                        long textSize = BubbleUiKt.toPacked(measured.getJSONArray(1));
                        JSONObject text = JsonBuilder.jsonOf(
                            new JsonPair[]{
                                new JsonPair("text", String.valueOf(view.getInt("layers")))
                            }
                        );
                        long badgeOffset = BubbleUiKt.toPacked(measured.getJSONArray(0));
                        PartEntry badge = (PartEntry) parts.get("badge");
                        long badgeSize;
                        // An existing badge keeps its current size; only a new badge takes the
                        // measured text size.
                        if (badge != null) {
                            badgeSize = badge.currentSize();
                        } else {
                            float width = Float.intBitsToFloat((int) (textSize >> 32));
                            float height = Float.intBitsToFloat((int) (textSize & 0xffffffffL));
                            long high = Float.floatToRawIntBits(width);
                            badgeSize = Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
                        }
                        ElementState.placePart(placed, node, animate, sameSize, "badge", text, badgeOffset, badgeSize,
                                0.0F, false, false, 0.0F, 0.6F, 180L,
                                parts.get("card") != null ? 150L : 0L, 3840);
                    }

                    if (JsonBuilder.getArray("rings", view).length() > 0) {
                        // The halo gets a copy of the view with the bubble's "rings" array under
                        // "_geometry"; the view itself is left unchanged.
                        JSONObject halo = JsonBuilder.copy(view).put("_geometry", JsonBuilder.getArray("rings", bubble));
                        ElementState.placePart(placed, node, animate, sameSize, "halo", halo, 0L, 0L, 0.0F, false, false,
                                0.0F, 0.85F, 160L, 0L, 19200);
                    }

                    if (!view.isNull("readout")) {
                        JSONObject readout = JsonBuilder.jsonOf(
                            new JsonPair[]{
                                new JsonPair("text", view.getString("readout"))
                            }
                        );
                        long readoutOffset = BubbleUiKt.toPacked(JsonBuilder.getArray("readout", bubble));
                        // An existing readout keeps its current size; a new one starts from a
                        // packed size of 0.
                        PartEntry previous = (PartEntry) parts.get("readout");
                        ElementState.placePart(placed, node, animate, sameSize, "readout", readout, readoutOffset,
                                previous != null ? previous.currentSize() : 0L, 0.0F, false, false, 0.0F, 1.0F, 0L, 0L,
                                20224);
                    }

                    ArrayList choices = JsonBuilder.toList(JsonBuilder.getArray("chooser", view));
                    int choiceCount = choices.size();
                    int choiceIndex = 0;
                    int cursor = 0;
                    long added = 0L;
                    while (cursor < choiceCount) {
                        Object item = choices.get(cursor);
                        cursor++;
                        int next = choiceIndex + 1;
                        // The index is checked for overflow before use.
                        if (choiceIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        JSONObject choice = (JSONObject) item;
                        String kind = choice.getString("kind");
                        String prefix = "brush";
                        boolean isBrush = Objects2.areEqual(kind, "brush");
                        if (!isBrush) {
                            prefix = "item";
                        }
                        // Keys count over all choices in order, so a brush at position 2 gets
                        // "brush:2" and an item at position 3 gets "item:3".
                        String partKey = new StringBuilder(prefix).append(":").append(choiceIndex).toString();
                        PartEntry existingPart = (PartEntry) parts.get(partKey);
                        if (existingPart != null) {
                            JSONObject content = existingPart.content();
                            // A changed choice fades out under a retired key and a new part takes its place.
                            if (content != null && (!Objects2.areEqual(content.optString("label"), choice.optString("label"))
                                    || !Objects2.areEqual(content.opt("preview"), choice.opt("preview")))) {
                                PartEntry retired = (PartEntry) parts.remove(partKey);
                                if (retired != null) {
                                    retired.alpha.animateTo(0.0F, 120L, 0L);
                                    parts.put("retired:" + partKey + ":" + SystemClock.uptimeMillis(), retired);
                                }
                            }
                        }
                        long nextAdded;
                        long delay;
                        // Only new parts are staggered: each waits 16 ms (brush) or 14 ms (item)
                        // per new choice before it. The third new choice waits 32 ms if it is a
                        // brush. Existing parts start at once and are not counted.
                        if (parts.get(partKey) == null) {
                            nextAdded = added + 1L;
                            delay = added * (isBrush ? 16L : 14L);
                        } else {
                            nextAdded = added;
                            delay = 0L;
                        }
                        long center = BubbleUiKt.toPacked(JsonBuilder.getArray("center", choice));
                        long size = isBrush ? 4834614201093718016L : 4769312006495797248L;
                        ElementState.placePart(placed, node, animate, sameSize, partKey, choice, center, size, 0.0F,
                                false, false, choice.getBoolean("enabled") ? 1.0F : 0.45F, 0.0F, 0L, delay, 14080);
                        // Item choices also get a "tag:" part at the bounds of their "tag"
                        // rectangle; brushes get none.
                        if (!isBrush) {
                            JSONObject tag = choice.getJSONObject("tag");
                            String tagKey = "tag:" + choiceIndex;
                            ElementState.placePart(placed, node, animate, sameSize, tagKey, choice,
                                    RectParser.parse(tag).topLeft(), RectParser.parse(tag).size(), 9.0F,
                                    false, false, 0.0F, 1.0F, 0L, 0L, 19968);
                        }
                        added = nextAdded;
                        choiceIndex = next;
                    }

                    ArrayList beads = JsonBuilder.toList(JsonBuilder.getArray("beads", view));
                    int beadCount = beads.size();
                    int beadIndex = 0;
                    int beadCursor = 0;
                    while (beadCursor < beadCount) {
                        Object item = beads.get(beadCursor);
                        beadCursor++;
                        int next = beadIndex + 1;
                        if (beadIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        JSONObject bead = (JSONObject) item;
                        JSONObject placement = bead.getJSONObject("placement");
                        // The key comes from the placement's "bead" JSON text, not the index, so a
                        // bead keeps its part when it moves to a new position in the list.
                        String beadKey = "bead:" + placement.getJSONObject("bead");
                        JSONObject beadData = JsonBuilder.jsonOf(
                            new JsonPair[]{
                                new JsonPair("bead", bead),
                                new JsonPair("rgba", JsonBuilder.getArray("bead_colors", bubble).get(beadIndex))
                            }
                        );
                        long center = BubbleUiKt.toPacked(JsonBuilder.getArray("center", placement));
                        // Beads are square: width and height both come from the placement's
                        // "size".
                        float width = JsonBuilder.getFloat("size", placement);
                        float height = JsonBuilder.getFloat("size", placement);
                        ElementState.placePart(placed, node, animate, sameSize, beadKey, beadData, center,
                                (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                0.0F, false, JsonBuilder.getArray("bead_colors", bubble).isNull(beadIndex),
                                JsonBuilder.getFloat("alpha", placement), 1.0F, 220L, 0L, 17152);
                        beadIndex = next;
                    }

                    if (!view.isNull("pill")) {
                        JSONObject pill = JsonBuilder.jsonOf(
                            new JsonPair[]{
                                new JsonPair("text", view.getString("pill"))
                            }
                        );
                        JSONObject pillBounds = bubble.getJSONObject("pill");
                        ElementState.placePart(placed, node, animate, sameSize, "pill", pill,
                                RectParser.parse(pillBounds).topLeft(), 4843621400343216128L, 0.0F,
                                false, false, 0.0F, 1.0F, 0L, 0L, 20224);
                    }

                    JSONObject card = view.optJSONObject("card");
                    // A card replaces the face and the badge (both skipped above when a card
                    // exists) and is placed at offset 0 with its own size.
                    if (card != null) {
                        long cardSize = BubbleUiKt.toPacked(JsonBuilder.getArray("size", card));
                        float width = Float.intBitsToFloat((int) (cardSize >> 32));
                        float height = Float.intBitsToFloat((int) (cardSize & 0xffffffffL));
                        ElementState.placePart(placed, node, animate, sameSize, "card", card, 0L,
                                (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL, 18.0F, true, false, 0.0F,
                                0.0F, 200L, 0L, 23552);
                    }

                    // Parts that were not placed this time fade out.
                    Iterator partIterator = parts.entryView.iterator();
                    while (true) {
                        MapViewIterator it = (MapViewIterator) partIterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        Map.Entry partEntry = (Map.Entry) it.next();
                        String partName = (String) partEntry.getKey();
                        PartEntry part = (PartEntry) partEntry.getValue();
                        if (!placed.contains(partName)) {
                            // A card fades out over 150 ms and every other part over 120 ms.
                            // Retired parts are never in placed, so they are faded here as well.
                            part.alpha.animateTo(0.0F, Objects2.areEqual(partName, "card") ? 150L : 120L, 0L);
                        }
                    }
                }
                index = nextIndex;
            }
            // One repaint request covers the whole refresh; the early return above skips it.
            this.invalidate();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void cancelPending(GestureState gesture) {
        // Ends any wheel or intensity move with a cancel first, then cancels ring, beads and
        // choose phases at position [0, 0].
        Integer zero = 0;
        this.endPendingMove(gesture, true);
        if (CollectionUtils.listOf(new String[]{"ring", "beads", "choose"}).contains(gesture.phase)) {
            JSONObject message = JsonBuilder.jsonOf(
                new JsonPair[]{
                    new JsonPair("type", gesture.phase),
                    new JsonPair("id", gesture.element.viewId),
                    new JsonPair("phase", "cancel"),
                    new JsonPair("position", new JSONArray((Collection) CollectionUtils.listOf(
                        new Integer[]{zero, zero}
                    )))
                }
            );
            BubbleUiKt.sendBubbleAction(this.host, message);
            this.invalidate();
        }
        // A moving gesture with a grab sends a drag cancel at its start position.
        if (Objects2.areEqual(gesture.phase, "moving")) {
            JSONObject grab = gesture.grab;
            if (grab != null) {
                this.sendDrag(grab, "cancel", gesture.startPosition);
            }
        }
        // After a cancel the phase becomes "pending", the phase that endGesture turns into a tap
        // when the gesture is released without a cancel.
        gesture.phase = "pending";
    }

    public final void setDragging(boolean dragging) {
        this.draggingState.setValue(dragging);
    }

    /**
     * Returns the text of the "resolved_control" object of the matching header item or panel tile.
     * It is null when no node matches or the node has no such object.
     */
    public final String resolveControl(JSONObject bubble) {
        JSONObject node = this.findNodeFor(bubble);
        if (node != null) {
            JSONObject control = node.optJSONObject("resolved_control");
            if (control != null) {
                return control.toString();
            }
        }
        return null;
    }

    /** Escape on the canvas while a bubble is touched or dragged (MultiActionCallback 24): all is cancelled. */
    public final void dismiss() {
        cancelAll();
    }

    /** The canvas bubbles leave the composition (CleanupTask): every touch and drag is cancelled. */
    public final void onDispose() {
        cancelAll();
    }

    /** hitTest under the short name the canvas hit test (PredicateCheck) calls it by. */
    public final ElementState q(long point) {
        return hitTest(point);
    }

    /** The resolved control under the name the panel drag's grab reads it by (BranchTask). */
    public final String nameOf(JSONObject bubble) {
        return resolveControl(bubble);
    }

    /**
     * "header" bubbles are looked up among the model header's items by "id". "tile" bubbles are
     * looked up by finding the panel whose "id" equals the bubble's "panel" and then its tile
     * whose "id" equals the bubble's "tile". Any other kind, a missing model or a missing header
     * or panel gives null, and the first match wins.
     */
    public final JSONObject findNodeFor(JSONObject bubble) {
        try {
            String kind = bubble.optString("kind");
            CanvasHost host = this.host;
            if (Objects2.areEqual(kind, "header")) {
                JSONObject snapshot = host.getModel();
                if (snapshot != null) {
                    JSONObject header = snapshot.optJSONObject("header");
                    if (header != null) {
                        ArrayList items = JsonBuilder.toList(JsonBuilder.getArray("items", header));
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (((JSONObject) item).getInt("id") == bubble.getInt("id")) {
                                return (JSONObject) item;
                            }
                        }
                        return null;
                    }
                }
            } else if (Objects2.areEqual(kind, "tile")) {
                JSONObject snapshot = host.getModel();
                if (snapshot != null) {
                    ArrayList panels = JsonBuilder.toList(JsonBuilder.getArray("panels", snapshot));
                    JSONObject panel = null;
                    for (int i = 0; i < panels.size(); i++) {
                        Object item = panels.get(i);
                        if (Objects2.areEqual(((JSONObject) item).getString("id"), bubble.getString("panel"))) {
                            panel = (JSONObject) item;
                            break;
                        }
                    }
                    if (panel != null) {
                        ArrayList tiles = JsonBuilder.toList(JsonBuilder.getArray("tiles", panel));
                        for (int i = 0; i < tiles.size(); i++) {
                            Object item = tiles.get(i);
                            if (((JSONObject) item).getInt("id") == bubble.getInt("tile")) {
                                return (JSONObject) item;
                            }
                        }
                        return null;
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Topmost bubble under the point, or null.
    public final ElementState hitTest(long point) {
        // The two BubbleOrder comparators are applied in turn; walking the sorted list from its
        // last element backwards returns the match that sorts last.
        List sorted = CollectionSorts.sortedWith(
            this.bubbleNodes.valueView,
            RuntimeHelpers.compareByAll(new BubbleOrder((byte) 24), new BubbleOrder((byte) 25))
        );
        Iterator iterator = new ReversedList(sorted).iterator();
        while (true) {
            ListIterator delegate = (ListIterator) ((ReversedIterator) iterator).delegate;
            Object found;
            if (delegate.hasPrevious()) {
                found = delegate.previous();
                ElementState node = (ElementState) found;
                long delta = DistanceUtil.minus(point, node.getTimeMs());
                float reach = JsonBuilder.getFloat("reach", node.getViewJson());
                // Dirty nodes are skipped, and a square of half-width "reach" around the node
                // rejects points before the exact test. With reach 40, a delta of (30, -45) fails
                // on y. The negated comparisons also reject NaN deltas.
                if (node.dirty
                        || !(Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= reach)
                        || !(Math.abs(Float.intBitsToFloat((int) (delta & 0xffffffffL))) <= reach)
                        || node.hitTest(point) == null) {
                    continue;
                }
            } else {
                found = null;
            }
            return (ElementState) found;
        }
    }

    /**
     * A null pointer means every pointer, as from cancelAll. The result is true when the drag sent
     * an up or cancel, or when a non-native gesture was handled.
     */
    public final boolean endGesture(Channel pointer, boolean cancel) {
        try {
            PendingDrag drag = this.dragState;
            String cancelPhase = "cancel";
            ColorState state = this.state;
            boolean consumed = false;
            if (drag != null) {
                // A drag owned by another pointer is left in place; only the local reference is
                // dropped.
                if (pointer != null && !PointerIdMatcher.same(drag.pointerId, pointer.id)) {
                    drag = null;
                }
                if (drag != null) {
                    // Only a started drag sends up or cancel. The position comes from the pointer
                    // in canvas units (divided by the canvas zoom), or from the drag's last position.
                    if (drag.active) {
                        JSONObject grab = drag.grab;
                        String phase = cancel ? "cancel" : "up";
                        long position;
                        if (pointer != null) {
                            position = DistanceUtil.translate(state.scale, pointer.position);
                        } else {
                            position = drag.position;
                        }
                        this.sendDrag(grab, phase, position);
                        consumed = true;
                    }
                    // The drag is cleared whether or not it had started.
                    this.dragState = null;
                    state.dragActive = false;
                }
            }

            GestureState gesture = this.activeTouch;
            if (gesture != null) {
                LinkedHashMap pointers = gesture.pointers;
                ElementState element = gesture.element;
                int viewId = element.viewId;
                if (pointer != null) {
                    // A pointer that is not part of this gesture leaves the gesture unchanged.
                    if (!pointers.containsKey(new PointerIdMatcher(pointer.id))) {
                        return consumed;
                    }
                    if (!cancel) {
                        // On release, the pointer's canvas position replaces startPosition, which
                        // the up and tap messages below then report.
                        gesture.startPosition = DistanceUtil.translate(state.scale, pointer.position);
                    }
                }

                // The hold timer is stopped on every end, whether released or cancelled.
                Job task = gesture.task;
                if (task != null) {
                    task.cancel(null);
                }
                if (cancel) {
                    // A cancelled tap can't become the first half of a double tap.
                    this.lastTap = null;
                }

                // A "native" gesture gets no messages: activeTouch is cleared at once and the
                // result reflects only the drag.
                if (!Objects2.areEqual(gesture.phase, "native")) {
                    CanvasHost host = this.host;
                    if (gesture.isCommitted) {
                        // The grab's drag is closed once. A color bubble released with a scale
                        // more than 0.01 away from 1 also sends a resize: 1.2 does, 1.005 does
                        // not.
                        if (!gesture.consumed && gesture.hasGrab) {
                            JSONObject grab = gesture.grab;
                            this.sendDrag(grab, !cancel ? "up" : cancelPhase, gesture.grabTime);
                            if (!cancel && Objects2.areEqual(element.getView().getString("kind"), "color")
                                    && Math.abs(gesture.scale - 1.0F) > 0.01F) {
                                JSONObject message = JsonBuilder.jsonOf(
                                    new JsonPair[]{
                                        new JsonPair("type", "resize"),
                                        new JsonPair("id", viewId),
                                        new JsonPair("scale", gesture.scale)
                                    }
                                );
                                BubbleUiKt.sendBubbleAction(host, message);
                                this.invalidate();
                            }
                        }
                        // Marking consumed and restoring scale keeps a later pointer of the same
                        // gesture from closing the grab again.
                        gesture.consumed = true;
                        element.scale.set(1.0F);
                    } else if (cancel) {
                        this.cancelPending(gesture);
                        // A cancelled gesture that was already done also drops the context menu
                        // state.
                        if (gesture.isDone) {
                            this.resetContext();
                        }
                    } else if (!gesture.isDone) {
                        if (Objects2.areEqual(gesture.phase, "moving")) {
                            JSONObject grab = gesture.grab;
                            this.sendDrag(grab, "up", gesture.startPosition);
                        } else {
                            boolean contains = CollectionUtils.listOf(new String[]{"ring", "beads", "choose"}).contains(gesture.phase);
                            String phase = gesture.phase;
                            if (contains) {
                                JSONObject message = JsonBuilder.jsonOf(
                                    new JsonPair[]{
                                        new JsonPair("type", phase),
                                        new JsonPair("id", viewId),
                                        new JsonPair("phase", "up"),
                                        new JsonPair("position", BubbleGestureController.positionOf(gesture, gesture.startPosition))
                                    }
                                );
                                BubbleUiKt.sendBubbleAction(host, message);
                                this.invalidate();
                            } else if (Objects2.areEqual(phase, "pending")) {
                                JSONObject message = JsonBuilder.jsonOf(
                                    new JsonPair[]{
                                        new JsonPair("type", "tap"),
                                        new JsonPair("id", viewId),
                                        new JsonPair("position", BubbleGestureController.positionOf(gesture, gesture.startPosition))
                                    }
                                );
                                BubbleUiKt.sendBubbleAction(host, message);
                                this.invalidate();
                            }
                        }
                    }

                    // After a cancel, cancelPending has already cleared moved, so this sends
                    // nothing; after a release it ends a wheel or intensity move with up.
                    this.endPendingMove(gesture, false);
                    // With a specific pointer only that pointer is removed, so the gesture stays
                    // active while other pointers remain down.
                    if (pointer == null) {
                        pointers.clear();
                    } else {
                        pointers.remove(new PointerIdMatcher(pointer.id));
                    }

                    // The last pointer gone ends the touch: the gesture is cleared and the bubble
                    // loses its hit point and pressed state.
                    if (pointers.isEmpty()) {
                        this.activeTouch = null;
                        element.hitPoint.setValue(null);
                        element.pressed.setValue(Boolean.FALSE);
                    }

                    this.invalidate();
                    return true;
                }

                this.activeTouch = null;
            }

            return consumed;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The bubble's context panel was dismissed (a tap outside it): its close callback
     * (DispatchTask 21, which BubbleUiKt.drawBubbleCanvas hands the panel) clears the context.
     */
    public final void onUpdate() {
        resetContext();
    }

    /**
     * Runs after nearly every message sent: bumps revision, sets draggingState to true and offers
     * a Unit to repaintChannel without suspending, ignoring the send result.
     */
    public final void invalidate() {
        this.revision += 1L;
        this.setDragging(true);
        this.repaintChannel.trySend(UnitValue.INSTANCE);
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T unchecked, and T is inferred as RuntimeException at
        // each call site, so a checked exception passes through undeclared. The method never
        // returns, and its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
