package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

/**
 * ToolbarContentLambda in its first-commit text, out of the build for its host form (variants 0, 1
 * and the toolbar: a panel surface round the sized content, the toolbar through AppDispatchers.
 * renderToolbar): nothing builds it but its own variant 0, which nothing builds; the picker rows
 * build the (variant, selected) form. ToolbarContentLambda's apply2 throws.
 */
/**
 * One class for three composable bodies chosen by variant. Variant 0 is a surface that wraps
 * variant 1, variant 1 is the sized content node, and any other value renders the toolbar
 * directly.
 */
final class ToolbarContentLambdaUncalled implements BinaryFunction {
    public final byte variant;
    public final CanvasHost canvasHost;
    public final JSONObject config;
    public final Transformer callback;

    ToolbarContentLambdaUncalled(CanvasHost canvasHost, JSONObject config, Transformer callback, byte variant) {
        this.variant = variant;
        this.canvasHost = canvasHost;
        this.config = config;
        this.callback = callback;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Transformer transformer = this.callback;
        JSONObject config = this.config;
        Unit unit = Unit.INSTANCE;
        byte variant = this.variant;
        if (variant == 0) {
            Composer composer = (Composer) obj;
            int intValue = (Integer) obj2;
            // Skipped when the low two changed bits equal 2, which means the inputs did not
            // change.
            if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                // Variant 0 puts variant 1 inside a panel-coloured surface with elevation 6. The
                // key lets the same remembered content be reused across recompositions.
                SurfaceKt.Surface(null, RoundRectPaths.defaultShape, ((ThemeColors) composer.consume(PanelComposables.localMetrics)).panel, 0L, 0.0f, 6.0f, CanvasHelpers.rememberKeyedContent(1809187027, new ToolbarContentLambda(this.canvasHost, config, transformer, (byte) 1), composer), composer, 89);
            } else {
                composer.skipCurrentGroup();
            }
        } else {
            CanvasHost helper = this.canvasHost;
            if (variant != 1) {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low flag bit is set before the call.
                AppDispatchers.renderToolbar(helper, config, transformer, composer, ResultKt.updateChangedFlags(1));
            } else {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {

                    // The menu content is fixed at 260 wide with elevation 8.
                    Modifier widthModifier = SizeModifiers.widthOf(Modifier.Companion, 260.0f);
                    Modifier elevation1 = EmptyValueArray.withElevation(widthModifier, 8.0f);
                    MeasurePolicy2 measurePolicy = ContentColorsKt.colorFor(JobKey.defaultAlignment, false);

                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();

                    Modifier modifier = DelayUtils.composed(composer, elevation1);

                    ComposeRuntime.instance.getClass();

                    // The node and all its setters run inside this group. The content is emitted
                    // before endGroup closes it.
                    composer.startReusableNode();

                    // A new node is created only while inserting; otherwise the existing node at
                    // this position is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    StateFactory.set(JobKey.measurePolicySetter, composer, measurePolicy);
                    StateFactory.set(JobKey.localMapSetter, composer, compositionLocalMap);
                    StateFactory.set(JobKey.keyHashSetter, composer, hashCode);
                    StateFactory.endNode(composer);
                    // The modifier is applied after endNode, unlike the other setters.
                    StateFactory.set(JobKey.modifierSetter, composer, modifier);
                    EmptyValueArray.renderContent(this.canvasHost, this.config, false, transformer, composer, 0, 4);
                    composer.endNode();
                } else {
                    composer.skipCurrentGroup();
                }
            }
        }
        return unit;
    }
}
