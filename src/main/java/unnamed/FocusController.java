package unnamed;

import androidx.compose.ui.focus.FocusManager;

/**
 * Moves focus through the composition for the keyboard's Next and Previous actions and for
 * flings: directions as Compose's FocusDirection numbers (1 Next, 2 Previous, 3 Left, 4 Right,
 * 5 Up, 6 Down), handed to Compose's FocusManager.
 */
public class FocusController implements FocusManagerHolder {
    public final FocusManager focusManager;

    public FocusController(FocusManager focusManager) {
        this.focusManager = focusManager;
    }

    /**
     * Moves focus one step in the direction and tells whether it moved. force is taken for the
     * callers' sake: Compose's move already ends at the last focusable in that direction.
     */
    public boolean moveFocus(int direction, boolean force) {
        return FocusMoves.move(this.focusManager, direction);
    }

    /** A focus request arriving from outside the composition (key or accessibility): the same move. */
    public boolean requestFocusChange(int direction, boolean force) {
        return moveFocus(direction, force);
    }
}
