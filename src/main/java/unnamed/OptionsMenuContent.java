package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The items of a switcher row's options menu, in the menu's column: one per option, labelled by it and
 * enabled where it is and the rows take input; a choice closes the menu and sends the option's action
 * as a switcher edit.
 */
public final class OptionsMenuContent implements TernaryFunction {
    public final List options;
    public final boolean interactive;
    public final SharedState state;
    public final CanvasHost host;
    public final ColorTheme theme;
    public final List orderIds;
    public final String id;

    public OptionsMenuContent(List options, boolean interactive, SharedState state, CanvasHost host, ColorTheme theme, List orderIds,
            String id) {
        this.options = options;
        this.interactive = interactive;
        this.state = state;
        this.host = host;
        this.theme = theme;
        this.orderIds = orderIds;
        this.id = id;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        int n = (Integer) flags;
        if (!composer.shouldExecute((n & 0x11) != 0x10, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : options) {
            JSONObject option = (JSONObject) item;
            r6.b(new MenuLabel(option.optString("label")), (Function0) () -> choose(option), null, null, null,
                    interactive && option.optBoolean("enabled", true), null, null, composer, 0, 476);
        }
        return Unit.INSTANCE;
    }

    private Object choose(JSONObject option) {
        try {
            state.closeMenu();
            SwitcherComposables.sendEditSwitcher(host, option.getJSONObject("action"));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
