/*
 * Holds the Compose snapshot state of a palette panel and turns its user actions into JSON
 * requests to the canvas engine through a CanvasHost. Palette data is read fresh from the host
 * model on each call. Requests with an "op" key go through sendRequest, which runs on the canvas.
 * Requests with a "type" key go through requestWithReply. A revision counter is bumped whenever
 * drags reset or menus open, and the busy flag gates the naming flow started by
 * commitCurrentColor.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import art.capycanvas.CanvasHost;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Pair;

public final class PalettePanelState {
    public final CanvasHost bridge;
    public final MutableState awaiting;
    public final MutableState activeSwatch;
    public final MutableState busy;
    public String currentSwatchJson;
    /** currentSwatchJson under the name the palette worker reads it (WorkerTask kind 7). */
    public String savedJson;
    public final MutableState colorPickerOpen;
    public final MutableState dragTarget;
    public final MutableState hoverSlot;
    public final MutableState menuOpen;
    public final MutableState newName;
    public final MutableState pendingColor;
    public Object pendingTarget;
    public final MutableState pendingPreview;
    public final MutableState previewing;
    /**
     * Increased by resetDragState and openPaletteMenu. The menu callback receives the value
     * current when its request was sent.
     */
    public int revision;
    public final MutableState reorderList;
    public final ParcelableIntState reorderPreview;

    public PalettePanelState(CanvasHost bridge) {
        this.bridge = bridge;
        Boolean falseValue = Boolean.FALSE;
        // Every flag starts false, every nullable state starts null, newName starts empty and
        // reorderPreview starts at 0.
        this.menuOpen = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.colorPickerOpen = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.busy = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingColor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.hoverSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.dragTarget = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.previewing = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        this.activeSwatch = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.reorderList = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.reorderPreview = new ParcelableIntState(0);
        this.pendingPreview = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.newName = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.awaiting = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Returns the first entry in "swatches" whose "current" is true, or null if there is none. An
     * entry without "current" makes getBoolean throw, and that error is rethrown unchecked.
     */
    public static JSONObject findCurrentSwatch(JSONObject root) {
        try {
            Iterator it = JsonUtils.toList(JsonUtils.getArray("swatches", root)).iterator();
            while (true) {
                if (!it.hasNext()) {
                    return null;
                }
                JSONObject next = (JSONObject) it.next();
                if (next.getBoolean("current")) {
                    return next;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The callback is wrapped in a Handler2 together with this state, and the request is queued to
     * run on the canvas through runOnCanvas.
     */
    public final void sendRequest(JSONObject payload, Function callback) {
        payload.getClass();
        Handler2 handler = new Handler2(17, this, callback);
        CanvasHost actionHost = this.bridge;
        CanvasHost.runOnCanvas(actionHost, new EngineRequest(actionHost, payload, false, handler));
    }

    /**
     * Closes the menu and picker, then stores the current colour as JSON text in both fields (null
     * when there is no colour) before setting busy.
     */
    public final void commitCurrentColor() {
        setMenuOpen(false);
        this.colorPickerOpen.setValue(Boolean.FALSE);
        JSONObject currentColor = getCurrentColor();
        this.currentSwatchJson = currentColor != null ? currentColor.toString() : null;
        this.savedJson = this.currentSwatchJson;
        setBusy(true);
    }

    public final void resetDragState() {
        this.revision++;
        this.dragTarget.setValue(null);
    }

    /**
     * Acts only while busy. A current swatch is renamed by id, for example
     * {"op":"rename","id":42,"name":name}. Without one, the current colour is named through
     * name_current. Nothing is sent when neither a swatch nor a colour exists.
     */
    public final void renameCurrentSwatch(String name, Action action) {
        try {
            name.getClass();
            if (isBusy()) {
                JSONObject palette = getPalettePanel();
                if (palette == null) {
                    return;
                }
                JSONObject currentSwatch = findCurrentSwatch(palette);
                JSONObject renameRequest = null;
                Long id = currentSwatch != null ? currentSwatch.getLong("id") : null;
                if (id != null) {
                    renameRequest = JsonUtils.jsonObjectOf(new Pair("op", "rename"), new Pair("id", id), new Pair("name", name));
                } else {
                    Pair nameCurrent = new Pair("op", "name_current");
                    Pair namePair = new Pair("name", name);
                    JSONObject currentColor = getCurrentColor();
                    if (currentColor != null) {
                        renameRequest = JsonUtils.jsonObjectOf(nameCurrent, namePair, new Pair("color", currentColor));
                    }
                }
                if (renameRequest == null) {
                    return;
                }
                // Busy is cleared before sending, so a repeated call cannot send a second rename.
                setBusy(false);
                sendRequest(renameRequest, new Handler2(16, this, action));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final JSONObject getCurrentColor() {
        JSONObject response = this.bridge.getModel();
        JSONObject state = response != null ? response.optJSONObject("state") : null;
        if (state == null) {
            return null;
        }
        JSONObject palettesState = Clamp.resolve(state);
        // paint_slot "background" or "temporary" selects that entry. Any other value, or a missing
        // one, selects "foreground".
        return palettesState.optJSONObject(Strings.areEqual(palettesState.optString("paint_slot"), "background") ? "background" : Strings.areEqual(palettesState.optString("paint_slot"), "temporary") ? "temporary" : "foreground");
    }

    /**
     * Works only when the swatch is the active one. It then clears the active swatch and, if a
     * drop slot exists, stores the swatch's items as the reorder list.
     */
    public final void applyReorder(final PaletteSwatch swatch) {
        final MutableState itemsState = swatch.itemsState;
        if (getActiveSwatch() == swatch) {
            setActiveSwatch(null);
            Integer slot = swatch.slot;
            if (slot != null) {
                final int intValue = slot.intValue();
                this.reorderList.setValue((List) itemsState.getValue());
                Integer checkSlot = swatch.previewSlot;
                // When the last previewed slot is not the drop slot, a fresh preview is requested:
                // for example, slot 3 after a preview of slot 2 asks for slot 3. Otherwise the
                // stored target is sent as the final request, or the reorder list is cleared when
                // there is no target.
                if (checkSlot == null || checkSlot.intValue() != intValue || (checkSlot = swatch.slot) == null || checkSlot.intValue() != intValue) {
                    Pair palettePair = new Pair("type", "palette_reorder_preview");
                    Pair swatchIdPair = new Pair("palette", swatch.paletteId);
                    Pair idPair = new Pair("id", swatch.swatchId);
                    Pair slotPair = new Pair("slot", slot);
                    JSONObject request = JsonUtils.jsonObjectOf(palettePair, swatchIdPair, idPair, slotPair);
                    PaletteCallback callback = new PaletteCallback(this, 1);
                    this.bridge.requestWithReply(request, callback);
                    return;
                }
                JSONObject target = swatch.target;
                List list = (List) itemsState.getValue();
                if (target == null) {
                    this.reorderList.setValue(null);
                    return;
                } else {
                    this.reorderList.setValue(list);
                    sendRequest(target, new PaletteCallback(this, 2));
                    return;
                }
            }
        }
    }

    /**
     * Cancels one thing per call, in priority order: active swatch, drag, busy state (also
     * clearing the pending colour), menu, picker. It returns false only when none of these was
     * active.
     */
    public final boolean cancelPendingAction() {
        if (getActiveSwatch() != null) {
            setActiveSwatch(null);
            return true;
        }
        if (dragTarget.getValue() != null) {
            resetDragState();
            return true;
        }
        if (isBusy()) {
            setBusy(false);
            setPendingColor(null);
            return true;
        }
        if (isMenuOpen()) {
            setMenuOpen(false);
            return true;
        }
        if (isColorPickerOpen()) {
            colorPickerOpen.setValue(Boolean.FALSE);
            return true;
        }
        return false;
    }

    public final boolean isMenuOpen() {
        return (Boolean) menuOpen.getValue();
    }

    public final PaletteSwatch getActiveSwatch() {
        return (PaletteSwatch) activeSwatch.getValue();
    }

    public final boolean isBusy() {
        return (Boolean) busy.getValue();
    }

    public final boolean isColorPickerOpen() {
        return (Boolean) colorPickerOpen.getValue();
    }

    /**
     * Skips when an active swatch exists and is settled. Otherwise it bumps revision and gives the
     * new value, with the palette id and anchor, to the menu callback.
     */
    public final void openPaletteMenu(JSONObject target, long paletteId, Object anchor, boolean sameSwatch) {
        anchor.getClass();
        PaletteSwatch activeSwatch = getActiveSwatch();
        if (activeSwatch == null || !activeSwatch.isSettled()) {
            int revision = this.revision + 1;
            this.revision = revision;
            setPreviewing(sameSwatch);
            Pair typePair = new Pair("type", "palette_menu");
            Pair targetPair = new Pair("target", target);
            JSONObject request = JsonUtils.jsonObjectOf(typePair, targetPair);
            PaletteMenuCallback callback = new PaletteMenuCallback(revision, this, paletteId, anchor, target);
            this.bridge.requestWithReply(request, callback);
        }
    }

    /**
     * Finds the grid slot under the pointer. The result stays null while a menu or picker is open,
     * when the pointer is outside the bounds, when there is no layout, or when the position is
     * outside the columns.
     */
    public final void updateDropSlot(PaletteSwatch swatch) {
        long swatchId = swatch.swatchId;
        Integer dropSlot = null;
        boolean menuOpen = isMenuOpen() || isColorPickerOpen();
        SwatchGeometry geometry = swatch.geometry;
        if (!menuOpen) {
            long pointerPosition = swatch.position();
            if (geometry.bounds.contains(pointerPosition)) {
                GridLayoutInfo gridLayout = geometry.layout;
                if (gridLayout != null) {
                    long localPosition = Offset.minus(pointerPosition, geometry.origin);
                    int count = geometry.count;
                    // The offset packs x as float bits in the high 32 bits and y in the low 32
                    // bits. Both are divided by scale to get layout units.
                    float x = Float.intBitsToFloat((int) (localPosition >> 32)) / gridLayout.scale;
                    float y = Float.intBitsToFloat((int) (localPosition & 4294967295L)) / gridLayout.scale;
                    if (!(x < 0.0f) && !(x >= gridLayout.columnWidth) && !(y < 0.0f)) {
                        // With 4 columns, a column width of 396 and x = 200, col = 800 / 400 = 2.
                        // Row 1 then gives slot 1 × 4 + 2 = 6, which is kept only if the count is
                        // above 6.
                        int col = (int) ((gridLayout.columnCount * x) / (gridLayout.columnWidth + 4.0f));
                        int row = (int) (y / gridLayout.paddedSpacing);
                        int slotIndex = (row * gridLayout.columnCount) + col;
                        if (slotIndex < count) {
                            dropSlot = Integer.valueOf(slotIndex);
                        }
                    }
                }
            }
        }
        // A request is skipped only when the slot is unchanged and a preview is already pending.
        if (!(Strings.areEqual(dropSlot, swatch.slot) && swatch.slotPending)) {
            swatch.slot = dropSlot;
            swatch.slotPending = true;
            // Without a drop slot, the preview uses the swatch's own index in ids, putting it back
            // at its original position.
            int index = dropSlot != null ? dropSlot.intValue() : swatch.ids.indexOf(Long.valueOf(swatchId));
            Pair typePair = new Pair("type", "palette_reorder_preview");
            Pair swatchIdPair = new Pair("palette", swatch.paletteId);
            Pair idPair = new Pair("id", Long.valueOf(swatchId));
            Pair slotPair = new Pair("slot", Integer.valueOf(index));
            JSONObject request = JsonUtils.jsonObjectOf(typePair, swatchIdPair, idPair, slotPair);
            Callback callback = new Callback(this, swatch, dropSlot, 23);
            this.bridge.requestWithReply(request, callback);
        }
    }

    public final void setMenuOpen(boolean value) {
        this.menuOpen.setValue(value);
    }

    public final void setPreviewing(boolean value) {
        this.previewing.setValue(value);
    }

    public final void setActiveSwatch(PaletteSwatch value) {
        this.activeSwatch.setValue(value);
    }

    public final void setBusy(boolean value) {
        this.busy.setValue(value);
    }

    public final void setPendingColor(Pair color) {
        this.pendingColor.setValue(color);
    }

    /**
     * Needs both the palette panel and a current colour. It stores the colour into that palette
     * with an empty name.
     */
    public final void storeCurrentPalette() {
        try {
            JSONObject palette = getPalettePanel();
            JSONObject current = null;
            if (palette != null) {
                current = getCurrentColor();
            }
            if (palette == null || current == null) {
                return;
            }
            Pair opPair = new Pair("op", "store");
            Pair palettePair = new Pair("palette", palette.getLong("palette"));
            Pair namePair = new Pair("name", "");
            Pair colorPair = new Pair("color", current);
            JSONObject request = JsonUtils.jsonObjectOf(opPair, palettePair, namePair, colorPair);
            sendRequest(request, new PaletteResultCallback(0));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void usePalette(long id) {
        Pair opPair = new Pair("op", "use");
        Pair idPair = new Pair("id", id);
        JSONObject request = JsonUtils.jsonObjectOf(opPair, idPair);
        sendRequest(request, new PaletteResultCallback(0));
    }

    /**
     * Returns null when the host has no model or the model has no palette_panel.
     */
    public final JSONObject getPalettePanel() {
        JSONObject response = this.bridge.getModel();
        if (response != null) {
            return response.optJSONObject("palette_panel");
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The busy state's members under the names the palette worker (WorkerTask kind 7) uses: the
    // panel waits from commitCurrentColor until the engine's current colour differs from the one
    // saved then.

    public final boolean isOpen() {
        return isBusy();
    }

    public final JSONObject toJson() {
        return getCurrentColor();
    }

    public final void setOpen(boolean value) {
        setBusy(value);
    }

    public final void setSelection(Pair color) {
        setPendingColor(color);
    }
}
