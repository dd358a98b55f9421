/*
 * Tracks panel, tile and edge drags over a canvas and reports them to the CanvasHost as JSON
 * commands and contacts. Layout code fills the geometry maps (regions, hit zones, panel bounds,
 * group entries and rects, tile, column and pending panel measurements), and findRegion,
 * resolveDropMode, showContextMenu and the drag methods read them. A drag goes beginDrag, then
 * onMove for each move, then finishDrag: beginDrag snapshots the dragged group's tabs and bounds
 * and sends a "down" phase, and finishDrag either asks the host for a drop reply or sends "up" or
 * "cancel" and resets. Edge contacts run beside this through activeDrag, where beginPointer,
 * endPointer and cancelEdge send edge_contact messages and applyEdgeResult sets resize cursors
 * from the reply. The generation counter goes up in reset, showContextMenu and finishDrag, and
 * resetIfCurrent does nothing when handed an older value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.input.pointer.PointerInputChange;

import art.capycanvas.CanvasHost;

import android.os.SystemClock;
import android.view.PointerIcon;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

/**
 * Holds drag, hover and context-menu state for one canvas host, in plain fields and in observable
 * holders such as dragging, hoverItem and cursorType.
 */
public class PanelDragController {
    public final CanvasHost host;
    /**
     * PanelState entries searched by findRegion, which filters them by priority and area and ranks
     * them by priority, then order.
     */
    public final LinkedHashMap regions;
    /**
     * Candidate entries, each with an area and a zOrder. Any hit under a point blocks the "free"
     * mode when no pickup is active, and the highest zOrder hit sets the minimum region priority
     * in findRegion.
     */
    public final LinkedHashMap hitZones;
    public final cb2 tools;
    public final ql1 revision;
    /**
     * JSON tile measurements keyed by "column:panel:tile". setTileBounds keeps them, and
     * publishDrawerTiles sends them all as measure_drawer_tiles.
     */
    public final LinkedHashMap tileMeasures;
    /**
     * JSON column drawer measurements keyed by column index, sent as measure_column_drawers by
     * setColumnDrawer and by workspace drags in dispatchDrag.
     */
    public final LinkedHashMap columnMeasures;
    /**
     * TileEntry values, each holding a tile key and pixel bounds, that showContextMenu searches
     * for the smallest tile with a given key.
     */
    public final LinkedHashMap candidates;
    /**
     * JSON entries carrying "panel", "group" and "bounds". beginDrag searches them for the dragged
     * panel, and collectTabs returns them as tabs.
     */
    public final LinkedHashMap panelBounds;
    /**
     * JSON entries carrying "group". beginDrag copies those of the dragged group into tabs.
     */
    public final LinkedHashMap groupEntries;
    /**
     * Pixel rectangles by group id. beginDrag divides the one for the dragged group by density to
     * get groupBounds.
     */
    public final LinkedHashMap groupRects;
    /**
     * Deep copies of the dragged group's entries taken in beginDrag. resetIfCurrent swaps them
     * back to ce0.e.
     */
    public List tabs;
    public long timestamp;
    /**
     * Divisor that turns pixel coordinates into the units sent to the host. It starts at 1, so
     * coordinates pass through unscaled until it is set.
     */
    public float density;
    /**
     * Sent with every drag phase and edge contact. It starts as the array [1,1].
     */
    public JSONArray viewport;
    public boolean enabled;
    public boolean active;
    public final tl1 pendingDrop;
    public final tl1 dragging;
    public final tl1 cursorType;
    public final tl1 expandedPanel;
    public final pl1 scrollOffset;
    public final tl1 hoverItem;
    public final tl1 inputLocked;
    public final tl1 reportContext;
    /**
     * Nesting count of suspensions; any value above zero counts as suspended in isSuspended.
     */
    public int suspendCount;
    /**
     * Bumped by reset, showContextMenu and finishDrag. Replies and deferred resets compare the
     * value they captured against it, so a newer action cancels an older one.
     */
    public int generation;
    /**
     * Source of edge contact ids. beginPointer gives each new DragState this value plus one, so
     * ids run 1, 2, 3 and on.
     */
    public long dragCounter;
    public static long sequence;
    /**
     * JSON for the drag in progress. Its "type" picks the path: tile_drag reports through drop
     * requests, drag_workspace adds column drawers and tabs, and any other type only sends phases.
     */
    public JSONObject dragSource;
    public tp1 inputState;
    /**
     * Edge contact in progress. It is cleared on release, on cancel, and by applyEdgeResult when
     * the reply leaves nothing pending.
     */
    public DragState activeDrag;
    /**
     * Cleared by each startPress. When false, resolveDropMode only gives "free" on empty space;
     * when true, it walks the pickup rules.
     */
    public boolean pickupActive;
    /**
     * When set during a pickup, resolveDropMode returns it as is. startPress clears it.
     */
    public String pendingMode;
    public String contextPanel;
    public JSONObject lastResult;
    public boolean held;
    public JSONObject layoutInfo;
    public Object hoverKey;
    public Object contextKey;
    public String lastContextKey;
    public String lastMeasurements;
    public te1 pressTime;
    /**
     * Packed point: the high 32 bits hold the float bits of x and the low 32 bits those of y, read
     * back with Float.intBitsToFloat.
     */
    public long dragPosition;
    public final tl1 lastReport;
    public Rect emptyRect;
    /**
     * MeasurePair per key, written by updateMeasure and turned into measure_panels reports by
     * buildReports.
     */
    public final LinkedHashMap pendingMeasures;
    public Rect groupBounds;
    public Integer groupId;
    public String panelId;
    public BubbleGestureController callbacks;
    public boolean attached;

