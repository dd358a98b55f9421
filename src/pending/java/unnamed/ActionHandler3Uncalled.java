package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.os.Build;
import android.view.SoundEffectConstants;
import art.capycanvas.editor.R;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;

/**
 * ActionHandler3 mode 2 (the tooltip anchor box of TooltipComponents.TooltipBox: a pointer-input box
 * over a fixed anchor content, EmptyValueArray.defaultContent, that no file defines), moved here
 * unchanged (first-commit text): TooltipBox is called by no file but its own restart and the slider
 * thumb of PanelComposables.renderProgressIndicator, which nothing calls. ActionHandler3 throws for it.
 */
final class ActionHandler3Uncalled {
    public final byte mode;
    public final Object target;

    ActionHandler3Uncalled(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    public Object apply2(Object first, Object second) {
        Unit object = Unit.INSTANCE;
        Object object2 = this.target;
        Function0 instance = ModifierDefaults.NODE_FACTORY;
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier textModifier = Modifier.Companion;
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                // Skipped only when the low two flag bits are exactly 2; any other value renders.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    MutableState mutableState = (MutableState) object2;
                    Object activity = composer.rememberedValue();
                    // The updater is remembered once and is not keyed on the state, so it keeps
                    // the first MutableState seen at this slot.
                    if (activity == emptyMarker) {
                        activity = new StateUpdater2(mutableState, (byte) 21);
                        composer.updateRememberedValue(activity);
                    }
                    Modifier pointerModifier = CanvasComposeUtils.withPointerInput(textModifier, (Transformer) activity);
                    ContentSlot contentSlot = EmptyValueArray.defaultContent;
                    MeasurePolicy measurePolicy = ContentColorsKt.colorFor(LayoutKeys.CENTER_ALIGNMENT, false);
                    int issets = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMap = composer.getCurrentCompositionLocalMap();
                    Modifier dynamicModifier = DelayUtils.materialize(composer, pointerModifier);
                    NodeDefaults.companion.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(instance);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    MathUtil.set(LayoutKeys.SET_DENSITY, composer, persistentHashMap);
                    ComposeNode setLayoutDirection = LayoutKeys.SET_LAYOUT_DIRECTION;
                    // The hash is written only on insert or when it differs from the remembered
                    // value, which avoids a write on every recomposition.
                    if (composer.getInserting() || !StringUtils.isEqual(composer.rememberedValue(), issets)) {
                        CanvasHelpers2.storeValue(issets, composer, issets, setLayoutDirection);
                    }
                    MathUtil.set(LayoutKeys.SET_MODIFIER, composer, dynamicModifier);
                    Helpers.invokeAndSetFlag(0, contentSlot, composer, true);
                    return object;
                }
                composer.skipToGroupEnd();
                return object;
    }
}
