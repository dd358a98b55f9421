/*
 * Implements a two-argument callback whose behavior is chosen by a mode byte fixed at
 * construction. Mode 0 plays the Android focus-navigation sound through a Pipeline. Mode 1 emits a
 * Compose layout node for a dialog surface whose content comes from a CanvasStateHolder. Any other
 * mode emits a centered layout node with a pointer-input handler tied to a MutableState. The
 * composing branches both use the same node protocol: start the node, create or reuse it, apply
 * the setters, then emit the content.
 */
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

public final class ActionHandler3 implements BinaryFunction {
    /**
     * Selects the branch in apply2: 0 is the focus sound, 1 is the dialog surface, and any other
     * value is the pointer box.
     */
    public final byte mode;
    /**
     * Cast differently per mode: to Pipeline for 0, to CanvasStateHolder for 1, and to
     * MutableState otherwise.
     */
    public final Object target;

    public ActionHandler3(Object target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object apply2(Object first, Object second) {
        Unit object = Unit.INSTANCE;
        Object object2 = this.target;
        byte by = this.mode;
        if (by != 0) {
            Function0 instance = ModifierDefaults.NODE_FACTORY;
            Object emptyMarker = Composer.Companion.getEmpty();
            Modifier textModifier = Modifier.Companion;
            if (by != 1) {
                Composer composer = (Composer) first;
                int n = ((Number) second).intValue();
                // The low bits of n are Compose change flags. For example, n = 2 gives (2 & 3) ==
                // 2, so nothing is reported as changed and the composer may skip. Any value whose
                // low two bits are not 2 forces execution.
                if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                    MutableState mutableState = (MutableState) object2;
                    Object activity = composer.rememberedValue();
                    // The handler is built only on the first composition, when the slot still
                    // holds the empty marker. After that the same instance is reused, so the
                    // pointer modifier stays equal across recompositions.
                    if (activity == emptyMarker) {
                        activity = new StateUpdater2(mutableState, (byte) 21);
                        composer.updateRememberedValue(activity);
                    }
                    Modifier pointerModifier = CanvasComposeUtils.withPointerInput(textModifier, (Transformer) activity);
                    ContentSlot contentSlot = TooltipPopups.defaultContent;
                    MeasurePolicy measurePolicy = ContentColorsKt.colorFor(LayoutKeys.CENTER_ALIGNMENT, false);
                    // Folds the 64-bit composite key into an int, which is stored for the
                    // layout-direction setter below.
                    int issets = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap persistentHashMap = composer.getCurrentCompositionLocalMap();
                    Modifier dynamicModifier = DelayUtils.materialize(composer, pointerModifier);
                    NodeDefaults.companion.getClass();
                    // startNode must come before createNode or useNode. The node is created only
                    // while inserting; on recomposition the existing node is reused.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(instance);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                    MathUtil.set(LayoutKeys.SET_DENSITY, composer, persistentHashMap);
                    ComposeNode setLayoutDirection = LayoutKeys.SET_LAYOUT_DIRECTION;
                    // The stored hash is rewritten only on insertion or when it differs from the
                    // remembered one. This avoids a redundant write on each recomposition.
                    if (composer.getInserting() || !StringUtils.isEqual(composer.rememberedValue(), issets)) {
                        CanvasHelpers2.storeValue(issets, composer, issets, setLayoutDirection);
                    }
                    MathUtil.set(LayoutKeys.SET_MODIFIER, composer, dynamicModifier);
                    Helpers.invokeAndSetFlag(0, contentSlot, composer, true);
                    return object;
                }
                // Nothing changed, so the whole group is skipped and its previous output is kept.
                composer.skipToGroupEnd();
                return object;
            }
            Composer composer = (Composer) first;
            int n = ((Number) second).intValue();
            CanvasStateHolder canvasStateHolder = (CanvasStateHolder) object2;
            if (composer.shouldExecute((n & 3) != 2, n & 1)) {
                composer.consume(LocalKeys.PROVIDER);
                // The label is read from resources through the local Context. Because of the
                // changed() check below, the handler is rebuilt whenever this string differs from
                // the last composition.
                String dialogLabel = ((Context) composer.consume(AndroidLocals.localContext)).getResources().getString(R.string.m3c_dialog);
                Modifier label = (Modifier) canvasStateHolder.label;
                ElementKey alertDialog = PaperButtonsKt.PaddingAll24;
                Modifier valueBox = SizeModifiers.sized(label, 280.0f, 560.0f, 10);
                boolean n6 = composer.changed(dialogLabel);
                Object activity2 = composer.rememberedValue();
                if (n6 || activity2 == emptyMarker) {
                    activity2 = new ActionFunction(dialogLabel, (byte) 5);
                    composer.updateRememberedValue(activity2);
                }
                // The size constraints wrap the interaction modifier, which carries the remembered
                // handler.
                Modifier modifier = valueBox.then(ModifierUtils.applyInteractionOption(textModifier, false, (Transformer) activity2));
                MeasurePolicy measurePolicy2 = ContentColorsKt.colorFor(LayoutKeys.CENTER_ALIGNMENT, true);
                int n7 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMap2 = composer.getCurrentCompositionLocalMap();
                Modifier object6 = DelayUtils.materialize(composer, modifier);
                NodeDefaults.companion.getClass();
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(instance);
                } else {
                    composer.useNode();
                }
                MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, measurePolicy2);
                MathUtil.set(LayoutKeys.SET_DENSITY, composer, persistentHashMap2);
                ComposeNode layout_DIRECTION = LayoutKeys.SET_LAYOUT_DIRECTION;
                if (composer.getInserting() || !StringUtils.isEqual(composer.rememberedValue(), n7)) {
                    CanvasHelpers2.storeValue(n7, composer, n7, layout_DIRECTION);
                }
                MathUtil.set(LayoutKeys.SET_MODIFIER, composer, object6);
                // The holder's extra field supplies the dialog content that is composed inside
                // this node.
                Helpers.invokeAndSetFlag(0, (ContentSlot) canvasStateHolder.extra, composer, true);
            } else {
                composer.skipToGroupEnd();
            }
        } else {
            // In mode 0 the first argument is a FocusRequest and the second is a Boolean enter
            // flag. A null request returns at once and no sound is played.
            FocusRequest focusRequest = (FocusRequest) first;
            if (focusRequest != null) {
                AndroidPath2.checkPreconditionNotNull(focusRequest.view, 0);
            } else {
                return object;
            }
            byte direction = focusRequest.direction;
            boolean enter = (Boolean) second;
            // A null result means the direction has no Android focus constant, so no sound is
            // played.
            Integer androidDirection = FocusTraversalUtils.keyCodeToDirection(direction);
            if (androidDirection != null) {
                int value = androidDirection;
                // On API 31 and later the helper also takes the enter flag into account. Older
                // releases only map the direction to a SoundEffectConstants value.
                int soundEffect = Build.VERSION.SDK_INT >= 31 ? Api31Helper.INSTANCE.getSoundEffect(value, enter)
                        : SoundEffectConstants.getContantForFocusDirection(value);
                ((Pipeline) object2).playSoundEffect(soundEffect);
            }
        }
        return object;
    }
}