    /**
     * Every map starts empty, density starts at 1, and the drag and lock holders start false. The
     * holders made by ps2.u and pl1 are kept final so the same objects are always read.
     */
    public PanelDragController(CanvasHost actionHost) {
        actionHost.getClass();
        this.host = actionHost;
        this.regions = new LinkedHashMap();
        this.hitZones = new LinkedHashMap();
        this.tools = new cb2();
        this.revision = new ql1(0);
        this.tileMeasures = new LinkedHashMap();
        this.columnMeasures = new LinkedHashMap();
        this.candidates = new LinkedHashMap();
        this.panelBounds = new LinkedHashMap();
        this.groupEntries = new LinkedHashMap();
        this.groupRects = new LinkedHashMap();
        this.tabs = ce0.e;
        this.timestamp = 0L;
        this.density = 1.0f;
        this.viewport = new JSONArray(yf.s0(new Integer[]{1, 1}));
        this.enabled = true;
        this.active = true;
        this.pendingDrop = ps2.u(null);
        this.dragging = ps2.u(Boolean.FALSE);
        this.cursorType = ps2.u(null);
        this.expandedPanel = ps2.u(null);
        this.scrollOffset = new pl1(0.0f);
        this.hoverItem = ps2.u(null);
        this.inputLocked = ps2.u(Boolean.FALSE);
        this.emptyRect = Rect.Companion.getZero();
        this.lastReport = ps2.u(null);
        this.dragPosition = 0L;
        this.pendingMeasures = new LinkedHashMap();
        this.reportContext = ps2.u(null);
    }

    /**
     * Joins five fields with colons, and optString turns missing fields into empty text. For
     * example, {"kind":"tile","panel":"p","tile":3} gives "tile:::p:3".
     */
    public static String tileKey(JSONObject jSONObject) {
        jSONObject.getClass();
        return jSONObject.optString("kind") + ":" + jSONObject.optString("column") + ":" + jSONObject.optString("group") + ":" + jSONObject.optString("panel") + ":" + jSONObject.optString("tile");
    }

    /**
     * Drops the whole drag snapshot (source, drop, tabs, group and panel) and the cursor, then
     * refreshes the host. It only does this when i still equals generation, so a reset, context
     * request or drag begun in between turns the call into a no-op.
     */
    public static final void resetIfCurrent(int i, PanelDragController panelDragController) {
        if (i != panelDragController.generation) {
            return;
        }
        panelDragController.dragSource = null;
        panelDragController.pendingDrop.setValue(null);
        panelDragController.dragging.setValue(Boolean.FALSE);
        panelDragController.setCursor(null);
        panelDragController.tabs = ce0.e;
        panelDragController.groupId = null;
        panelDragController.groupBounds = null;
        panelDragController.panelId = null;
        panelDragController.sendRefresh();
    }

    /**
     * Bits 4, 8 and 16 of i mark f, contentMeasure and f2 as left out, and they then fall back to
     * null, null and 0. A null value stores nothing.
     */
    public static void updateMeasure(PanelDragController panelDragController, String str, Value value, Float f, MeasuredContent contentMeasure, float f2, int i) {
        if ((i & 4) != 0) {
            f = null;
        }
        if ((i & 8) != 0) {
            contentMeasure = null;
        }
        if ((i & 16) != 0) {
            f2 = 0.0f;
        }
        LinkedHashMap linkedHashMap = panelDragController.pendingMeasures;
        str.getClass();
        if (value == null) {
            return;
        }
        MeasurePair measurePair = (MeasurePair) linkedHashMap.get(str);
        if (measurePair == null) {
            measurePair = new MeasurePair(null, null);
        }
        MeasuredBody measuredBody = measurePair.measured;
        // The earlier body is kept only when the yt0.x check on its origin against value holds;
        // otherwise a fresh body with width 0 and no content stands in.
        if (measuredBody == null || !yt0.x(measuredBody.origin, value)) {
            measuredBody = null;
        }
        if (measuredBody == null) {
            measuredBody = new MeasuredBody(value, 0.0f, null);
        }
        // Written as a negated comparison so NaN also falls back: NaN > 0 is false, so a NaN width
        // keeps the stored width, as 0 or a negative width does.
        if (!(f2 > 0.0f)) {
            f2 = measuredBody.width;
        }
        if (contentMeasure == null) {
            contentMeasure = measuredBody.content;
        }
        Value value2 = measuredBody.origin;
        value2.getClass();
        MeasuredBody measuredBody2 = new MeasuredBody(value2, f2, contentMeasure);
        // A given f replaces the width override. A null f keeps whatever override was stored.
        WidthOverride widthOverride = f != null ? new WidthOverride(value, f.floatValue()) : measurePair.override;
        MeasurePair measurePair2 = new MeasurePair(widthOverride, measuredBody2);
        // Nothing changed, so neither the map nor the host is touched.
        if (measurePair2.equals(measurePair)) {
            return;
        }
        linkedHashMap.put(str, measurePair2);
        // Sending waits for a width override or for a full body. For example, f=null, f2=120 and
        // no content anywhere stores the pair but sends nothing until content arrives.
        if (f == null && (!(f2 > 0.0f) || contentMeasure == null)) {
            return;
        }
        JSONObject objectBuildReports = panelDragController.buildReports();
        // Compares the whole report text with the last one sent, so identical measurement sets are
        // sent only once.
        if (objectBuildReports == null || yt0.x(objectBuildReports.toString(), panelDragController.lastMeasurements)) {
            return;
        }
        panelDragController.lastMeasurements = objectBuildReports.toString();
        CanvasHost.sendCanvasCommand(panelDragController.host, JsonBuilder.build(new Pair("type", "measure_panels"), new Pair("measurements", objectBuildReports)), false, null, 6);
    }

    /**
     * Does nothing while dragging, or while an edge contact has put up its resize cursor, so the
     * hover cursor cannot overwrite those.
     */
    public final void setHoverCursor(boolean z) {
        if (isDragging()) {
            return;
        }
        DragState dragState = this.activeDrag;
        if (dragState == null || !dragState.cursorSet) {
            setCursor(z ? Integer.valueOf(1020) : null);
        }
    }

    /**
     * Clamps at zero, so a release with no matching suspend stays at 0 instead of going negative.
     * The refresh lets popup_open in the state payload follow the change.
     */
    public final void adjustSuspend(boolean z) {
        int i = this.suspendCount + (z ? 1 : -1);
        if (i < 0) {
            i = 0;
        }
        this.suspendCount = i;
        this.sendRefresh();
    }

