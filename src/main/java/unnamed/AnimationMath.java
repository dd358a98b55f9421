package unnamed;

import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The app's helpers that the files call through AnimationMath: its JSON readers (those of
 * JsonBuilder) and running an action (ClickableComposables.performAction) here, the library
 * hand-ons inherited from AnimationMathLibrary (stubs).
 */
public class AnimationMath extends AnimationMathLibrary {
    public static float getFloat(String key, JSONObject json) {
        return JsonBuilder.getFloat(key, json);
    }

    public static JSONArray getArray(String key, JSONObject json) {
        return JsonBuilder.getArray(key, json);
    }

    public static ArrayList<Object> toList(JSONArray array) {
        return JsonBuilder.toList(array);
    }

    public static JSONObject ofPairs(kotlin.Pair<?, ?>... pairs) {
        return JsonBuilder.jsonObjectOf(pairs);
    }

    /** A new paint (Compose's Paint()) for the layer a bubble's disabled rings are drawn through (BubbleUiKt.drawBubbleRings sets its alpha). */
    public static androidx.compose.ui.graphics.Paint newHaloBrush() {
        return androidx.compose.ui.graphics.SkiaBackedPaint_skikoKt.Paint();
    }

    /** The colour swatch under a bubble's icon (BubbleImages.previewSwatch); the callee compares its arguments itself. */
    public static void previewSwatch(CanvasHost host, int preview, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        BubbleImages.previewSwatch(host, preview, modifier, composer, 0);
    }

    public static void runAction(CanvasHost host, JSONObject action, boolean urgent) {
        ClickableComposables.performAction(host, action, urgent);
    }

    /** A new paint for the draw scopes, filling, anti-aliased. */
    public static PaintHandle createPaint() {
        return new PaintHandle();
    }

    /** The android.graphics.Paint a paint of the draw scopes wraps. */
    public static android.graphics.Paint toPaint(PaintWrapper paint) {
        return paint.paint;
    }

    /** The content of a panel's close button: the close icon. */
    /** The alignment of a panel drawer's content in the phone layout (ColumnDrawer): its columns centred at the top. */
    public static final androidx.compose.ui.Alignment innerAlignment = androidx.compose.ui.Alignment.Companion.getTopCenter();

    public static final SymbolIcon closeButtonContent = new SymbolIcon("close", null);

    /**
     * The leading icon of the colour swatch menu's swap item (PanelContent2 mode 0; its twin in
     * ColorMenuContent names it the swap icon): the swap icon, with no state of its own.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda overlayStyle =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(0x53574150, false, new HostIconContent(null, 4));

    /** The keys of the standard text context menu actions (ClipboardAction): Compose's own. */
    public static final Object cutItem = ClickableComposables.cutItem;
    public static final Object copyItem = ClickableComposables.copyItem;
    public static final Object pasteItem = ClickableComposables.pasteItem;
    public static final Object selectAllItem = ClickableComposables.selectAllItem;
    public static final Object autofillItem = ClickableComposables.autofillItem;

    /**
     * The proof panel's switch between its modes (PreviewPanel mode 1): Compose's AnimatedContent of the mode
     * (ComposeUiUtils.animatedVisibility). Its content, the app's (scope, mode) composable, is handed a NoOpHandler
     * as its scope, the type the app's content takes it as (PrintControlsComposable). The app's transition
     * (ConverterDispatcher 0) builds the app's own transition objects, not a Compose ContentTransform, so
     * AnimatedContent's default transition runs.
     */
    public static void modeSelector(Object targetState, androidx.compose.ui.Modifier modifier, Transformer transitionSpec,
            androidx.compose.ui.Alignment contentAlignment, String label, Transformer contentKey, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function4 appContent = (kotlin.jvm.functions.Function4) content;
        kotlin.jvm.functions.Function4 scoped = (scope, state, innerComposer, innerChanged) ->
                appContent.invoke(new NoOpHandler(), state, innerComposer, innerChanged);
        ComposeUiUtils.animatedVisibility(targetState, modifier, null, contentAlignment, label, null, scoped, composer, changed, defaults);
    }
}
