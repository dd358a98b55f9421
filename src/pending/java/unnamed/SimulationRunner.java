/*
 * Stores what one panel expansion needs and runs it on invoke; the first argument to invoke is
 * ignored.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend action that expands the panel (PanelExpansionCoroutine.expand) with the stored state and a fraction of 1.0f.
 */
public final class SimulationRunner implements SuspendAction {
    public final CanvasHost host;
    public final JSONObject config;
    public final String mode;
    public final String name;
    public final PanelDragController session;

    public SimulationRunner(PanelDragController canvasState, CanvasHost canvasHost, String mode, JSONObject config, String name) {
        this.session = canvasState;
        this.host = canvasHost;
        this.mode = mode;
        this.config = config;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        PanelDragController canvasState = this.session;
        CanvasHost canvasHost = this.host;
        Object result = PanelExpansionCoroutine.expand(canvasState, canvasHost, this.mode, this.config, this.name, 1.0f, continuation);
        // COROUTINE_SUSPENDED is passed through. Any other result from expand is dropped and Unit
        // is returned instead, so callers never see expand's own value.
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
