package unnamed;

import androidx.compose.runtime.MutableState;
import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Tracks one drag gesture and its host messages. Each async callback captures dragRevision;
 * reset() and finish() increment it, so callbacks from earlier steps hold an older number.
 */
public final class DragController {
    public final CanvasHost canvasHost;
    public final CanvasState settings;
    public final LinkedHashMap pointerMap;
    /** The settings and the pointer map under the names the draw callbacks read (DeferredAction3). */
    public final CanvasState canvasState;
    public final LinkedHashMap tokens;
    public final MutableState positionState;
    public final MutableState targetState;
    public final MutableState hoverState;
    public final MutableState selectedIndex;
    public final MutableState activePointer;
    public final MutableState lastIndex;
    /** lastIndex (the id that a pending header action waits on, cleared with reset) under the name the canvas key handler reads. */
    public final MutableState pendingId;
    /** The header tokens by id, under the name the canvas key handler reads. */
    public final LinkedHashMap items;
    public final MutableState contextState;
    public final MutableState visibleState;
    public JSONObject dragData;
    public int dragRevision;
    public Object dragKey;
    public long dragTime;
    public Rect2 easing;
    public boolean isPending;
    public Action pendingSource;
    public JSONObject pendingData;
    public boolean isActive;
    /** The settings under the name the dispose callbacks read (DisableStateCallback 0). */
    public final CanvasState state;
    /** The bounds the open context menu is anchored to, as start() takes them. */
    public Rect2 contextAnchor = Rect2.EMPTY;
    /** The index of the overflow zone whose list is open, or null when no list is open. */
    public final MutableState openOverflow = StateFactory.insert(null);

    /** The context request that pendingData keeps while the host answers (menuRequest to the menu's loader), or null. */
    public final JSONObject getMenuRequest() {
        return this.pendingData;
    }

    public DragController(CanvasHost host, CanvasState settings) {
        settings.getClass();
        this.canvasHost = host;
        this.settings = settings;
        this.pointerMap = new LinkedHashMap();
        this.canvasState = settings;
        this.tokens = this.pointerMap;
        this.positionState = StateFactory.insert(null);
        // targetState starts as an empty string and the other states as null; visibility starts
        // false.
        this.targetState = StateFactory.insert("");
        this.hoverState = StateFactory.insert(null);
        this.selectedIndex = StateFactory.insert(null);
        this.activePointer = StateFactory.insert(null);
        this.lastIndex = StateFactory.insert(null);
        this.pendingId = this.lastIndex;
        this.items = this.pointerMap;
        this.contextState = StateFactory.insert(null);
        this.easing = Rect2.EMPTY;
        this.visibleState = StateFactory.insert(false);
        this.dragTime = 0L;
        this.state = settings;
    }

    public final void start(Integer id, final TokenSource pointer, Offset location) {
        Rect2 anchor;
        // Acts only while isPending is set and the pointer's source matches the one registered
        // under its id.
        if (this.isPending) {
            if (this.isSameSource(pointer)) {
                // A given location yields a zero-size rect at that point; otherwise the pointer's
                // own bounds become the anchor.
                if (location != null) {
                    long packed = location.packedOffset;
                    anchor = UiFunctions.rectOf(packed, packed);
                } else {
                    anchor = pointer.bounds;
                }

                easing = anchor;
                contextAnchor = anchor;
                this.dragKey = pointer.id;
                final int currentRevision = ++this.dragRevision;
                Action pendingSource = pointer.contextProvider;
                this.pendingSource = pendingSource;
                this.pendingData = null;
                // A context provider answers synchronously. Without one, the host is asked for a
                // "header" context with the given id, and pendingData keeps that request.
                if (pendingSource != null) {
                    contextState.setValue((JSONObject) pendingSource.call());
                } else {
                    var jsonObject = JsonBuilder.buildObject(new Pair("type", "context"), new Pair("target", JsonBuilder.buildObject(new Pair("kind", "header"), new Pair("id", id))));
                    this.pendingData = jsonObject;
                    canvasHost.requestWithReply(jsonObject, new TaskDispatcher((byte) 5, currentRevision, this, pointer));
                }
            }
        }
    }

    public final void preview(long dp) {
        // The position is recorded so finish() can report it. The callback gets the revision
        // current at send time.
        dragTime = dp;
        var currentRevision = this.dragRevision;
        var jsonObject = JsonBuilder.buildObject(
                new Pair("op", "preview"),
                new Pair(
                        "position",
                        Closeables.offsetToJson(dp)
                ));
        sendDrag(canvasHost, jsonObject,
                new SelectionSetter(this, currentRevision, (byte) 0));
    }

