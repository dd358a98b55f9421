package unnamed;

import art.capycanvas.CanvasHost;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * The canvas screen's panel state as the colour and panel code sees it: the panel drag state, the
 * packed origin and scale that panel bounds are measured in, and the measured panel bodies that
 * are reported to the engine. CanvasState is the same state with the screen's own members.
 */
public class ColorState extends CanvasBindings {
    public long origin;
    public long offset;
    public float scale = 1.0f;
    public float y = 1.0f;
    public long seed;
    public BubbleGestureController bubbleController;
    /**
     * The hit zones of the panel drag state (hitZones), as the drag gesture modifier records them by
     * its fresh key (DragDropModifiersKt: ConditionalMapPut under cache, CacheUpdate under entries,
     * its dispose under CanvasState's pendingKeys) and the canvas view's pointer icon reads them.
     */
    public final LinkedHashMap entries = this.hitZones;
    /** The connections of the bars to their drawers, by bar id. */
    public final SnapshotStateMap elements = new SnapshotStateMap();
    public final LinkedHashMap panelMeasures = new LinkedHashMap();
    /** The regions and hit zones of the panel drag state, as the hit test names them. */
    public final LinkedHashMap b = this.regions;
    public final LinkedHashMap f = this.hitZones;
    public final LinkedHashMap boundsMap = new LinkedHashMap();
    public final LinkedHashMap pageBoundsMap = new LinkedHashMap();
    public final LinkedHashMap cache = this.hitZones;
    /** The drag items' regions (regions), which the drag modifier's dispose removes under this name (CleanupTask 9). */
    public final LinkedHashMap nodes = this.regions;
    /**
     * The drag items' tile keys and bounds (EntryRegistrar's labels, CanvasState.labels), which the
     * drag modifier's dispose removes under this name (CleanupTask 9): the context menu's candidates,
     * as a drag item is a context menu target (Locals.contextMenuTarget).
     */
    public final LinkedHashMap nodeStates = this.candidates;
    public final LinkedHashMap primaryLinks = new LinkedHashMap();
    public final LinkedHashMap secondaryLinks = new LinkedHashMap();
    public final LinkedHashSet openGroups = new LinkedHashSet();
    public String activeId;
    public String focusedId;
    public String fallbackId;
    public boolean pinned;
    public int targetIndex;
    public int mode;
    public int dirtyFlags;
    public JSONArray extents = new JSONArray();
    /** The tool bar's drawer frame; null when the tool drawer is closed. */
    public Object toolEntry;
    /** A bubble is being dragged. */
    public boolean dragActive;
    /** The arm state of the slider being dragged; null when none. */
    public ArmState session;
    /** The expanded panel's answer from the engine; null while no panel is expanded. */
    public final MutableState panelValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public ColorState(CanvasHost host) {
        super(host);
    }

    public final void setActive(boolean active) {
        if (this.active != active) {
            this.active = active;
            this.sendRefresh();
        }
    }

    public final void refresh() {
        this.sendRefresh();
    }

    /** The drag state the engine is told with panel requests. */
    public final JSONObject buildRequest() {
        return this.buildStatePayload();
    }

    public final void notifyChanged() {
        this.sendRefresh();
    }

    /** The active node stays while pinned. */
    public final boolean isLocked() {
        return this.pinned;
    }

    /**
     * The tool drawer's changes as the tool panel's layout reads them (CanvasComposeUtils
     * .renderPanelLayout: its index enters the tool panel's signature): onToolChanged counts each.
     */
    public final ToolSelection toolSelection = new ToolSelection();

    /** A snapshot count of the tool drawer's changes: index() is the current one. */
    public static final class ToolSelection {
        private final ql1 count = new ql1(0);

        public int index() {
            return this.count.g();
        }

        final void advance() {
            this.count.h(this.count.g() + 1);
        }
    }

    /** Tells the engine the tool drawer's frame after it changed, and counts the change (toolSelection). */
    public final void onToolChanged() {
        this.toolSelection.advance();
        CanvasHost.sendContact(this.host, JsonBuilder.build(new Pair("kind", "tool_drawer"), new Pair("drawer", this.toolEntry)), this.buildStatePayload(), 4);
    }

    /**
     * Records the measured body of a panel under its key and reports all measurements when they
     * changed. Bits 4, 8 and 16 of defaults fall back to no tab widths, no content size and width 0;
     * a width of 0 or less keeps the width measured before.
     */
    public static void openPanel(ColorState state, String key, TabLayoutResult result, List tabWidths, PanelContentSize content, float width, int defaults) {
        if ((defaults & 4) != 0) {
            tabWidths = null;
        }
        if ((defaults & 8) != 0) {
            content = null;
        }
        if ((defaults & 16) != 0) {
            width = 0.0f;
        }
        if (result == null) {
            return;
        }
        try {
            JSONObject previous = (JSONObject) state.panelMeasures.get(key);
            JSONObject request = new JSONObject(result.request);
            JSONObject measure = JsonBuilder.build(new Pair("panel", key), new Pair("request", request), new Pair("measurement", new JSONArray(result.measurement)));
            if (!(width > 0.0f) && previous != null && previous.get("request").toString().equals(request.toString())) {
                width = (float) previous.optDouble("width", 0.0);
            }
            measure.put("width", width);
            if (tabWidths != null) {
                measure.put("tab_widths", new JSONArray(tabWidths));
            } else if (previous != null && previous.has("tab_widths")) {
                measure.put("tab_widths", previous.get("tab_widths"));
            }
            if (content != null) {
                measure.put("height", content.height).put("fixed_height", content.fixedHeight).put("unit_height", content.unitHeight);
            }
            if (previous != null && previous.toString().equals(measure.toString())) {
                return;
            }
            state.panelMeasures.put(key, measure);
            CanvasHost.sendCanvasCommand(state.host, JsonBuilder.build(new Pair("type", "measure_panels"), new Pair("measurements", new JSONArray(state.panelMeasures.values()))), false, null, 6);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The edge drag that the drag gesture of DragDropModifiersKt follows; null when none. */
    public final DragState getDragSession() {
        return this.activeDrag;
    }

    /** Ends the followed edge drag with a cancel. */
    public final void cancelDrag() {
        cancelEdge();
    }

    /** Reports a move or lift of the drag's pointer; the drag while it holds past slop, else null. */
    public final DragState updateDrag(androidx.compose.ui.input.pointer.PointerInputChange change, float slop) {
        return endPointer(change, slop);
    }

    /** The key of a tile, column, group or panel drag item. */
    /** Modifier.background(color, shape) under the short name the filter panel's rows call. */
    public static androidx.compose.ui.Modifier g(androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static String toKey(JSONObject json) {
        return tileKey(json);
    }
}
