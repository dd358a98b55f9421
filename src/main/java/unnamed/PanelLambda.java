package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Kinds 0 and 1 render the same bubble (the restarts of BubbleUiKt.drawBubbleStamp, payload its
 * ElementState). The other kind's body (payload a panel config JSONObject) is built by no file and
 * stands in PanelLambdaUncalled.
 */
public final class PanelLambda implements Function2 {
    public final byte kind;
    public final CanvasHost canvasHost;
    public final Object payload;
    public final float iconSize;

    public PanelLambda(CanvasHost canvasHost, Object payload, float iconSize, byte kind) {
        this.kind = kind;
        this.canvasHost = canvasHost;
        this.payload = payload;
        this.iconSize = iconSize;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        try {
            Unit unit = Unit.INSTANCE;
            float iconSize = this.iconSize;
            Object payload = this.payload;

            switch (this.kind) {
                case 0: {
                    ElementState bubble = (ElementState) payload;
                    Composer composer = (Composer) p1;
                    BubbleUiKt.renderBubble(this.canvasHost, bubble, iconSize, composer, ResultUtil.updateChangedFlags(1));

                    break;
                }
                case 1: {
                    ElementState bubble = (ElementState) payload;
                    Composer composer = (Composer) p1;
                    BubbleUiKt.renderBubble(this.canvasHost, bubble, iconSize, composer, ResultUtil.updateChangedFlags(1));

                    break;
                }
                default:
                    // Built by nothing (no file makes this form with a kind other than 0 or 1): the panel icon
                    // body stands in PanelLambdaUncalled.
                    throw new IllegalStateException("PanelLambda kind " + this.kind + " is built by nothing");
            }

            return unit;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any Throwable, including checked ones such as JSONException, without declaring it.
     * The return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
