/*
 * Holds every argument of AppDispatchers.ToolbarRow so the call can be replayed when its group
 * recomposes. apply2 takes the Composer as its first argument, ignores the second, and passes the
 * stored values through in their original order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ToolbarRowContent implements BinaryFunction {
    public final CanvasHost host;
    public final JSONObject iconProps;
    public final JSONObject labelProps;
    public final JSONObject styleProps;
    public final JSONObject tintProps;
    public final CanvasState layout;
    public final boolean enabled;
    public final Modifier modifier;
    public final JSONObject contentProps;
    public final String title;
    public final JSONObject extraProps;
    public final JSONObject decorProps;
    public final String variant;
    public final int changedFlags;
    public final short flags;

    public ToolbarRowContent(CanvasHost host, JSONObject iconProps, JSONObject labelProps, JSONObject styleProps, JSONObject tintProps, CanvasState layout, boolean enabled, Modifier modifier, JSONObject contentProps,
            String title, JSONObject extraProps, JSONObject decorProps, String variant, int changedFlags, int flags) {
        this.host = host;
        this.iconProps = iconProps;
        this.labelProps = labelProps;
        this.styleProps = styleProps;
        this.tintProps = tintProps;
        this.layout = layout;
        this.enabled = enabled;
        this.modifier = modifier;
        this.contentProps = contentProps;
        this.title = title;
        this.extraProps = extraProps;
        this.decorProps = decorProps;
        this.variant = variant;
        this.changedFlags = changedFlags;
        this.flags = (short) flags;
    }

    @Override
    public final Object apply2(Object composer, Object changed) {
        // changedFlags gets bit 1 set before updateChangedFlags, the bit that forces the callee's
        // body to run. The short flags value is passed unchanged.
        AppDispatchers.ToolbarRow(this.host, this.iconProps, this.labelProps, this.styleProps, this.tintProps,
            this.layout, this.enabled, this.modifier, this.contentProps, this.title,
            this.extraProps, this.decorProps, this.variant,
            (Composer) composer, ResultKt.updateChangedFlags(this.changedFlags | 1), this.flags);
        return Unit.INSTANCE;
    }
}
