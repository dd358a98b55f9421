/*
 * Runs a fixed sequence against the captured editor state. It first calls Closeables.checkStart
 * with the modifier and start states, then passes every captured value to ey0.shouldApply. A
 * non-null fallback action runs next; only without one, and only when the JSON has a non-null
 * "default_value", is ey0.applyStep called with an expression payload whose text is empty. Every
 * call returns Unit.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

public final class ExpressionDefaultAction implements Action {
    /**
     * Optional: when null, the default-value branch in run is used instead.
     */
    public final Action fallback;
    public final JSONObject json;
    public final Modifier scope;
    public final MutableState startX;
    public final MutableState startY;
    public final String expression;
    public final MutableState minX;
    public final MutableState minY;
    public final MutableState maxX;
    public final MutableState maxY;
    public final String defaultValue;
    public final DoubleRange context;
    public final Transformer primaryPaint;
    public final Transformer secondaryPaint;
    public final boolean enabled;
    public final boolean visible;
    public final boolean editable;
    public final CanvasHost host;
    public final MutableState boundsA;
    public final MutableState boundsB;

    public ExpressionDefaultAction(DoubleRange context, Action fallback, Transformer primaryPaint, Transformer secondaryPaint, MutableState startX, MutableState startY, MutableState minX, MutableState minY, MutableState maxX, MutableState maxY, MutableState boundsA, MutableState boundsB, Modifier scope, CanvasHost host, String expression, String defaultValue, JSONObject json, boolean enabled, boolean visible, boolean editable) {
        this.fallback = fallback;
        this.json = json;
        this.scope = scope;
        this.startX = startX;
        this.startY = startY;
        this.expression = expression;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        this.defaultValue = defaultValue;
        this.context = context;
        this.primaryPaint = primaryPaint;
        this.secondaryPaint = secondaryPaint;
        this.enabled = enabled;
        this.visible = visible;
        this.editable = editable;
        this.host = host;
        this.boundsA = boundsA;
        this.boundsB = boundsB;
    }

    @Override // unnamed.Action
    public final Object run() {
        Modifier scope = this.scope;
        // Runs before any other step, with the flag set to true.
        Closeables.checkStart(scope, this.startX, this.startY, true);
        String expression = this.expression;
        MutableState minX = this.minX;
        MutableState minY = this.minY;
        MutableState maxX = this.maxX;
        MutableState maxY = this.maxY;
        String defaultValue = this.defaultValue;
        DoubleRange context = this.context;
        Transformer primaryPaint = this.primaryPaint;
        Transformer secondaryPaint = this.secondaryPaint;
        JSONObject json = this.json;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        boolean editable = this.editable;
        CanvasHost host = this.host;
        MutableState boundsA = this.boundsA;
        MutableState boundsB = this.boundsB;
        // Receives the same captured values, read into locals above, along with the flag true and
        // the constant 262144.
        ey0.shouldApply(expression, minX, minY, maxX, maxY, defaultValue, context, primaryPaint, secondaryPaint, scope, json, enabled, visible, editable, host, boundsA, boundsB, true, 262144);
        Action fallback = this.fallback;
        // A fallback takes precedence, so the default value is applied only when no fallback was
        // supplied.
        if (fallback != null) {
            fallback.run();
        } else if (!this.json.isNull("default_value")) {
            // Only maxY among the four bound states is passed here; the payload is an object with
            // type "expression" and empty text.
            ey0.applyStep(this.defaultValue, this.context, this.primaryPaint, this.secondaryPaint, this.scope, this.maxY, this.json, this.enabled, this.visible, this.editable, this.host, this.boundsA, this.boundsB, JsonBuilder.of(new Pair("type", "expression"), new Pair("text", "")));
        }
        return Unit.INSTANCE;
    }
}
