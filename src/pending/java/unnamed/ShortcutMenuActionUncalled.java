package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * ShortcutMenuAction's opcodes that no file builds (built: 3 by CanvasComposeKt, 8, 9 and 10 by
 * SwitchableContentLambda, 14 by SwitcherEdit, 16 and 17 by ReorderMenuContent, 19, the default, by ComposeUtilsKt;
 * held by ShortcutMenuAction but built only by waiting files: 0 (SwitchableContentLambdaUncalled), 2
 * (SettingsPanelLambda), 13 (WorkspaceSelector), 15 (PanelContent2Uncalled); 1 and 18 by no file), moved here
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
