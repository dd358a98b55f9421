/*
 * Turns presses, drags and cancellations on canvas bubbles into JSON action messages for the host,
 * and keeps a per-bubble state map in step with the host's bubble list. syncBubbles reads
 * host.state(), creates or updates one ElementState per bubble id and places its child records.
 * startPress, sendMove, endPress, endDrag and cancelPress send the down, move, up and cancel
 * events for the current activePress and dragState. Each send is followed by notifyChanged, which
 * bumps version, marks busy and signals the channel. ticket and pendingSource tie a context
 * request from openBubble to later syncs, which drop the request when that bubble's source
 * changes.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import art.capycanvas.CanvasHost;

import android.os.SystemClock;

import art.capycanvas.Native;

import java.util.ArrayList;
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
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class ItemResolver {

    /**
     * The single press being tracked. syncBubbles and endDrag set it to null when the press ends,
     * when its bubble changes or when the source switches.
     */
    public PressState activePress;
    /**
     * Incremented by every notifyChanged call, so each sent message or state change raises it by
     * one.
     */
    public long version;
    /**
     * Counts syncs in which the bubble set or a bubble's source changed. Plain content updates do
     * not raise it.
     */
    public long syncCount;
    public JSONObject contextPayload;
    /**
     * Raised by openBubble and resetContext. openBubble passes the value it took to its
     * ResolverCallback, so a later raise makes that captured value differ from the current one.
     */
    public int ticket;
    /**
     * Holds the bubble id and its source JSON text from openBubble. syncBubbles compares it
     * against the new view and calls resetContext on a mismatch.
     */
    public Pair pendingSource;
    /**
     * Source id seen by the previous syncBubbles call. A null here is treated like an unchanged
     * source when deciding whether the active press must end.
     */
    public Long lastSourceId;
    /**
     * Compared by reference, not by content, so only the identical JSONArray instance together
     * with the same source id short-circuits syncBubbles.
     */
    public JSONArray lastBubbles;
    public boolean armed;
    public boolean paused;
    public Long markedId;
    /**
     * First tap of a possible double tap. It is cleared after a double tap is recognised, on a
     * cancel, and whenever the bubble layout changes.
     */
    public PendingTap lastTap;
    public Object lastKind;
    /**
     * Pointer-bound drag, separate from activePress. endDrag finishes it first and resets
     * controller.ready.
     */
    public PendingDrag dragState;

    public final CanvasHost host;
    public final PanelDragController controller;
    public final Cursor2 cursor;
    public final CoroutineScope scope;

    public final SnapshotStateMap states = new SnapshotStateMap();
    /**
     * Set to true by notifyChanged through setBusy. Nothing in this class sets it back to false.
     */
    public final MutableState busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final SignalChannel signals = DrawingUtils.channel(-1, 6, null);
    /**
     * Cleared together with contextPayload and pendingSource in resetContext.
     */
    public final MutableState pendingBubble = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public long openedAt = 0L;
    /**
     * Not read by any method shown here.
     */
    public long holdMillis = 500L;
    /**
     * Maximum gap between two taps for startPress to treat them as a double tap. With 300, presses
     * at 1000 and 1250 ms qualify, while presses at 1000 and 1350 ms do not.
     */
    public long doubleTapMillis = 300L;
    /**
     * Maximum distance between the two tap positions, using Offset.magnitude of their difference.
     */
    public float tapSlop = 8.0F;
    public final LinkedHashMap extras = new LinkedHashMap<>();
    /**
     * Open touches keyed by pointer, each holding a numeric first value and an Offset. cancelAll
     * sends a cancel for every entry and then empties the map.
     */
    public final LinkedHashMap<Matcher, Pair> touches = new LinkedHashMap<>();

    public ItemResolver(CanvasHost host, PanelDragController controller, Cursor2 cursor, CoroutineScope scope) {
        this.host = host;
        this.controller = controller;
        this.cursor = cursor;
        this.scope = scope;
    }

    /* position of the press relative to its bubble */
    public static JSONArray positionOf(PressState press, long position) {
        // Returns the press point minus the bubble position as a JSON array. Every event that
        // carries a "position" field for a bubble uses this.
        return ListUtils.toJsonArray(Offset.minus(position, press.bubble.position()));
    }

    /**
     * True only when the group flag is set, queued is non-null, config equals the host's current
     * id, and the control text resolved for val equals queued. Because resolvedControl returns
     * JSON text, the comparison is textual.
     */
    public static final boolean matches(GroupAction entries, String queued, Long config, ItemResolver self, JSONObject val) {
        return (Boolean) entries.get() && queued != null && Strings.equal(config, IdProvider.currentId(self.host))
                && Strings.equal(self.resolvedControl(val), queued);
    }

    /**
     * Handles the first touch on a bubble part according to press.kind. The kinds handled are
     * wheel, ring, intensity, bead, and JSON objects with an "item" key. Any other kind returns
     * without setting a phase or sending anything.
     */
    public final void startPress(PressState press, long position, long time) throws JSONException {
        Object kind = press.kind;
        ElementState bubble = press.bubble;
        int id = bubble.id;
        boolean isWheel = kind.equals("wheel");
        CanvasHost actionHost = this.host;
        if (isWheel) {
            press.phase = "wheel";
            JSONObject data = bubble.data();
            // The wheel size is the bubble diameter minus 14. A diameter of 114 gives a size of
            // 100 and a radius of 50.
            float size = JsonUtils.getFloat("diameter", data) - 14.0F;
            Pair[] pairs = new Pair[3];
            pairs[0] = new Pair("size", size);
            long local = Offset.minus(position, bubble.position());
            float radius = size / 2.0F;
            long radiusBits = Float.floatToRawIntBits(radius);
            /* hit point measured from the wheel's top-left corner */
            JSONArray point = ListUtils.toJsonArray(Offset.plus(local,
                    Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32));
            pairs[1] = new Pair("point", point);
            JSONObject state = actionHost.state();
            String shape = state.getJSONObject("color_panel").getString("shape");
            pairs[2] = new Pair("shape", shape);
            // The native hit test receives size, point and color_panel shape as one JSON string.
            // Its reply is parsed as a JSON value, and only a string result becomes press.part.
            String hit = Native.colorWheelHit(JsonUtils.objectOf(pairs).toString());
            Object part = new JSONTokener(hit).nextValue();
            press.part = part instanceof String ? (String) part : null;
            // If no part was hit, part is null and sendMove returns without sending, so the wheel
            // press stays silent.
            sendMove(press, position);
            return;
        }
        if (!kind.equals("ring") && !kind.equals("intensity")) {
            if (!kind.equals("bead") && (!(kind instanceof JSONObject) || !((JSONObject) kind).has("item"))) {
                return;
            }
            // Bead kinds produce "beads" events, and item objects produce "choose" events. The
            // same string becomes press.phase, which endDrag and cancelPress later match against.
            String type = kind.equals("bead") ? "beads" : "choose";
            press.phase = type;
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("type", type);
            pairs[1] = new Pair("id", id);
            pairs[2] = new Pair("phase", "down");
            pairs[3] = new Pair("position", positionOf(press, position));
            HashUtils.send(actionHost, JsonUtils.objectOf(pairs));
            notifyChanged();
            return;
        }
        /* a second press of the same kind on the same bubble, soon and close enough, is a double tap */
        PendingTap tap;
        // With lastKind "ring", lastTap on bubble 5 at 1000 ms and (10, 10), a ring press on
        // bubble 5 at 1200 ms and (13, 14) is 5 px away and 200 ms later, so it counts as a
        // double.
        boolean isDouble = Strings.equal(lastKind, kind) && (tap = lastTap) != null
                && ((Number) tap.id).intValue() == id
                && time - ((Number) tap.time).longValue() <= doubleTapMillis
                && Offset.magnitude(Offset.minus(position, ((Offset) tap.pos).packed)) <= tapSlop;
        // A double tap consumes the stored tap, so a third quick press starts a new pair instead
        // of counting as another double.
        this.lastTap = isDouble ? null : new PendingTap(id, time, new Offset(position));
        lastKind = kind;
        // The "reset" phase means a double tap. endDrag sends no up or tap for it, because "reset"
        // is neither a ring/beads/choose phase nor "pending".
        press.phase = isDouble ? "reset" : (String) kind;
        if (kind.equals("intensity")) {
            if (isDouble) {
                Pair[] pairs = new Pair[3];
                pairs[0] = new Pair("type", "set_intensity");
                pairs[1] = new Pair("id", id);
                // A double tap on intensity sets the stops to zero and does not start a
                // wheel-style drag.
                pairs[2] = new Pair("stops", 0.0F);
                HashUtils.send(actionHost, JsonUtils.objectOf(pairs));
                notifyChanged();
                return;
            }
            // A single intensity press goes through sendMove, which always accepts the intensity
            // phase, sends "down" and marks wheelActive.
            sendMove(press, position);
            return;
        }
        String type = isDouble ? "reset_ring" : "ring";
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("type", type);
        pairs[1] = new Pair("id", id);
        pairs[2] = new Pair("position", positionOf(press, position));
        JSONObject ringEvent = JsonUtils.objectOf(pairs);
        // A reset_ring event has no phase, while a plain ring press is sent as phase "down".
        if (!isDouble) ringEvent.put("phase", "down");
        HashUtils.send(actionHost, ringEvent);
        notifyChanged();
    }

    /**
     * Runs syncBubbles first so the state map matches the host. It then cancels any drag and press
     * for all pointers, sends a cancel for every tracked touch, and finally clears the pressed
     * flags.
     */
    public final void cancelAll() {
        this.syncBubbles();
        this.endDrag(null, true);
        long now = SystemClock.uptimeMillis();
        LinkedHashMap<Matcher, Pair> active = this.touches;
        for (Map.Entry<Matcher, Pair> e : active.entrySet()) {
            long pointerId = e.getKey().id;
            Pair it = e.getValue();
            long first = ((Number) it.getFirst()).longValue();
            long second = ((Offset) it.getSecond()).packed;
            // Each touch is cancelled with its own stored first value and position, using the
            // current uptime as the event time.
            ColorWheelEvents.sendColorTouch(this.host, first, pointerId, "cancel", second, now);
        }
        active.clear();
        this.clearStates();
    }

    /**
     * Disarms and clears the pressed value of every bubble. notifyChanged runs once per bubble
     * that actually had one, so untouched bubbles add no version bump.
     */
    public final void clearStates() {
        this.armed = false;
        Iterator iterator = this.states.valuesView.iterator();
        while (((StateIterator) iterator).hasNext()) {
            ElementState item = (ElementState) ((StateIterator) iterator).next();
            if (item.pressed.getValue() != null) {
                item.pressed.setValue(null);
                notifyChanged();
            }
        }
    }

    public final void resetContext() {
        // Raising the ticket ends the validity of any earlier openBubble request, which keeps its
        // old value.
        this.ticket++;
        this.pendingBubble.setValue(null);
        this.contextPayload = null;
        this.pendingSource = null;
    }

    /**
     * Sends one drag event that carries the grab object, the phase, the packed position as an
     * array, and the controller's current viewport.
     */
    public final void sendDrag(JSONObject grab, String phase, long position) {
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("type", "drag");
        pairs[1] = new Pair("grab", grab);
        pairs[2] = new Pair("phase", phase);
        pairs[3] = new Pair("position", ListUtils.toJsonArray(position));
        JSONArray viewport = this.controller.viewport;
        pairs[4] = new Pair("viewport", viewport);
        HashUtils.send(this.host, JsonUtils.objectOf(pairs));
        this.notifyChanged();
    }

    /**
     * Only acts when a wheel or intensity stream is open. This makes a second call harmless:
     * endDrag calls it after cancelPress has already closed the stream.
     */
    public final void endPress(PressState press, boolean cancelled) {
        if (!press.wheelActive) {
            return;
        }
        press.wheelActive = false;
        // Any phase other than "intensity" reports as "wheel", which matches the type chosen by
        // sendMove.
        String type = !Strings.equal(press.phase, "intensity") ? "wheel" : "intensity";
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("type", type);
        pairs[1] = new Pair("id", press.bubble.id);
        pairs[2] = new Pair("phase", cancelled ? "cancel" : "up");
        pairs[3] = new Pair("part", press.part);
        // The last recorded press.position is used, not a new pointer location.
        pairs[4] = new Pair("position", positionOf(press, press.position));
        HashUtils.send(this.host, JsonUtils.objectOf(pairs));
        notifyChanged();
    }

    public final void startPressJob(PressState press) {
        // Launches the press coroutine in scope and stores its job on the press, so syncBubbles
        // and endDrag can cancel it.
        PressCoroutine block = new PressCoroutine(this, press, null, 8);
        press.job = ListUtils.launch(scope, null, block, 3);
    }

    /**
     * Starts a context request for a bubble. It records the ticket, the source stamp and the open
     * time, then asks the host with a callback that carries the ticket taken here.
     */
    public final void openBubble(ElementState bubble, long src, boolean palettes) {
        try {
            int current = ++this.ticket;
            int id = bubble.id;
            /* remember which source the request was made for */
            this.pendingSource = new Pair(id, bubble.data().getJSONObject("source").toString());
            this.openedAt = src;
            Pair type = new Pair("type", "context");
            Pair[] pairs = new Pair[2];
            pairs[0] = type;
            Pair[] target = new Pair[2];
            // palettes selects the "bubble_palettes" target instead of "bubble".
            target[0] = new Pair("kind", palettes ? "bubble_palettes" : "bubble");
            target[1] = new Pair("id", id);
            pairs[1] = new Pair("target", JsonUtils.objectOf(target));
            // The payload is also kept in contextPayload until resetContext clears it.
            JSONObject payload = this.contextPayload = JsonUtils.objectOf(pairs);
            ResolverCallback callback = new ResolverCallback(current, 0, this);
            this.host.requestWithReply(payload, callback);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends a wheel or intensity position. The first call sends "down" and sets wheelActive, and
     * later calls send "move" until endPress sends "up" or "cancel".
     */
    public final void sendMove(PressState press, long position) {
        String intensity = "intensity";
        // A wheel press without a hit part sends nothing, so wheelActive stays false and endPress
        // stays silent for it.
        if (!Strings.equal(press.phase, "intensity") && press.part == null) {
            return;
        }
        String type = !Strings.equal(press.phase, "intensity") ? "wheel" : intensity;
        Pair[] pairs = new Pair[5];
        pairs[0] = new Pair("type", type);
        pairs[1] = new Pair("id", press.bubble.id);
        pairs[2] = new Pair("phase", press.wheelActive ? "move" : "down");
        pairs[3] = new Pair("part", press.part);
        pairs[4] = new Pair("position", positionOf(press, position));
        HashUtils.send(this.host, JsonUtils.objectOf(pairs));
        notifyChanged();
        // Set after sending, so the very first message carries "down".
        press.wheelActive = true;
    }

    /**
     * Rebuilds the bubble state map from host.state().bubbles. Along the way it may reset the
     * context request, end the active press, remove vanished bubbles, and place or fade each
     * bubble's child records.
     */
    public final void syncBubbles() {
        try {
            CanvasHost host = this.host;
            JSONObject s = host.state();
            JSONArray list = s == null ? null : s.optJSONArray("bubbles");
            Long srcId = IdProvider.currentId(host);
            // Skipped only when the same array instance and the same source id are seen again. An
            // equal but newly built array still runs the full sync.
            if (list == lastBubbles && Strings.equal(lastSourceId, srcId)) return;
            lastBubbles = list;
            Iterable entries = list == null ? null : JsonUtils.toList(list);
            if (entries == null) entries = EmptyList.INSTANCE;
            int capacity = MapUtils.mapCapacity(IterableUtils.collectionSize(entries));
            // Keys view entries by view.id. If ids repeat, the later entry replaces the earlier
            // one while keeping its first insertion position.
            LinkedHashMap<Integer, JSONObject> views = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (Object e : entries) {
                JSONObject entry = (JSONObject) e;
                views.put(entry.getJSONObject("view").getInt("id"), entry);
            }
            boolean storedSameSource = Strings.equal(lastSourceId, srcId);
            SnapshotStateMap states = this.states;
            boolean shapeChanged = !storedSameSource;
            // The layout counts as changed on a source switch or a different bubble count. For
            // example, states {1, 2} against views {1, 2, 3} is a change. With equal counts, each
            // bubble's source text is checked instead.
            if (!shapeChanged && states.size() == views.size()) {
                if (!states.isEmpty()) {
                    /* any bubble whose source differs counts as a new placement */
                    for (Object o : states.entrySetView) {
                        Map.Entry e = (Map.Entry) o;
                        int id = ((Number) e.getKey()).intValue();
                        ElementState bubble = (ElementState) e.getValue();
                        JSONObject entry = views.get(id);
                        JSONObject view = entry == null ? null : entry.getJSONObject("view");
                        JSONObject source = view == null ? null : view.getJSONObject("source");
                        String nextSource = source == null ? null : source.toString();
                        String liveSource = bubble.data().getJSONObject("source").toString();
                        // A missing view gives a null nextSource, which never equals the live
                        // source text, so a replaced id also counts as a change.
                        if (!Strings.equal(nextSource, liveSource)) {
                            shapeChanged = true;
                            break;
                        }
                    }
                }
            } else shapeChanged = true;
            if (shapeChanged) {
                syncCount++;
                // A layout change forgets the pending first tap, so a tap before and a tap after
                // it never form a double.
                lastTap = null;
            }
            /* the bubble a context request was sent for changed its source: drop the request */
            Pair pending = pendingSource;
            if (pending != null) {
                int pid = ((Number) pending.getFirst()).intValue();
                String stamp = (String) pending.getSecond();
                JSONObject entry = views.get(pid);
                JSONObject view = entry == null ? null : entry.getJSONObject("view");
                JSONObject source = view == null ? null : view.getJSONObject("source");
                // A vanished bubble yields a null source, which also differs from the stored
                // stamp, so its request is dropped.
                if (!Strings.equal(source == null ? null : source.toString(), stamp)) resetContext();
            }

            /* end the active press when the source switched or its bubble changed */
            Long lastSrc = this.lastSourceId;
            endActive: {
                // With an unchanged or unknown source, the press survives if its bubble's source
                // text is unchanged. If its bubble has vanished, it survives only while moving or
                // grabbed.
                if (lastSrc == null || lastSrc.equals(srcId)) {
                    PressState press = this.activePress;
                    if (press == null) {
                        break endActive;
                    }
                    ElementState bubble = press.bubble;
                    JSONObject entry = views.get(bubble.id);
                    if (entry != null
                            ? Strings.equal(entry.getJSONObject("view").getJSONObject("source").toString(),
                            bubble.data().getJSONObject("source").toString())
                            : Strings.equal(press.phase, "moving") || press.grabbed) {
                        break endActive;
                    }
                }
                PressState press = this.activePress;
                if (press != null) {
                    DeferredJob job = press.job;
                    if (job != null) {
                        // Cancels the press coroutine, returns the bubble's animation to 1, and
                        // clears both the press and the drag so no later event refers to them.
                        job.cancel(null);
                    }
                    press.bubble.anim.animateTo(1.0F);
                }
                this.activePress = null;
                this.dragState = null;
                controller.ready = false;
                resetContext();
            }
            this.lastSourceId = srcId;
            Iterator keys = states.keySetView.iterator();
            while (keys.hasNext()) {
                Integer key = (Integer) keys.next();
                if (!views.containsKey(key)) {
                    // Removes states whose bubble id is no longer listed. The remaining states are
                    // updated in list order below.
                    keys.remove();
                }
            }
            int i0 = 0;
            for (Map.Entry<Integer, JSONObject> e : views.entrySet()) {
                int i = i0++;
                int id = e.getKey();
                JSONObject entry = e.getValue();
                Object existing = states.get(id);
                if (existing == null) {
                    existing = new ElementState(entry);
                    states.put(id, existing);
                }
                ElementState bubble = (ElementState) existing;
                SnapshotStateMap children = bubble.children;
                // The slot index follows the host list order, even for bubbles whose records are
                // kept unchanged.
                bubble.slot.setIndex(i);
                // Records are rebuilt only when the stored view text differs from the new entry,
                // or when the bubble has no records yet.
                if (!children.isEmpty() && Strings.equal(bubble.view().toString(), entry.toString()))
                    continue; /* unchanged view: keep the records */

                PressState press = activePress;
                // Animation is off only while the active press on this bubble is in the beads
                // phase and has moved more than 8 px from where it went down. A 12 px move
                // therefore places records without animation.
                boolean animated = !(press != null && press.bubble.id == id && Strings.equal(press.phase, "beads")
                        && !(Offset.magnitude(Offset.minus(press.downPos, press.position)) <= 8.0F));
                // The old diameter is read before latest is replaced, so sameDiameter compares the
                // previous view with the incoming one.
                float oldDiameter = JsonUtils.getFloat("diameter", bubble.data());
                JSONObject entryView = entry.getJSONObject("view");
                float nextDiameter = JsonUtils.getFloat("diameter", entryView);
                boolean sameDiameter = oldDiameter == nextDiameter;
                bubble.latest.setValue(entry);
                JSONObject view = bubble.data();
                // Every placePart call receives next. The final loop fades any record whose id is
                // not in it.
                Set<String> next = new LinkedHashSet<>();
                long center = HashUtils.hash(JsonUtils.getArray("face", view));
                JSONObject colorObj = entry.optJSONObject("color");
                JSONObject colorBounds;
                Bounds bounds;
                if (colorObj != null && (colorBounds = colorObj.getJSONObject("bounds")) != null) {
                    bounds = RectParser.parse(colorBounds);
                } else {
                    bounds = null;
                }

                if (view.optJSONObject("card") == null) {
                    long faceIntended = bounds != null ? bounds.origin() : 0L;
                    // Uses the color bounds extent when present. Otherwise it uses the packed
                    // value derived from the face array, with its upper and lower halves taken as
                    // they are.
                    long faceBounds = bounds != null ? bounds.extent() : (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (center >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (center & 4294967295L))) & 4294967295L;
                    boolean faceExpanded = Strings.equal(view.getString("kind"), "layers");
                    // Layer bubbles use a radius of 20. Other bubbles use half of the lower half
                    // of the face value, so a lower half of 40 gives a radius of 20.
                    float faceRadius = Strings.equal(view.getString("kind"), "layers") ? 20.0F : Float.intBitsToFloat((int) (center & 4294967295L)) / 2.0F;
                    ElementState.placePart(next, bubble, animated, sameDiameter, "face", view, faceIntended, faceBounds, faceRadius, faceExpanded, false,
                            view.getBoolean("enabled") ? 1.0F : 0.45F, 0.0F, 0L, children.get("card") != null ? 150L : 0L, 13312);
                }

                if (Strings.equal(view.getString("kind"), "layers") && view.optJSONObject("card") == null) {
                    Pair[] badgePairs = new Pair[2];
                    badgePairs[0] = new Pair("type", "count_badge");
                    badgePairs[1] = new Pair("text", new JSONArray(ListUtils.listOf(new Integer[]{Integer.valueOf(0), Integer.valueOf(22)})));
                    // The host returns the badge layout. Element 1 gives the bounds and element 0
                    // the position, and the badge text is the layer count.
                    JSONArray number = (JSONArray) HashUtils.sendForResult(JsonUtils.objectOf(badgePairs));
                    long mlBounds = HashUtils.hash(number.getJSONArray(1));
                    Pair[] textPairs = new Pair[1];
                    textPairs[0] = new Pair("text", String.valueOf(view.getInt("layers")));
                    JSONObject layerText = JsonUtils.objectOf(textPairs);
                    long pos = HashUtils.hash(number.getJSONArray(0));
                    BubbleInfo lExisting = (BubbleInfo) children.get("badge");
                    // An existing badge keeps its current center instead of taking the new bounds.
                    long expanded = lExisting != null ? lExisting.center() : (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (mlBounds >> 32))) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (mlBounds & 4294967295L))) & 4294967295L;
                    ElementState.placePart(next, bubble, animated, sameDiameter, "badge", layerText, pos, expanded, 0.0F, false, false,
                            0.0F, 0.6F, 180L, children.get("card") != null ? 150L : 0L, 3840);
                }

                if (JsonUtils.getArray("rings", view).length() > 0) {
                    // The halo copies the view and adds the entry's ring geometry under
                    // "_geometry". It is placed only when the view lists at least one ring.
                    JSONObject haloData = JsonUtils.copy(view).put("_geometry", JsonUtils.getArray("rings", entry));
                    ElementState.placePart(next, bubble, animated, sameDiameter, "halo", haloData, 0L, 0L, 0.0F, false, false,
                            0.0F, 0.85F, 160L, 0L, 19200);
                }

                if (!view.isNull("readout")) {
                    Pair[] readoutPairs = new Pair[1];
                    readoutPairs[0] = new Pair("text", view.getString("readout"));
                    JSONObject readoutData = JsonUtils.objectOf(readoutPairs);
                    long pos = HashUtils.hash(JsonUtils.getArray("readout", entry));
                    BubbleInfo rExisting = (BubbleInfo) children.get("readout");
                    long rExpanded = rExisting != null ? rExisting.center() : 0L;
                    ElementState.placePart(next, bubble, animated, sameDiameter, "readout", readoutData, pos, rExpanded, 0.0F, false, false,
                            0.0F, 1.0F, 0L, 0L, 20224);
                }

                ArrayList chooser = JsonUtils.toList(JsonUtils.getArray("chooser", view));
                long brushDelay = 0L;
                int i1 = 0;
                for (Object o : chooser) {
                    int idx = i1++;
                    JSONObject source = (JSONObject) o;
                    String k = source.getString("kind");
                    boolean brush = Strings.equal(k, "brush");
                    // Chooser records are keyed by kind and position, such as "brush:0" or
                    // "item:1", so reordering the list reuses records by index.
                    String recordId = new StringBuilder(brush ? "brush" : "item").append(":").append(idx).toString();
                    BubbleInfo region = (BubbleInfo) children.get(recordId);
                    if (region != null) {
                        JSONObject payload = region.payload();
                        if (payload != null && (!Strings.equal(payload.optString("label"), source.optString("label")) || !Strings.equal(payload.opt("preview"), source.opt("preview")))) {
                            /* content changed: fade the old record out under a retired key */
                            BubbleInfo old = (BubbleInfo) children.remove(recordId);
                            if (old != null) {
                                old.motion.animateTo(0.0F, 120L, 0L);
                                // The uptime suffix makes each retired key unique, so retiring the
                                // same slot twice does not overwrite the record that is still
                                // fading.
                                children.put("retired:" + recordId + ":" + SystemClock.uptimeMillis(), old);
                            }
                        }
                    }
                    long delay;
                    if (children.get(recordId) == null) {
                        // Only newly created records are staggered. The first waits 0 ms, and
                        // later ones wait 14 ms per step for items or 16 ms per step for brushes,
                        // counting only new records.
                        delay = brushDelay++ * (brush ? 16L : 14L);
                    } else {
                        delay = 0L;
                    }
                    long itemCenter = HashUtils.hash(JsonUtils.getArray("center", source));
                    long brushSize;
                    if (brush) {
                        // Brushes are 152 by 48 and items are 44 by 44. The first value sits in
                        // the upper half of the packed size.
                        brushSize = (long) Float.floatToRawIntBits(152.0F) << 32 | Float.floatToRawIntBits(48.0F) & 4294967295L;
                    } else {
                        brushSize = (long) Float.floatToRawIntBits(44.0F) << 32 | Float.floatToRawIntBits(44.0F) & 4294967295L;
                    }
                    ElementState.placePart(next, bubble, animated, sameDiameter, recordId, source, itemCenter, brushSize,
                            0.0F, false, false, source.getBoolean("enabled") ? 1.0F : 0.45F, 0.0F, 0L, delay, 14080);
                    // Only item entries get a tag record. Its position and size come from the tag
                    // rectangle, and its corner radius is 9.
                    if (!brush) {
                        JSONObject tag = source.getJSONObject("tag");
                        String tagId = "tag:" + idx;
                        ElementState.placePart(next, bubble, animated, sameDiameter, tagId, source, RectParser.parse(tag).origin(), RectParser.parse(tag).extent(), 9.0F,
                                false, false, 0.0F, 1.0F, 0L, 0L, 19968);
                    }
                }

                ArrayList beadsList = JsonUtils.toList(JsonUtils.getArray("beads", view));
                int j = 0;
                for (Object o : beadsList) {
                    int beadIndex = j++;
                    Pair[] beadPairs = new Pair[2];
                    JSONObject item = (JSONObject) o;
                    JSONObject placement = item.getJSONObject("placement");
                    // Bead records are keyed by the text of the placement's bead object, not by
                    // list index.
                    String beadId = "bead:" + placement.getJSONObject("bead");
                    beadPairs[0] = new Pair("bead", item);
                    // The color is taken from the entry's bead_colors at the same index as the
                    // bead. A null color there is passed as a separate flag below.
                    beadPairs[1] = new Pair("rgba", JsonUtils.getArray("bead_colors", entry).get(beadIndex));
                    JSONObject beadData = JsonUtils.objectOf(beadPairs);
                    long beadCenter = HashUtils.hash(JsonUtils.getArray("center", placement));
                    float width = JsonUtils.getFloat("size", placement);
                    // Width and height both come from "size", so every bead is square.
                    float height = JsonUtils.getFloat("size", placement);
                    ElementState.placePart(next, bubble, animated, sameDiameter, beadId, beadData, beadCenter,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L,
                            0.0F, false, JsonUtils.getArray("bead_colors", entry).isNull(beadIndex), JsonUtils.getFloat("alpha", placement), 1.0F,
                            220L, 0L, 17152);
                }

                if (!view.isNull("pill")) {
                    Pair[] pillPairs = new Pair[1];
                    pillPairs[0] = new Pair("text", view.getString("pill"));
                    JSONObject pillData = JsonUtils.objectOf(pillPairs);
                    JSONObject pillMap = entry.getJSONObject("pill");
                    // The pill uses the origin of the entry's pill rectangle and a fixed size of
                    // 184 by 30.
                    ElementState.placePart(next, bubble, animated, sameDiameter, "pill", pillData, RectParser.parse(pillMap).origin(),
                            (long) Float.floatToRawIntBits(184.0F) << 32 | Float.floatToRawIntBits(30.0F) & 4294967295L,
                            0.0F, false, false, 0.0F, 1.0F, 0L, 0L, 20224);
                }

                JSONObject registryCard = view.optJSONObject("card");
                if (registryCard != null) {
                    // The card size is read from its size array. The upper half is used as width
                    // and the lower half as height, with a corner radius of 18.
                    long cScale = HashUtils.hash(JsonUtils.getArray("size", registryCard));
                    float width = Float.intBitsToFloat((int) (cScale >> 32));
                    float height = Float.intBitsToFloat((int) (cScale & 4294967295L));
                    ElementState.placePart(next, bubble, animated, sameDiameter, "card", registryCard, 0L,
                            (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L, 18.0F, true, false,
                            0.0F, 0.0F, 200L, 0L, 23552);
                }

                /* fade out records this view no longer declares */
                Iterator childIterator = children.entrySetView.iterator();
                while (((StateIterator) childIterator).hasNext()) {
                    Map.Entry child = (Map.Entry) ((StateIterator) childIterator).next();
                    String childId = (String) child.getKey();
                    BubbleInfo info = (BubbleInfo) child.getValue();
                    if (!next.contains(childId)) {
                        // Records are faded here, not removed: the card over 150 ms and everything
                        // else over 120 ms. Retired chooser records also land here because they
                        // are never in next.
                        info.motion.animateTo(0.0F, Strings.equal(childId, "card") ? 150L : 120L, 0L);
                    }
                }
            }
            notifyChanged();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Closes any wheel stream with "cancel", then cancels ring, beads or choose events at position
     * [0, 0], or a moving drag. Afterwards the phase returns to "pending".
     */
    public final void cancelPress(PressState press) {
        Integer zero = 0;
        endPress(press, true);
        if (ListUtils.listOf(new String[]{"ring", "beads", "choose"}).contains(press.phase)) {
            Pair[] pairs = new Pair[4];
            pairs[0] = new Pair("type", press.phase);
            pairs[1] = new Pair("id", press.bubble.id);
            pairs[2] = new Pair("phase", "cancel");
            pairs[3] = new Pair("position", new JSONArray(ListUtils.listOf(new Integer[]{zero, zero})));
            HashUtils.send(this.host, JsonUtils.objectOf(pairs));
            notifyChanged();
        }
        // A drag cancel is sent only when a grab object exists.
        if (Strings.equal(press.phase, "moving")) {
            JSONObject grab = press.grab;
            if (grab != null) {
                sendDrag(grab, "cancel", press.position);
            }
        }
        press.phase = "pending";
    }

    public final void setBusy(boolean value) {
        busy.setValue(value);
    }

    /**
     * Returns the item's resolved_control as JSON text, or null when the item or that field is
     * missing.
     */
    public final String resolvedControl(JSONObject target) {
        JSONObject item = findItem(target);
        JSONObject result = item == null ? null : item.optJSONObject("resolved_control");
        return result == null ? null : result.toString();
    }

    /* locates a header item or panel tile of the current state */
    public final JSONObject findItem(JSONObject target) {
        try {
            // A target without a kind gives an empty string, which matches neither branch, so the
            // result is null.
            String kind = target.optString("kind");
            if (Strings.equal(kind, "header")) {
                JSONObject s = host.state();
                JSONObject header = s == null ? null : s.optJSONObject("header");
                if (header == null) return null;
                for (Object o : JsonUtils.toList(JsonUtils.getArray("items", header))) {
                    JSONObject item = (JSONObject) o;
                    if (item.getInt("id") == target.getInt("id")) return item;
                }
                return null;
            }
            if (Strings.equal(kind, "tile")) {
                JSONObject s = host.state();
                if (s == null) return null;
                JSONObject panel = null;
                for (Object o : JsonUtils.toList(JsonUtils.getArray("panels", s))) {
                    JSONObject p = (JSONObject) o;
                    // Panels are matched by string id, and tiles within the chosen panel by the
                    // target's integer "tile".
                    if (Strings.equal(p.getString("id"), target.getString("panel"))) {
                        panel = p;
                        break;
                    }
                }
                if (panel == null) return null;
                for (Object o : JsonUtils.toList(JsonUtils.getArray("tiles", panel))) {
                    JSONObject tile = (JSONObject) o;
                    if (tile.getInt("id") == target.getInt("tile")) return tile;
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /* walks the bubbles from the topmost down and returns the first one hit */
    public final ElementState findStateAt(long original) {
        // Sorted ascending by the two selectors and then walked from the end, so later-sorted
        // bubbles are tried first.
        List all = Sorting.sortedWith(states.valuesView, RuntimeHelpers.compareByAll(new SelectorLambda(26), new SelectorLambda(27)));
        Iterator iterator = new ReversedList(all).iterator();
        while (true) {
            ListIterator reverse = (ListIterator) ((ReversedIterator) iterator).delegate;
            Object found;
            if (reverse.hasPrevious()) {
                found = reverse.previous();
                ElementState bubble = (ElementState) found;
                long delta = Offset.minus(original, bubble.position());
                float reach = JsonUtils.getFloat("reach", bubble.view());
                // Hidden bubbles are skipped. So is a bubble whose offset exceeds reach on either
                // axis, for example an offset of (30, -50) with a reach of 40, before its exact
                // hitTest is consulted. The method returns null when no bubble passes.
                if (bubble.hidden
                        || !(Math.abs(Float.intBitsToFloat((int) (delta >> 32))) <= reach)
                        || !(Math.abs(Float.intBitsToFloat((int) (delta & 4294967295L))) <= reach)
                        || bubble.hitTest(original) == null) {
                    continue;
                }
            } else {
                found = null;
            }
            return (ElementState) found;
        }
    }

    /**
     * Ends the drag and press for one pointer, or for all when pointer is null, with c choosing
     * cancel over up. The return value is true when a press was processed, or when only an active
     * drag received its final event.
     */
    public final boolean endDrag(Channel pointer, boolean c) {
        try {
            boolean wroteKeycap = false;
            String cancel = "cancel";
            PendingDrag dragging = this.dragState;
            PanelDragController controller = this.controller;
            // A null pointer ends any drag. Otherwise the drag ends only if it belongs to this
            // pointer.
            if (dragging != null && (pointer == null || Matcher.same(dragging.pointerId, pointer.id))) {
                if (dragging.active) {
                    JSONObject jSONObject = dragging.json;
                    String string = c ? "cancel" : "up";
                    // With a pointer, the final position is its time value translated by the
                    // controller origin. Without one, the drag's stored time is sent.
                    long position = pointer != null ? Offset.translate(controller.origin, pointer.time) : dragging.time;
                    sendDrag(jSONObject, string, position);
                    wroteKeycap = true;
                }
                this.dragState = null;
                controller.ready = false;
            }

            PressState press = activePress;
            if (press == null) return wroteKeycap;

            LinkedHashMap pointers = press.pointers;
            ElementState bubble = press.bubble;
            int id = bubble.id;
            // A pointer that is not part of the active press leaves the press untouched.
            if (pointer != null && !pointers.containsKey(new Matcher(pointer.id))) return wroteKeycap;
            // A cancel keeps the last position, so the cancel events below report where the press
            // last was.
            if (pointer != null && !c) press.position = Offset.translate(controller.origin, pointer.time);

            DeferredJob job = press.job;
            if (job != null) job.cancel(null);
            if (c) lastTap = null;

            // A native press is dropped without any messages and without clearing its bubble's
            // pressed or hover state.
            if (Strings.equal(press.phase, "native")) {
                this.activePress = null;
                return wroteKeycap;
            }

            boolean pressState = press.done;
            CanvasHost host = this.host;
            if (pressState) {
                if (!press.completed && press.grabbed) {
                    JSONObject grab = press.grab;
                    // A finished press sends the drag end once. completed then blocks repeats when
                    // further pointers lift.
                    sendDrag(grab, !c ? "up" : cancel, press.releaseTime);
                    // A released color bubble sends a resize when its scale differs from 1 by more
                    // than 0.01. A scale of 1.2 sends one, while 1.005 does not.
                    if (!c && Strings.equal(bubble.data().getString("kind"), "color") && Math.abs(press.scale - 1.0F) > 0.01F) {
                        Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair("type", "resize");
                        pairs[1] = new Pair("id", id);
                        pairs[2] = new Pair("scale", press.scale);
                        HashUtils.send(host, JsonUtils.objectOf(pairs));
                        notifyChanged();
                    }
                }
                press.completed = true;
                bubble.anim.animateTo(1.0F);
            } else if (c) {
                cancelPress(press);
                // A held press that is cancelled also drops its context request.
                if (press.held) resetContext();
            } else if (!press.held) {
                if (Strings.equal(press.phase, "moving")) {
                    sendDrag(press.grab, "up", press.position);
                } else {
                    boolean contains = ListUtils.listOf(new String[]{"ring", "beads", "choose"}).contains(press.phase);
                    String phase = press.phase;
                    if (contains) {
                        Pair[] pairs = new Pair[4];
                        pairs[0] = new Pair("type", phase);
                        pairs[1] = new Pair("id", id);
                        pairs[2] = new Pair("phase", "up");
                        pairs[3] = new Pair("position", positionOf(press, press.position));
                        HashUtils.send(host, JsonUtils.objectOf(pairs));
                        notifyChanged();
                    } else if (Strings.equal(phase, "pending")) {
                        Pair[] pairs = new Pair[3];
                        pairs[0] = new Pair("type", "tap");
                        pairs[1] = new Pair("id", id);
                        pairs[2] = new Pair("position", positionOf(press, press.position));
                        HashUtils.send(host, JsonUtils.objectOf(pairs));
                        notifyChanged();
                    }
                }
            }

            // After cancelPress the wheel stream is already closed, so this only sends "up" for a
            // wheel or intensity press still streaming.
            endPress(press, false);
            if (pointer == null) pointers.clear();
            else pointers.remove(new Matcher(pointer.id));
            // The press ends only when its last pointer lifts, and only then are the bubble's
            // pressed and hover states cleared.
            if (pointers.isEmpty()) {
                this.activePress = null;
                bubble.pressed.setValue(null);
                bubble.hover.setValue(Boolean.FALSE);
            }
            notifyChanged();
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every state change passes through here, so version, the busy flag and the signal channel
     * always move together.
     */
    public final void notifyChanged() {
        version++;
        setBusy(true);
        // The signal is offered without waiting, so how a full channel is handled depends on how
        // it was built.
        signals.trySend(Unit.INSTANCE);
    }

    /* rethrows checked exceptions without declaring them */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
