package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Triple;

/**
 * State of the canvas screen that the host links to (CanvasHost.canvasState): its size, offset and
 * zoom, the panels, entries and bars placed on it, the pointer and drag state read by the view, the
 * context menu and the colour picker. Panel events go to the engine as panel_drag contacts.
 */
public class CanvasState extends ColorState implements Dismissible {
    public JSONArray canvasSize;
    public float pixelScale = 1.0f;
    public float zoom = 1.0f;
    public long translation;
    public long packedOrigin;
    public Rect2 bounds;
    public Rect2 viewport;
    public boolean visible;
    public boolean pointerInside;
    public boolean panEnabled;
    public boolean bubblesEnabled = true;
    public boolean frozen;
    public boolean userInteracted;
    public boolean inSync = true;
    public String lastInteraction;
    public TextStyleInfo hoverTarget;
    public ColorPicker colorPicker;
    public PhoneLayout phoneLayout;
    public BarController barController;
    public BarController controller;
    public ArmState armState;
    public Object activeController;
    public Object contentKey;
    public Object selectedKey;
    public Object element;
    public Object layer;
    public Object layerSnapshot;
    public JSONObject toolDrawer;
    public JSONObject contextOptions;
    public Rect contextBounds;
    public long anchorPosition;
    public int currentGeneration;
    public JSONObject pendingData;
    public Rect2 pendingRect;
    public JSONObject pendingExtras;
    /**
     * The drag state's maps under the names the drag modifiers' disposes remove from them by
     * (RemoveAction): the gesture modifier's hit zones, and the drag action modifier's areas among
     * the context menu's candidates.
     */
    public final LinkedHashMap pendingKeys = this.hitZones;
    public final LinkedHashMap activeKeys = this.candidates;
    /**
     * The drawer tabs' visible bounds ({group, index, panel, bounds}) as PanelBoundsUpdater keeps them
     * under visibleBounds: the drag controller's groupEntries, whose tabs of the dragged group go
     * with begin_tab_drag.
     */
    public final LinkedHashMap visibleBounds = this.groupEntries;
    public final LinkedHashMap itemBounds = new LinkedHashMap();
    public final LinkedHashMap rowBounds = new LinkedHashMap();
    public final LinkedHashMap requests = new LinkedHashMap();
    public final LinkedHashMap labels = this.nodeStates;
    public final LinkedHashMap menus = new LinkedHashMap();
    public final LinkedHashMap snapshots = new LinkedHashMap();
    public final LinkedHashMap byId = new LinkedHashMap();
    public final LinkedHashMap tiles = new LinkedHashMap();
    public final LinkedHashMap dragStates = new LinkedHashMap();
    /** The hit-testable items drawn on the canvas, by key (values are CanvasLayer). */
    public final LinkedHashMap canvasLayers = new LinkedHashMap();
    /**
     * The canvas's regions (Region), which a tear started in has to leave (under its own name: regions is the
     * panel drag state's region map, which the drag modifiers' side effect updates, CacheEntryUpdate).
     */
    public final java.util.ArrayList tearRegions = new java.util.ArrayList();
    public final SnapshotStateMap barConnections = this.elements;
    /**
     * The bars' connections as a drawer's corners are tested against them (CanvasComposeUtils
     * .computeOverflowInsets' default edges): edges is a live view of barConnections' values.
     */
    public final BarEdges snap = new BarEdges(this.elements.values());

    /** The engine model the canvas is laid out from (the host's model), as the drawers read it (drawPlacedItem). */
    public final ModelSource source = new ModelSource();

    /** The host's current model: {"layout":…, "state":…, "header_presentation":…}, or null before the first. */
    public final class ModelSource {
        public JSONObject json() {
            return CanvasState.this.host.getModel();
        }
    }

    /** The edges a drawer's corners may touch: the BarConnection of each bar. */
    public static final class BarEdges {
        public final java.util.Collection edges;

        public BarEdges(java.util.Collection edges) {
            this.edges = edges;
        }
    }
    public final MutableState document = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState tabState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState snapshot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState dataState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState primaryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondaryState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState barBounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState bubbleBounds = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState contextExpandedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState panModifierDown = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState redraws = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    public CanvasState(CanvasHost host) {
        super(host);
        setPixelScale(host.density);
    }

    /**
     * The canvas's pixels per engine unit (dp), the display density the engine was last given
     * (CanvasHost.density, set with it), under the names its readers use.
     */
    public final void setPixelScale(float density) {
        this.pixelScale = this.zoom = this.scale = this.y = this.density = density;
    }

