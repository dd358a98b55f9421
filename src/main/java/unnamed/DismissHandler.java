package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

/**
 * A dialog's back press (DialogContent, kind 4): handled as the escape key is, by asking the
 * native dialog UI whether it clears the search, goes back a page or dismisses
 * (DialogScreens.handleEscapeKey), reading each current value from its updated state.
 */
public final class DismissHandler implements Action {
    public final byte kind;
    public final State searchState;
    public final State subpageState;
    public final State backState;
    public final State dismissState;

    public DismissHandler(State searchState, State subpageState, State backState, State dismissState, byte kind) {
        this.kind = kind;
        this.searchState = searchState;
        this.subpageState = subpageState;
        this.backState = backState;
        this.dismissState = dismissState;
    }

    @Override
    public final Object invoke() {
        try {
            DialogScreens.handleEscapeKey((MutableState) searchState, (MutableState) subpageState, (MutableState) backState,
                    (MutableState) dismissState);
        } catch (Throwable thrown) {
            throw DismissHandler.<RuntimeException>sneakyThrow(thrown);
        }
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
