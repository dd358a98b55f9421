/*
 * Replays one composable call with a stored canvas, JSON object and modifier. Kind 0 calls
 * ClickableComposables.renderPrimary and any other kind calls EmptyValueArray.renderFallback.
 * index serves as the call's flags, with its lowest bit forced on before xf1.K; index 4, for
 * example, becomes 5. The second argument of invoke is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CanvasBlock implements Function2
{
    public final byte kind;
    public final CanvasHost canvas;
    public final JSONObject json;
    public final Modifier scope;
    public final int index;
    
    public CanvasBlock(CanvasHost canvas, JSONObject json, Modifier scope, int index, byte kind) {
        this.kind = kind;
        this.canvas = canvas;
        this.json = json;
        this.scope = scope;
        this.index = index;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                ClickableComposables.renderPrimary(this.canvas, this.json, this.scope, (Composer)o, xf1.K(this.index | 0x1));
                return rb2.a;
            }
            default: {
                EmptyValueArray.renderFallback(this.canvas, this.json, this.scope, (Composer)o, xf1.K(this.index | 0x1));
                return rb2.a;
            }
        }
    }
}
