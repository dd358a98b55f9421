/*
 * Handles four kinds of canvas events for one CanvasHost, with the kind chosen by the mode byte
 * given at construction. Mode 2 sets up a layer callback, mode 1 records where a node sits
 * relative to the host origin, mode 0 filters drag events, and any other value routes JSON
 * operations. Each mode casts the incoming event to its own type and reads or writes the shared
 * MutableState, so what that state holds depends on the mode. Any Throwable is rethrown unchanged
 * through rethrow, so checked exceptions leave transform without being wrapped.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class CanvasEventHandler implements Transformer {

    /**
     * Selects the branch in transform: 0 filters drags, 1 records a position, 2 sets up the layer
     * callback, and any other value routes JSON.
     */
    public final byte mode;

    public final CanvasHost host;

    /**
     * What this holds depends on mode: it is handed to the StateCallback in mode 2, receives an
     * Offset in mode 1, is read as a Boolean in mode 0, and receives the rename_paper JSON
     * otherwise.
     */
    public final MutableState state;

    public CanvasEventHandler(final CanvasHost host, final MutableState state, final byte mode) {
        this.mode = mode;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object transform(Object evt) {
        try {
            final boolean z = false;
            final CanvasHost host = this.host;
            final MutableState mutableState = state;
            final byte mode = this.mode;
            Object result;
            switch (mode) {
                case 2: {
                    ((DisposableEffectScope) evt).getClass();
                    // The new callback is stored on host.layerHandle and also handed, together
                    // with the host, to the returned CleanupTask3.
                    final StateCallback callback = host.layerHandle = new StateCallback(mutableState, (byte) 7);
                    result = new CleanupTask3(host, callback, (byte) 16);
                    break;
                }
                case 1: {
                    final DrawScope2 coordinates = (DrawScope2) evt;
                    // getClass on a null event throws NullPointerException, which acts as the null
                    // check for each branch.
                    coordinates.getClass();
                    // mapToRoot(0L) gives the node's top-left in root coordinates, and subtracting
                    // host.originOffset makes it relative to the host. For example, root (120, 80)
                    // with origin (20, 30) stores (100, 50).
                    final long offset = Offset.minus(coordinates.mapToRoot(0L), host.originOffset);
                    mutableState.setValue(new Offset(offset));
                    result = Unit.INSTANCE;
                    break;
                }
                case 0: {
                    final DragEventHolder holder = (DragEventHolder) evt;
                    holder.getClass();
                    // Accepts only when the state holds true and the host's key filter accepts the
                    // wrapped event. A false state short-circuits, so the filter is not consulted.
                    result = ((Boolean) mutableState.getValue()).booleanValue() && host.keyFilter.accept(holder.event) ? true : z;
                    break;
                }
                default: {
                    final JSONObject jsonObject = (JSONObject) evt;
                    jsonObject.getClass();
                    // A rename_paper op is kept in the state rather than sent. Every other op is
                    // wrapped as {type: effect, action: op} and sent to the canvas.
                    if (StringUtils.areEqual(jsonObject.getString("op"), "rename_paper")) {
                        mutableState.setValue(jsonObject);
                    }
                    else {
                        CanvasHost.sendCanvasCommand(host, JsonBuilder.build(new Pair[]{new Pair("type", "effect"), new Pair("action", jsonObject)}), false, null, 6);
                    }
                    result = Unit.INSTANCE;
                }
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions through without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
