package unnamed;

import kotlin.Unit;

/**
 * A switcher row's grip. Kind 0, its click: opens the row's reorder menu, or closes it when open.
 * Kind 1, a side effect of a row without options: an options menu open on it is closed.
 */
public final class GripAction implements Callback0 {
    public final SharedState state;
    public final String id;
    public final int kind;

    public GripAction(SharedState state, String id, int kind) {
        this.state = state;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        boolean open = id.equals(state.getMenuRowId());
        boolean reorder = (Boolean) state.reorderMenu.getValue();
        if (kind == 0) {
            if (open && reorder) {
                state.closeMenu();
            } else {
                state.openMenu(id, true);
            }
        } else if (open && !reorder) {
            state.closeMenu();
        }
        return Unit.INSTANCE;
    }
}
