/*
 * Adapts one zero-argument supplier into a one-argument function, with the byte tag given at
 * construction choosing the behaviour. Each tag casts the argument to the type it expects and
 * calls the supplier. Depending on the tag, the supplier's result is discarded, returned, or
 * applied to a graphics layer as its clip shape or its alpha. Tags that do not assign the result
 * return the shared unit value.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Transformer {
    public final byte $type;
    public final Function0 source;

    public ActionInvoker(Function0 getter, byte b) {
        this.$type = b;
        this.source = getter;
    }

    @Override
    public final Object invoke(final Object ui) {
        // This is the default result; tags 1, 2 and 3 replace it with the supplier's value.
        Object unit = rb2.a;

        // If a tag gets an argument of the wrong type, the cast throws ClassCastException before
        // the supplier runs.
        switch ($type) {
            case 0: {
                r61 offset = (r61) ui;
                this.source.invoke();
                break;
            }
            case 1: {
                DrawArgs args = (DrawArgs) ui;
                unit = (r61) source.invoke();
                break;
            }
            case 2:
                ui.getClass();
                unit = source.invoke();
                break;
            case 3: {
                DrawArgs args = (DrawArgs) ui;
                unit = (r61) source.invoke();
                break;
            }
            case 4: {
                ToggleSource ceVar = (ToggleSource) ui;
                ceVar.getClass();
                // The supplier runs only while the toggle reports on; otherwise the call does
                // nothing.
                if (ceVar.isOn()) {
                    source.invoke();
                }
                break;
            }
            case 5:
                ((ImeActionHandler) ui).getClass();
                source.invoke();
                break;
            case 6: {
                GraphicsLayerScope fnVar = (GraphicsLayerScope) ui;
                fnVar.getClass();
                // Clipping is switched on before the shape is set, so the supplied shape clips the
                // layer.
                fnVar.setClip(true);
                fnVar.setShape((Shape) source.invoke());
                break;
            }
            case 7: {
                r61 offset = (r61) ui;
                this.source.invoke();
                break;
            }
            // Every tag outside 0 to 7 lands here and uses the supplier's Number as the layer
            // alpha, so 0.5 gives half opacity.
            default: {
                GraphicsLayerScope fnVar2 = (GraphicsLayerScope) ui;
                fnVar2.getClass();
                fnVar2.setAlpha(((Number) source.invoke()).floatValue());
                break;
            }
        }
        return unit;
    }

}
