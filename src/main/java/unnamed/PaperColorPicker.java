package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/**
 * The new drawing's paper colour picker parts under the names its preset flow calls (PaperColorsContent): a
 * preset is the paper colour card of NewDrawingUi.paperPreview (the colour, its name, whether chosen, its
 * position, the delete label of its menu, choosing it and deleting it), and the add tile is a card's size.
 */
public abstract class PaperColorPicker extends NewDrawingUi {
    /** The side of the add tile beside the preset cards: a paper colour card's size. */
    public static final float PreviewExtent = ColorSize;

    private PaperColorPicker() {
    }

    /** One paper colour preset: see {@link NewDrawingUi#paperPreview}. */
    public static final void PresetLabel(long color, String name, boolean selected, int index, String deleteLabel,
            Function0 onSelect, Function0 onDelete, Composer composer, int changed) {
        paperPreview(color, name, selected, index, deleteLabel, onSelect, onDelete, composer, changed);
    }
}
