package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Per-element view state, mostly held in observable holders so readers see updates; only dirty is
 * a plain mutable field.
 */
public final class ElementState {
    public boolean dirty;
    public final MutableState viewJson;
    public final int viewId;
    /** The bubble's id as the host view reads it (the same as viewId). */
    public final int id;
    public final long uniqueId;
    public final IntState animation;
    public final MutableState timeMs;
    public final MutableState hovered;
    public final MutableState pressed;
    public final FloatState scale;
    public final FloatTween springAnimation;
    public final ElementMap elements;
    /** The bubble's parts map under the name the bubble refresh (BubbleGestureController) reads it by. */
    public final MapWrapper parts;
    public final MutableState overlay;
    /** The part of the bubble under the pointer: the overlay state under the name the gesture code uses. */
    public final MutableState hitPoint;
    public final MutableState focused;
    /** The bubble's JSON state under the name the bubble refresh writes it by (BubbleGestureController). */
    public final MutableState data;
    /** The bubble's place in the engine's bubble list, as the refresh records it. */
    public final IntState order;
    /** The bubble's id under the name the bubble properties section reads it by (SettingsSectionLambda). */
    public final int index;
    /** Whether the engine lifts the bubble (a drag holds it), as the bubble motion (BubbleMotionUpdater) places it. */
    public final MutableState lifted;
    /** Whether the bubble is flying home (drawn at 0.55 alpha), as the bubble motion places it. */
    public final MutableState homing;

    public ElementState(JSONObject viewJson) throws JSONException {
        this.viewJson = SnapshotStateKt.mutableStateOf(viewJson, SnapshotStateKt.structuralEqualityPolicy());
        this.viewId = viewJson.getJSONObject("view").getInt("id");
        this.id = this.viewId;
        // Taken from a counter shared by every instance, so each instance gets a distinct,
        // increasing id.
        this.uniqueId = RecorderView.idCounter.incrementAndGet();
        this.animation = new IntState(0);
        this.timeMs = SnapshotStateKt.mutableStateOf(new Offset(0L), SnapshotStateKt.structuralEqualityPolicy());
        this.hovered = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.pressed = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.scale = new FloatState(1.0f);
        this.springAnimation = new FloatTween(1.0f, SpringConstants.DEFAULT);
        MapWrapper parts = new MapWrapper();
        this.elements = parts;
        this.parts = parts;
        this.overlay = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.hitPoint = this.overlay;
        this.focused = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.data = this.viewJson;
        this.order = this.animation;
        this.index = this.viewId;
        this.lifted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.homing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Adds key to keepSet, creates its entry on first sight, then pushes this frame's values into
     * it. Bits in opaque replace the matching arguments with defaults.
     */
    public static void updateElement(LinkedHashSet keepSet, ElementState state, boolean dragging, boolean hovered, String key, JSONObject viewJson, long x_y, long size_or_zero, float centerX, boolean speed, boolean hovered2, float depth, float cornerRadius, long dragging_and_slop, long x_and_y, int opaque) {
        ElementMap elements = state.elements;
        // Bits of opaque mark the arguments that take their default values.
        if ((opaque & 256) != 0) {
            // Default centerX is half the float stored in the low 32 bits of size_or_zero: low
            // bits holding 40.0f give 20.0f.
            centerX = Float.intBitsToFloat((int) (size_or_zero & 4294967295L)) / 2.0f;
        }
        if ((opaque & 512) != 0) {
            speed = false;
        }
        if ((opaque & 1024) != 0) {
            hovered2 = true;
        }
        if ((opaque & 2048) != 0) {
            depth = 1.0f;
        }
        if ((opaque & 4096) != 0) {
            cornerRadius = 0.6f;
        }
        if ((opaque & 8192) != 0) {
            dragging_and_slop = 180L;
        }
        if ((opaque & 16384) != 0) {
            x_and_y = 0L;
        }
        // Must run before orderIndex is set. A new key then gets its 1-based insertion position; a
        // repeated key gets the current set size.
        keepSet.add(key);
        Object entry = elements.get(key);
        if (entry == null) {
            // Starts at 1.0f only for "face" or "badge" while no "card" entry exists; every other
            // new entry starts at 0.0f.
            ElementEntry newEntry = new ElementEntry(key, viewJson, cornerRadius,
                    ComposeHelpers2.listOf(new String[]{"face", "badge"}).contains(key) && elements.get("card") == null ? 1.0f : 0.0f);
            elements.put(key, newEntry);
            entry = newEntry;
        }
        ElementEntry cachedEntry = (ElementEntry) entry;
        cachedEntry.orderIndex.set(keepSet.size());
        cachedEntry.jsonState.setValue(viewJson);
        cachedEntry.cornerRadius = centerX;
        cachedEntry.rounded = speed;
        cachedEntry.hasBead = hovered2;
        // The last flag is true only while both dragging and hovered are set and the key starts
        // with "bead:".
        cachedEntry.update(x_y, size_or_zero, depth, dragging && hovered && key.startsWith("bead:"));
        // Defaults when the flag bits are set: 180 and 0.
        cachedEntry.tween.animateTo(1.0f, dragging_and_slop, x_and_y);
    }

    public final long getTimeMs() {
        return ((Offset) this.timeMs.getValue()).packedOffset;
    }

    /** The bubble's origin (the timeMs offset), packed, as the bubble's stamp is placed from it. */
    public final long getOrigin() {
        return getTimeMs();
    }

    public final JSONObject getViewJson() {
        return (JSONObject) this.viewJson.getValue();
    }

    public final float getScale() {
        // Pressed wins over hovered. A base scale of 1.0 gives 0.82 pressed, 1.04 hovered only,
        // and 1.0 otherwise.
        return this.scale.getValue() * (((Boolean) this.pressed.getValue()).booleanValue() ? 0.82f : ((Boolean) this.hovered.getValue()).booleanValue() ? 1.04f : 1.0f);
    }

    /**
     * A missing "view" object throws JSONException, rethrown unchecked.
     */
    public final JSONObject getView() {
        try {
            return getViewJson().getJSONObject("view");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** The bubble's view, as the host view reads it when it picks the pointer icon. */
    public final JSONObject toJson() {
        return getView();
    }

    public final Object hitTest(long point) {
        // The point has the stored timeMs offset subtracted before it is sent as a "hit" message
        // with the current view.
        return UiMessages.parseBubbleUi(JsonBuilder.build(new Pair[]{new Pair("type", "hit"), new Pair("view", getView()), new Pair("point", Closeables.offsetToJson(Offset.minus(point, getTimeMs())))}));
    }

    // Rethrows any throwable without declaring it, so JSONException passes through unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The bubble's view, under the name the bubble's composables read it by. */
    public final JSONObject getSpec() {
        return getView();
    }

    public static void placePart(LinkedHashSet keepSet, ElementState state, boolean dragging, boolean hovered, String key, JSONObject viewJson, long x_y, long size_or_zero, float centerX, boolean speed, boolean hovered2, float depth, float cornerRadius, long dragging_and_slop, long x_and_y, int opaque) {
        updateElement(keepSet, state, dragging, hovered, key, viewJson, x_y, size_or_zero, centerX, speed, hovered2, depth, cornerRadius, dragging_and_slop, x_and_y, opaque);
    }
}