    /**
     * Sends every tile measurement in insertion order, then updates revision.
     */
    public final void publishDrawerTiles() {
        CanvasHost.sendCanvasCommand(this.host, JsonBuilder.build(new Pair("type", "measure_drawer_tiles"), new Pair("measurements", new JSONArray(rp.d1(this.tileMeasures.values())))), false, null, 6);
        ql1 revisionState = this.revision;
        revisionState.h(revisionState.g() + 1);
    }

    /**
     * Position is unpacked from dragPosition without dividing by density, unlike edge contacts.
     * Item is null when there is no drag source or the source has no "item".
     */
    public final JSONObject buildDropPayload() {
        JSONObject jSONObject;
        Pair pair = new Pair("type", "drop");
        JSONObject jSONObject2 = this.dragSource;
        if (jSONObject2 != null) {
            jSONObject = jSONObject2.optJSONObject("item");
        } else {
            jSONObject = null;
        }
        return JsonBuilder.build(pair, new Pair("item", jSONObject), new Pair("position", new JSONArray(yf.s0(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (this.dragPosition >> 32))), Float.valueOf(Float.intBitsToFloat((int) (this.dragPosition & 4294967295L)))}))), new Pair("tabs", new JSONArray((Collection) collectTabs())), new Pair("expansion", getExpandedPanel()));
    }

    /**
     * Sends a contact of kind "refresh" whose body is buildStatePayload, which is how state
     * changes reach the host.
     */
    public final void sendRefresh() {
        CanvasHost.sendContact(this.host, JsonBuilder.build(new Pair("kind", "refresh")), buildStatePayload(), 4);
    }

    /**
     * Nothing is sent without a drag source, or when the tile_drag check on its type holds; tile
     * drags report through drop requests in onMove and finishDrag instead.
     */
    public final void dispatchDrag(String str, boolean z) throws JSONException {
        JSONObject jSONObjectBuildObject;
        JSONObject jSONObject = this.dragSource;
        if (jSONObject == null || yt0.x(jSONObject.getString("type"), "tile_drag")) {
            return;
        }
        ArrayList arrayListAsMutableList = new ArrayList();
        // On "up" the panel measurements go first in the batch, so the host has the final sizes
        // before it handles the release.
        if (str.equals("up") && (jSONObjectBuildObject = buildReports()) != null) {
            arrayListAsMutableList.add(JsonBuilder.build(new Pair("type", "measure_panels"), new Pair("measurements", jSONObjectBuildObject)));
        }
        if (yt0.x(jSONObject.getString("type"), "drag_workspace")) {
            arrayListAsMutableList.add(JsonBuilder.build(new Pair("type", "measure_column_drawers"), new Pair("measurements", new JSONArray(rp.d1(this.columnMeasures.values())))));
        }
        // Copies the source by a string round trip, so the added phase, viewport and position
        // never land in dragSource itself.
        JSONObject jSONObjectPut = new JSONObject(jSONObject.toString()).put("phase", str).put("viewport", this.viewport).put("position", new JSONArray(yf.s0(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (this.dragPosition >> 32))), Float.valueOf(Float.intBitsToFloat((int) (this.dragPosition & 4294967295L)))})));
        if (yt0.x(jSONObject.getString("type"), "drag_workspace")) {
            jSONObjectPut.put("tabs", new JSONArray((Collection) collectTabs()));
        }
        jSONObjectPut.getClass();
        arrayListAsMutableList.add(jSONObjectPut);
        // A "down" with known group bounds adds begin_tab_drag, with the tabs snapshot and a clip
        // of x, y, width and height taken from groupBounds, which is already divided by density.
        if (str.equals("down")) {
            Rect bounds = this.groupBounds;
            if (bounds != null) {
                arrayListAsMutableList.add(JsonBuilder.build(new Pair("type", "begin_tab_drag"), new Pair("tabs", new JSONArray(this.tabs)), new Pair("clip", JsonBuilder.build(new Pair("x", Float.valueOf(bounds.getLeft())), new Pair("y", Float.valueOf(bounds.getTop())), new Pair("width", Float.valueOf(bounds.getRight() - bounds.getLeft())), new Pair("height", Float.valueOf(bounds.getBottom() - bounds.getTop()))))));
            }
        }
        CanvasHost actionHost = this.host;
        // The whole batch goes in one task. A drop payload is attached only when z is set and the
        // source has an item, and the "move" flag comes from the phase.
        CanvasHost.runOnCanvas(actionHost, new NativeActionTask(arrayListAsMutableList, (z && jSONObject.optJSONObject("item") != null) ? this.buildDropPayload() : null, new JsonUpdater(this.generation, 0, this), str.equals("move"), actionHost));
    }

    public final void setCursor(Integer num) {
        this.cursorType.setValue(num);
    }

    /**
     * Any edge contact is cancelled and the host's pending action cleared before the drag takes
     * over the pointer.
     */
    public final void beginDrag(JSONObject jSONObject, long j, int i) throws JSONException {
        jSONObject.getClass();
        cancelEdge();
        CanvasHost actionHost = this.host;
        actionHost.pendingAction = null;
        this.dragSource = jSONObject;
        this.dragPosition = j;
        this.dragging.setValue(Boolean.TRUE);
        JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("item");
        String strOptString;
        if (jSONObjectOptJSONObject != null) {
            // Only a panel item names a panel to look up. Other kinds leave strOptString null.
            if (!yt0.x(jSONObjectOptJSONObject.optString("kind"), "panel")) {
                jSONObjectOptJSONObject = null;
            }
            strOptString = jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optString("panel") : null;
        } else {
            strOptString = null;
        }
        // First panel entry of the dragged panel whose bounds contain the drag position.
        Iterator it = this.panelBounds.values().iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            JSONObject entry = (JSONObject) obj;
            if (!yt0.x(entry.optString("panel"), strOptString)) {
                continue;
            }
            JSONObject jSONObject3 = entry.getJSONObject("bounds");
            jSONObject3.getClass();
            if (BoundsReader.parse(jSONObject3).a(j)) {
                break;
            }
        }
        JSONObject jSONObject2 = (JSONObject) obj;
        this.panelId = jSONObject2 != null ? jSONObject2.optString("panel") : null;
        // getInt throws when the matched entry has no "group". With no match, groupId stays null
        // and the tab snapshot below is empty.
        this.groupId = jSONObject2 != null ? Integer.valueOf(jSONObject2.getInt("group")) : null;
        ArrayList groupTabs = new ArrayList();
        for (Object groupEntry : this.groupEntries.values()) {
            int group = ((JSONObject) groupEntry).optInt("group");
            Integer currentGroup = this.groupId;
            if (currentGroup == null || group != currentGroup.intValue()) {
                continue;
            }
            groupTabs.add(groupEntry);
        }
        // Each matching entry is copied by string round trip, so later changes to groupEntries
        // leave the snapshot alone.
        ArrayList listM20o = new ArrayList(sp.G0(groupTabs));
        int size = groupTabs.size();
        int index = 0;
        while (index < size) {
            Object tab = groupTabs.get(index);
            index++;
            listM20o.add(new JSONObject(((JSONObject) tab).toString()));
        }
        this.tabs = listM20o;
        Rect scaledBounds = null;
        Integer num = this.groupId;
        if (num != null) {
            Rect rect = (Rect) this.groupRects.get(Integer.valueOf(num.intValue()));
            if (rect != null) {
                float scale = this.density;
                // Turns pixels into outgoing units. For example, a rect of 0,0,300,100 at density
                // 2 becomes 0,0,150,50.
                scaledBounds = new Rect(rect.getLeft() / scale, rect.getTop() / scale, rect.getRight() / scale, rect.getBottom() / scale);
            }
        }
        this.groupBounds = scaledBounds;
        // An item drag uses cursor 1021, and any other drag uses the caller's i.
        setCursor(jSONObject.optJSONObject("item") != null ? Integer.valueOf(1021) : Integer.valueOf(i));
        // reset bumps generation and closes any context target before the "down" phase goes out.
        reset();
        this.dispatchDrag("down", false);
    }

    /**
     * When the host's workspace geometry has a group, panelBounds is returned as it stands, with
     * no tab substitution.
     */
    public final List collectTabs() {
        WorkspaceGeometry workspace = this.host.getWorkspaceGeometry();
        Integer group = workspace != null ? workspace.group : null;
        LinkedHashMap bounds = this.panelBounds;
        if (group != null) {
            return rp.d1(bounds.values());
        }
        // Tabs of the dragged group are replaced by the copies taken at drag start.
        ArrayList otherTabs = new ArrayList();
        for (Object entry : bounds.values()) {
            int entryGroup = ((JSONObject) entry).optInt("group");
            Integer currentGroup = this.groupId;
            if (currentGroup == null || entryGroup != currentGroup.intValue()) {
                otherTabs.add(entry);
            }
        }
        return rp.W0(otherTabs, this.tabs);
    }

    /**
     * Looks only at the entry stored under "tool", and returns it only when its payload names
     * panel str and tile i.
     */
    public final ToolState findTool(String str, int i) {
        ToolState tooltipState = (ToolState) this.tools.get("tool");
        if (tooltipState != null) {
            JSONObject jSONObject = tooltipState.payload;
            if (yt0.x(jSONObject != null ? jSONObject.optString("panel") : null, str) && jSONObject.optInt("tile") == i) {
                return tooltipState;
            }
        }
        return null;
    }

    /**
     * A press with no hover item but an open context target resets it first. The press point and
     * pointer type are then stored for showContextMenu and onInput, and the pickup state starts
     * fresh.
     */
    public final void startPress(long j, int i) {
        if (getHoverItem() == null && this.contextPanel != null) {
            reset();
        }
        this.pressTime = new te1(j);
        this.inputState = new tp1(i);
        this.pickupActive = false;
        this.pendingMode = null;
    }

    /**
     * The id is taken as dragCounter + 1 before the counter moves, so state and counter agree. The
     * reply to the "down" contact goes to DragCallback.
     */
    public final void beginPointer(PointerInputChange channel, String str, JSONObject jSONObject) {
        DragState dragState = new DragState(this.dragCounter + 1, !this.pickupActive, DragGestures.pointerTypeName(ShortPointerNamesKt.getI(channel)), ShortPointerNamesKt.getC(channel));
        this.dragCounter++;
        this.activeDrag = dragState;
        CanvasHost.runOnCanvas(this.host, new DispatchTask(this.host, buildEdgeContact(dragState, "down", channel.getUptimeMillis(), str), jSONObject, new DragCallback(dragState, this), 1));
    }

    /**
     * activeDrag is cleared before the cancel goes out, so any later reply for this state fails
     * the identity check in applyEdgeResult.
     */
    public final void cancelEdge() {
        DragState dragState = this.activeDrag;
        if (dragState == null) {
            return;
        }
        this.activeDrag = null;
        CanvasHost.runOnCanvas(this.host, new DispatchTask(this.host, buildEdgeContact(dragState, "cancel", SystemClock.uptimeMillis(), "free"), null, new ReleaseCallback(2), 1));
        // Only a contact that put up a cursor takes it down, so a hover or drag cursor stays.
        if (dragState.cursorSet) {
            setCursor(null);
        }
    }

    /**
     * Bumping generation makes pending context, drop and reset callbacks stale. The hover item and
     * last result go with the context target.
     */
    public final void reset() {
        this.generation++;
        this.contextPanel = null;
        this.contextKey = null;
        this.hoverItem.setValue(null);
        this.lastResult = null;
        sendRefresh();
    }

    public final void showContextMenu(JSONObject jSONObject) {
        jSONObject.getClass();
        // No context menu while dragging, while inactive, or while disabled.
        if (isDragging() || !this.active || !this.enabled) {
            return;
        }
        String strTileKey = tileKey(jSONObject);
        // While input is locked, asking again for the tile in lastContextKey is ignored.
        if (((Boolean) this.inputLocked.getValue()).booleanValue() && yt0.x(this.lastContextKey, strTileKey)) {
            return;
        }
        LinkedHashMap candidateMap = this.candidates;
        Object obj = this.hoverKey;
        // The hovered candidate is preferred when its key is this tile key; otherwise the search
        // below picks one.
        if (obj != null) {
            TileEntry hovered = (TileEntry) candidateMap.get(obj);
            if (!yt0.x(hovered != null ? hovered.key : null, strTileKey)) {
                obj = null;
            }
        }
        if (obj == null) {
            ArrayList matches = new ArrayList();
            for (Object candidate : candidateMap.entrySet()) {
                if (yt0.x(((TileEntry) ((Map.Entry) candidate).getValue()).key, strTileKey)) {
                    matches.add(candidate);
                }
            }
            // Pick the matching tile with the smallest area.
            Object smallest = null;
            Iterator it = matches.iterator();
            if (it.hasNext()) {
                smallest = it.next();
                if (it.hasNext()) {
                    Rect first = ((TileEntry) ((Map.Entry) smallest).getValue()).bounds;
                    float f = (first.getBottom() - first.getTop()) * (first.getRight() - first.getLeft());
                    do {
                        Object next2 = it.next();
                        Rect other = ((TileEntry) ((Map.Entry) next2).getValue()).bounds;
                        float f2 = (other.getBottom() - other.getTop()) * (other.getRight() - other.getLeft());
                        // Only a strictly smaller area replaces the pick, so ties keep the earlier
                        // entry. For example, areas 200, 25 and 25 pick the first 25.
                        if (Float.compare(f, f2) > 0) {
                            smallest = next2;
                            f = f2;
                        }
                    } while (it.hasNext());
                }
            }
            Map.Entry entry = (Map.Entry) smallest;
            if (entry == null) {
                return;
            }
            obj = entry.getKey();
        }
        te1 press = this.pressTime;
        Rect bounds;
        // A recorded press anchors the menu at the press point; without one, it is anchored at the
        // chosen tile's bounds.
        if (press != null) {
            long position = press.a;
            bounds = cp1.h(position, position);
        } else {
            bounds = ((TileEntry) a51.d0(obj, candidateMap)).bounds;
        }
        // A menu already open for this tile sends no new request. The bounds found above are then
        // unused.
        if (yt0.x(this.contextPanel, strTileKey)) {
            return;
        }
        this.contextPanel = strTileKey;
        this.contextKey = obj;
        // The new generation goes with the callback, so a reply that arrives after a later reset
        // or drag can be told apart.
        int iIncrementAndGet = ++this.generation;
        JSONObject jSONObjectBuildObject = JsonBuilder.build(new Pair("type", "context"), new Pair("target", jSONObject));
        this.host.requestWithReply(jSONObjectBuildObject, new ContextCallback(iIncrementAndGet, this, obj, strTileKey, jSONObjectBuildObject, bounds));
    }

    public final void requestPanelHandle(JSONObject jSONObject) {
        // The host's reply to panel_handle_target is handled by HandleCallback.
        this.host.requestWithReply(JsonBuilder.build(new Pair("type", "panel_handle_target"), new Pair("item", jSONObject)), new HandleCallback(this, 2));
    }

    /**
     * Null means no contact mode. Without pickup, a point over a panel state or a hit zone gives
     * null and empty space gives "free". With pickup, the order is pendingMode, then "free" with
     * no payload, "pickup" without hold, "input" for a held tile item, and "free" otherwise.
     */
    public final String resolveDropMode(long j, PanelState panelState) throws JSONException {
        if (!this.enabled || isSuspended() || getHoverItem() != null) {
            return null;
        }
        JSONObject jSONObject = panelState != null ? panelState.payload : null;
        if (!this.pickupActive) {
            if (panelState != null) {
                return null;
            }
            for (Object zone : this.hitZones.values()) {
                if (((Candidate) zone).area.a(j)) {
                    return null;
                }
            }
            return "free";
        }
        // During pickup, payloads of any type other than drag_workspace or tile_drag give no mode
        // at all.
        if (jSONObject != null && !yf.s0(new String[]{"drag_workspace", "tile_drag"}).contains(jSONObject.getString("type"))) {
            return null;
        }
        String str = this.pendingMode;
        if (str != null) {
            return str;
        }
        if (jSONObject == null) {
            return "free";
        }
        if (panelState == null || !panelState.hold) {
            return "pickup";
        }
        JSONObject item = jSONObject.optJSONObject("item");
        if (yt0.x(item != null ? item.optString("kind") : null, "tile")) {
            return "input";
        }
        return "free";
    }

    /**
     * Position is the contact's current point divided by density. Time goes from milliseconds to
     * nanoseconds, so 1500 ms is sent as 1,500,000,000.
     */
    public final JSONObject buildEdgeContact(DragState dragState, String str, long j, String str2) {
        return JsonBuilder.build(new Pair("type", "edge_contact"), new Pair("id", Long.valueOf(dragState.id)), new Pair("phase", str), new Pair("kind", dragState.kind), new Pair("contact", str2), new Pair("position", new JSONArray(yf.s0(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (dragState.current >> 32)) / this.density), Float.valueOf(Float.intBitsToFloat((int) (dragState.current & 4294967295L)) / this.density)}))), new Pair("viewport", this.viewport), new Pair("time_ns", Long.valueOf(j * 1000000)));
    }

    /**
     * Updates the contact point and sends "move" while pressed or "up" on release; the release
     * also clears activeDrag and any cursor the contact put up.
     */
    public final DragState endPointer(PointerInputChange channel, float f) {
        long j = ShortPointerNamesKt.getC(channel);
        boolean z = channel.getPressed();
        DragState dragState = this.activeDrag;
        if (dragState == null) {
            return null;
        }
        dragState.current = j;
        if (!z) {
            this.activeDrag = null;
        }
        CanvasHost.runOnCanvas(this.host, new DispatchTask(this.host, buildEdgeContact(dragState, z ? "move" : "up", channel.getUptimeMillis(), "free"), null, new DragCallback(this, dragState), 1));
        if (!z && dragState.cursorSet) {
            setCursor(null);
        }
        // The change is consumed and the state returned when the pointer is still pressed with
        // edgeHold set and the te1 value from start exceeds f, or when this contact holds a
        // cursor; otherwise null is returned.
        if ((!(z && dragState.edgeHold && te1.e(te1.f(j, dragState.start)) > f)) && !dragState.cursorSet) {
            return null;
        }
        channel.consume();
        return dragState;
    }

    public final void applyEdgeResult(DragState dragState, JSONObject jSONObject) {
        // Replies for a contact that is no longer active, because it was cancelled, released or
        // replaced, are dropped.
        if (this.activeDrag != dragState) {
            return;
        }
        dragState.edgePending = jSONObject.optBoolean("edge_pending");
        // edge_select_on_release counts as a hold just as edge_hold does.
        dragState.edgeHold = jSONObject.optBoolean("edge_hold") || jSONObject.optBoolean("edge_select_on_release");
        String strOptString = JsonUtils.optString("edge_cursor", jSONObject);
        if (strOptString != null) {
            // The first cursor of a contact resets the controller, closing any context target and
            // bumping generation; later cursors do not reset it.
            if (!dragState.cursorSet) {
                reset();
            }
            dragState.cursorSet = true;
            Object objMutableStateOf = DragGestures.dragThresholdLocal;
            int cursor;
            // Both names of each axis map to one cursor number; any other name falls back to
            // PointerIcon.TYPE_DEFAULT.
            switch (strOptString) {
                case "col-resize":
                    cursor = 1014;
                    break;
                case "ew-resize":
                    cursor = 1014;
                    break;
                case "nwse-resize":
                    cursor = 1017;
                    break;
                case "nesw-resize":
                    cursor = 1016;
                    break;
                case "row-resize":
                    cursor = 1015;
                    break;
                case "ns-resize":
                    cursor = 1015;
                    break;
                default:
                    cursor = PointerIcon.TYPE_DEFAULT;
                    break;
            }
            setCursor(Integer.valueOf(cursor));
            return;
        }
        // A reply with no cursor and nothing pending or selected ends the contact, so later moves
        // go back to plain input.
        if (dragState.edgePending || dragState.cursorSet || dragState.selected) {
            return;
        }
        this.activeDrag = null;
    }

    /**
     * "dragging" is true only for tile_drag sources. "popup_open" covers suspension and hovering.
     * The drawer fields are the "bounds" of layoutInfo's placement and connection, or null when
     * any level is missing.
     */
    public final JSONObject buildStatePayload() {
        Boolean boolValueOf = Boolean.valueOf(this.held);
        JSONObject jSONObject = this.dragSource;
        Pair draggingPair = new Pair("dragging", Boolean.valueOf(yt0.x(jSONObject != null ? jSONObject.optString("type") : null, "tile_drag")));
        Pair popupPair = new Pair("popup_open", Boolean.valueOf(isSuspended() || getHoverItem() != null));
        Pair expandedPair = new Pair("expanded_panel", getExpandedPanel());
        JSONObject layout = this.layoutInfo;
        JSONObject placement;
        JSONObject contentDrawer;
        if (layout != null && (placement = layout.optJSONObject("placement")) != null) {
            contentDrawer = placement.optJSONObject("bounds");
        } else {
            contentDrawer = null;
        }
        Pair contentDrawerPair = new Pair("content_drawer", contentDrawer);
        JSONObject layout2 = this.layoutInfo;
        JSONObject connection;
        JSONObject drawerConnection;
        if (layout2 != null && (connection = layout2.optJSONObject("connection")) != null) {
            drawerConnection = connection.optJSONObject("bounds");
        } else {
            drawerConnection = null;
        }
        return JsonBuilder.build(new Pair("held", boolValueOf), draggingPair, popupPair, expandedPair, contentDrawerPair, new Pair("drawer_connection", drawerConnection));
    }

    /**
     * Does nothing unless a drag is in progress.
     */
    public final void finishDrag(boolean z) throws JSONException {
        if (isDragging()) {
            JSONObject jSONObject = this.dragSource;
            jSONObject.getClass();
            int iIncrementAndGet = ++this.generation;
            // An unfinished tile drag waits for the host's drop reply, which BranchTask handles
            // along with the generation taken here. Every other case sends its final phase and
            // resets straight away.
            if (yt0.x(jSONObject.getString("type"), "tile_drag") && !z) {
                this.host.requestWithReply(this.buildDropPayload(), new BranchTask(iIncrementAndGet, this, jSONObject, 1));
            } else {
                this.dispatchDrag(z ? "cancel" : "up", false);
                // Gets the generation taken above, so the reset is skipped if something bumped it
                // in between.
                resetIfCurrent(iIncrementAndGet, this);
            }
        }
    }

    public final JSONObject getHoverItem() {
        return (JSONObject) this.hoverItem.getValue();
    }

    public final boolean isDragging() {
        return ((Boolean) this.dragging.getValue()).booleanValue();
    }

    public final JSONObject getExpandedPanel() {
        return (JSONObject) this.expandedPanel.getValue();
    }

    public final boolean isSuspended() {
        return this.suspendCount > 0;
    }

    /**
     * Null while disabled, suspended or hovering. Otherwise the point picks among the regions
     * whose area holds it.
     */
    public final PanelState findRegion(long j) {
        if (!this.enabled || isSuspended() || getHoverItem() != null) {
            return null;
        }
        ArrayList hits = new ArrayList();
        for (Object zone : this.hitZones.values()) {
            if (((Candidate) zone).area.a(j)) {
                hits.add(zone);
            }
        }
        // Regions below the top-most hit zone under the point are ignored.
        Iterator it = hits.iterator();
        Integer maxOrder;
        if (!it.hasNext()) {
            maxOrder = null;
        } else {
            maxOrder = ((Candidate) it.next()).zOrder;
            while (it.hasNext()) {
                Integer order = ((Candidate) it.next()).zOrder;
                if (maxOrder.compareTo(order) < 0) {
                    maxOrder = order;
                }
            }
        }
        // With no hit zone under the point the floor is 0, so regions of negative priority are
        // never picked. For example, zones of zOrder 2 and 5 make 5 the floor.
        int iIntValue = maxOrder != null ? maxOrder.intValue() : 0;
        ArrayList matches = new ArrayList();
        for (Object region : this.regions.values()) {
            PanelState state = (PanelState) region;
            if (state.priority >= iIntValue && state.area.a(j)) {
                matches.add(region);
            }
        }
        Iterator it2 = matches.iterator();
        if (!it2.hasNext()) {
            return null;
        }
        Object next = it2.next();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            // Ranks by yf.L on priority, then on order, and a later region replaces the pick only
            // when the result is negative, so full ties keep the earlier region.
            int iCompare = yf.L(((PanelState) next).priority, ((PanelState) next2).priority);
            if (iCompare == 0) {
                iCompare = yf.L(((PanelState) next).order, ((PanelState) next2).order);
            }
            if (iCompare < 0) {
                next = next2;
            }
        }
        return (PanelState) next;
    }

    public final void onInput(JSONObject jSONObject) {
        jSONObject.getClass();
        tp1 pointerType = this.inputState;
        // With no stored press state, or one whose a is not 2, the input opens the context menu.
        if (pointerType == null || pointerType.a != 2) {
            this.showContextMenu(jSONObject);
        }
    }

    public final void setColumnDrawer(int i, Integer num, Rect bounds) {
        JSONObject jSONObjectBuildObject = null;
        if (bounds != null) {
            // Needs a group and positive width and height; anything else removes the column's
            // entry. For example, rect 0,0,200,100 at density 2 gives x 0, y 0, width 100, height
            // 50.
            Rect bounds2 = num != null && bounds.getRight() - bounds.getLeft() > 0.0f && bounds.getBottom() - bounds.getTop() > 0.0f ? bounds : null;
            if (bounds2 != null) {
                jSONObjectBuildObject = JsonBuilder.build(new Pair("group", num), new Pair("bounds", JsonBuilder.build(new Pair("x", Float.valueOf(bounds2.getLeft() / this.density)), new Pair("y", Float.valueOf(bounds2.getTop() / this.density)), new Pair("width", Float.valueOf((bounds2.getRight() - bounds2.getLeft()) / this.density)), new Pair("height", Float.valueOf((bounds2.getBottom() - bounds2.getTop()) / this.density)))));
            }
        }
        Integer numValueOf = Integer.valueOf(i);
        LinkedHashMap linkedHashMap = this.columnMeasures;
        Object obj = linkedHashMap.get(numValueOf);
        JSONObject jSONObject = (JSONObject) obj;
        // Compares JSON text, so an unchanged measurement, or one absent before and after, sends
        // nothing.
        if (yt0.x(jSONObject != null ? jSONObject.toString() : null, jSONObjectBuildObject != null ? jSONObjectBuildObject.toString() : null)) {
            return;
        }
        Integer numValueOf2 = Integer.valueOf(i);
        if (jSONObjectBuildObject == null) {
            linkedHashMap.remove(numValueOf2);
        } else {
            linkedHashMap.put(numValueOf2, jSONObjectBuildObject);
        }
        CanvasHost.sendCanvasCommand(this.host, JsonBuilder.build(new Pair("type", "measure_column_drawers"), new Pair("measurements", new JSONArray(rp.d1(linkedHashMap.values())))), false, null, 6);
    }

    public final void setTileBounds(int i, String str, int i2, Rect bounds) {
        JSONObject jSONObjectBuildObject;
        // For example, column 2, panel "p" and tile 5 give the key "2:p:5".
        String str2 = i + ":" + str + ":" + i2;
        if (bounds != null) {
            jSONObjectBuildObject = null;
            // A zero or negative width or height drops the tile from the map, just as null bounds
            // do.
            Rect bounds2 = bounds.getRight() - bounds.getLeft() > 0.0f && bounds.getBottom() - bounds.getTop() > 0.0f ? bounds : null;
            if (bounds2 != null) {
                jSONObjectBuildObject = JsonBuilder.build(new Pair("column", Integer.valueOf(i)), new Pair("anchor", JsonBuilder.build(new Pair("panel", str), new Pair("tile", Integer.valueOf(i2)))), new Pair("bounds", JsonBuilder.build(new Pair("x", Float.valueOf(bounds2.getLeft() / this.density)), new Pair("y", Float.valueOf(bounds2.getTop() / this.density)), new Pair("width", Float.valueOf((bounds2.getRight() - bounds2.getLeft()) / this.density)), new Pair("height", Float.valueOf((bounds2.getBottom() - bounds2.getTop()) / this.density)))));
            }
        } else {
            jSONObjectBuildObject = null;
        }
        LinkedHashMap linkedHashMap = this.tileMeasures;
        Object obj = linkedHashMap.get(str2);
        JSONObject jSONObject = (JSONObject) obj;
        if (yt0.x(jSONObject != null ? jSONObject.toString() : null, jSONObjectBuildObject != null ? jSONObjectBuildObject.toString() : null)) {
            return;
        }
        if (jSONObjectBuildObject == null) {
            linkedHashMap.remove(str2);
        } else {
            linkedHashMap.put(str2, jSONObjectBuildObject);
        }
        // Sends the full set, not just the changed tile, and updates revision.
        publishDrawerTiles();
    }

    public final JSONObject buildReports() {
        try {
            JSONObject jSONObject = (JSONObject) this.reportContext.getValue();
            // Without a report context there is nothing to report against, and the caller sends
            // nothing.
            if (jSONObject == null) {
                return null;
            }
            String string = jSONObject.toString();
            string.getClass();
            ArrayList reports = new ArrayList();
            for (Object pending : this.pendingMeasures.values()) {
                MeasurePair measurePair = (MeasurePair) pending;
                MeasuredBody measured = measurePair.measured;
                // A body counts only when it was measured under the current context and has a
                // positive width and content.
                if (measured == null || !measured.origin.context.equals(string) || !(measured.width > 0.0f) || measured.content == null) {
                    measured = null;
                }
                WidthOverride override = measurePair.override;
                if (override == null || !override.value.context.equals(string)) {
                    override = null;
                }
                JSONObject report = null;
                Value origin = measured != null ? measured.origin : null;
                // A pair with neither a current body nor a current override yields no report.
                if (origin == null && override != null) {
                    origin = override.value;
                }
                if (origin != null) {
                    JSONObject request = new JSONObject(origin.request);
                    // The tab width only applies when it was measured for the same tab.
                    if (override == null || !yt0.x(new JSONObject(override.value.request).getString("tab"), request.getString("tab"))) {
                        override = null;
                    }
                    Pair requestPair = new Pair("request", request);
                    Pair contextPair = new Pair("context", new JSONObject(origin.context));
                    Pair tabWidthPair = new Pair("tab_width", override != null ? Float.valueOf(override.width) : null);
                    JSONObject body;
                    if (measured != null) {
                        MeasuredContent content = measured.content;
                        Pair actualWidthPair = new Pair("actual_width", Float.valueOf(measured.width));
                        float contentHeight = content.contentHeight;
                        // Caps the height, so an unbounded content height such as Infinity is sent
                        // as 999999.
                        if (contentHeight > 999999.0f) {
                            contentHeight = 999999.0f;
                        }
                        Pair contentHeightPair = new Pair("content_height", Float.valueOf(contentHeight));
                        Number fixedHeight = content.fixedHeight;
                        JSONObject scroll;
                        if (fixedHeight != null) {
                            scroll = JsonBuilder.build(new Pair("fixed_height", Float.valueOf(fixedHeight.floatValue())), new Pair("unit_height", content.unitHeight));
                        } else {
                            scroll = null;
                        }
                        body = JsonBuilder.build(actualWidthPair, contentHeightPair, new Pair("scroll", scroll));
                    } else {
                        body = null;
                    }
                    report = JsonBuilder.build(requestPair, contextPair, tabWidthPair, new Pair("body", body));
                }
                if (report != null) {
                    reports.add(report);
                }
            }
            return JsonBuilder.build(new Pair("context", jSONObject), new Pair("reports", new JSONArray(reports)));
        } catch (Throwable thrown) {
            // getString throws for a request without "tab", and the throw passes through here
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The move phase carries a drop payload when the source has an item.
     */
    public final void onMove(long j) throws JSONException {
        this.dragPosition = j;
        this.dispatchDrag("move", true);
        JSONObject jSONObject = this.dragSource;
        // Tile drags also send a "motion" contact with fresh state and ask the host for a drop
        // reply at the new point; JsonUpdater gets the current generation for it.
        if (yt0.x(jSONObject != null ? jSONObject.optString("type") : null, "tile_drag")) {
            CanvasHost.sendContact(this.host, JsonBuilder.build(new Pair("kind", "motion")), this.buildStatePayload(), 4);
            this.host.requestWithReply(this.buildDropPayload(), new JsonUpdater(this.generation, 1, this));
        }
    }

    // The drag code in Kotlin calls these members by other names; each hands on to the one above.
    public final void onPointerDown(long j, int i) { startPress(j, i); }
    public final String contactKind(long j, PanelState panelState) throws JSONException { return resolveDropMode(j, panelState); }
    public final void beginContact(PointerInputChange channel, String str, JSONObject jSONObject) { beginPointer(channel, str, jSONObject); }
    public final void onSecondaryPress(JSONObject jSONObject) { showContextMenu(jSONObject); }
    public final void startLongPress(JSONObject jSONObject) { onInput(jSONObject); }
    public final void startDrag(JSONObject jSONObject, long j, int i) throws JSONException { beginDrag(jSONObject, j, i); }
    public final void dragTo(long j) throws JSONException { onMove(j); }
    public final DragState updateGesture(PointerInputChange channel, float f) { return endPointer(channel, f); }
    public final DragState getActiveGesture() { return this.activeDrag; }
    public final float getScale() { return this.density; }
    public final CanvasHost getBridge() { return this.host; }
    public final JSONObject stateSnapshot() { return buildStatePayload(); }
    public final LinkedHashMap<Object, Candidate> getHitRegions() { return this.hitZones; }
    public final LinkedHashMap getPanelTabs() { return this.panelBounds; }
    public final LinkedHashMap getPanelStates() { return this.regions; }
    public final boolean getDragEnabled() { return this.enabled; }
    public final boolean getContactCaptured() { return this.held; }
    public final void setContactCaptured(boolean z) { this.held = z; }
    public final void setHighlighted(boolean z) { setHoverCursor(z); }
    public final void resetPress() { cancelEdge(); }
    /**
     * Reads inputLocked, the same flag showContextMenu checks before reopening a tile.
     */
    public boolean isLocked() { return ((Boolean) this.inputLocked.getValue()).booleanValue(); }
    public boolean isBusy() { return isSuspended(); }
    // The panel contact gesture (PanelDragSuspend) calls these by other names: a press clears a context target left
    // without a hover item (as startPress does), and its press point and pointer type are the press state.
    public final JSONObject activeLayout() { return getHoverItem(); }
    public final String getSavedLayout() { return this.contextPanel; }
    public final void commitLayout() { reset(); }
    public final Object getActivePanelId() { return this.hoverKey; }
    public final void setActivePanelId(Object key) { this.hoverKey = key; }
    public final boolean getFreeContactEnabled() { return this.pickupActive; }
    public final te1 getHoverPosition() { return this.pressTime; }
    public final void setHoverPosition(te1 position) { this.pressTime = position; }
    public final tp1 getHoverTarget() { return this.inputState; }
    public final void setHoverTarget(tp1 type) { this.inputState = type; }
    /** The ended contact's state (held) goes to the engine. */
    public final void resetPointerState() { sendRefresh(); }

    /** A double press on a workspace group item ({"kind":"group","group":…}) toggles that group's drawer (ToggleColumnAction's toggle_column_drawer; the item names no panel). */
    public final void toggleGroup(JSONObject item) {
        // The third and fourth arguments are null and 0; the action runs at once.
        new ToggleColumnAction(this.host, item, null, 0).invoke();
    }

    /** While a panel press may still become a drag (the panel contact gesture sets it as dragActive; no first-commit line reads it). */
    public final MutableState panelPress = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The column target a panel switch leaves (the panel contact gesture sets it; no first-commit line reads it). */
    public Object anchorBounds;

    /**
     * Returns the target object itself, unchanged.
     */
    public static Object anchorBoundsOf(JSONObject target) {
        return target;
    }

    // Rethrows checked JSON errors without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the Throwable leaves as is; the
        // RuntimeException return type only lets callers write "throw".
        throw (T) thrown;
    }
}
