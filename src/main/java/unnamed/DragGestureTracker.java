/*
 * Holds one list drag's state and turns it into JSON ops for the engine. Row bounds keyed by id,
 * the root bounds and the ordered target ids feed toHitsJson, whose array becomes the hits of the
 * drop op. The slide op instead takes its id, hits, press and clip from the WorkspacePublication
 * stored in slideState. The selected id, pressed id, sliding flag and the slide and pending
 * publications live in Compose MutableState, so composition reading them recomposes on change.
 * reset clears those states and raises dragCount, the counter that reorder launches capture.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class DragGestureTracker {

    /**
     * Sent unchanged as the "vertical" flag of every drop op.
     */
    public final boolean enabled;
    /**
     * Maps a row id (a boxed Long) to that row's bounds; toHitsJson looks up each target id here
     * and leaves out ids with no entry.
     */
    public final LinkedHashMap layoutBoundsById;
    public final LinkedHashMap clipBoundsById;
    public final LinkedHashMap hitBoundsById;
    /**
     * Every row's bounds are intersected with this before being reported; it holds
     * HapticFeedback.EMPTY until something assigns it.
     */
    public HapticFeedback rootBounds;
    /**
     * Hits are emitted in this order; the initial empty list yields an empty hits array.
     */
    public List targetIds;
    /**
     * Id of the dragged row, or null when none; attachedDrop and detachedDrop return null while it
     * is null.
     */
    public final MutableState selectedIdState;
    public final MutableState pressedIdState;
    public final MutableState targetState;
    public final MutableState isSliding;
    /**
     * Read through getSlideState, which checks the publication's kind; while it is null,
     * toSlideJson has nothing to send.
     */
    public final MutableState slideState;
    public final MutableState pendingState;
    /** The offsets in force for the current slide; pendingState holds the ones just received. */
    public final MutableState offsetsState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public boolean isDragging;
    /**
     * Two floats packed into one long: the high 32 bits hold the float bits of x and the low 32
     * bits those of y. For example 0x3F800000_40000000 unpacks to [1.0, 2.0], and the initial 0L
     * gives [0.0, 0.0].
     */
    public long pressPoint;
    /**
     * Raised only by reset; on int overflow it wraps around, which still changes the value.
     */
    public int dragCount;

    public DragGestureTracker(boolean enabled) {
        this.enabled = enabled;
        layoutBoundsById = new LinkedHashMap();
        clipBoundsById = new LinkedHashMap();
        hitBoundsById = new LinkedHashMap();
        rootBounds = HapticFeedback.EMPTY;
        targetIds = EmptyList.INSTANCE;
        selectedIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        pressedIdState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        targetState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        isSliding = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        slideState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        pressPoint = 0L;
    }

    /**
     * Ends a drag by raising the generation and then clearing the selected and pressed ids, the
     * sliding flag and the slide and pending publications; the pressed id is cleared through
     * setPressedId.
     */
    public final void reset() {
        dragCount++;
        selectedIdState.setValue(null);
        setPressedId(null);
        isSliding.setValue(Boolean.FALSE);
        slideState.setValue(null);
        pendingState.setValue(null);
    }

    /**
     * Builds {"op":"drop","hits":[...],"point":[x,y],"vertical":enabled}, with point being
     * pressPoint unpacked as described on that field.
     */
    public final JSONObject toDropJson() {
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("op", "drop");
        JSONArray hits = toHitsJson();
        pairs[1] = new Pair("hits", hits);
        JSONArray point = new JSONArray(CollectionUtils.asList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (pressPoint >> 32))), Float.valueOf(Float.intBitsToFloat((int) (pressPoint & 0xffffffffL)))}));
        pairs[2] = new Pair("point", point);
        Boolean vertical = enabled;
        pairs[3] = new Pair("vertical", vertical);
        return JsonBuilder.build(pairs);
    }

    public final Long getSelectedId() {
        return (Long) selectedIdState.getValue();
    }

    /**
     * Checks that a stored publication carries kind tag 0; a null state skips the check and is
     * returned as is.
     */
    public final WorkspacePublication getSlideState() {
        WorkspacePublication value = (WorkspacePublication) slideState.getValue();
        if (value != null) {
            Checks.checkKind(value.kind, 0);
        }
        return value;
    }

    /**
     * Each target id becomes {"id":id,"bounds":{"x","y","width","height"}}, built from its row
     * bounds clipped to rootBounds, in targetIds order.
     */
    public final JSONArray toHitsJson() {
        Iterable targets = this.targetIds;
        ArrayList list = new ArrayList();
        for (Number number : (Iterable<Number>) targets) {
            long longValue = number.longValue();
            HapticFeedback bounds = (HapticFeedback) this.layoutBoundsById.get(longValue);
            JSONObject hit = null;
            if (bounds != null) {
                HapticFeedback clipped = bounds.intersect(rootBounds);
                // The negated comparisons drop rects whose width or height is zero, negative or
                // NaN. For example, a clip with left 10 and right 10 has width 0, which fails > 0,
                // so that row is left out of the hits.
                if (!(clipped.right - clipped.left > 0.0F) || !(clipped.bottom - clipped.top > 0.0F)) {
                    clipped = null;
                }
                if (clipped != null) {
                    Pair[] pairs = new Pair[2];
                    Pair[] boundsPairs = new Pair[4];
                    float top = clipped.top;
                    float left = clipped.left;
                    Long id = longValue;
                    Pair idPair = new Pair("id", id);
                    Float xValue = left;
                    boundsPairs[0] = new Pair("x", xValue);
                    Float yValue = top;
                    boundsPairs[1] = new Pair("y", yValue);
                    // Width and height come from the clipped edges: a left of 10 with a right of
                    // 40 gives a width of 30.
                    Float widthValue = clipped.right - left;
                    boundsPairs[2] = new Pair("width", widthValue);
                    Float heightValue = clipped.bottom - top;
                    boundsPairs[3] = new Pair("height", heightValue);
                    pairs[0] = idPair;
                    JSONObject boundsJson = JsonBuilder.build(boundsPairs);
                    pairs[1] = new Pair("bounds", boundsJson);
                    hit = JsonBuilder.build(pairs);
                }
            }
            if (hit != null) {
                list.add(hit);
            }
        }
        return new JSONArray(list);
    }

    public final void setPressedId(Long id) {
        pressedIdState.setValue(id);
    }

    /**
     * Returns null when no slide publication is stored. Otherwise the id is the publication's
     * revision, hits is its hint cast to JSONArray, and press is its modelRevision unpacked the
     * same way as pressPoint. Point is this tracker's pressPoint, and clip is the publication's
     * canvasBar rect, which is not intersected with rootBounds.
     */
    public final JSONObject toSlideJson() {
        WorkspacePublication publication = getSlideState();
        JSONObject json;
        if (publication != null) {
            Pair[] pairs = new Pair[6];
            long pressed = publication.modelRevision;
            Pair[] clipPairs = new Pair[4];
            HapticFeedback bounds = (HapticFeedback) publication.canvasBar;
            float top = bounds.top;
            float left = bounds.left;
            Pair op = new Pair("op", "slide");
            Long id = publication.revision;
            Pair idPair = new Pair("id", id);
            JSONArray hits = (JSONArray) publication.hint;
            Pair hitsPair = new Pair("hits", hits);
            JSONArray pressArray = new JSONArray(CollectionUtils.asList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (pressed >> 32))), Float.valueOf(Float.intBitsToFloat((int) (pressed & 0xffffffffL)))}));
            Pair press = new Pair("press", pressArray);
            JSONArray pointArray = new JSONArray(CollectionUtils.asList(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (this.pressPoint >> 32))), Float.valueOf(Float.intBitsToFloat((int) (this.pressPoint & 0xffffffffL)))}));
            Pair point = new Pair("point", pointArray);
            Float xValue = left;
            clipPairs[0] = new Pair("x", xValue);
            Float yValue = top;
            clipPairs[1] = new Pair("y", yValue);
            Float widthValue = bounds.right - left;
            clipPairs[2] = new Pair("width", widthValue);
            Float heightValue = bounds.bottom - top;
            clipPairs[3] = new Pair("height", heightValue);
            pairs[0] = op;
            pairs[1] = idPair;
            pairs[2] = hitsPair;
            pairs[3] = press;
            pairs[4] = point;
            JSONObject clipJson = JsonBuilder.build(clipPairs);
            pairs[5] = new Pair("clip", clipJson);
            json = JsonBuilder.build(pairs);
        } else {
            json = null;
        }
        return json;
    }

    /** The drag's generation: reset counts it up, so a reorder started before a newer drag sees a change. */
    public final int getGeneration() {
        return dragCount;
    }

    /** The rows' offsets while dragged; they stay after reset until the engine has reordered. */
    public final MutableState getDragState() {
        return offsetsState;
    }

    /** The drop target; it stays after reset until the engine has reordered. */
    public final MutableState getDropState() {
        return targetState;
    }

    /** The drop op for a drop inside the list, as text; null when no row is dragged. */
    public final String attachedDrop() {
        return getSelectedId() == null ? null : toDropJson().toString();
    }

    /** The drop op for a drop outside the list, as text (the engine answers whether it still lands in it); null when no row is dragged. */
    public final String detachedDrop() {
        // Checked first so that no JSON is built when no row is dragged.
        if (getSelectedId() == null) {
            return null;
        }
        // put declares the checked JSONException; it is rethrown unchecked, so callers need no
        // throws clause.
        try {
            return toDropJson().put("detached", true).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