    /**
     * A step of the drag ({"op": "begin"} or {"op": "preview"}) asked of the engine as a "header"
     * request, as finish sends its own; the reply goes to callback on the main thread.
     */
    static void sendDrag(CanvasHost host, JSONObject op, Object callback) {
        host.requestWithReply(JsonBuilder.buildObject(new Pair("type", "header"), new Pair("request", op)), callback);
    }

    public final void setVisible(boolean visible) {
        this.visibleState.setValue(visible);
    }

    public final void setLastIndex(Integer v) {
        this.lastIndex.setValue(v);
    }

    /** setLastIndex under the name the canvas key handler calls. */
    public final void setPendingId(Integer v) {
        setLastIndex(v);
    }

    /** start (the context of a header token, at its own bounds when location is null) under the name the canvas key handler calls. */
    public final void selectItem(Integer id, TokenSource token, Offset location) {
        start(id, token, location);
    }

    public final void begin(TokenSource pointer, long grab) throws JSONException {
        pointer.getClass();
        var oldContextJson = dragData;

        // Does nothing until dragData is set.
        if (oldContextJson != null) {
            // reset() runs first, bumping the revision and clearing the old context before the new
            // pointer is stored.
            reset();
            activePointer.setValue(pointer);
            dragTime = grab;
            setLastIndex(null);
            // The string round trip copies dragData, so the added op, source, press and grab keys
            // never land in it.
            var newContextJson = new JSONObject(oldContextJson.toString());
            JSONObject payload = newContextJson.put("op", "begin").put("source", pointer.source).put("press", Closeables.offsetToJson(grab)).put("grab", Closeables.rectToJson(pointer.bounds));
            payload.getClass();
            sendDrag(this.canvasHost, payload, new ValueMapper((byte) 16));
        }
    }

    public final void reset() {
        dragRevision++;
        dragKey = null;
        this.contextState.setValue(null);
        pendingData = null;
        pendingSource = null;
    }

    public final boolean isSameSource(TokenSource pointer) {
        pointer.getClass();
        TokenSource source = (TokenSource) this.pointerMap.get(pointer.id);

        // Compares source strings. With nothing registered under the id, null is compared against
        // the pointer's source.
        return StringUtils.areEqual(source != null ? source.source.toString() : null, pointer.source.toString());
    }

    public final void finish(boolean cancel) {
        // A no-op without an active pointer. Otherwise it clears active and hover state, then
        // reports the last recorded position with the cancel flag.
        if (this.getActivePointer() != null) {
            dragRevision++;
            activePointer.setValue(null);
            hoverState.setValue(null);
            JSONObject payload = JsonBuilder.buildObject(new Pair("op", "finish"), new Pair("position", Closeables.offsetToJson(dragTime)), new Pair("cancel", cancel));
            var pkt = new ActionDispatcher2((byte) 1, canvasHost, payload);
            CanvasHost.runOnCanvas(pkt, canvasHost);
        }
    }

    public final JSONObject getContext() {
        return (JSONObject) contextState.getValue();
    }

    public final TokenSource getActivePointer() {
        return (TokenSource) activePointer.getValue();
    }

    /** Lets start() take a drag again (isPending), as a refreshed list asks. */
    public final void setEnabled(boolean enabled) {
        this.isPending = enabled;
    }

    /** The context begin() starts a drag from; null keeps begin() from starting one. */
    public final void setTarget(JSONObject target) {
        this.dragData = target;
    }

    public final Integer selectedId() {
        return getSelectedIndex();
    }

    public final MutableState getSelection() {
        return selectedIndex;
    }

    /** The selected index under the name a menu item's checked state reads it by (BranchTask 12). */
    public final Integer currentValue() {
        return getSelectedIndex();
    }

    public final Integer getSelectedId() {
        return getSelectedIndex();
    }

    public final Integer getSelectedIndex() {
        return (Integer) selectedIndex.getValue();
    }

    /** Ends the drag, as finish does (the gesture's dispose). */
    public final void end(boolean cancel) {
        finish(cancel);
    }

    /** Closes the context menu: its context and any request still out are dropped (reset). */
    public final void closeMenu() {
        reset();
    }

    /** The index of the overflow zone whose list is open, or null. */
    public final Integer getOpenPopup() {
        return (Integer) openOverflow.getValue();
    }

    /** Closes the open overflow list (byKey: closed from the keyboard, as the Escape key does). */
    public final void closePopup(boolean byKey) {
        openOverflow.setValue(null);
    }
}
