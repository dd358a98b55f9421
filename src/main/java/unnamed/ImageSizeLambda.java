package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The work area's image size section content (ComposeHelpers2.LayerToolsSection): the engine's image_size entries,
 * each action handed to the engine as a canvas command, as the work area shows its other sections (WorkArea).
 */
public final class ImageSizeLambda implements Function2 {
    public final JSONObject section;
    public final Density density;
    public final ImageSizeContent content;
    public final CanvasHost host;

    public ImageSizeLambda(JSONObject section, Density density, ImageSizeContent content, CanvasHost host) {
        this.section = section;
        this.density = density;
        this.content = content;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            CanvasHost host = this.host;
            CanvasScreenPartsKt.EngineEntries(section, Modifier.Companion, false, action -> {
                host.sendCanvasCommand((JSONObject) action);
                return Unit.INSTANCE;
            }, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
