/*
 * Runs one of several single-argument actions, chosen by the kind byte fixed at construction, with
 * target and enabled supplying that action's data. Kinds 1 and 2 act on the argument only when
 * enabled and then return Unit. Kind 7 returns a session restore task built from the argument.
 * Every other kind throws.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.app.Activity;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import art.capycanvas.CanvasSessionManager;
import art.capycanvas.Native;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;

public final class ActionDispatcher6 implements Transformer {
    /**
     * Selects the branch in transform. Only 1, 2 and 7 do any work; any other value makes
     * transform throw.
     */
    public final byte kind;
    public final Object target;
    /**
     * For kinds 1 and 2 this gates the action. For kind 7 it chooses between the literal
     * four-character string "null" and the session manager's last manifest.
     */
    public final boolean enabled;

    public ActionDispatcher6(byte b, Object obj, boolean z) {
        this.kind = b;
        this.target = obj;
        this.enabled = z;
    }

    @Override
    public final Object transform(Object obj) {
        float currentRate = 0.0f;
        int index = 1;
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 1: {
                LayoutBox box = (LayoutBox) this.target;
                PlacementScope placementScope = (PlacementScope) obj;
                // getClass() here only forces a NullPointerException on a null argument before the
                // enabled check.
                placementScope.getClass();
                if (this.enabled) {
                    placementScope.g(box, 0, 0, 0.0f);
                }
                break;
            }
            case 2: {
                ThemeColors theme = (ThemeColors) this.target;
                androidx.compose.ui.graphics.drawscope.DrawScope g = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
                g.getClass();
                if (this.enabled) {
                    // Uses the theme's text colour at alpha 0.12. Nothing is drawn when the
                    // dispatcher is disabled.
                    DrawScope.i0(g, ColorValue.withAlpha(0.12f, theme.text), 0.0f, 0L, null, 126);
                }
                break;
            }
            case 7: {
                CanvasSessionManager sessionManager = (CanvasSessionManager) this.target;
                // The argument must be a Long. The task is returned directly instead of Unit, and
                // it gets "null" rather than lastManifest when enabled.
                return Native.sessionRestoreTask((Long) obj, this.enabled ? "null" : sessionManager.lastManifest);
            }
            case 0: case 3: case 4: case 5: case 6: case 8: case 9: case 10: default:
                // Built by nothing: their bodies stand in ActionDispatcher6Uncalled.
                throw new IllegalStateException("ActionDispatcher6 kind " + this.kind + " is built by nothing");
        }
        // Reached only from kinds 1 and 2.
        return result;
    }
}
