/*
 * Composable lambda that renders the details panel for host from the stored data, labels, settings
 * and options, passing its stored changed flags on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class DetailsContent implements BinaryFunction {
    public final CanvasHost host;
    public final JSONObject data;
    public final JSONObject labels;
    public final JSONObject settings;
    public final JSONObject options;
    public final byte changedFlags;

    public DetailsContent(CanvasHost host, JSONObject data, JSONObject labels, JSONObject settings, JSONObject options,
            int changedFlags) {
        this.host = host;
        this.data = data;
        this.labels = labels;
        this.settings = settings;
        this.options = options;
        // The int flags are narrowed to a byte, so only the low 8 bits are kept.
        this.changedFlags = (byte) changedFlags;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The lowest bit is set before the flags go through ChangedFlags.update; the second
        // argument to apply2 is unused.
        int flags = ChangedFlags.update(changedFlags | 1);
        DetailsPanels.details(host, data, labels, settings, this.options, composer, flags);
        return Unit.INSTANCE;
    }
}
