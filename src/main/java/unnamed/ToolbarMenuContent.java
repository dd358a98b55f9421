package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The items of a toolbar row's options menu (pages other than workspaces), in the menu's column: one
 * per option of the row, labelled by it and enabled where it is and the rows take input; a choice
 * closes the menu and sends the option's action as a switcher edit.
 */
public final class ToolbarMenuContent implements TernaryFunction {
    public final JSONObject row;
    public final boolean interactive;
    public final MutableState menuOpen;
    public final CanvasHost host;

    public ToolbarMenuContent(JSONObject row, boolean interactive, MutableState menuOpen, CanvasHost host) {
        this.row = row;
        this.interactive = interactive;
        this.menuOpen = menuOpen;
        this.host = host;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : JsonUtils.objects(JsonUtils.array("options", row))) {
            JSONObject option = (JSONObject) item;
            r6.b(new MenuLabel(option.optString("label")), (Function0) () -> choose(option), null, null, null,
                    interactive && option.optBoolean("enabled", true), null, null, composer, 0, 476);
        }
        return Unit.INSTANCE;
    }

    private Object choose(JSONObject option) {
        try {
            menuOpen.setValue(Boolean.FALSE);
            SwitcherComposables.sendEditSwitcher(host, option.getJSONObject("action"));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
