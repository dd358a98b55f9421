package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * The content of a swiped switcher row's delete button (kind 29, the one built): the delete icon,
 * described by the option's label.
 */
public final class DeleteContent implements BinaryFunction {
    public final int kind;
    public final JSONObject option;

    public DeleteContent(int kind, JSONObject option) {
        this.kind = kind;
        this.option = option;
    }

    @Override
    public Object apply2(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            SwitcherComposables.showIconText("delete", option.optString("label"), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
