/*
 * Captures the arguments of one call to CanvasComposeUtils.hueWheel so that the call can be made
 * again later through apply2. apply2 takes a Composer and an Integer and ignores the Integer's
 * value. It calls hueWheel with the stored arguments, that composer, the stored changed flags with
 * bit 0 set and passed through ResultUtil.updateChangedFlags, and the stored byte flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class CanvasContent implements Callback2 {
    public final CanvasHost host;
    public final JSONObject config;
    public final String title;
    public final boolean showBorder;
    public final Modifier modifier;
    public final boolean selected;
    public final WheelState listener;
    public final Callback1 onClick;
    public final int changed;
    public final byte changedFlags;

    public CanvasContent(CanvasHost host, JSONObject config, String title, boolean showBorder, Modifier modifier, boolean selected, WheelState listener, Callback1 onClick, int changed, int changedFlags) {
        this.host = host;
        this.config = config;
        this.title = title;
        this.showBorder = showBorder;
        this.modifier = modifier;
        this.selected = selected;
        this.listener = listener;
        this.onClick = onClick;
        this.changed = changed;
        // The int is narrowed to a byte, so only its low eight bits survive; 0x101 is stored as 1.
        this.changedFlags = ((byte) changedFlags);
    }

    /** The restart hueWheel builds, whose event callback it holds as a Function1 (the app's Callback1 in practice). */
    public CanvasContent(CanvasHost host, JSONObject config, String title, boolean showBorder, Modifier modifier, boolean selected, WheelState listener, kotlin.jvm.functions.Function1 onClick, int changed, int changedFlags) {
        // The cast throws ClassCastException when the Function1 passed in is not also a Callback1.
        this(host, config, title, showBorder, modifier, selected, listener, (Callback1) onClick, changed, changedFlags);
    }

    @Override
    public final Object apply2(Object object, Object object2) {
        Composer pg = (Composer) object;
        ((Integer) object2).getClass();
        // Bit 0 is always forced on before the update, so a stored value of 4 is passed along as
        // 5.
        int flags = ResultUtil.updateChangedFlags(this.changed | 1);
        CanvasComposeUtils.hueWheel(this.host, this.config, this.title, this.showBorder, this.modifier, this.selected, this.listener, this.onClick, pg, flags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
