package unnamed;

import androidx.compose.runtime.Composer;

import org.json.JSONObject;

import kotlin.Unit;

/**
 * A button's label in the workspace panel (WorkspacePanel): kind 1 the layout's text under the key (a
 * section tab's title: "this_workspace" or "saved_toolbars").
 */
public final class WorkspaceRowContent implements ContentFunction {
    public final JSONObject layout;
    public final String key;
    public final byte kind;

    public WorkspaceRowContent(JSONObject layout, String key, byte kind) {
        this.layout = layout;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        if (this.kind != 1) {
            throw new IllegalStateException("WorkspaceRowContent kind " + this.kind + " is built by nothing");
        }
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            ComposeWidgets.drawLabel(this.layout.optString(this.key), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
