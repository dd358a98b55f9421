package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

/**
 * The screens that the first commit's main screen shows over the editor from the engine's state
 * (ControlPanelLambdaUncalled kind 1: SettingsScreens.picker(host, state's "picker", composer, 0),
 * while preferences are closed).
 */
public final class SettingsScreens {
    private SettingsScreens() {
    }

    /**
     * The tool picker: while the engine's state holds a "picker" (a toolbar's tools being chosen), its
     * surface (PickerScreenLambda kind 9, holding the picker's body, kind 13: title, name, search,
     * choices, cancel and confirm) in a dialog over the editor; a dismiss cancels it (cancel_tools).
     */
    public static void picker(CanvasHost host, JSONObject picker, Composer composer, int changed) {
        if (picker == null) {
            composer.startReplaceGroup(-1034677196);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1034677197);
        boolean hostChanged = composer.changedInstance(host);
        Object dismiss = composer.rememberedValue();
        if (hostChanged || dismiss == Composer.Companion.getEmpty()) {
            dismiss = new am(host, 17);
            composer.updateRememberedValue(dismiss);
        }
        Composables.dialog((Action) dismiss, new DialogProperties(true, true, false),
                ComposableLambdaKt.rememberComposableLambda(-1034677198, true, new PickerScreenLambda(host, picker, 9), composer, 54), composer, 432, 0);
        composer.endReplaceGroup();
    }
}
