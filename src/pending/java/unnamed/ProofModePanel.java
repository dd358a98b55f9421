/*
 * Builds the content of a proof-mode panel inside a box-with-constraints scope: a row of
 * selectable mode buttons, a mode selector whose slot holds print controls, and an error display
 * for the session. Sizes come from the scope's constraints, with the control height clamped
 * between a floor and the available space. A shape transform and one click handler per mode are
 * remembered across recompositions and rebuilt only when their inputs change. Each layout node
 * follows the same sequence: start a reusable node, create or reuse it, set its measure policy,
 * locals, key hash and modifier, then end it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.ScrollState;

/**
 * Every field is captured at construction and only read during composition; invoke receives the
 * constraints scope, the composer and the changed-flags mask as its three arguments.
 */
public final class ProofModePanel implements ContentFunction {
    public final boolean enabled;
    public final Transformer shape;
    public final float cornerRadius;
    public final String selectedMode;
    public final CanvasHost canvasHost;
    public final PrintSession viewModel;
    /**
     * Must hold the keys "mode_off" and "mode_print"; getString throws if either is missing.
     */
    public final JSONObject modeLabels;
    /**
     * May be null: null disables every mode button and leaves SDR out of the list.
     */
    public final JSONObject settings;
    public final ThemeColors theme;
    public final JSONObject options;
    public final JSONObject extras;
    /**
     * Only handed on to the print controls.
     */
    public final MutableState callbacks;

