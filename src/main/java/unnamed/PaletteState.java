package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

/**
 * Observable palette-panel state. Everything read from the host goes through getUiState, which may
 * return null.
 */
public final class PaletteState implements ResettableState {
    public String lastSerialized;
    public Object payload;
    public int pendingRequest;
    public final CanvasHost host;
    public final MutableState previewActive;
    public final MutableState dragging;
    public final MutableState editing;
    public final MutableState tab;
    public final MutableState selectedPalette;
    public final MutableState activeStroke;
    /** The open palette menu (a PaletteMenuState) under the name the menu cleanup reads: the same state as activeStroke. */
    public final MutableState menuState;
    public final MutableState pendingCommit;
    public final MutableState currentSwatch;
    public final MutableState reorderPreview;
    public final ParcelableIntState swatchOrder;
    /** The palette menu's export request (export_palette, ActionHandler4) until the palettes panel's export (CanvasTaskCoroutine2 18) takes it; SuspendTask's export reads it as pendingExport. */
    public final MutableState hoverSlot;
    public final MutableState filter;
    public final MutableState replacing;
    /**
     * Whether the palette panel is shown (the engine's model holds a "palette_panel"), as the root
     * view reads it: a swatch can be dragged only then.
     */
    public final State open = SnapshotStateKt.derivedStateOf(() -> getPalettePanel() != null);
    /** The open palette menu under the name the panel body reads it by (PalettePanel): activeStroke. */
    public final MutableState openMenu;
    /**
     * The panel's notice under the name its body reads (PalettePanel): the pending entry (tab), its
     * text and whether it is emphasized, as a JsonPair.
     */
    public final State message = SnapshotStateKt.derivedStateOf(() -> notice());

