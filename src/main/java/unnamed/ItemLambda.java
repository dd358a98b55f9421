package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * A button's label read from a JSON object, by kind: 2 a profile's "name" (ProfilePickerContent's profile
 * buttons), 13 the profile library's "use" and 14 its "remove" (LibrarySearchContent's record buttons; 14 is the step of
 * ToolbarLabelRenderer 21, which it hands on to), 22 and 23 the toolbar
 * prompt's "confirm_label" and "cancel_label" (MenuItemContent kind 8), 27 the toolbar manager's "delete"
 * (ToolbarContent2's delete button). The
 * receiver is the button's row scope.
 */
public final class ItemLambda implements ContentFunction {
    public final int kind;
    public final JSONObject json;

    public ItemLambda(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (this.kind == 14) {
            return new ToolbarLabelRenderer(this.json, (byte) 21).invoke(scope, composer, flags);
        }
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String key;
            switch (this.kind) {
                case 2:
                    key = "name";
                    break;
                case 13:
                    key = "use";
                    break;
                case 22:
                    key = "confirm_label";
                    break;
                case 23:
                    key = "cancel_label";
                    break;
                case 27:
                    key = "delete";
                    break;
                default:
                    throw new IllegalStateException("ItemLambda kind " + this.kind + " has no body");
            }
            ComposeWidgets.drawLabel(this.json.optString(key), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
