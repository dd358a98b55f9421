/*
 * Composable lambda that draws a color panel for a canvas host at a stored position. It hands the
 * stored JSON, nested content, flags and alignment to CanvasComposeUtils.colorPanel together with
 * the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class CanvasDrawTask implements BinaryFunction {
    public final CanvasHost canvasHost;
    public final float left;
    public final float top;
    public final JSONObject json;
    public final BinaryFunction content;
    public final int flags;
    public final byte alignment;
    public final byte kind;

    /**
     * alignment arrives as an int and is narrowed to a byte, so only its low 8 bits are kept.
     */
    public CanvasDrawTask(CanvasHost canvasHost, float left, float top, JSONObject json, BinaryFunction content, int flags, int alignment, byte kind) {
        this.kind = kind;
        this.canvasHost = canvasHost;
        this.left = left;
        this.top = top;
        this.json = json;
        this.content = content;
        this.flags = flags;
        this.alignment = (byte)alignment;
    }

    @Override
    public Object apply2(Object first, Object second) {
        Unit result = Unit.INSTANCE;
        int flags = this.flags;
        byte kind = this.kind;
        CanvasHost canvasHost = this.canvasHost;
        // The caller must pass a Composer first and an Integer second, or the casts throw
        // ClassCastException.
        Composer composer = (Composer)first;
        ((Integer)second).intValue();
        int needed = flags;
        // The low bit is forced on before the flags go through xf1.K, so stored flags of 6 are
        // passed in as 7.
        needed |= 1;
        if(kind != 0) {
            int combined = xf1.K(needed);
            CanvasComposeUtils.colorPanel(canvasHost, this.left, this.top, this.json, this.content, composer, combined, this.alignment);
        }
        else {
            int combined = xf1.K(needed);
            CanvasComposeUtils.colorPanel(canvasHost, this.left, this.top, this.json, this.content, composer, combined, this.alignment);
        }
        return result;
    }
}
