/*
 * Composable callback that takes a handler, a flag and a Composer, and draws a text toolbar. The
 * toolbar's content is a DrawingBrowserContent built from the values captured at construction plus
 * the flag passed at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.json.JSONObject;
import kotlin.Unit;

public final class ContentRenderer implements QuadFunction {
    public final boolean enabled;
    public final JSONObject json;
    public final ScopeData config;
    public final JSONObject extras;
    public final Action parent;
    public final MutableState scope;

    public ContentRenderer(boolean enabled, JSONObject json, ScopeData config, JSONObject extras, Action parent, MutableState scope) {
        this.enabled = enabled;
        this.json = json;
        this.config = config;
        this.extras = extras;
        this.parent = parent;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        NoOpHandler noop = (NoOpHandler) o;
        // The fourth argument, o3, is never read.
        boolean condition = (Boolean) o1;
        Composer comp = (Composer) o2;
        // Calling getClass on the handler throws NullPointerException when it is null; the handler
        // is not used in any other way.
        noop.getClass();
        // Both ScrollParams use an 8.0f value. The content goes through rememberKeyedContent with
        // the Composer and gets the call-time flag next to the captured enabled value.
        CanvasHelpers.renderTextToolbar(null, new ScrollParams(8.0f, new ActivityCallbackWrapper(JobKey.defaultKey, (byte) 1)), new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), null, 0, 0, CanvasHelpers.rememberKeyedContent(2028546378, new DrawingBrowserContent(condition, enabled, json, config, extras, parent, scope, (byte) 0), comp), comp, 1573296, 57);
        return Unit.INSTANCE;
    }
}
