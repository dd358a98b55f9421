package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A menu item's text by kind. Kind 0 is an entry of the new-drawing dialog's resolution menu
 * (ComposeCaseLambda kind 4): the entry's label in the menu's content colour (the surface's
 * on-colour the menu provides). It skips when the change flags allow.
 */
public final class OnSurfaceColor implements BinaryFunction {
    public final int kind;
    public final Object theme;
    public final JSONObject item;

    public OnSurfaceColor(int kind, Object theme, JSONObject item) {
        this.kind = kind;
        this.theme = theme;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            String label = item.optString("label", String.valueOf(item.opt("value")));
            ComposeWidgets.drawLabel(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