    public static void applyEntry(CanvasState state, String key, TabLayoutResult result, List tabWidths, PanelContentSize content, float width, int defaults) {
        ColorState.openPanel(state, key, result, tabWidths, content, width, defaults);
    }

    /** Sends one panel event to the engine with the current drag state as its context. */
    public final void dispatch(JSONObject event) {
        CanvasHost.sendContact(this.host, event, this.buildStatePayload(), 4);
    }

    public final void send(JSONObject event) {
        this.dispatch(event);
    }

    public final void sendCommand(JSONObject event) {
        this.dispatch(event);
    }

    public final void select(JSONObject item) {
        this.selection.setValue(item);
        this.sendRefresh();
    }

    public final JSONObject getSelection() {
        return (JSONObject) this.selection.getValue();
    }

    public final JSONObject selection() {
        return this.getSelection();
    }

    /** Asks the engine for a menu anchored at anchor; the answer comes back through commit(). */
    public final void openFor(JSONObject anchor, JSONObject request) {
        this.contextOptions = anchor;
        this.dispatch(request);
    }

    /** The request of the context menu being shown (lastResult, as ContextCallback keeps it), for the menu's loader; null when none. */
    public final JSONObject getMenuRequest() {
        return this.lastResult;
    }

    /** The context menu shown: the engine's answer to showContextMenu's request, the panel controller's hover item. */
    public final JSONObject getContextMenu() {
        return this.getHoverItem();
    }

    public final boolean isReady() {
        return this.getContextMenu() != null;
    }

    /** Shows the menu answer that was stored in pendingData and dataState. */
    public final void commit() {
        JSONObject menu = (JSONObject) this.dataState.getValue();
        this.hoverItem.setValue(menu);
        this.contextExpandedState.setValue(menu != null);
        this.sendRefresh();
    }

    public final void closeContext() {
        this.contextExpandedState.setValue(Boolean.FALSE);
        this.contextOptions = null;
        this.pendingData = null;
        this.pendingRect = null;
        this.pendingExtras = null;
        // The menu, its request and its target go with the panel controller's reset, which tells the engine.
        this.reset();
    }

    /** closeContext under the name the context menu's close reference (TaggedLambda 24) calls. */
    @Override
    public final void dismiss() {
        closeContext();
    }

    public final Object getPending() {
        return this.pendingDrop.getValue();
    }

    public final JSONObject dragInfo() {
        return this.dragSource;
    }

    public final void setDragging(boolean dragging) {
        this.dragging.setValue(dragging);
    }

    public final void completeRelease() {
        this.held = false;
        this.sendRefresh();
    }

    public final boolean isBusy() {
        return this.isDragging() || this.isSuspended();
    }

    public final boolean isEditing() {
        return this.getHoverItem() != null;
    }

    public final void setFrozen(boolean frozen) {
        this.frozen = frozen;
        this.adjustSuspend(frozen);
    }

    public final void cancelInteractions() {
        this.cancelEdge();
        this.closeContext();
    }

    /**
     * Drops the context menu of a drag action that went away (RemoveAction: the candidate it was
     * asked or shown for, contextKey): a reset makes its pending answer stale and closes it.
     */
    public final void clearCurrent() {
        this.reset();
    }

    public final void setRequest(int id, Object request, Object callback) {
        if (request == null) {
            this.requests.remove(id);
        } else {
            this.requests.put(id, new Pair(request, callback));
        }
    }

    public final void setRowBounds(int row, String text, int index, Rect2 rowRect) {
        this.rowBounds.put(row, new Triple(text, index, rowRect));
    }

    /**
     * A column drawer's group and bounds (ColumnDrawer's side effect, PendingAction 6, and its dispose
     * with none): setColumnDrawer under the name the drawer calls, which reports them to the engine.
     */
    public final void update(int index, Integer value, Rect2 rect) {
        setColumnDrawer(index, value, rect != null ? rect.toRect() : null);
    }

    public final void updateToolDrawer() {
        this.toolEntry = this.toolDrawer;
        this.onToolChanged();
    }

    public final void requestRedraw() {
        this.redraws.setValue((Integer) this.redraws.getValue() + 1);
    }

    /** The deepest drag item region whose bounds hold the packed point, as the pointer icon reads it, or null. */
    public final Region2 panelAt(long point) {
        Region2 found = null;
        for (Object value : this.regions.values()) {
            Region2 region = (Region2) value;
            if (region.bounds.contains(point) && (found == null || region.depth >= found.depth)) {
                found = region;
            }
        }
        return found;
    }

    /** setActive under the name the drag controller's effect calls (DelegateFunction 1). */
    public final void setEnabled(boolean enabled) {
        setActive(enabled);
    }
}
