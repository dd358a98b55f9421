package unnamed;

import kotlin.Pair;

/**
 * Opens the palette menu of one swatch, anchored at the press, as PaletteSessionRunner does on a
 * secondary press (at once) and on a long press. The target names the swatch by id, as the library
 * menu's target names its kind.
 */
public final class SwatchActions {
    private SwatchActions() {
    }

    public static void open(PaletteState state, long id, Object anchor, long point, boolean pendingCommit) {
        state.openPaletteMenu(JsonBuilder.build(new Pair("kind", "swatch"), new Pair("id", id)), point, anchor, pendingCommit);
    }
}
