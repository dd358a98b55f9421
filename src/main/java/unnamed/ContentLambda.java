package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.MutableState;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

/**
 * A restart callback that re-runs AnimationMath.renderContent with the captured arguments and the
 * composer it is handed. Kind 1 (the five-argument form) is the content the pen-tilt editor gives its
 * curve editor, over the graph: the pen's last tilt reading (CurveEditorKt.TiltMark), a composable of
 * the graph's box, so it has three arguments (a Kotlin function of arity 3).
 */
public final class ContentLambda implements BinaryFunction, Function3, FunctionBase {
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
    public byte kind;
    public JSONObject device;
    public ThemeColors theme;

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

    /** Kind 1: the tilt mark reads the device and the theme (the editor's labels and state are not read). */
    public ContentLambda(JSONObject device, JSONObject labels, ThemeColors theme, MutableState state, byte kind) {
        this(null, null, null, null, null, false, false, null, 0L, null, 0, 0);
        this.kind = kind;
        this.device = device;
        this.theme = theme;
    }

    @Override
    public int getArity() {
        return this.kind == 1 ? 3 : 2;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        CurveEditorKt.TiltMark((BoxScope) scope, this.device, this.theme, (Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    @Override
    public final Object apply(Object composer, Object changed) {
        // Built by nothing: the body stands in ContentLambdaUncalled.
        throw new IllegalStateException("ContentLambda built by nothing");
    }
}
