package unnamed;

import androidx.compose.runtime.Composer;
import art.capycanvas.CanvasHost;
import kotlin.Unit;
import org.json.JSONObject;

/**
 * The face of one brush size preset button (BrushSizePresets' composable lambda): the preset's dot and
 * label, marked while the brush has the preset's size (ControlPanelBodies.presetFace).
 */
public final class PresetContent implements BinaryFunction {
    public final float brushSize;
    public final float value;
    public final ColorTheme theme;
    public final CanvasHost host;
    public final JSONObject preset;
    public final String label;

    public PresetContent(float brushSize, float value, ColorTheme theme, CanvasHost host, JSONObject preset, String label) {
        this.brushSize = brushSize;
        this.value = value;
        this.theme = theme;
        this.host = host;
        this.preset = preset;
        this.label = label;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ControlPanelBodies.presetFace(brushSize, value, theme, label, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
