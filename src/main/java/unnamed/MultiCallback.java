package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The switcher's DisposableEffect on its state (kind 7, the one built): when the switcher leaves the
 * composition, a drag in progress ends and the row menu and swipe close.
 */
public final class MultiCallback implements Callback1 {
    public final int kind;
    public final SharedState state;

    public MultiCallback(int kind, SharedState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object scope) {
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                state.endDrag();
                state.closeMenu();
                state.swipedRow.setValue(null);
            }
        };
    }
}
