/*
 * Adapts a two-argument composable callback to ScopeUtils.showToolbar, passing the captured host,
 * JSON, enabled flag and delegate together with the current Composer. The second argument is
 * checked for null but otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

public final class ToolbarInvoker implements BinaryFunction {
    public final CanvasHost host;
    public final JSONObject json;
    public final boolean enabled;
    public final Action delegate;
    public final short flags;

    public ToolbarInvoker(CanvasHost host, JSONObject json, boolean enabled, Action delegate, int flags) {
        this.host = host;
        this.json = json;
        this.enabled = enabled;
        this.delegate = delegate;
        // Stored as a short, so only the low 16 bits survive.
        this.flags = (short) flags;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // Sets bit 0 on the stored flags before normalizing them, whatever the incoming changed
        // value.
        int updateChangedFlags = ResultUtil.normalizeFlags(this.flags | 1);
        ScopeUtils.showToolbar(this.host, this.json, this.enabled, this.delegate, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
