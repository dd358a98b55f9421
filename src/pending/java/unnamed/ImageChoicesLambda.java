package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The restart lambda of PanelComposables.renderImageChoices (shows the choices again) with the arguments it was shown with.
 */
public final class ImageChoicesLambda implements Function2<Composer, Integer, Unit> {
    public final ArrayList icons;
    public final ArrayList samples;
    public final int count;
    public final int selectedIndex;
    public final boolean userInput;
    public final Modifier pad;
    public final Transformer click;

    public ImageChoicesLambda(ArrayList icons, ArrayList samples, int count, int selectedIndex, boolean userInput, Modifier pad, Transformer click) {
        this.icons = icons;
        this.samples = samples;
        this.count = count;
        this.selectedIndex = selectedIndex;
        this.userInput = userInput;
        this.pad = pad;
        this.click = click;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArgument) {
        PanelComposables.renderImageChoices(icons, samples, count, selectedIndex, userInput, pad, click, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
