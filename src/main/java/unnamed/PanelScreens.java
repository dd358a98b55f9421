package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import art.capycanvas.CanvasHost;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The main screen's panels that float over the editor (the first commit's main-screen body,
 * ControlPanelLambdaUncalled kind 1, shows them after the preferences).
 */
public final class PanelScreens {
    private PanelScreens() {
    }

    /**
     * The calibration dialogs of the engine's state (config): while it holds a pen tilt calibration
     * (tilt), the floating pen-tilt dialog (DialogContent2 with the pen-tilt editor) over the whole
     * editor, placed where the calibration's "bounds" put it once the engine has them for its measured
     * size. tilt holds the dialog's copy (the editor's labels, and its state: the axes and whether it is
     * ready), the dialog's message (its events go to the engine on it), a mask when the dialog is cut to
     * one, the curve its editor shows ("curve") and the kind of that curve ("kind"). No file holds a
     * pressure calibration dialog: pressure is taken and not shown.
     */
    public static void calibration(CanvasHost host, JSONObject config, JSONObject pressure, JSONObject tilt, Composer composer, int changed)
            throws JSONException {
        if (tilt == null) {
            composer.startReplaceGroup(-1183467340);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(-1183467341);
        Object empty = Composer.Companion.getEmpty();
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = SnapshotStateKt.mutableStateOf(tilt, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState copy = (MutableState) remembered;
        if (copy.getValue() != tilt) {
            copy.setValue(tilt);
        }
        ThemeColors theme = (ThemeColors) composer.consume(PanelComposables.localMetrics);
        float scale = ((androidx.compose.ui.unit.Density) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity())).getDensity();
        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1183467342, true,
                new DialogContent2(tilt, host, tilt.optJSONObject("message"), scale, tilt.optJSONObject("mask"), "pen-tilt", copy, theme,
                        tilt.getJSONObject("curve"), tilt.getString("kind"), new DialogCallbacks(384.0f, 16.0f, 8.0f)), composer, 54);
        CanvasHelpers.renderPanel(SizeModifiers.fillMaxSize, null, content, composer, 0, 2);
        // A back (the BACK key, or Escape) while the dialog shows is the editor's back, the engine's, which ends the
        // calibration first, not the back of the preferences under the dialog.
        android.app.Activity activity = (android.app.Activity) ((android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW)).getContext();
        BackHandlers.backHandler(true, (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> {
            activity.onBackPressed();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }
}
