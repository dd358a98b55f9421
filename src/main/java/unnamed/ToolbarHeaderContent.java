/*
 * A two-argument function that replays one CanvasComposeUtils.renderLayerProperties call with
 * values captured at construction. Only the composer comes from the call site.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ToolbarHeaderContent implements BinaryFunction {
    public final CanvasHost host;

    public final JSONObject config;

    public final boolean enabled;

    public final float firstFloat;

    public final float secondFloat;
    public final float thirdFloat;

    public final String title;

    public final boolean selected;

    public final String subtitle;

    public final Integer iconId;

    public final JSONObject extras;

    public final Action style;

    public final Transformer modifier;

    public final int changedFlags;

    /**
     * This is stored as a short, so only the low 16 bits of the constructor's int argument are
     * kept.
     */
    public final short flags;

    public ToolbarHeaderContent(
            CanvasHost host,
            JSONObject config,
            boolean enabled,
            float firstFloat,
            float secondFloat,
            float thirdFloat,
            String title,
            boolean selected,
            String subtitle,
            Integer iconId,
            JSONObject extras,
            Action style,
            Transformer modifier,
            int changedFlags,
            int flags
    ) {
        this.host = host;
        this.config = config;
        this.enabled = enabled;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.thirdFloat = thirdFloat;
        this.title = title;
        this.selected = selected;
        this.subtitle = subtitle;
        this.iconId = iconId;
        this.extras = extras;
        this.style = style;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.flags = (short) flags;
    }

    @Override
    public final Object apply2(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        // The change mask comes from the captured changedFlags, not from arg2, which is ignored.
        // Bit 0 is forced on before normalizing, so changedFlags 6 becomes 7 first.
        int changed = ResultKt.normalizeFlags(this.changedFlags | 0x1);


        CanvasComposeUtils.renderLayerProperties(this.host, this.config, this.enabled, this.firstFloat,
                this.secondFloat, this.thirdFloat, this.title, this.selected, this.subtitle, this.iconId,
                this.extras, this.style, this.modifier, composer, changed, this.flags);
        return Unit.INSTANCE;
    }
}
