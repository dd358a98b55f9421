package unnamed;

import kotlin.Unit;

/** Dismissing a switcher row menu (kinds 0 the options menu, 1 the reorder menu): the menu closes. */
public final class MenuDismiss implements Callback0 {
    public final SharedState state;
    public final int kind;

    public MenuDismiss(SharedState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.closeMenu();
        return Unit.INSTANCE;
    }
}
