/*
 * Stores every argument for one drawCanvas call so that the call can be replayed with the same
 * inputs. The constructor sets all fields once and they are final, so each invoke passes the same
 * values. invoke reads a Composer from its first argument and builds two changed-flag words from
 * padding and contextId. It then forwards the stored values, the composer, both flag words and
 * renderQuality to Composables.drawCanvas, and returns rb2.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasDrawCommand implements BinaryFunction {
    public final JSONObject payload;
    public final float maxElement;
    public final boolean animated;
    public final String mode;
    public final boolean enabled;
    public final JSONObject settings;
    public final float scale;
    public final int offsetX;
    public final Function1 timer;
    public final String target;
    public final String caption;
    public final boolean visible;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * invoke uses this value only to build the first changed-flag word; it is not passed to
     * drawCanvas unchanged.
     */
    public final int padding;
    /**
     * This value becomes the second changed-flag word. When it is widened back to int, the sign
     * extends, so a stored -1 reaches updateChangedFlags as -1.
     */
    public final short contextId;
    /**
     * This is the final drawCanvas argument and is passed after both flag words.
     */
    public final short renderQuality;

    /**
     * contextId and renderQuality are narrowed to short, so values outside -32768 to 32767 wrap.
     * For example, 65537 becomes 1.
     */
    public CanvasDrawCommand(JSONObject payload, float maxElement, boolean animated, String mode, boolean enabled, JSONObject settings, float scale, int offsetX, Function1 timer, String target, String caption, boolean visible, Function2 leadingIcon, Function2 trailingIcon, int padding, int contextId, int renderQuality) {
        this.payload = payload;
        this.maxElement = maxElement;
        this.animated = animated;
        this.mode = mode;
        this.enabled = enabled;
        this.settings = settings;
        this.scale = scale;
        this.offsetX = offsetX;
        this.timer = timer;
        this.target = target;
        this.caption = caption;
        this.visible = visible;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.padding = padding;
        this.contextId = (short) contextId;
        this.renderQuality = (short) renderQuality;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Only p0 is read and p1 is ignored. A p0 that is not a Composer throws
        // ClassCastException.
        Composer composer = (Composer) p0;
        // Bit 0 is always set on the first flag word before updating. The second word is updated
        // from contextId as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.padding | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.contextId);
        // Arguments must follow drawCanvas's parameter order, with the composer placed before the
        // two flag words.
        Composables.drawCanvas(this.payload, this.maxElement, this.animated, this.mode, this.enabled, this.settings, this.scale, this.offsetX, this.timer, this.target, this.caption, this.visible, this.leadingIcon, this.trailingIcon, composer, updateChangedFlags, updateChangedFlags2, this.renderQuality);
        // The result is rb2.a whatever drawCanvas did.
        return rb2.a;
    }
}
