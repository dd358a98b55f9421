package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * ShortcutMenuAction's opcodes that no file builds (built: 0-3, 8-10, 13-19), moved here
 * unchanged (in their first-commit text): restarts of composables no file defines. They stay out of the
 * build; ShortcutMenuAction throws for them.
 */
final class ShortcutMenuActionUncalled {
    public final byte opcode;

    public final CanvasHost host;

    public final Object apply2(Object object, Object object2) {
        switch (this.opcode) {
            case 4: {
                Composer composer = (Composer) object;
                ScopeUtils.runAction(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) object;
                ScopeUtils.runAction(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) object;
                ScopeUtils.runEffect(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) object;
                ScopeUtils.runEffect(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) object;
                CanvasDialogs.showWorkspaceManager(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) object;
                CanvasDialogs.showWorkspaceManager(this.host, composer, ResultKt.fromInt(1));
                return Unit.INSTANCE;
            }
        }
    }
}
