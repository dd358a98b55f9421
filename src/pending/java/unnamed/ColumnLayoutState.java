package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ColumnLayoutState {
    public final short width;
    public JSONObject json;
    public final boolean initial;
    public final GlassOverlay owner;
    public final MutableFlag visible;
    public boolean expanded;
    public final SnapshotStateList columns;
    public final MutableFlag sortKey;
    public final MutableFlag filter;
    public final MutableFlag selection;
    public final MutableFlag hovered;
    public final MutableFlag dragging;
    public final MutableFlag focused;
    public final String[] labels;
    public final MutableFlag tooltip;
    public final FloatState leftPadding;
    public final ElementMap measure;
    public final String[] hints;
    public final MutableFlag alignment;
    public final FloatState rightPadding;
    public final MutableFlag scrollPosition;
    public final MutableFlag anchor;
    public final PanelState clickHandler;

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
        this.visible = StateFactory.mutableStateOf(Boolean.TRUE);
        this.expanded = expanded;

        SnapshotStateList columns = new SnapshotStateList();
        // One null placeholder per "columns" entry. Three entries give a list of three nulls, and
        // an empty array gives an empty list.
        int length = JsonBuilder.getArray("columns", this.json).length();
        for (int i = 0; i < length; i++) {
            columns.add(null);
        }
        this.columns = columns;

        this.sortKey = StateFactory.mutableStateOf(null);
        this.filter = StateFactory.mutableStateOf(null);
        this.selection = StateFactory.mutableStateOf(EmptyAlignments.INSTANCE);
        this.hovered = StateFactory.mutableStateOf(null);
        this.dragging = StateFactory.mutableStateOf(Boolean.FALSE);
        this.focused = StateFactory.mutableStateOf(null);
        this.labels = new String[1];
        this.tooltip = StateFactory.mutableStateOf(null);
        this.leftPadding = new FloatState(0.0f);
        this.measure = new ElementMap();
        this.hints = new String[1];
        this.alignment = StateFactory.mutableStateOf(null);
        this.rightPadding = new FloatState(0.0f);
        this.scrollPosition = StateFactory.mutableStateOf(null);
        this.anchor = StateFactory.mutableStateOf(null);
        this.clickHandler = new PanelState((byte) 1);
    }
}
