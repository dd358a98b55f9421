package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The switcher's side effect after each composition: the state keeps the rows shown, whether they
 * take input and whether the page is the workspaces page, for the drag and key handlers.
 */
public final class RowsEffect implements Callback0 {
    public final SharedState state;
    public final List rows;
    public final boolean interactive;
    public final boolean workspaces;

    public RowsEffect(SharedState state, List rows, boolean interactive, boolean workspaces) {
        this.state = state;
        this.rows = rows;
        this.interactive = interactive;
        this.workspaces = workspaces;
    }

    @Override
    public Object invoke() {
        state.rows = rows;
        state.interactive = interactive;
        state.workspaces = workspaces;
        return Unit.INSTANCE;
    }
}
