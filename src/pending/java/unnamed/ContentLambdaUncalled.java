package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;


/**
 * ContentLambda's body (the restart of AnimationMath.renderContent, a composable no file holds), moved here
 * unchanged (in its first-commit text): no file builds a ContentLambda in this twelve-argument form (PenTilt
 * EditorContent and CanvasComposeKt build other forms, other meanings). It stays out of the build;
 * ContentLambda throws.
 */
final class ContentLambdaUncalled {
    // ContentLambda's fields (its twelve-value form), which the moved text reads.
    CanvasHost host;
    JSONObject args;
    JSONObject extras;
    String name;
    JSONObject config;
    boolean enabled;
    boolean visible;
    String label;
    long timeout;
    Function3 style;
    int index;
    short code;

    public final Object apply(ContentLambda self, Object composer, Object changed) {
        // Bit 0 is always set in the flags passed on, whatever index holds.
        int updateChangedFlags = ResultKt.updateChangedFlags(this.index | 1);
        AnimationMath.renderContent(this.host, this.args, this.extras, this.name, this.config, this.enabled, this.visible, this.label, this.timeout, this.style, (Composer) composer, updateChangedFlags, this.code);
        return Unit.INSTANCE;
    }
}
