package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import android.view.View;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;

/** The host's helpers that the editor's root and its controllers call. */
public final class HostComposables {
    private HostComposables() {
    }

    /**
     * The scope for work that outlives one composition (the import queue, the HDR monitor): the
     * host's own scope, cancelled when the host is cleared.
     */
    public static CoroutineScope lifecycleScope(CanvasHost host) {
        return host.getScope();
    }

    /**
     * Whether the root view takes every touch before it reaches the canvas: while the launch
     * screen's visibility state, handed in by the activity, is true. Reading the state here lets
     * the root recompose when it changes; with no state nothing is intercepted.
     */
    public static boolean shouldInterceptInput(CanvasHost host, Object launchScreenVisible) {
        return launchScreenVisible instanceof State && Boolean.TRUE.equals(((State) launchScreenVisible).getValue());
    }

    /**
     * The layer the root view shows over the canvas box: the new-drawing panel, which covers the
     * editor while the engine's state holds a "new_drawing" request. It reads the editor's locals
     * (the theme, the host) as the canvas does. Above it, the dialog layer (DialogScreens.showDialogLayer)
     * draws the dialog stack that each shown dialog scaffold registers into.
     */
    public static void overlay(CanvasHost host, Composer composer, int changed) {
        ThemeColors theme = CanvasComposables.rememberTheme(host, (View) composer.consume(AndroidLocals.LOCAL_VIEW), composer);
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1796502417, true,
                (Function2) (contentComposer, contentChanged) -> {
                    try {
                        NewDrawingUi.newDrawingPanel(host, (Composer) contentComposer, changed);
                        DialogScreens.showDialogLayer(0, (Composer) contentComposer);
                    } catch (JSONException e) {
                        throw sneakyThrow(e);
                    }
                    return Unit.INSTANCE;
                }, composer, 54);
        CanvasComposables.provideEditorLocals(host, theme, content, composer);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
