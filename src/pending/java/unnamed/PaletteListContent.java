package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;

/**
 * This renders one row per palette entry, followed by an add button.
 */
public final class PaletteListContent implements BinaryFunction {
    public final List selectedIds;
    public final Object scope;
    public final boolean canName;
    public final Long selectedId;
    public final ArrayList colorList;
    public final OffsetTable indexMapper;
    public final CanvasHost canvasHost;
    public final ItemCallbacks itemCallbacks;
    public final PaletteState paletteState;
    public final ArrayList colorItems;
    public final JSONObject strings;
    public final AnimatedTrack focusedItem;

    public PaletteListContent(ArrayList colorItems, CanvasHost canvasHost,
                       JSONObject strings, boolean canName,
                       PaletteState paletteState, List selectedIds,
                       Long selectedColorId, AnimatedTrack dragPreview, ItemCallbacks itemCallbacks,
                       Object scope, ArrayList colorList, OffsetTable indexMapper) {
        this.colorItems = colorItems;
        this.canvasHost = canvasHost;
        this.strings = strings;
        this.canName = canName;
        this.paletteState = paletteState;
        this.selectedIds = selectedIds;
        this.selectedId = selectedColorId;
        this.focusedItem = dragPreview;
        this.itemCallbacks = itemCallbacks;
        this.scope = scope;
        this.colorList = colorList;
        this.indexMapper = indexMapper;
    }

    @Override
    public final Object apply2(Object composable, Object paramInt) {
        try {
            Composer composer = (Composer) composable;
            int param = ((Integer) paramInt).intValue();
            if (composer.shouldExecute((param & 3) != 2, param & 1)) {
                composer.startReplaceGroup(566609315);
                ArrayList items = colorItems;
                int count = items.size();
                int i = 0;
                int index = 0;
                // currentIndex turns negative only if index wrapped past Integer.MAX_VALUE.
                while (i < count) {
                    Object item = items.get(i);
                    i++;
                    int currentIndex = index;
                    index = index + 1;
                    if (currentIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject paletteJson = (JSONObject) item;
                    long paletteId = paletteJson.getLong("id");
                    // Each row's group is keyed by its palette id rather than its position.
                    composer.startMovableGroup(540365297, paletteId);
                    long offset = 0L;
                    List selectedIds = this.selectedIds;
                    if (selectedIds != null) {
                        // The id is autoboxed to Long, so it matches only Long elements that are
                        // equal to it.
                        int dstIndex = selectedIds.indexOf(paletteId);
                        Number number1 = dstIndex;
                        if (dstIndex < 0) {
                            number1 = null;
                        }
                        Number number = number1;
                        if (number != null) {
                            int targetIndex = number.intValue();
                            OffsetTable indexMapper = this.indexMapper;
                            // The offset is the target slot's offset minus the current slot's
                            // offset. It stays 0 when selectedIds is null or lacks this id.
                            offset = PackedOffset.subtract(indexMapper.offsetOf(targetIndex),
                                    indexMapper.offsetOf(currentIndex));
                        }
                    }
                    Long selectedId = this.selectedId;
                    boolean selected = false;
                    if (selectedId != null && selectedId.longValue() == paletteId) {
                        selected = true;
                    }
                    AnimatedTrack focusedItem = this.focusedItem;
                    boolean dragging = false;
                    // dragging is set only when the tracked item's startTime equals this id and
                    // the item reports isSelected.
                    if (focusedItem != null && focusedItem.startTime == paletteId && focusedItem.isSelected()) {
                        dragging = true;
                    }
                    JSONObject strings = this.strings;
                    PaletteState colorState = this.paletteState;
                    boolean canName = this.canName;
                    AnimationMath.renderItem(colorState, strings, paletteJson, currentIndex, offset, selected, dragging, this.itemCallbacks, this.scope, canName, this.colorList, composer, 0);
                    // This closes the per-row group opened by h0, and the next t(false) closes the
                    // j0 group.
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                composer.startMovableGroup(566622694, "add");
                // The copy JSON must contain native_copy.palettes.add_current, or a JSONException
                // is thrown.
                String title = this.canvasHost.getConfig().getJSONObject("native_copy").getJSONObject("palettes").getString("add_current");
                title.getClass();
                Modifier modifier = Modifier.Companion;
                Modifier tagged = EmptyValueArray.tagged(modifier, "palette-add-color");
                boolean enabled = false;
                // Adding is enabled only when the strings allow naming and the canName field is
                // false.
                if (strings.getBoolean("can_name")) {
                    if (!canName) {
                        enabled = true;
                    }
                }
                long surface = ((ThemeColors) composer.consume(PanelComposables.localMetrics)).input;
                PaletteState action = this.paletteState;
                boolean j = composer.changedInstance(action);
                Object onAdd = composer.rememberedValue();
                // onAdd is rebuilt only when paletteState changes.
                if (j || onAdd == SelectionDefaults.defaultSpec) {
                    onAdd = new StateActionRunner(action, (byte) 0);
                    composer.updateRememberedValue(onAdd);
                }
                AnimationMath.renderButton("plus", title, tagged, enabled, surface, false, (Action) onAdd, composer, 390, 32);
                composer.endReplaceGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return rb2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
