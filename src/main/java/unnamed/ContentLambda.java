package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A restart callback that re-runs AnimationMath.renderContent with the captured arguments and the
 * composer it is handed.
 */
public final class ContentLambda implements BinaryFunction {
    public final CanvasHost host;
    public final JSONObject args;
    public final JSONObject extras;
    public final String name;
    public final JSONObject config;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final long timeout;
    public final Function3 style;
    public final int index;
    public final short code;

    public ContentLambda(CanvasHost host, JSONObject args, JSONObject extras, String name, JSONObject config, boolean enabled, boolean visible, String label, long timeout, Function3 style, int index, int code) {
        this.host = host;
        this.args = args;
        this.extras = extras;
        this.name = name;
        this.config = config;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.timeout = timeout;
        this.style = style;
        this.index = index;
        // Narrowed to short, so values outside -32768..32767 wrap around.
        this.code = (short) code;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        // Built by nothing: the body stands in ContentLambdaUncalled.
        throw new IllegalStateException("ContentLambda built by nothing");
    }
}
