package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import org.json.JSONObject;

/**
 * A profile library record's visibility button label (kind 5, LibrarySearchContent): the library's "hide" while
 * the record shows in the menus ("visible", true when absent), else its "show". The receiver is the button's
 * row scope.
 */
public final class ItemRowLambda implements ContentFunction {
    public final int kind;
    public final JSONObject item;
    public final JSONObject strings;

    public ItemRowLambda(int kind, JSONObject item, JSONObject strings) {
        this.kind = kind;
        this.item = item;
        this.strings = strings;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String text = this.strings.optString(this.item.optBoolean("visible", true) ? "hide" : "show");
            ComposeWidgets.drawLabel(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
