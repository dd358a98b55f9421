package unnamed;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Pair;

public final class GestureState {
    public final ElementState element;
    public final Object target;
    public final long pointerId;
    public final byte kind;
    public long startPosition;
    public String status;
    public long lastPosition;
    public boolean consumed;
    public kotlinx.coroutines.Job job;
    public boolean multiTouch;
    public JSONObject payload;
    public final LinkedHashMap pointers;
    public boolean moved;
    public boolean ended;
    public boolean canceled;
    public long centroid;
    public float scale;
    public float lastScale;
    public long currentPosition;
    /** The step BubbleGestureController has the gesture at: "pending", "moving", "wheel", "ring", "beads", ... */
    public String phase = "pending";
    /** The colour-wheel part hit at the start (a native hit-test answer), or null. */
    public String part;
    /** The pending hold task, cancelled when the gesture ends. */
    public kotlinx.coroutines.Job task;
    /** The drag grabbed by the gesture, its time, and whether it was committed or finished. */
    public JSONObject grab;
    public boolean hasGrab;
    public long grabTime;
    public boolean isCommitted;
    public boolean isDone;
    public long downPosition;
    /** The gesture waits for its pointer to pass the slop before its part starts (GestureCoroutine variant 2). */
    public boolean awaitingSlop;

    /**
     * All position fields start at the down position, scale and lastScale start at 1, and status
     * starts as "pending".
     */
    public GestureState(ElementState element, Object target, long pointerId, int kind, long position) {
        this.element = element;
        this.target = target;
        this.pointerId = pointerId;
        // kind is narrowed to a byte, so values outside -128 to 127 wrap: 200 becomes -56.
        this.kind = (byte) kind;
        this.startPosition = position;
        this.status = "pending";
        this.lastPosition = position;
        PairJson[] bas = new PairJson[1];
        PointerIdMatcher qg = new PointerIdMatcher(pointerId);
        PointerPosition r = new PointerPosition(position);
        bas[0] = new PairJson(qg, r);
        // pointers starts with exactly one entry, mapping the initial pointer id to its position,
        // and is sized for one element. As a LinkedHashMap it keeps pointers in insertion order.
        LinkedHashMap linkedHashMap = new LinkedHashMap(ElementStateHelpers.capacityFor(1));
        ElementStateHelpers.putAll(linkedHashMap, bas);
        this.pointers = linkedHashMap;
        this.centroid = position;
        this.scale = 1.0F;
        this.lastScale = 1.0F;
        this.currentPosition = position;
        this.downPosition = position;
    }
}