    public ProofModePanel(boolean enabled, Transformer shape, float cornerRadius, 
                         String selectedMode, CanvasHost canvasHost, PrintSession viewModel, 
                         JSONObject modeLabels, JSONObject settings, ThemeColors theme, 
                         JSONObject options, JSONObject extras, MutableState callbacks) {
        this.enabled = enabled;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.selectedMode = selectedMode;
        this.canvasHost = canvasHost;
        this.viewModel = viewModel;
        this.modeLabels = modeLabels;
        this.settings = settings;
        this.theme = theme;
        this.options = options;
        this.extras = extras;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        try {
            int changedMask;

            Object arg1 = p1;
            Composer composer = (Composer) p2;
            // Unboxing throws if the mask argument is null.
            int changedMask2 = (Integer) p3;
            BoxWithConstraintsScopeImpl constraintsScope = (BoxWithConstraintsScopeImpl) arg1;

            // Fails fast on a null scope before any constraints are read.
            constraintsScope.getClass();
            // 4 when the scope changed, 2 when it is unchanged
            if ((changedMask2 & 6) == 0) {
                changedMask = changedMask2 | (composer.changed(constraintsScope) ? 4 : 2);
            } else {
                // The caller already set bits 2 or 4 for the scope, so its change state is kept as
                // given.
                changedMask = changedMask2;
            }

            // When the composer declines to run the body, skipToGroupEnd keeps the previous
            // output instead.
            if (composer.shouldExecute((changedMask & 19) != 18, 1 & changedMask)) {
                // Passed on to the print controls as the width they may use.
                float maxWidthMinusPadding = constraintsScope.getMaxWidth() - PanelComposables.rememberPanelMetrics(composer).sidePadding * 2.0f;
                // finalDp is max(128, min(maxHeight - 52, maxWidth - 16)); for example, width 400
                // and height 300 give min(248, 384) = 248, and height 150 gives 98, raised to 128.
                float maxHeightAdjusted = constraintsScope.getMaxHeight() - 52.0f;
                
                Dp dpValue = new Dp(maxHeightAdjusted);
                float maxWidthAdjusted = constraintsScope.getMaxWidth() - 16.0f;
                Dp dpMaxWidth = new Dp(maxWidthAdjusted);

                Dp finalDp = dpValue;
                // On a tie the height-based value is kept; both are equal anyway.
                if (dpValue.compareTo(dpMaxWidth) > 0) {
                    finalDp = dpMaxWidth;
                } else {
                    finalDp = dpValue;
                }

                Dp minDp = new Dp(128.0f);
                // The floor is applied after the minimum, so 128 wins even when both the height
                // and width bounds are smaller.
                if (finalDp.compareTo(minDp) < 0) {
                    finalDp = minDp;
                }

                Modifier baseModifier = Modifier.Companion;
                Modifier sizeModifier = SizeModifiers.fillMax(baseModifier, 1.0f);

                Modifier finalModifier;
                // The border is added only when the panel is enabled and the constraints are
                // bounded; otherwise the plain fill-size modifier is used.
                if (enabled && ConstraintValues.isBounded(constraintsScope.constraints)) {
                    composer.startReplaceGroup(2081985155);
                    ScrollState borderColor = EmptyValueArray.colorOf(composer);
                    Modifier borderModifier = EmptyValueArray.withBorder(baseModifier, borderColor, true);
                    composer.endReplaceGroup();
                    finalModifier = sizeModifier.then(borderModifier);
                } else {
                    // An empty group with its own key is still opened, so each branch keeps its
                    // own slot in the composition and switching branches does not mix their
                    // remembered state.
                    composer.startReplaceGroup(2081986470);
                    composer.endReplaceGroup();
                    finalModifier = sizeModifier.then(baseModifier);
                }

                // Remembered transform, rebuilt when the shape or corner radius changes
                Transformer shape = this.shape;
                boolean shapeChanged = composer.changed(shape);
                float cornerRadius = this.cornerRadius;
                boolean transformChanged = shapeChanged | composer.changed(cornerRadius);
                Object rememberedTransform = composer.rememberedValue();
                // The transform is also built when the slot holds SelectionDefaults.defaultSpec,
                // which is treated here as an empty slot on the first composition.
                if (transformChanged || rememberedTransform == SelectionDefaults.defaultSpec) {
                    rememberedTransform = new ShapeTransformer(shape, cornerRadius, (byte) 1);
                    composer.updateRememberedValue(rememberedTransform);
                }
                Modifier shapeModifier = GraphicsModifiers.layer(finalModifier, (Transformer) rememberedTransform);

                // Side padding is applied after the shape layer, so it sits inside the clipped and
                // bordered area.
                Modifier paddedModifier = EmptyValueArray.padding(shapeModifier, PanelComposables.rememberPanelMetrics(composer).sidePadding);

                PanelMetrics topPadding = PanelComposables.rememberPanelMetrics(composer);
                float topPaddingValue = topPadding.topPadding;

                ScrollParams scrollParams = new ScrollParams(topPaddingValue, new ExceptionThrower((byte) 0));
                MeasurePolicy measurePolicy = LayoutRemember.rememberMeasure(scrollParams, JobKey.measureKey, composer, 0);

                // The key hash and locals are read before the node starts and are written onto it
                // below.
                long compositionKey = composer.getCompositeKeyHashCode();
                int compositionKeyInt = Long.hashCode(compositionKey);
                CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();

                Modifier resolvedModifier = DelayUtils.resolve(composer, paddedModifier);

                ComposeRuntime instance = ComposeRuntime.instance;
                instance.getClass();

                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = NodeFactories.layoutNode;

                // On first insertion a new layout node is created; on recomposition the existing
                // node is reused.
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                StateFactory.set(JobKey.measurePolicySetter, composer, measurePolicy);
                StateFactory.set(JobKey.compositionSetter, composer, compositionLocals);
                Function2 nodeBinder = JobKey.hashSetter;
                // The key hash is applied through its own helper; the other three properties go
                // through StateFactory.set.
                JsonHelper.applyPair(compositionKeyInt, composer, nodeBinder, composer);
                Function2 modifierSetter = JobKey.modifierSetter;
                StateFactory.set(modifierSetter, composer, resolvedModifier);

                Modifier rowModifier = SizeModifiers.fillMax(baseModifier, 1.0f);
                PanelMetrics rowTopPadding = PanelComposables.rememberPanelMetrics(composer);
                float rowTopPaddingValue = rowTopPadding.topPadding;
                ScrollParams rowParams = new ScrollParams(rowTopPaddingValue, new ExceptionThrower((byte) 0));
                // The inner row uses the overlay key with DerivedValueCache, while the outer node
                // used the measure key with LayoutRemember.
                MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(rowParams, JobKey.overlayKey, composer, 0);

                long rowCompositionKey = composer.getCompositeKeyHashCode();
                int rowKeyInt = Long.hashCode(rowCompositionKey);
                CompositionLocalMap rowCompositionLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowResolvedModifier = DelayUtils.resolve(composer, rowModifier);

                composer.startReusableNode();

                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                StateFactory.set(JobKey.measurePolicySetter, composer, rowPolicy);
                StateFactory.set(JobKey.compositionSetter, composer, rowCompositionLocals);
                JsonHelper.applyPair(rowKeyInt, composer, nodeBinder, composer);
                StateFactory.set(modifierSetter, composer, rowResolvedModifier);

                // The replace group lets the number of button nodes change between compositions,
                // as when SDR appears or disappears.
                composer.startReplaceGroup(948537175);
                JSONObject offLabelObj = this.modeLabels;
                String offLabel = offLabelObj.getString("mode_off");
                // The list order is off, then SDR if present, then print; for example, hdr true
                // gives [off, sdr, print], and hdr false or null settings give [off, print].
                List modes = ComposeHelpers2.singletonListOf(new Pair("off", offLabel));

                JSONObject settingsObj = this.settings;
                boolean showSdr = false;
                if (settingsObj != null) {
                    // optBoolean gives false when the key is missing.
                    boolean hdr = settingsObj.optBoolean("hdr");
                    showSdr = hdr;
                }
                if (showSdr) {
                    // Unlike the other two entries, this label is a fixed "SDR" and is not read
                    // from modeLabels.
                    List sdrList = ComposeHelpers2.singletonListOf(new Pair("sdr", "SDR"));
                    modes = ListUtils.concat(modes, sdrList);
                } else {
                    List emptyList = EmptyState3.empty;
                    modes = ListUtils.concat(modes, emptyList);
                }

                String printLabel = offLabelObj.getString("mode_print");
                List printList = ComposeHelpers2.singletonListOf(new Pair("print", printLabel));
                modes = ListUtils.concat(modes, printList);

                for (Object modeObj : modes) {
                    Pair modePair = (Pair) modeObj;
                    String modeType = (String) modePair.getFirst();
                    String modeLabel = (String) modePair.getSecond();

                    // selectedMode must not be null; at most one button matches, since the mode
                    // ids are distinct.
                    boolean isSelected = selectedMode.equals(modeType);

                    // Every button gets the same WeightSpec(1.0f, true) and the panel's
                    // contentPadding.
                    Modifier modeShapeModifier = SizeModifiers.sized(new WeightSpec(1.0f, true), PanelComposables.rememberPanelMetrics(composer).contentPadding, 0.0f, 2);
                    modeShapeModifier = DelayUtils.clip(modeShapeModifier, RoundRectPaths.roundedShape);
                    ThemeColors theme = this.theme;
                    // The selected button gets the theme text color at 12% alpha; the others get
                    // ColorValue.none.
                    long backgroundColor = isSelected ? ColorValue.withAlpha(0.12f, theme.text) : ColorValue.none;
                    modeShapeModifier = Ranges.background(modeShapeModifier, backgroundColor, AnimationMath.rectangleShape);

                    // This local shadows the enabled field: the field controls the border, while
                    // this flag makes a button clickable only when settings exist and the session
                    // is not busy.
                    boolean enabled = (settingsObj != null) && !viewModel.getBusy();
                    ComponentType interactionSource = new ComponentType(3);
                    // Remembered click handler, rebuilt when the session or mode changes
                    boolean clickChanged = composer.changedInstance(viewModel) | composer.changed(modeType);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == SelectionDefaults.defaultSpec) {
                        // The handler captures the session and this button's mode id.
                        clickAction = new ActionDispatch(viewModel, modeType, (byte) 16);
                        composer.updateRememberedValue(clickAction);
                    }
                    Modifier clickableModifier = AnimationMath.clickable(modeShapeModifier, isSelected, enabled, interactionSource, (Action) clickAction, 8);
                    // Tags the button with "proof-mode-" plus the mode id, as in proof-mode-print.
                    Modifier appendedModifier = CanvasHelpers2.appendString("proof-mode-", modeType, clickableModifier);

                    MeasurePolicy2 columnPolicy = ContentColorsKt.colorFor(JobKey.itemKey, false);
                    int colKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap colCompositionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier colModifier = DelayUtils.resolve(composer, appendedModifier);

                    ComposeRuntime colRuntime = ComposeRuntime.instance;
                    colRuntime.getClass();
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }

                    StateFactory.set(JobKey.measurePolicySetter, composer, columnPolicy);
                    StateFactory.set(JobKey.compositionSetter, composer, colCompositionLocals);
                    JsonHelper.applyPair(colKey, composer, nodeBinder, composer);
                    StateFactory.set(modifierSetter, composer, colModifier);

                    modeLabel.getClass();
                    // Only the label text and theme text color are passed; every other argument is
                    // zero, null or false.
                    ComposeWidgets.drawLabel(modeLabel, null, theme.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);

                    // Closes this button's node.
                    composer.endNode();
                }
                composer.endReplaceGroup();

                // Closes the row node opened after the outer node.
                composer.endNode();

                // Remembered with no keys, so a single instance lasts for as long as this
                // composition slot exists.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == SelectionDefaults.defaultSpec) {
                    rememberedValue = new ConverterDispatcher((byte) 0);
                    composer.updateRememberedValue(rememberedValue);
                }

                Transformer segmentedControl = (Transformer) rememberedValue;
                // The print controls are built from the current settings, the clamped size, the
                // width budget and the session.
                Object slotContent = CanvasHelpers.rememberKeyedContent(1922628254, new PrintControlsComposable(settingsObj, finalDp.e, options, maxWidthMinusPadding, viewModel, canvasHost, extras, callbacks), composer);

                // The selector gets the current mode, the remembered transformer, the tag
                // "proof-mode" and the print-controls slot.
                AnimationMath.modeSelector(selectedMode, null, segmentedControl, null, "proof-mode", null, slotContent, composer, 1597824, 42);

                // The session's current error value, cast to Exception, is shown through the
                // canvas host.
                Exception exception = (Exception) viewModel.error.getValue();
                BaseEntry.showError(canvasHost, exception, null, true, composer, 3072, 4);

                // Closes the outer layout node.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged; the throw keyword is only there for
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and the caller lets T resolve to an unchecked type,
        // so checked throwables need no throws clause.
        throw (T) thrown;
    }
}
