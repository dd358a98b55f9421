package unnamed;

import org.json.JSONObject;

/**
 * A drop region of the panel drag state as PanelDragController and the drag code name it: Region2
 * extends this class, and each field here holds the Region2 field written beside it, copied when
 * the region is made. ColumnLayoutState and the overview panel also make one plainly, by kind
 * (new PanelState((byte) 1)): a column's own panel state, provided to its content.
 */
public class PanelState {
    /** 0 for a drop region, else the kind it was made with */
    public final byte kind;
    /** The kind again, under the name the navigator overview checks it by (AccessTracker.record(token, 1)). */
    public final byte token;

    /** token */
    public Object id;
    /** action */
    public JSONObject payload;
    /** action */
    public JSONObject dragPayload;
    /** bounds */
    public Rect2 area;
    /** z */
    public int order;
    /** priority */
    public int priority;
    /** context */
    public JSONObject target;
    /** cursor */
    public int dragSource;
    /** holdToDrag */
    public boolean requiresLongPress;
    /** holdToDrag, under the name the drop-mode check (PanelDragController.resolveDropMode) reads */
    public boolean hold;
    /** bounds, under the short name the canvas hit test (PredicateCheck) reads a region's area by */
    public Rect2 c;
    /** The overview's viewport size (a PackedSize: width and height in pixels), as the navigator panel reads and ViewportReporter kind 0 sends it. */
    public final androidx.compose.runtime.MutableState flag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new PackedSize(0L), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /** The last viewport sent to the engine: a JsonPair of the reporter's key and the engine's answer, or null. */
    public final androidx.compose.runtime.MutableState valueHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    protected PanelState() {
        this.kind = 0;
        this.token = 0;
    }

    public PanelState(byte kind) {
        this.kind = kind;
        this.token = kind;
    }

    final void copyRegion(Region2 region) {
        this.id = region.token;
        this.payload = region.action;
        this.dragPayload = region.action;
        this.area = region.bounds;
        this.order = region.z;
        this.priority = region.priority;
        this.target = region.context;
        this.dragSource = region.cursor;
        this.requiresLongPress = region.holdToDrag;
        this.hold = region.holdToDrag;
        this.c = region.bounds;
    }
}
