/*
 * Composable body that draws one color entry: a swatch outline in the entry's rgba color, labeled
 * with colorKey, followed by a toggle row whose open state lives in the shared MutableState.
 * invoke reads the expanded flag and change bits from its arguments. When the composer reports
 * nothing to redo, it skips to the group end; otherwise it renders both parts. The row content is
 * a keyed, remembered PanelContent2 built from the content transformer, label, host, state and
 * animated flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ColorPanel implements ComposableFunction {
    public final JSONObject data;
    public final String colorKey;
    public final boolean enabled;
    public final MutableState state;
    public final Transformer content;
    public final CanvasHost host;
    public final boolean animated;

    public ColorPanel(JSONObject data, String colorKey, boolean enabled, MutableState state,
               Transformer content, CanvasHost host, boolean animated) {
        this.data = data;
        this.colorKey = colorKey;
        this.enabled = enabled;
        this.state = state;
        this.content = content;
        this.host = host;
        this.animated = animated;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        ConstraintTransformer scope = (ConstraintTransformer) p1;
        ((Boolean) p2).getClass();
        boolean expanded = (Boolean) p3;
        Composer c = (Composer) p4;
        int bitmask = (Integer) p5;
        scope.getClass();
        // If none of the 0x180 bits came in, the expanded flag is checked here: changed() true
        // adds 128 << 1 = 256, false adds 128.
        if ((bitmask & 0x180) == 0) {
            bitmask |= 128 << (c.changed(expanded) ? 1 : 0);
        }
        // The first argument is false only when the bits under mask 0x481 are exactly 0x480; the
        // low bit is passed as well.
        if (c.shouldExecute((bitmask & 0x481) != 1152, bitmask & 1)) {
            long color = CanvasComposeUtils.toLongColor(JsonBuilder.getValue("rgba", data));
            String lbl = colorKey;
            lbl.getClass();
            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
            // The flags word shifts bitmask left by 3, keeps 0x1c00 and adds 0x6000; for example
            // 256 becomes 2048, which stays 0x800 after the mask, giving 0x6800.
            CanvasComposeUtils.drawSwatchOutline(color, lbl,
                    enabled, expanded, fill, c, bitmask << 3 & 0x1c00 | 0x6000);
            MutableState st = state;
            // The state value is read on every run, so the row always shows the current open
            // state.
            boolean extended = (Boolean) st.getValue();
            Object toggle = c.rememberedValue();
            // The toggle action is created once per slot and has no keys, so it keeps the state
            // object captured on the first composition.
            if (toggle == ComposerStatics.EMPTY) {
                toggle = new BooleanStateAction(st, (byte) 9);
                c.updateRememberedValue(toggle);
            }

            JsonBuilder.ToggleRow(extended, (Action) toggle, null, null,
                    null, 0L,
                    CanvasHelpers.rememberKeyedContent(1_206_299_881,
                            new PanelContent2((byte) 0, content, lbl, host, st, animated), c),
                    c, 1_572_912, 60);
        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
