/*
 * Adapts a stored kind and three values into one two-argument call. Compose passes in a Composer
 * and an Integer of change flags, and apply2 picks one renderer by kind. It hands that renderer
 * the same state, composer, host and json each time, so all branches share the fields set once in
 * the constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;

/**
 * Sends each kind to a toolbar or notice renderer, and several kinds share a target. All kinds but
 * 6 only null-check the incoming flags and pass update(1).
 */
public final class CanvasToolbarContent implements BinaryFunction {
    /**
     * Set once in the constructor and never checked, so any byte is accepted, and values with no
     * case go to the default branch.
     */
    public final byte kind;
    public final CanvasHost host;
    public final CanvasState state;
    public final JSONObject json;

    public CanvasToolbarContent(CanvasHost canvasHost, CanvasState canvasState, JSONObject jSONObject, byte b) {
        this.kind = b;
        this.host = canvasHost;
        this.state = canvasState;
        this.json = jSONObject;
    }

    /**
     * The casts throw ClassCastException if the arguments are not a Composer and an Integer. Every
     * branch returns Unit.INSTANCE.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (this.kind) {
            case 0:
                integer.getClass();
                // Every renderer takes the flags first, then state, composer, host and json, in
                // that order.
                CanvasScreenKt.renderCanvasNotice(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 1:
                integer.getClass();
                CanvasScreenKt.renderCanvasNotice(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 2:
                integer.getClass();
                CanvasComposeUtils.PhoneToolbarContent(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 3:
                integer.getClass();
                StringUtils.renderToolbarItem(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 4:
                integer.getClass();
                StringUtils.renderToolbarItem(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 5:
                integer.getClass();
                StringUtils.renderToolbarItem(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 6:
                int intValue = integer;
                // Only kind 6 reads the incoming flags. It skips the group when they report
                // nothing changed, and otherwise renders with flags 0.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ScopeUtils.renderToolbarGroup(0, this.state, composer, this.host, this.json);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                integer.getClass();
                ScopeUtils.renderToolbarGroup(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            case 8:
                integer.getClass();
                CanvasDialogs.showWorkspaceStatus(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
            // Any kind above 7 shows the workspace status.
            default:
                integer.getClass();
                CanvasDialogs.showWorkspaceStatus(ChangedFlags.update(1), this.state, composer, this.host, this.json);
                return unit;
        }
    }
}
