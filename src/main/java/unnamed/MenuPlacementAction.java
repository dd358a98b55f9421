package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;

/**
 * The palette panel's menu box placed (PalettePanel, kind 19): the box that the open menu is shown
 * in keeps its coordinates in scope while that menu is open.
 */
public final class MenuPlacementAction implements Transformer {
    public final PaletteMenuState menu;
    public final StateHolder scope;
    public final byte kind;

    public MenuPlacementAction(PaletteMenuState menu, StateHolder scope, byte kind) {
        this.menu = menu;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object coordinates) {
        if (this.kind != 19) {
            throw new IllegalStateException("MenuPlacementAction kind " + this.kind + " is built by nothing");
        }
        ((PlacementState) this.scope).setValue((LayoutCoordinates) coordinates);
        return Unit.INSTANCE;
    }
}
