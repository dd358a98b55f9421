package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import art.capycanvas.CanvasHost;

import java.util.LinkedHashMap;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Content lambda that receives padding and lays out an export options panel filling the available
 * space.
 */
public final class CanvasLayoutContent implements ContentFunction {
    public final CanvasHost host;
    public final JSONObject config;
    public final Context context;
    public final String tag;
    public final CaptureController theme;
    public final JSONObject extras;
    public final CoroutineScope measureProvider;
    public final int columns;
    public final MutableState selectedState;
    public final MutableState hoverState;
    public final JSONObject styles;
    public final LinkedHashMap cache;
    public final MutableState scrollState;
    public final MutableState focusState;
    public final MutableState pressState;

    public CanvasLayoutContent(String tag, JSONObject config, CaptureController theme, JSONObject extras, CoroutineScope
            measureProvider, CanvasHost host, int columns, MutableState selectedState, MutableState hoverState, JSONObject
                                       styles, LinkedHashMap cache, MutableState scrollState, MutableState focusState,
                               MutableState pressState, Context context) {
        this.tag = tag;
        this.config = config;
        this.theme = theme;
        this.extras = extras;
        this.measureProvider = measureProvider;
        this.host = host;
        this.columns = columns;
        this.selectedState = selectedState;
        this.hoverState = hoverState;
        this.styles = styles;
        this.cache = cache;
        this.scrollState = scrollState;
        this.focusState = focusState;
        this.pressState = pressState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ElementKey padding = (ElementKey) p1;
        Composer composer = (Composer) p2;
        int flags = (Integer) p3;
        // When the caller left the padding bits (mask 6) at 0, they are filled in here: 4 if
        // padding changed, 2 if not.
        if ((flags & 6) == 0) {
            byte changedFlag;
            if (composer.changed(padding)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }

            flags |= changedFlag;
        }

        // Skips only when bit 0 is clear and the masked bits equal 18 (16 + 2), meaning padding is
        // unchanged and bit 16 is set.
        if (composer.shouldExecute((19 & flags) != 18, flags & 1)) {
            // Built fresh on each run with all captured state and the current padding.
            ExportOptionsPanel panelContent = new ExportOptionsPanel(
                padding, this.tag, this.config, this.theme, this.extras, this.measureProvider, this.host, this.columns, this.selectedState, this.hoverState, this.styles, this.cache, this.scrollState, this.focusState, this.pressState, this.context);

            // A fraction of 1.0 fills the full width and height.
            CanvasHelpers.renderPanel(SizeModifiers.fillMax(Modifier.Companion, 1.0F), JobKey.defaultAlignment, ComposableLambdaKt.rememberComposableLambda(1979418406, true, panelContent, composer, 54), composer, 3126, 4);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
