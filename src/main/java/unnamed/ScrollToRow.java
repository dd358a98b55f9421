package unnamed;

import androidx.compose.foundation.ScrollState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The switcher's effect when a row starts or stops being dragged (kind 2, the one built): the
 * dragged row is scrolled into the rows' container, by the distance it sticks out.
 */
public final class ScrollToRow implements Callback2 {
    public final SharedState state;
    public final float density;
    public final ScrollState scrollState;
    public final Continuation continuation;
    public final int kind;

    public ScrollToRow(SharedState state, float density, ScrollState scrollState, Continuation continuation, int kind) {
        this.state = state;
        this.density = density;
        this.scrollState = scrollState;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object apply2(Object scope, Object continuation) {
        String id = state.getDraggingId();
        Bounds container = state.value;
        Bounds row = id != null ? (Bounds) state.rowBounds.get(id) : null;
        if (row != null && container != null) {
            if (row.top < container.top) {
                scrollState.dispatchRawDelta(row.top - container.top);
            } else if (row.bottom > container.bottom) {
                scrollState.dispatchRawDelta(row.bottom - container.bottom);
            }
        }
        return Unit.INSTANCE;
    }
}
