package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * The LaunchedEffect of a floating panel's content (FloatingPanelComposable, keyed by the panel's kind
 * with whether it has a parent, and whether it is primary): once a primary panel, or one whose window
 * config is active, is composed, the focus moves to it (its announcer, the focus target of its page),
 * so that its keys go to it. A panel whose focus target is not on screen leaves the focus where it is.
 */
public final class PanelStateLambda implements BinaryFunction {
    public final boolean primary;
    public final JSONObject parentNode;
    public final CanvasHost host;
    public final Animations callbacks;
    public final boolean configActive;
    public final MutableState windowState;

    public PanelStateLambda(boolean primary, JSONObject parentNode, CanvasHost host, Animations callbacks,
            boolean configActive, MutableState windowState, Continuation continuation) {
        this.primary = primary;
        this.parentNode = parentNode;
        this.host = host;
        this.callbacks = callbacks;
        this.configActive = configActive;
        this.windowState = windowState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if ((this.primary || this.configActive) && this.callbacks != null) {
            try {
                Animations.play(this.callbacks);
            } catch (IllegalStateException notAttached) {
                // No focus target holds the requester yet: focus stays where it is.
            }
        }
        return Unit.INSTANCE;
    }
}
