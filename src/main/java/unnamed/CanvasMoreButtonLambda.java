/*
 * Composes the canvas bar's "more" button. It is a clipped square Box tagged canvas-bar-more that
 * carries a semantics action and a menu anchor, and it shows the "more" icon and a dropdown menu
 * bound to menuState. The remembered click handler is rebuilt only when the host, the host config
 * or the index changes. The label text comes from the common.more entry of the host config. Any
 * throwable from the body is rethrown as is.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;

public final class CanvasMoreButtonLambda implements Function2 {
    public final float padding;
    public final JsonHolder menuState;
    public final CanvasHost canvasHost;
    public final JSONObject hostConfig;
    public final int index;

    public CanvasMoreButtonLambda(float padding, JsonHolder menuState, CanvasHost canvasHost, JSONObject hostConfig, int index) {
        this.padding = padding;
        this.menuState = menuState;
        this.canvasHost = canvasHost;
        this.hostConfig = hostConfig;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;

            // The body runs unless the low two bits of the changed mask equal 2 and the composer
            // allows skipping; when it skips, the composer jumps to the end of the group.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Modifier empty = Modifier.Companion;
                // The padding field sets the button's square size before the test tag and the
                // rounded clip are applied.
                Modifier clipped = Modifiers.clip(HostCall.testTag(SizeModifiers.size(empty, this.padding), "canvas-bar-more"), RoundRectPaths.rounded);
                Object semantics = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                // The semantics action has no inputs, so it is created on first composition and
                // reused on every recomposition.
                if (semantics == emptyValue) {
                    semantics = new SemanticsAction((byte) 28);
                    composer.updateRememberedValue(semantics);
                }
                Modifier withSemantics = Effects.semantics(clipped, (Transformer) semantics);
                CanvasHost canvasHost = this.canvasHost;
                JSONObject strings = canvasHost.getConfig();
                String moreLabel = strings.getJSONObject("common").getString("more");
                boolean hostChanged = composer.changedInstance(canvasHost);
                JSONObject hostConfig = this.hostConfig;
                // The flags are joined with | rather than ||, so every changed call runs each time
                // and the composer reads its slots in the same order.
                boolean configChanged = hostChanged | composer.changedInstance(hostConfig);
                int index = this.index;
                boolean clickChanged = configChanged | composer.changed(index);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == emptyValue) {
                    onClick = new TaskDispatcher((byte) 0, index, canvasHost, hostConfig);
                    composer.updateRememberedValue(onClick);
                }
                Transformer clickHandler = (Transformer) onClick;
                JsonHolder menuState = this.menuState;
                Modifier modifierClick = MenuWidgets.menuAnchor(withSemantics, menuState, moreLabel, clickHandler);
                MeasurePolicy policy = BoxLayout.measurePolicy(LayoutKeys.defaultAlignment, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, modifierClick);
                // Emits the Box's layout node: a new node on first insertion, the existing one on
                // recomposition. The measure policy, locals, key hash and modifier are then set
                // before the children run.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(NodeFactories.DEFAULT);
                } else {
                    composer.useNode();
                }
                MathUtil.update(LayoutKeys.setMeasurePolicy, composer, policy);
                MathUtil.update(LayoutKeys.setLocalMap, composer, locals);
                Integer keyHashValue = keyHash;
                MathUtil.update(LayoutKeys.setCompositeKeyHash, composer, keyHashValue);
                MathUtil.applyKeyHashChange(composer);
                MathUtil.update(LayoutKeys.setModifier, composer, materialized);
                JSONObject iconStrings = canvasHost.getConfig();
                WidgetsKt.icon("more", iconStrings.getJSONObject("common").getString("more"), SizeModifiers.size(empty, 16.0f), 0L, composer, 390, 24);
                // The dropdown menu is composed inside the same Box node as the icon; the endNode
                // below closes that node.
                MenuWidgets.dropdownMenu(canvasHost, menuState, null, null, composer, 0, 12);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rethrows any throwable without wrapping it; the unchecked cast to T lets a checked exception
     * pass through a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
