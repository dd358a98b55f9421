package unnamed;

import androidx.compose.runtime.State;

import art.capycanvas.CanvasHost;

import kotlinx.coroutines.CoroutineScope;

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
}