    public PaletteState(CanvasHost canvasHost) {
        this.host = canvasHost;
        Boolean bool = Boolean.FALSE;
        this.previewActive = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.dragging = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.editing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.tab = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedPalette = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.activeStroke = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.menuState = this.activeStroke;
        this.openMenu = this.activeStroke;
        this.pendingCommit = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.currentSwatch = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.reorderPreview = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.swatchOrder = new ParcelableIntState(0);
        this.hoverSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.filter = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.replacing = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Returns the first swatch whose "current" is true, or null when there are none or the list is
     * empty. getBoolean throws if an entry lacks "current".
     */
    public static JSONObject findCurrentSwatch(JSONObject jSONObject) {
        try {
            ArrayList list = JsonBuilder.toList(JsonBuilder.optArray("swatches", jSONObject));
            for (Object obj : list) {
                if (((JSONObject) obj).getBoolean("current")) {
                    return (JSONObject) obj;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every request goes to the host through the same submit path, with the callback wrapped
     * together with this state.
     */
    public final void sendRequest(JSONObject jSONObject, Transformer transformer) {
        BoundAction2 boundAction = new BoundAction2(this, transformer, (byte) 18);
        CanvasHost canvasHost = this.host;
        CanvasHost.runOnCanvas(new CanvasActionTask((byte) 0, canvasHost, jSONObject, boundAction, false), canvasHost);
    }

    /**
     * Preview and drag are cleared first. The current colour is then serialized to lastSerialized
     * (null if there is no colour) before editing turns on.
     */
    public final void startEditing() {
        setPreviewActive(false);
        this.dragging.setValue(Boolean.FALSE);
        JSONObject resolveCurrentColor = resolveCurrentColor();
        this.lastSerialized = resolveCurrentColor != null ? resolveCurrentColor.toString() : null;
        setEditing(true);
    }

    /**
     * Increments pendingRequest: callbacks built by openPaletteMenu carry the counter value from
     * when they were made, so they now hold an older number than the current one.
     */
    public final void cancelPending() {
        this.pendingRequest++;
        this.activeStroke.setValue(null);
    }

    /**
     * Acts only while editing. A current swatch is renamed by its id; with no current swatch, the
     * current colour is named instead.
     */
    public final void renameCurrent(String str, Action action) {
        try {
            str.getClass();
            if (getEditing()) {
                JSONObject palettePanel = getPalettePanel();
                if (palettePanel == null) {
                    // With no panel or no colour, the method returns and editing stays on.
                    return;
                }
                JSONObject currentSwatchObject = findCurrentSwatch(palettePanel);
                Long valueOf = currentSwatchObject != null ? Long.valueOf(currentSwatchObject.getLong("id")) : null;
                JSONObject request;
                if (valueOf != null) {
                    request = JsonBuilder.objectOf(new Pair("op", "rename"), new Pair("id", valueOf), new Pair("name", str));
                } else {
                    Pair pair = new Pair("op", "name_current");
                    Pair pair2 = new Pair("name", str);
                    JSONObject resolveCurrentColor = resolveCurrentColor();
                    if (resolveCurrentColor == null) {
                        return;
                    }
                    request = JsonBuilder.objectOf(pair, pair2, new Pair("color", resolveCurrentColor));
                }
                // Editing is cleared only after a request has been built.
                setEditing(false);
                sendRequest(request, new BoundAction2(this, action, (byte) 17));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Picks the colour by "paint_slot". "background" and "temporary" are used as they are; any
     * other value, including a missing one, falls back to "foreground". Returns null when there is
     * no UI state, no "state" object or no object for that slot.
     */
    public final JSONObject resolveCurrentColor() {
        JSONObject uiState = this.host.getModel();
        JSONObject optJSONObject = uiState != null ? uiState.optJSONObject("state") : null;
        if (optJSONObject != null) {
            JSONObject colorsObject = ComposeUtilsKt.getColorsObject(optJSONObject);
            String optString = colorsObject.optString("paint_slot");
            String slot;
            if (CommonUtils.areEqual(optString, "background")) {
                slot = "background";
            } else {
                slot = CommonUtils.areEqual(optString, "temporary") ? "temporary" : "foreground";
            }
            return colorsObject.optJSONObject(slot);
        }
        return null;
    }

    /**
     * Acts only on the current swatch, which it clears first. Nothing happens if fillPaint is
     * null.
     */
    public final void reorderSwatch(AnimatedTrack animatedTrack) {
        MutableState mutableFlag = animatedTrack.hoverState;
        if (getCurrentSwatch() == animatedTrack) {
            setCurrentSwatch(null);
            Integer num = animatedTrack.lastCount;
            if (num != null) {
                int intValue = num;
                List list = (List) mutableFlag.getValue();
                MutableState mutableFlag2 = this.reorderPreview;
                mutableFlag2.setValue(list);
                Integer num2 = animatedTrack.lastIndex;
                // When canvasHeight equals the drop slot, the stored config is submitted and the
                // preview list is kept. With no config, the preview is cleared instead. Any other
                // slot triggers a fresh preview request.
                if (num2 != null && num2.intValue() == intValue) {
                    Integer num3 = animatedTrack.lastCount;
                    if (num3 != null && num3.intValue() == intValue) {
                        JSONObject jSONObject = animatedTrack.metadata;
                        List list2 = (List) mutableFlag.getValue();
                        if (jSONObject == null) {
                            mutableFlag2.setValue(null);
                            return;
                        }
                        mutableFlag2.setValue(list2);
                        sendRequest(jSONObject, new OrderUpdateHandler(this, (byte) 2));
                        return;
                    }
                }
                JSONObject request = JsonBuilder.objectOf(new Pair("type", "palette_reorder_preview"), new Pair("palette", animatedTrack.endTime), new Pair("id", Long.valueOf(animatedTrack.startTime)), new Pair("slot", num));
                this.host.requestWithReply(request, new OrderUpdateHandler(this, (byte) 1));
            }
        }
    }

    /**
     * Closes one layer per call, in this order: swatch, menu, editing (which also clears the tab),
     * preview, drag. Returns false when nothing was open.
     */
    public final boolean handleBack() {
        if (getCurrentSwatch() != null) {
            setCurrentSwatch(null);
            return true;
        }
        if (((PaletteMenuState) this.activeStroke.getValue()) != null) {
            cancelPending();
            return true;
        }
        if (getEditing()) {
            setEditing(false);
            setTab(null);
            return true;
        }
        if (isPreviewActive()) {
            setPreviewActive(false);
            return true;
        }
        if (getDragging()) {
            this.dragging.setValue(Boolean.FALSE);
            return true;
        }
        return false;
    }

    public final boolean isPreviewActive() {
        return (Boolean) this.previewActive.getValue();
    }

    public final AnimatedTrack getCurrentSwatch() {
        return (AnimatedTrack) this.currentSwatch.getValue();
    }

    // The swatch gesture (PaletteSessionRunner) calls these under its own names.
    public final AnimatedTrack currentSwatch() {
        return getCurrentSwatch();
    }

    /** The swatch being pressed or dragged, as the host view reads it for the pointer icon. */
    public final AnimatedTrack selection() {
        return getCurrentSwatch();
    }

    public final void updateSwatch(AnimatedTrack animatedTrack) {
        updateSlotPreview(animatedTrack);
    }

    public final void commitSwatch(AnimatedTrack animatedTrack) {
        reorderSwatch(animatedTrack);
    }

    public final void select(long j) {
        useSwatch(j);
    }

    public final void setPendingRotation(boolean z) {
        setPendingCommit(z);
    }

    public final boolean getEditing() {
        return (Boolean) this.editing.getValue();
    }

    public final boolean getDragging() {
        return (Boolean) this.dragging.getValue();
    }

    /**
     * Ignored while the current swatch is selected. The counter is incremented before the request
     * so the callback receives this request's number.
     */
    public final void openPaletteMenu(JSONObject jSONObject, long j, Object obj, boolean z) {
        obj.getClass();
        AnimatedTrack currentSwatch = getCurrentSwatch();
        if (currentSwatch != null && currentSwatch.isSelected()) {
            return;
        }
        int i = this.pendingRequest + 1;
        this.pendingRequest = i;
        setPendingCommit(z);
        JSONObject request = JsonBuilder.objectOf(new Pair("type", "palette_menu"), new Pair("target", jSONObject));
        ResultValueUpdater callback = new ResultValueUpdater(i, this, j, obj, jSONObject);
        this.host.requestWithReply(request, callback);
    }

    /**
     * A slot is computed only when neither preview nor drag is active, the pointer is inside the
     * bounds and a grid exists. In every other case slot stays null.
     */
    public final void updateSlotPreview(AnimatedTrack animatedTrack) {
        long startTime = animatedTrack.startTime;
        Integer slot = null;
        if (!isPreviewActive() && !getDragging()) {
            TrackConfig dropZone = animatedTrack.config;
            long position = animatedTrack.getPosition();
            if (dropZone.bounds.contains(position)) {
                GridMetrics grid = dropZone.grid;
                if (grid != null) {
                    // Maps the pointer position to a slot index in the swatch grid.
                    long local = OffsetMath.subtract(position, dropZone.origin);
                    int count = dropZone.count;
                    // The offset is packed into a long: the high 32 bits hold the x float and the
                    // low 32 bits hold the y float.
                    float x = Float.intBitsToFloat((int) (local >> 32));
                    float scale = grid.scale;
                    float column = x / scale;
                    float row = Float.intBitsToFloat((int) (local & 0xffffffffL)) / scale;
                    if (!(column < 0.0F)) {
                        float width = grid.width;
                        if (!(column >= width) && !(row < 0.0F)) {
                            int rowIndex = (int) (row / grid.rowHeight);
                            int columns = grid.columns;
                            // Example with 4 columns, width 96, column 50 and row index 1:
                            // 50*4/100 = 2, so index = 1*4+2 = 6. The extra 4 keeps a column of
                            // 95.9 at 3.8, which rounds down to 3. Indexes at or beyond count give
                            // null.
                            int index = rowIndex * columns + (int) (column * columns / (width + 4.0F));
                            Integer indexValue = index;
                            if (index < count) {
                                slot = indexValue;
                            }
                        }
                    }
                }
            }
        }
        // Sends a request only when the slot changes or isResizing is still false. Setting
        // isResizing stops repeats for the same slot.
        if (!CommonUtils.areEqual(slot, animatedTrack.lastCount) || !animatedTrack.dirty) {
            animatedTrack.lastCount = slot;
            animatedTrack.dirty = true;
            // With no slot, the index of startTime in allowedSizes is used. That index is -1 if
            // startTime is absent.
            int indexOf = slot != null ? slot.intValue() : animatedTrack.items.indexOf(Long.valueOf(startTime));
            JSONObject request = JsonBuilder.objectOf(new Pair("type", "palette_reorder_preview"), new Pair("palette", animatedTrack.endTime), new Pair("id", Long.valueOf(startTime)), new Pair("slot", Integer.valueOf(indexOf)));
            SwitchLambda callback = new SwitchLambda(this, slot, animatedTrack, (byte) 23);
            this.host.requestWithReply(request, callback);
        }
    }

    public final void setPreviewActive(boolean z) {
        this.previewActive.setValue(Boolean.valueOf(z));
    }

    public final void setPendingCommit(boolean z) {
        this.pendingCommit.setValue(Boolean.valueOf(z));
    }

    public final void setCurrentSwatch(AnimatedTrack animatedTrack) {
        this.currentSwatch.setValue(animatedTrack);
    }

    public final void setEditing(boolean z) {
        this.editing.setValue(Boolean.valueOf(z));
    }

    public final void setTab(Pair pair) {
        this.tab.setValue(pair);
    }

    /**
     * Stores the current colour with an empty name. Does nothing when the panel or the colour is
     * missing. getLong throws if "palette" is absent.
     */
    public final void storeCurrent() {
        try {
            JSONObject palettePanel = getPalettePanel();
            if (palettePanel == null) {
                return;
            }
            JSONObject resolveCurrentColor = resolveCurrentColor();
            if (resolveCurrentColor == null) {
                return;
            }
            sendRequest(JsonBuilder.objectOf(new Pair("op", "store"), new Pair("palette", Long.valueOf(palettePanel.getLong("palette"))), new Pair("name", ""), new Pair("color", resolveCurrentColor)), new OrderUpdateHandler(this, (byte) 0));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void useSwatch(long j) {
        sendRequest(JsonBuilder.objectOf(new Pair("op", "use"), new Pair("id", Long.valueOf(j))), new OrderUpdateHandler(this, (byte) 0));
    }

    /**
     * Returns null when there is no UI state or no "palette_panel".
     */
    public final JSONObject getPalettePanel() {
        JSONObject uiState = this.host.getModel();
        if (uiState != null) {
            return uiState.optJSONObject("palette_panel");
        }
        return null;
    }

    /** Sends a palette action the engine handed back (a reorder's commit), as sendRequest does. */
    public final void runAction(JSONObject action, Transformer callback) {
        sendRequest(action, callback);
    }

    /** Whether a naming edit is open, under the name the reply handlers use (OrderUpdateHandler). */
    public final void setBusy(boolean busy) {
        setEditing(busy);
    }

    /** The pending notice (an engine error text and its flag), under the name BoundAction2 and ActionDispatcher3 use. */
    public final void setPendingEntry(Pair entry) {
        setTab(entry);
    }

    /** After a swatch is used, fetches the engine's state again so the panel shows the new current colour. */
    public final void reload() {
        this.host.refresh(true);
    }

    /** Whether a naming edit is open with a name typed into it (filter) that no request has saved yet. */
    public final boolean hasUnsavedChanges() {
        return getEditing() && !((String) this.filter.getValue()).isEmpty();
    }

    /** Saves the typed name on the current swatch or colour (renameCurrent), then runs then once the engine answers. */
    public final void saveThen(String name, Action then) {
        renameCurrent(name, then);
    }

    /** Closes the naming edit without saving: editing ends, and the notice and the typed name are cleared. */
    public final void dismiss() {
        setEditing(false);
        setTab(null);
        this.filter.setValue("");
    }

    private Object notice() {
        Object entry = this.tab.getValue();
        if (entry == null || entry instanceof JsonPair) {
            return entry;
        }
        Pair pair = (Pair) entry;
        return new JsonPair(pair.getFirst(), pair.getSecond());
    }

    /** Whether the panel's overlay is shown over its swatches (PalettePanel): the dragging state. */
    public final boolean isOverlayOpen() {
        return getDragging();
    }

    /** Whether the history is shown expanded over the swatches (PalettePanel): the preview state. */
    public final boolean isHistoryExpanded() {
        return isPreviewActive();
    }

    /** Closes the palette menu (the menu's dismiss, PalettePanel): a later answer to it is dropped too. */
    public final void closeMenu() {
        cancelPending();
    }

    /** The menu's dismiss as the bound reference runs it (TaggedLambda kind 15): closeMenu. */
    @Override
    public final void reset() {
        closeMenu();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
