package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * Kind 9: the content of a navigator command button (NavigatorPanelsKt.NavigatorCommands): the command's
 * "icon", described by its "label", at the size the drawer's other command buttons give their icons.
 */
public final class ItemContent implements BinaryFunction {
    public final byte kind;
    public final JSONObject command;

    public ItemContent(JSONObject command, byte kind) {
        this.kind = kind;
        this.command = command;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            try {
                CanvasDialogs.renderTintedIcon(command.getString("icon"), command.getString("label"),
                        SizeModifiers.size(Modifier.Companion, 14.0f), 0L, composer, 0, 24);
            } catch (org.json.JSONException e) {
                // A command without "icon" or "label" fails as from the Kotlin code, undeclared.
                throw ItemContent.<RuntimeException>sneakyThrow(e);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
