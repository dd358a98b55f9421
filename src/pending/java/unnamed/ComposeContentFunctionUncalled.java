package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;

/**
 * Composable content selected by kind. The Object fields are reused with a different type in each
 * kind.
 */
/**
 * ComposeContentFunction's bodies that no file builds (kinds 1, default), moved here in their first-commit text; the
 * default kind's DialogScreens.showConfirmDialog is DialogScreens.showDialogBody (the same 14 values and masks
 * 805309440, 6, then the theme's divider, as ExportDialogContent's first-commit call), renamed at the call. Only kinds 0 (ColumnLayoutContent), 2 and 3 (DialogScreens), 4 and 5 (PenTiltEditorContent) are built. This file stays out of the build; ComposeContentFunction throws for the others.
 */
public final class ComposeContentFunctionUncalled implements BinaryFunction {
    public final byte kind;
    public final Object firstText;
    public final Object json1;
    public final Object json2;
    public final Object json;
    public final Object secondText;
    public final Object host;
    public final Object text;
    public final boolean enabled;

    public ComposeContentFunctionUncalled(Object text, boolean enabled, Object firstText, Object secondText, Object json, Object host, Object json1, Object json2, byte kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.firstText = firstText;
        this.secondText = secondText;
        this.json = json;
        this.host = host;
        this.json1 = json1;
        this.json2 = json2;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object composerArg, Object changedArg) {
        // The whole body is wrapped so JSONException from the get* lookups escapes unchecked.
        try {
            boolean enabled = this.enabled;
            Function0 nodeConstructor = ModifierDefaults.NODE_CONSTRUCTOR;
            Object emptyMarker = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 1: {
                    Action action = (Action) this.text;
                    Modifier elevation = (Modifier) this.firstText;
                    ShapeFactory shapeFactory = (ShapeFactory) this.secondText;
                    ActionEntry1 actionEntry = (ActionEntry1) this.json;
                    EmptyMarker marker = (EmptyMarker) this.json1;
                    ElementKey elementKey = (ElementKey) this.json2;
                    TextAttributes textAttributes = (TextAttributes) this.host;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // changedArg is read but not used. The flags come from a fixed value.
                    int flags = ChangedFlags.update(817892401);
                    ContextUtils.renderItem(action, elevation, enabled, shapeFactory, actionEntry, marker, elementKey, textAttributes, composer, flags);
                    return unit;
                }
                default: {
                    CanvasHost canvasHost = (CanvasHost) this.host;
                    JSONObject workspace = (JSONObject) this.json;
                    String title = (String) this.text;
                    Action confirmAction = (Action) this.firstText;
                    Action cancelAction = (Action) this.secondText;
                    JSONObject labels = (JSONObject) this.json1;
                    ThemeColors themeColors = (ThemeColors) this.json2;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        boolean hostChanged = composer.changedInstance(canvasHost);
                        Object dismissAction = composer.rememberedValue();
                        if (hostChanged || dismissAction == emptyMarker) {
                            dismissAction = new HostCallback(canvasHost, (byte) 20);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Action dismiss = (Action) dismissAction;
                        // labels must contain "primary", otherwise JSONException is thrown.
                        String primary = labels.getString("primary");
                        DialogScreens.showDialogBody(canvasHost, workspace, title, "workspace-manager", confirmAction, cancelAction, dismiss, enabled, primary,
                                "workspace-confirm", "workspace-cancel", composer, 805309440, 6);
                        // The divider is drawn after the dialog within the same group.
                        DelayUtils.divider(null, 0.0f, themeColors.divider, composer, 0, 3);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows as-is, so callers see the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it, so JSONException passes through unchecked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
