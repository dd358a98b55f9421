/*
 * Draw callback that applies the strokeWidth state to the sh0 layer and draws it. The condition
 * depends on mode. A nonzero mode feeds content into the layer through the scope and draws only
 * when enabled. Mode 0 draws only when disabled and the width is above zero.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionalStrokeDraw implements Transformer {
    public final sh0 stroke;
    public final byte mode;
    public final State strokeWidth;
    public final boolean enabled;

    public ConditionalStrokeDraw(boolean enabled, State strokeWidth, sh0 stroke, byte mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = rb2.a;
        State strokeWidth = this.strokeWidth;
        sh0 layer = this.stroke;
        byte mode = this.mode;
        boolean enabled = this.enabled;
        if (mode != 0) {
            es0 scope = (es0) obj;
            scope.getClass();
            // The width is read from state on each call, so a new width takes effect at the next
            // draw.
            if (enabled) {
                ug2 content = new ug2(scope, (byte) 1);
                scope.e(layer, je.H0(scope.e.d()), content);
                layer.g(((Number) strokeWidth.getValue()).floatValue());
                zd.v(scope, layer);
            }
        } else {
            g40 drawScope = (g40) obj;
            drawScope.getClass();
            // With mode 0, a width of zero or less draws nothing.
            if (!enabled && ((Number) strokeWidth.getValue()).floatValue() > 0.0f) {
                layer.g(((Number) strokeWidth.getValue()).floatValue());
                zd.v(drawScope, layer);
            }
        }
        return unit;
    }
}
