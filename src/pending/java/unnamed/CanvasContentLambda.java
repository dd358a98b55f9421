/*
 * Composes the canvas through Objects2.renderCanvas with every stored field, in one of two ways
 * chosen by kind. Kind 0 checks the changed mask, may skip, and wraps the render in a movable
 * group keyed by the host state's key. Any other kind renders directly and marks the call as
 * forced. Neither path catches exceptions, so failures in renderCanvas propagate as thrown.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasContentLambda implements Function2 {
    public final byte kind;
    public final CanvasHost host;
    public final ElementState elementState;
    public final ModeTransform modeTransform;
    public final JSONObject localizer;
    public final JSONObject palette;
    public final JSONObject font;
    public final ColorState colorState;
    public final JSONObject rectStyle;
    public final JSONObject themeColors;
    public final float scale;
    public final boolean enabled;

    /**
     * kind is read only in invoke to choose the path; every other field passes to renderCanvas
     * unchanged.
     */
    public CanvasContentLambda(CanvasHost host, ElementState elementState, ModeTransform modeTransform,
            JSONObject localizer, JSONObject palette, JSONObject font, ColorState colorState, JSONObject rectStyle,
            JSONObject themeColors, float scale, boolean enabled, byte kind) {
        this.kind = kind;
        this.host = host;
        this.elementState = elementState;
        this.modeTransform = modeTransform;
        this.localizer = localizer;
        this.palette = palette;
        this.font = font;
        this.colorState = colorState;
        this.rectStyle = rectStyle;
        this.themeColors = themeColors;
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        CanvasHost host = this.host;
        Composer composer = (Composer) p1;

        switch (this.kind) {
            case 0:
                int changed = (Integer) p2;

                // Runs unless the low two bits of changed equal 2 and skipping is allowed;
                // otherwise the whole group is skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Keyed by the host state so the content moves with it
                    composer.startMovableGroup(-1930188475, host.state.key());
                    Objects2.renderCanvas(host, this.elementState, this.localizer, this.palette, this.font, this.colorState, this.rectStyle, this.themeColors, this.scale, this.enabled, this.modeTransform, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }

                break;
            default:
                // Any other kind ignores p2 and passes ResultUtil.updateChangedFlags(1) as the
                // changed mask, with the low force bit set, so the render is not skipped.
                int flags = ResultUtil.updateChangedFlags(1);
                Objects2.renderCanvas(host, this.elementState, this.localizer, this.palette, this.font, this.colorState, this.rectStyle, this.themeColors, this.scale, this.enabled, this.modeTransform, composer, flags);

                break;
        }

        return unit;
    }
}
