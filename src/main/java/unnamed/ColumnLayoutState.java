package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColumnLayoutState {
    public final short width;
    public JSONObject json;
    public final boolean initial;
    public final GlassOverlay owner;
    public final MutableState visible;
    public boolean expanded;
    public final SnapshotStateList columns;
    public final MutableState sortKey;
    public final MutableState filter;
    public final MutableState selection;
    public final MutableState hovered;
    public final MutableState dragging;
    public final MutableState focused;
    public final String[] labels;
    public final MutableState tooltip;
    public final FloatState leftPadding;
    public final ElementMap measure;
    public final String[] hints;
    public final MutableState alignment;
    public final FloatState rightPadding;
    public final MutableState scrollPosition;
    public final MutableState anchor;
    public final PanelState clickHandler;

    /**
     * The names the drawer layout (CanvasComposeUtils.syncDrawers, renderPanelLayout) reads the same
     * parts by: the z-index the drawer is drawn at (width: 200 for a column drawer, 220 above it, as
     * drawPlacedItem takes it; level in the panel layout's locals), whether the state stays in the
     * map when deactivated (the phone-tool drawer, initial), the overlay (owner), the column slots
     * (columns), the panel and tile id slots (labels, hints), the two float states (leftPadding,
     * rightPadding), the drawer's placed frame ({"placement", "connection"}, which drawPlacedItem
     * draws: hovered) and whether the drawer is in use (set each pass while the layout names it; the
     * placed frame is drawn only then: dragging), both cleared with the visibility by reset.
     */
    public final short zIndex;
    public final short level;
    public final GlassOverlay overlay;
    public final SnapshotStateList columnList;
    public final String[] panelIds;
    public final String[] tileIds;
    public final FloatState progress;
    public final FloatState scroll;
    public final MutableState placement;
    public final MutableState active;

    /**
     * The same parts under the names the panel layout reads them by (renderPanelLayout, in the order
     * the fields are declared above): the drawer's measure result (sortKey; measured as syncDrawers
     * tests it), the measured spec and frame (filter, selection), whether the drawer is in use
     * (dragging, as panelOffset), the running transition (focused), the drawer's open panel (tooltip;
     * panel in syncDrawers), the tool panel replies map (measure, as anchorState), the dismissal and
     * compact states (scrollPosition, anchor) and the content state (alignment).
     */
    public final MutableState measurement;
    public final MutableState measured;
    public final MutableState measuredSpec;
    public final MutableState measuredFrame;
    public final MutableState panelOffset;
    public final MutableState transition;
    public final MutableState openState;
    public final MutableState panel;
    public final ElementMap anchorState;
    public final MutableState dismissal;
    public final MutableState compactState;
    public final MutableState contentState;

    /**
     * Throws NullPointerException if the visible state holds null.
     */
    public final boolean isVisible() {
        return (Boolean) this.visible.getValue();
    }

    /**
     * The owner's overlay is cleared and updated before this column's own state is reset. labels
     * and hints are single-slot holders cleared in place.
     */
    public final void reset() {
        owner.glassState.setValue(null);
        owner.visibleState.setValue(Boolean.FALSE);
        owner.updateGlassOverlay();
        this.visible.setValue(Boolean.FALSE);
        this.hovered.setValue(null);
        this.dragging.setValue(Boolean.FALSE);
        this.labels[0] = null;
        this.hints[0] = null;
    }

    /** A drawer no longer in use is hidden as {@link #reset} does. */
    public final void deactivate() {
        reset();
    }

    /**
     * A null json throws NullPointerException. A missing "anchor" object throws JSONException.
     */
    public ColumnLayoutState(JSONObject json, boolean expanded, GlassOverlay owner) throws JSONException {
        json.getClass();
        this.json = json;
        // initial keeps the constructor value while expanded may change later.
        this.initial = expanded;
        this.owner = owner;
        short s;
        // Width is 200 for an anchor of kind "column" and 220 for any other or missing kind.
        if (StringUtils.areEqual(this.json.getJSONObject("anchor").optString("kind"), "column")) {
            s = 200;
        } else {
            s = 220;
        }
        this.width = s;
        this.visible = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.expanded = expanded;

        SnapshotStateList columns = new SnapshotStateList();
        // One null placeholder per "columns" entry. Three entries give a list of three nulls, and
        // an empty array gives an empty list.
        int length = JsonBuilder.getArray("columns", this.json).length();
        for (int i = 0; i < length; i++) {
            columns.add(null);
        }
        this.columns = columns;

        this.sortKey = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.filter = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selection = SnapshotStateKt.mutableStateOf(EmptyAlignments.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.hovered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.dragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.focused = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.labels = new String[1];
        this.tooltip = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.leftPadding = new FloatState(0.0f);
        this.measure = new ElementMap();
        this.hints = new String[1];
        this.alignment = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.rightPadding = new FloatState(0.0f);
        this.scrollPosition = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.anchor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.clickHandler = new PanelState((byte) 1);
        this.zIndex = this.width;
        this.level = this.width;
        this.overlay = this.owner;
        this.columnList = this.columns;
        this.panelIds = this.labels;
        this.tileIds = this.hints;
        this.progress = this.leftPadding;
        this.scroll = this.rightPadding;
        this.placement = this.hovered;
        this.active = this.dragging;
        this.measurement = this.sortKey;
        this.measured = this.sortKey;
        this.measuredSpec = this.filter;
        this.measuredFrame = this.selection;
        this.panelOffset = this.dragging;
        this.transition = this.focused;
        this.openState = this.tooltip;
        this.panel = this.tooltip;
        this.anchorState = this.measure;
        this.dismissal = this.scrollPosition;
        this.compactState = this.anchor;
        this.contentState = this.alignment;
    }
}
