package unnamed;

import org.json.JSONObject;

/** The new-drawing dialog's confirm under the name its Enter key calls it by. */
public final class ComposerInvoker {
    private ComposerInvoker() {
    }

    /** Enter in the dialog: the same as its confirm button, see NewDrawingScreensKt.handleDrawingKind. */
    public static void l(JSONObject drawer, JSONObject form, ScopeData actions, Object colorForm) {
        NewDrawingScreensKt.handleDrawingKind(drawer, form, actions, colorForm);
    }
}
