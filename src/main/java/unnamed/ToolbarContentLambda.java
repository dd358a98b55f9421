package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One class for three composable bodies chosen by variant. Variant 0 is a surface that wraps
 * variant 1, variant 1 is the sized content node, and any other value renders the toolbar
 * directly.
 */
public final class ToolbarContentLambda implements BinaryFunction, Function3, kotlin.jvm.internal.FunctionBase {
    public final byte variant;
    public final CanvasHost canvasHost;
    public final JSONObject config;
    public final Transformer callback;

    public ToolbarContentLambda(CanvasHost canvasHost, JSONObject config, Transformer callback, byte variant) {
        this.variant = variant;
        this.canvasHost = canvasHost;
        this.config = config;
        this.callback = callback;
        this.selected = false;
    }

    /**
     * Whether a toolbar action picker row is the chosen one (ComposeBlockLambda2 7): the form that
     * the row's trailing content is built by, a check shown only then (variant 0).
     */
    public final boolean selected;

    public ToolbarContentLambda(byte variant, boolean selected) {
        this.variant = variant;
        this.canvasHost = null;
        this.config = null;
        this.callback = null;
        this.selected = selected;
    }

    /**
     * The number of arguments Kotlin's casts to a function type check (Compose's composable lambda casts
     * its block to the arity it is invoked with): three for the picker row's trailing content (a RowScope
     * composable), two for the host form's body.
     */
    @Override
    public int getArity() {
        return this.canvasHost == null ? 3 : 2;
    }

    /** The trailing content of the picker row, in its row scope. */
    @Override
    public final Object invoke(Object rowScope, Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if (this.selected) {
            IconViews.icon("check", null, SizeModifiers.size(Modifier.Companion, 16.0f), 0L, composer, 438, 24);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Built by nothing: the host/config form's body (variants 0, 1 and the toolbar) stands in ToolbarContentLambdaUncalled.
        throw new IllegalStateException("ToolbarContentLambda variant " + this.variant + " of the host form is built by nothing");
    }
}
