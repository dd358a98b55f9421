/*
 * Suspending handler that starts a panel expansion toward a target of 1.0. It uses the drag
 * controller, host, key, options and content id captured at construction.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;

public final class SuspendStepHandler implements SuspendAction {

    public final PanelDragController source;
    public final CanvasHost viewModel;
    public final String key;
    public final JSONObject options;
    public final String contentId;

    public SuspendStepHandler(PanelDragController source, CanvasHost viewModel, String jSONKey, JSONObject jSONObject, String contentId) {
        this.source = source;
        this.viewModel = viewModel;
        this.key = jSONKey;
        this.options = jSONObject;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object obj, Continuation continuation) {
        // The argument must be a Pair or the cast throws, but none of its parts are read.
        Pair pair = (Pair) obj;
        String contentId = this.contentId;
        Object a = PanelExpansionCoroutine.expand(this.source, this.viewModel, this.key, this.options, contentId, 1.0f, continuation);
        // When expand reports the suspended marker, it is passed up unchanged so the caller
        // suspends too. Any other result ends this step with Unit.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return Unit.INSTANCE;
    }
}
