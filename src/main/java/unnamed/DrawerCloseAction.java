package unnamed;

import kotlin.Unit;

/**
 * Closes a column drawer (as CacheRemovalAction does for a cached entry): its state is reset, and
 * dropped from the drawers' layout states unless it stays expanded after the reset.
 */
public final class DrawerCloseAction implements Action {
    public final ColumnLayoutState drawerState;
    public final MapWrapper layoutStates;
    public final String key;

    public DrawerCloseAction(ColumnLayoutState drawerState, MapWrapper layoutStates, String key) {
        this.drawerState = drawerState;
        this.layoutStates = layoutStates;
        this.key = key;
    }

    @Override
    public final Object run() {
        ColumnLayoutState state = this.drawerState;
        state.reset();
        if (!state.expanded) {
            this.layoutStates.remove(this.key);
        }
        return Unit.INSTANCE;
    }
}
