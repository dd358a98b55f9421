/*
 * Captures the arguments of a canvas control call so it can be replayed as a two-argument
 * function. invoke takes the Composer and an Integer and calls ClickableComposables.canvasControl
 * with the stored values.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class CanvasDrawAction2 implements BinaryFunction {
    public final CanvasHost canvasHost;
    public final JSONObject options;
    public final long timestamp;
    public final JSONObject payload;
    public final boolean enabled;
    public final int requestCode;

    public CanvasDrawAction2(CanvasHost canvasHost, JSONObject options, long timestamp, JSONObject payload, boolean enabled, int requestCode) {
        this.canvasHost = canvasHost;
        this.options = options;
        this.timestamp = timestamp;
        this.payload = payload;
        this.enabled = enabled;
        this.requestCode = requestCode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        boolean z = this.enabled;
        CanvasHost canvasHost = this.canvasHost;
        JSONObject options = this.options;
        long timestamp = this.timestamp;
        JSONObject payload = this.payload;
        // Bit 0 is set on the stored request code before adjustFlags, so 4 becomes 5.
        int flags = ResultUtil.adjustFlags(this.requestCode | 1);
        ClickableComposables.canvasControl(canvasHost, options, timestamp, payload, z, composerImpl, flags);
        return Unit.INSTANCE;
    }
}
