/*
 * Callback on active-state changes. It commits through JsonUtils when the state goes from active
 * to inactive, then stores the new flag in visibleState and on the host. Finally it reports the
 * flag to the host's selection tracker along with the end value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;

public final class ScrollStateObserver implements Function {
	public final CanvasHost host;
	public final Releaser owner;
	public final MutableState visibleState;
	public final long offset;
	public final MutableState start;
	public final MutableState end;

	public ScrollStateObserver(
	        final CanvasHost host,
            final Releaser owner,
            final MutableState visibleState,
            long offset,
			MutableState mutableState2,
			MutableState mutableState3) {
		this.host = host;
		this.owner = owner;
		this.visibleState = visibleState;
		this.offset = offset;
		start = mutableState2;
		end = mutableState3;
	}

	@Override
	public final Object invoke(Object obj) {
		ActiveState change = (ActiveState) obj;

		MutableState state = visibleState;
		// Reads the old flag before it is overwritten, so the commit runs only on a change from
		// true to false.
		if (((Boolean) state.getValue()) && !change.isActive()) {
            JsonUtils.commit(host, offset, start, end, false);
		}

        state.setValue(change.isActive());
        host.active = change.isActive();

        host.selectionTracker.update(
                owner,
                (TextFieldValue) end.getValue(),
                (Boolean) state.getValue()
        );

		return Unit.INSTANCE;
	}
}
