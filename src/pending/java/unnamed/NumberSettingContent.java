/*
 * Composes one numeric setting field: each call either skips the group or builds a text input
 * bound to valueState. Event handlers come from the composer's remember slots and are rebuilt only
 * when their keyed inputs change. They are stacked onto a modifier chain of pointer, size,
 * spacing, gesture, animation, callback, scope and interaction-option layers, tagged for tests.
 * The chain, a text style from a composition local, the accent colour and the toggle handler then
 * go to PanelComposables.renderTextInput, along with keyed trailing content.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class NumberSettingContent implements BinaryFunction {
    /**
     * These four key the remembered value-change handler; numberState, valueState and rangeState
     * also key the callback, step and toggle handlers.
     */
    public final MutableState numberState;
    public final MutableState valueState;
    public final MutableState rangeState;
    public final Transformer colorSource;
    public final boolean isCompact;
    public final boolean isRanged;
    public final boolean isStepped;
    public final boolean isLocked;
    /**
     * Used as a height, not a width, in two branches of the size choice.
     */
    public final float baseWidth;
    public final boolean isWide;
    public final boolean hasUnit;
    public final String label;
    /**
     * The size choice reads optString("unit") from it when the field is not compact, not ranged,
     * not wide, has no unit and has no label, so it must be non-null there.
     */
    public final JSONObject settingJson;
    public final float spacing;
    public final boolean isEnabled;
    public final CanvasHost canvasHost;
    public final Animations animations;
    public final MutableState dataState;
    public final String key;
    public final boolean isChecked;
    public final DoubleRange action;
    public final Transformer titleSource;
    public final Transformer subtitleSource;
    public final MutableState stateFlow;
    public final Transformer trailingSource;
    public final Action styleSource;
    public final JSONObject extraJson;
    public final boolean isSetting;
    public final String settingName;
    public final String fallbackName;
    public final ThemeColors textStyleData;
    public final InputController shapeData;
    public final MutableState labelState;
    public final MutableState minState;
    public final MutableState maxState;
    public final MutableState stepState;
    public final MutableState tintState;
    /**
     * timeoutMillis, callbackData and fontScale feed only the ActionPanelContent given as trailing
     * content.
     */
    public final long timeoutMillis;
    public final CallbackInfo callbackData;
    public final float fontScale;

    public NumberSettingContent(MutableState numberState, MutableState valueState, MutableState rangeState, Transformer colorSource,
                                boolean isCompact, boolean isRanged, boolean isStepped, boolean isLocked,
                                float baseWidth, boolean isWide, boolean hasUnit, String label, JSONObject settingJson,
                                float spacing, boolean isEnabled, CanvasHost canvasHost, Animations animations,
                                MutableState dataState, String key, boolean isChecked, DoubleRange action,
                                Transformer titleSource, Transformer subtitleSource, MutableState stateFlow,
                                Transformer trailingSource, Action styleSource, JSONObject extraJson, boolean isSetting,
                                String settingName, String fallbackName, ThemeColors textStyleData, InputController shapeData,
                                MutableState labelState, MutableState minState, MutableState maxState,
                                MutableState stepState, MutableState tintState, long timeoutMillis,
                                CallbackInfo callbackData, float fontScale) {
        this.numberState = numberState;
        this.valueState = valueState;
        this.rangeState = rangeState;
        this.colorSource = colorSource;
        this.isCompact = isCompact;
        this.isRanged = isRanged;
        this.isStepped = isStepped;
        this.isLocked = isLocked;
        this.baseWidth = baseWidth;
        this.isWide = isWide;
        this.hasUnit = hasUnit;
        this.label = label;
        this.settingJson = settingJson;
        this.spacing = spacing;
        this.isEnabled = isEnabled;
        this.canvasHost = canvasHost;
        this.animations = animations;
        this.dataState = dataState;
        this.key = key;
        this.isChecked = isChecked;
        this.action = action;
        this.titleSource = titleSource;
        this.subtitleSource = subtitleSource;
        this.stateFlow = stateFlow;
        this.trailingSource = trailingSource;
        this.styleSource = styleSource;
        this.extraJson = extraJson;
        this.isSetting = isSetting;
        this.settingName = settingName;
        this.fallbackName = fallbackName;
        this.textStyleData = textStyleData;
        this.shapeData = shapeData;
        this.labelState = labelState;
        this.minState = minState;
        this.maxState = maxState;
        this.stepState = stepState;
        this.tintState = tintState;
        this.timeoutMillis = timeoutMillis;
        this.callbackData = callbackData;
        this.fontScale = fontScale;
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two change bits equal 2, nothing changed, and the composer may skip the
        // body and go to the skipToGroupEnd branch.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Reading the state during composition subscribes to it, so a new TextFieldValue
            // causes recomposition.
            TextFieldValue value = (TextFieldValue) this.valueState.getValue();
            // The non-short-circuit | runs every changed() call so each key keeps its slot; with
            // ||, a true early key would skip later calls and shift slot positions.
            boolean changed = composer.changed(this.numberState) | composer.changed(this.valueState) | composer.changed(this.rangeState) | composer.changed(this.colorSource);
            // The rememberedValue/updateRememberedValue pairs are positional, so their number and
            // order must be the same on every pass through this body.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The handler is rebuilt when any key changed or on the first pass, when the slot
            // still holds the empty marker.
            if (changed || rememberedValue == companion.getEmpty()) {
                Object obj3 = new ActionDispatcher8(this.colorSource, this.shapeData, this.valueState, this.rangeState, this.numberState, (byte) 8);
                composer.updateRememberedValue(obj3);
                rememberedValue = obj3;
            }
            Transformer valueChangeHandler = (Transformer) rememberedValue;
            Modifier then = DragDropModifiersKt.applyInputPointer(Modifier.Companion, composer, 6);
            // Precedence: compact gives height 68; ranged, stepped and unlocked gives weight 1;
            // not ranged and wide gives height 48 to 100 with flex 1. Not ranged and not wide
            // gives baseWidth if hasUnit, else 80 with a label or a non-empty "unit", else 60.
            // Other ranged cases use baseWidth. E.g. not compact, not ranged, not wide, no unit,
            // label null and unit "px" gives 80.
            Modifier sizeModifier = this.isCompact
                    ? SizeModifiers.height(Modifier.Companion, 68.0f)
                    : (this.isRanged && this.isStepped && !this.isLocked)
                    ? SizeModifiers.fillWeight(Modifier.Companion, 1.0f)
                    : !this.isRanged
                    ? this.isWide
                    ? CanvasComposeUtils.withFlex(SizeModifiers.heightRange(Modifier.Companion, 48.0f, 100.0f), 1)
                    : SizeModifiers.height(Modifier.Companion, this.hasUnit ? this.baseWidth : (this.label != null || this.settingJson.optString("unit").length() > 0) ? 80.0f : 60.0f)
                    : SizeModifiers.height(Modifier.Companion, this.baseWidth);
            // Spacing wraps the pointer and size layers, and interactive adds a layer gated by
            // isEnabled.
            Modifier gestureModifier = CanvasComposeKt.interactive(SizeModifiers.withSpacing(then.then(sizeModifier), this.spacing), this.isEnabled, composer, 0);
            boolean pointerChanged = composer.changed(this.isLocked) | composer.changedInstance(this.canvasHost);
            Object rememberedPointer = composer.rememberedValue();
            // Keyed only on isLocked and the host instance; labelState and minState are captured
            // but are not keys.
            if (pointerChanged || rememberedPointer == companion.getEmpty()) {
                rememberedPointer = new HostStateHandler((byte) 1, this.canvasHost, this.labelState, this.minState, this.isLocked);
                composer.updateRememberedValue(rememberedPointer);
            }
            // The pointer handler wraps the gesture layer, and animations wrap both.
            Modifier applyClickHandler = CanvasComposeUtils.animated(CanvasComposeUtils.withPointerInput(gestureModifier, (Transformer) rememberedPointer), this.animations);
            // Keys for the callback handler are split over two expressions; changedInstance
            // compares settingJson and canvasHost by reference, and changed compares by equality.
            boolean changed2 = composer.changed(this.valueState) | composer.changed(this.rangeState) | composer.changed(this.numberState) | composer.changed(this.dataState) | composer.changed(this.key) | composer.changed(this.label) | composer.changedInstance(this.settingJson) | composer.changed(this.isLocked) | composer.changed(this.isStepped) | composer.changed(this.isChecked) | composer.changedInstance(this.canvasHost) | composer.changed(this.action) | composer.changed(this.titleSource) | composer.changed(this.subtitleSource) | composer.changed(this.stateFlow);
            boolean changed3 = changed2 | composer.changed(this.trailingSource);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed3 || rememberedValue2 == companion.getEmpty()) {
                Object obj4 = new NumberInputCallback(this.trailingSource, this.isLocked, this.canvasHost, this.minState, this.key, this.valueState, this.rangeState, this.numberState, this.dataState, this.label, this.action, this.titleSource, this.subtitleSource, this.shapeData, this.settingJson, this.isStepped, this.isChecked, this.maxState, this.stepState, this.tintState, this.stateFlow, this.labelState);
                composer.updateRememberedValue(obj4);
                rememberedValue2 = obj4;
            }
            Modifier callbackModifier = AnimationMath.withCallback(applyClickHandler, (Transformer) rememberedValue2);
            Action styleAction = this.styleSource;
            // Same key set as the callback handler, with styleAction in place of trailingSource.
            boolean changed4 = composer.changed(this.stateFlow) | composer.changedInstance(this.canvasHost) | composer.changed(this.valueState) | composer.changed(this.rangeState) | composer.changed(this.numberState) | composer.changed(this.dataState) | composer.changed(this.key) | composer.changed(this.label) | composer.changedInstance(this.settingJson) | composer.changed(this.isLocked) | composer.changed(this.isStepped) | composer.changed(this.isChecked) | composer.changed(this.action) | composer.changed(this.titleSource) | composer.changed(this.subtitleSource);
            boolean changed5 = changed4 | composer.changed(styleAction);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed5 || rememberedValue3 == companion.getEmpty()) {
                Object obj5 = new KeyEventStepHandler(this.action, styleAction, this.titleSource, this.subtitleSource, this.tintState, this.stateFlow, this.valueState, this.rangeState, this.numberState, this.dataState, this.maxState, this.stepState, this.shapeData, this.canvasHost, this.key, this.label, this.settingJson, this.isLocked, this.isStepped, this.isChecked);
                composer.updateRememberedValue(obj5);
                rememberedValue3 = obj5;
            }
            Modifier applyScopeHandler = ScopeUtils.applyScopeHandler(callbackModifier, (Transformer) rememberedValue3);
            // Only the extraJson instance keys the interaction-option handler.
            boolean changed6 = composer.changedInstance(this.extraJson);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed6 || rememberedValue4 == companion.getEmpty()) {
                Object obj6 = new ToolActionHandler2(this.extraJson, (byte) 0);
                composer.updateRememberedValue(obj6);
                rememberedValue4 = obj6;
            }
            Modifier applyInteractionOption = ModifierUtils.applyInteractionOption(applyScopeHandler, false, (Transformer) rememberedValue4);
            // E.g. a setting named "scale" is tagged "setting-number-scale"; with no label it is
            // "number-" plus fallbackName, and String.concat throws NullPointerException if
            // fallbackName is null.
            String concatStrings = this.isSetting
                    ? Helpers.concatStrings("setting-number-", this.settingName)
                    : (this.label == null ? "number-".concat(this.fallbackName) : Helpers.concatStrings("number-", this.settingName));

            Modifier testTagModifier = EmptyValueArray.withTestTag(applyInteractionOption, concatStrings);
            // The base style is read from the ComposeWidgets.sharedLocal composition local; the
            // copy sets textStyleData.text and passes 6 rather than 5 for compact fields.
            TextStyle baseStyle = (TextStyle) composer.consume(ComposeWidgets.sharedLocal);
            TextStyle textStyle = TextStyle.copy(baseStyle, this.textStyleData.text, 0L, null, null, null, 0L, this.isCompact ? 6 : 5, 0L, null, null, 0, 16744446);

            ColorSpec colorSpec = new ColorSpec(this.textStyleData.accent);
            TextFieldStyle fieldSpec = new TextFieldStyle(9, 7, 115);
            // Same keys as the step handler minus stateFlow; maxState and stepState are captured
            // but are not keys.
            boolean changed7 = composer.changed(this.valueState) | composer.changed(this.rangeState) | composer.changed(this.numberState) | composer.changed(this.dataState) | composer.changed(this.key) | composer.changed(this.label) | composer.changedInstance(this.settingJson) | composer.changed(this.isLocked) | composer.changed(this.isStepped) | composer.changed(this.isChecked) | composer.changedInstance(this.canvasHost) | composer.changed(this.action) | composer.changed(this.titleSource) | composer.changed(this.subtitleSource) | composer.changed(styleAction);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed7 || rememberedValue5 == companion.getEmpty()) {
                Object obj7 = new ToggleAction2(styleAction, this.valueState, this.key, this.rangeState, this.numberState, this.dataState, this.label, this.action, this.titleSource, this.subtitleSource, this.shapeData, this.settingJson, this.isLocked, this.isStepped, this.isChecked, this.canvasHost, this.maxState, this.stepState);

                composer.updateRememberedValue(obj7);
                rememberedValue5 = obj7;
            }
            Transformer toggleHandler = (Transformer) rememberedValue5;
            // The toggle handler is the only callback given to TextCallbacks; the second slot is
            // null.
            TextCallbacks validationSpec = new TextCallbacks(toggleHandler, null, 62);
            // Edits go to the remembered value-change handler; the trailing content is wrapped
            // under a fixed key so its group stays the same across passes.
            PanelComposables.renderTextInput(value, valueChangeHandler,
                    testTagModifier,
                    this.isEnabled,
                    true,
                    textStyle,
                    colorSpec,
                    fieldSpec,
                    validationSpec,
                    CanvasHelpers.rememberKeyedContent(-1472329242, new ActionPanelContent(this.timeoutMillis, this.callbackData, this.fontScale), composer),
                    composer,
                    817913856,
                    0);
        } else {
            // Skipping keeps every remembered handler and the emitted UI from the last pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
