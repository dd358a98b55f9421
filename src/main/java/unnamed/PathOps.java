package unnamed;

import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * A holder the first commit calls by this name: a test tag on a modifier, and a panel op sent to
 * the engine as it is (the engine takes a bare {"op": ...} message).
 */
public final class PathOps {
    private PathOps() {
    }

    /** The modifier tagged for tests (Modifier.testTag). */
    public static Modifier testTag(Modifier modifier, String tag) {
        return ModifierExtensions.tagged(modifier, tag);
    }

    /** Sends the op message to the engine as it is; urgent ones go ahead of queued work. */
    public static void send(CanvasHost host, JSONObject op, boolean urgent) {
        host.sendCanvasCommand(op, urgent, null);
    }
}
