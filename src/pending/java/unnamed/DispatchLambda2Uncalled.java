package unnamed;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import art.capycanvas.CanvasHost;
import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * The DispatchLambda2 kinds that nothing builds, moved here unchanged (in their first-commit text):
 * 0, 2, 4, 5, 8, 12 and the default kind, the content and restart lambdas of composables that
 * no file defines (a docked settings timeline, PaperColorPicker, a sampled-point surface,
 * ShortcutActions.render, a dialog frame, composeEntry, composeSection), and 10 (a bubble rendered
 * in a settings panel, built only by SettingsPanelLambda case 6, which nothing builds); and 6, the
 * content of CanvasComposeKt.ActionPanel outside the phone layout (CanvasScreen shows it as
 * ShowPanelDialog when the engine's layer_tools hold a selection_resize or frequency_separation
 * panel, which the engine stand-in never gives), whose button row element (AlignmentElement) no file
 * defines (its value picker state is ActionPanel's controller, CanvasStateHolder). Only kinds 1 (ModalPageContent), 7
 * (PrintControlsComposable) and 9 (UpdateChildAnimation's restart) are built into DispatchLambda2;
 * 3 and 11 stay there, built by no file now. DispatchLambda2 throws for the kinds here.
 */
final class DispatchLambda2Uncalled {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    DispatchLambda2Uncalled(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public final Object apply2(Object arg1, Object arg2) {
            switch (this.kind) {
                case 0: {
                    Action action = (Action) this.first;
                    ThemeColors controller = (ThemeColors) this.second;
                    CanvasHost host = (CanvasHost) this.third;
                    TimelineState timeline = (TimelineState) this.fourth;
                    ContentSlot dockedSettingsContent = (ContentSlot) this.fifth;
                    Composer composer = (Composer) arg1;
                    int changed = (Integer) arg2;
                    // Runs the body when inputs changed or skipping is not allowed, which is the
                    // case unless the low two bits equal 2. Otherwise the group is skipped and its
                    // previous output is kept.
                    if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        composer.skipToGroupEnd();
                        break;
                    }

                    Composer fillMaxSize = composer;
                    CanvasDialogs.renderWindowBackdrop(0, fillMaxSize);
                    Modifier scrollBarDrawAnimation = SizeModifiers.FILL_MAX_SIZE;
                    MeasurePolicy measurePolicyColorFor = AlignmentHelper.colorFor(LayoutKeys.BOX_ALIGNMENT, false);
                    int compositeKeyHash = Long.hashCode(fillMaxSize.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap = fillMaxSize.getCurrentCompositionLocalMap();
                    Modifier zoomTransform = DelayUtils.materialize(fillMaxSize, scrollBarDrawAnimation);
                    ComposeRuntime.INSTANCE.getClass();
                    // Emits a layout node. A fresh one is created while inserting, and the
                    // existing one is reused on recomposition.
                    fillMaxSize.startReusableNode();
                    if (fillMaxSize.getInserting()) {
                        fillMaxSize.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        fillMaxSize.useNode();
                    }

                    Function2 composeSlot = LayoutKeys.SET_MEASURE_POLICY;
                    // The node setters run in a fixed order: measure policy, locals, key hash,
                    // commit, then modifier. The modifier is materialized before the node starts,
                    // but it is applied only after commit.
                    StateFactory.set(composeSlot, fillMaxSize, measurePolicyColorFor);
                    Function2 composeSlot2 = LayoutKeys.SET_LOCALS;
                    StateFactory.set(composeSlot2, fillMaxSize, currentCompositionLocalMap);
                    Function2 composeNode = LayoutKeys.SET_KEY_HASH;
                    StateFactory.set(composeNode, fillMaxSize, Integer.valueOf(compositeKeyHash));
                    StateFactory.commit(fillMaxSize);
                    Function2 composeSlot3 = LayoutKeys.SET_MODIFIER;
                    StateFactory.set(composeSlot3, fillMaxSize, zoomTransform);
                    Modifier elevationA = BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
                    boolean zH = fillMaxSize.changed(action);
                    Object object = fillMaxSize.rememberedValue();
                    // The pointer handler is rebuilt only when the action changes or the slot is
                    // still empty. Otherwise the gesture handler survives recomposition.
                    if (zH || object == ComposerCompanion.EMPTY) {
                        PointerEventCoroutine bubble = new PointerEventCoroutine(action, (byte) 8);
                        fillMaxSize.updateRememberedValue(bubble);
                        object = bubble;
                    }

                    AlignmentHelper.box(PointerInputModifiers.pointerInputWithKey(elevationA, action, (PointerInputEventHandler) object), fillMaxSize, 0);
                    Modifier separatorThick = EmptyValueArray.paddingSymmetric(AppDispatchers.applyInsets(scrollBarDrawAnimation), 0.0F, 16.0F, 1);
                    MeasurePolicy measurePolicyColorFor2 = AlignmentHelper.colorFor(LayoutKeys.PANEL_ALIGNMENT, false);
                    int compositeKeyHash2 = Long.hashCode(fillMaxSize.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap2 = fillMaxSize.getCurrentCompositionLocalMap();
                    Modifier sizeAnimations = DelayUtils.materialize(fillMaxSize, separatorThick);
                    fillMaxSize.startReusableNode();
                    if (fillMaxSize.getInserting()) {
                        fillMaxSize.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        fillMaxSize.useNode();
                    }
                    StateFactory.set(composeSlot, fillMaxSize, measurePolicyColorFor2);
                    StateFactory.set(composeSlot2, fillMaxSize, currentCompositionLocalMap2);
                    CanvasHelpers2.applyPair(compositeKeyHash2, fillMaxSize, composeNode, fillMaxSize);
                    StateFactory.set(composeSlot3, fillMaxSize, sizeAnimations);
                    Shape shape = RoundRectPaths.roundedCorners(16.0f, 16.0f, 16.0f, 16.0f);
                    long controller2 = controller.surfaceColor;
                    long text = controller.contentColor;
                    // Tagged for lookup in tests, with a width of at most 480 before the fraction
                    // is applied.
                    Modifier elevationD0 = EmptyValueArray.testTag(SizeModifiers.fillFraction(SizeModifiers.widthIn(Modifier.Companion, 0.0F, 480.0F, 1), 0.94f), "workspace-manager");
                    // Rebuilt when either the host instance or the timeline instance changes.
                    boolean zJ = fillMaxSize.changedInstance(host) | fillMaxSize.changedInstance(timeline);
                    Object object2 = fillMaxSize.rememberedValue();
                    if (zJ || object2 == ComposerCompanion.EMPTY) {
                        ActionDispatcher3 actionDispatcher3 = new ActionDispatcher3(host, timeline, (byte) 17);
                        fillMaxSize.updateRememberedValue(actionDispatcher3);
                        object2 = actionDispatcher3;
                    }

                    PanelSurface.render(ScopeUtils.withCallback(elevationD0, (Transformer) object2), shape, controller2, text, 0.0F, 0.0F, CanvasHelpers.rememberKeyedContent(1650799226, new PaintCallbackBinder(dockedSettingsContent, (byte) 13), fillMaxSize), fillMaxSize, 112);
                    // The two calls close the inner panel node and then the outer full-size node.
                    fillMaxSize.endNode();
                    fillMaxSize.endNode();
                    break;
                }

                case 2: {
                    ((Integer) arg2).getClass();
                    NewDrawingScreensKt.PaperColorPicker((CanvasHost) this.third, (JSONObject) this.first, (JSONObject) this.second, (ScopeData) this.fourth, (ColorUiSession) this.fifth, (Composer) arg1, ResultKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                case 4: {
                    Modifier modifier = (Modifier) this.second;
                    MutableState sampledPoint = (MutableState) this.third;
                    ContentSlot content2 = (ContentSlot) this.fifth;
                    DataElement surface = (DataElement) this.fourth;
                    Action onReset = (Action) this.first;
                    Composer composer2 = (Composer) arg1;
                    int changed2 = (Integer) arg2;
                    if (!composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        composer2.skipToGroupEnd();
                        break;
                    }

                    Composer fillMaxSize2 = composer2;
                    Object pickPointPayload = fillMaxSize2.rememberedValue();
                    // Remembered without keys, so it is built once and keeps the first
                    // sampledPoint state for the life of this slot.
                    if (pickPointPayload == ComposerCompanion.EMPTY) {
                        StateUpdater2 stateUpdater2 = new StateUpdater2(sampledPoint, (byte) 5);
                        fillMaxSize2.updateRememberedValue(stateUpdater2);
                        pickPointPayload = stateUpdater2;
                    }

                    Modifier pointerHost = CanvasComposeUtils.withPointerInput(modifier, (Transformer) pickPointPayload);
                    MeasurePolicy measurePolicyColorFor3 = AlignmentHelper.colorFor(LayoutKeys.BOX_ALIGNMENT, true);
                    int compositeKeyHash3 = Long.hashCode(fillMaxSize2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap3 = fillMaxSize2.getCurrentCompositionLocalMap();
                    Modifier zoomTransform2 = DelayUtils.materialize(fillMaxSize2, pointerHost);
                    ComposeRuntime.INSTANCE.getClass();
                    fillMaxSize2.startReusableNode();
                    if (fillMaxSize2.getInserting()) {
                        fillMaxSize2.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        fillMaxSize2.useNode();
                    }

                    StateFactory.set(LayoutKeys.SET_MEASURE_POLICY, fillMaxSize2, measurePolicyColorFor3);
                    StateFactory.set(LayoutKeys.SET_LOCALS, fillMaxSize2, currentCompositionLocalMap3);
                    StateFactory.set(LayoutKeys.SET_KEY_HASH, fillMaxSize2, Integer.valueOf(compositeKeyHash3));
                    StateFactory.commit(fillMaxSize2);
                    StateFactory.set(LayoutKeys.SET_MODIFIER, fillMaxSize2, zoomTransform2);
                    // The content renders before the surface, so the surface is drawn on top
                    // inside the box.
                    content2.render(fillMaxSize2, 0);
                    surface.render(onReset, fillMaxSize2, 6);
                    fillMaxSize2.endNode();
                    break;
                }

                case 5: {
                    ((Integer) arg2).getClass();
                    // Same delegation pattern, but with a different forced flags value.
                    ShortcutActions.render((Modifier) this.first, (ContentSlot) this.fifth, (ContentSlot) this.second, (ContentSlot) this.third, (ContentSlot) this.fourth, (Composer) arg1, ResultKt.updateChangedFlags(3505));
                    return Unit.INSTANCE;
                }

                case 6: {
                    Composer composer3 = (Composer) arg1;
                    int changed3 = (Integer) arg2;
                    if (!composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                        composer3.skipToGroupEnd();
                        break;
                    }

                    CanvasStateHolder drawingBackgroundPickerEntity = (CanvasStateHolder) this.fifth;
                    String idKey = (String) this.fourth;
                    ThemeColors actionTemplate = (ThemeColors) this.second;
                    CanvasHost controller3 = (CanvasHost) this.third;
                    JSONObject target = (JSONObject) this.first;
                    Composer composer4 = composer3;
                    Modifier titleColor = Modifier.Companion;
                    Modifier columnModifier = EmptyValueArray.paddingEach(titleColor, 16.0f, 12.0f, 8.0f, 0.0f, 8);
                    MeasurePolicy scrollParamsValue = ColumnLayout.measurePolicy(new ScrollParams(4.0f, new ExceptionThrower((byte) 0)), LayoutKeys.COLUMN_ALIGNMENT, composer4, 6);
                    int compositeKeyHash4 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap4 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier4 = DelayUtils.materialize(composer4, columnModifier);
                    ComposeRuntime.INSTANCE.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }

                    Function2 rowScopeInstance = LayoutKeys.SET_MEASURE_POLICY;
                    StateFactory.set(rowScopeInstance, composer4, scrollParamsValue);
                    Function2 composeSlot4 = LayoutKeys.SET_LOCALS;
                    StateFactory.set(composeSlot4, composer4, currentCompositionLocalMap4);
                    Function2 composeNode2 = LayoutKeys.SET_KEY_HASH;
                    StateFactory.set(composeNode2, composer4, Integer.valueOf(compositeKeyHash4));
                    StateFactory.commit(composer4);
                    Function2 composeSlot5 = LayoutKeys.SET_MODIFIER;
                    ComposeWidgets.drawLabel(CanvasHelpers2.getJsonStringWithLayout(composer4, modifier4, composeSlot5, target, "title"), EmptyValueArray.paddingEach(titleColor, 0.0f, 0.0f, 8.0f, 0.0f, 11), 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1572912, 0, 262076);
                    // The movable group is keyed by "kind", falling back to "label". The fallback
                    // argument is evaluated eagerly, so "label" must exist even when "kind" is
                    // present.
                    composer4.startMovableGroup(-921154266, target.optString("kind", target.getString("label")));
                    String string2 = target.getString("label");
                    string2.getClass();
                    float labelColorMode = JsonBuilder.getFloat("radius", target);
                    JSONObject floatValueTag = target.getJSONObject("numeric");
                    floatValueTag.getClass();
                    // Test tags are derived from the id key with the suffixes "-value", "-cancel"
                    // and "-apply".
                    Modifier labelModifier = EmptyValueArray.testTag(EmptyValueArray.paddingEach(titleColor, 0.0f, 0.0f, 8.0f, 0.0f, 11), idKey.concat("-value"));
                    // The three remembered handlers below read consecutive slots. Their order must
                    // stay fixed between compositions, or a slot would hand back the wrong
                    // handler.
                    boolean previousState = composer4.changedInstance(controller3) | composer4.changed(drawingBackgroundPickerEntity);
                    Object resetButton = composer4.rememberedValue();
                    // Rebuilt when the host instance or the picker entity changes, so the callback
                    // always targets the current pair.
                    if (previousState || resetButton == ComposerCompanion.EMPTY) {
                        RadiusCommandCallback resetOnDoubleClickModifier = new RadiusCommandCallback(drawingBackgroundPickerEntity, controller3, (byte) 0);
                        composer4.updateRememberedValue(resetOnDoubleClickModifier);
                        resetButton = resetOnDoubleClickModifier;
                    }

                    FieldComposables.valueField(string2, labelColorMode, floatValueTag, labelModifier, false, null, false, idKey, false, false, false, false, false, null, null, null, null, null, null, null, 0L, (Transformer) resetButton, composer4, 0, 0, 2097008);
                    // Closes only the movable group. The column and its node stay open until the
                    // two end(true) calls below.
                    composer4.endReplaceGroup();
                    BiasAlignment start = LayoutKeys.BUTTON_ROW_ALIGNMENT;
                    Modifier rowModifier = EmptyValueArray.paddingEach(new AlignmentElement(start), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    AlignedMeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), LayoutKeys.ROW_ALIGNMENT, composer4, 6);
                    int compositeKeyHash5 = Long.hashCode(composer4.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap5 = composer4.getCurrentCompositionLocalMap();
                    Modifier modifier3 = DelayUtils.materialize(composer4, rowModifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        composer4.useNode();
                    }

                    StateFactory.set(rowScopeInstance, composer4, rowPolicy);
                    StateFactory.set(composeSlot4, composer4, currentCompositionLocalMap5);
                    CanvasHelpers2.applyPair(compositeKeyHash5, composer4, composeNode2, composer4);
                    StateFactory.set(composeSlot5, composer4, modifier3);
                    String actionLabel = controller3.strings().getJSONObject("common").getString("cancel");
                    actionLabel.getClass();
                    String tag = idKey.concat("-cancel");
                    boolean previousState2 = composer4.changedInstance(controller3) | composer4.changed(drawingBackgroundPickerEntity);
                    Object primaryButton = composer4.rememberedValue();
                    if (previousState2 || primaryButton == ComposerCompanion.EMPTY) {
                        OpMessageTask opMessageTaskResetColor = new OpMessageTask(drawingBackgroundPickerEntity, controller3, (byte) 0);
                        composer4.updateRememberedValue(opMessageTaskResetColor);
                        primaryButton = opMessageTaskResetColor;
                    }

                    AnimationMath.LabeledItem(actionLabel, tag, null, (Action) primaryButton, composer4, 384);
                    String actionLabel2 = controller3.strings().getJSONObject("common").getString("apply");
                    actionLabel2.getClass();
                    String tag2 = idKey.concat("-apply");
                    long border = actionTemplate.accentColor;
                    ColorValue border2 = new ColorValue(border);
                    boolean previousState3 = composer4.changedInstance(controller3) | composer4.changed(drawingBackgroundPickerEntity);
                    Object secondaryButton = composer4.rememberedValue();
                    if (previousState3 || secondaryButton == ComposerCompanion.EMPTY) {
                        OpMessageTask opMessageTaskResetColorAndClose = new OpMessageTask(drawingBackgroundPickerEntity, controller3, (byte) 1);
                        composer4.updateRememberedValue(opMessageTaskResetColorAndClose);
                        secondaryButton = opMessageTaskResetColorAndClose;
                    }

                    AnimationMath.LabeledItem(actionLabel2, tag2, border2, (Action) secondaryButton, composer4, 0);
                    // The first call closes the button row node and the second closes the column
                    // node, in reverse order of opening.
                    composer4.endNode();
                    composer4.endNode();
                    break;
                }

                case 8: {
                    JSONObject argsJson2 = (JSONObject) this.first;
                    ContentSlot dialogContent = (ContentSlot) this.fifth;
                    DialogController cancelAction = (DialogController) this.third;
                    String dialogId = (String) this.fourth;
                    ThemeColors panelBackground = (ThemeColors) this.second;
                    Composer composer6 = (Composer) arg1;
                    int changed5 = (Integer) arg2;
                    if (!composer6.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                        composer6.skipToGroupEnd();
                        break;
                    }

                    Composer fillMaxWidth3 = composer6;
                    Modifier padding = EmptyValueArray.padding(Modifier.Companion, 16.0f, 12.0f, 16.0f, 8.0f);
                    MeasurePolicy scrollParamsValue2 = ColumnLayout.measurePolicy(new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), LayoutKeys.COLUMN_ALIGNMENT, fillMaxWidth3, 6);
                    int compositeKeyHash6 = Long.hashCode(fillMaxWidth3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap6 = fillMaxWidth3.getCurrentCompositionLocalMap();
                    Modifier paddedModifier = DelayUtils.materialize(fillMaxWidth3, padding);
                    ComposeRuntime.INSTANCE.getClass();
                    fillMaxWidth3.startReusableNode();
                    if (fillMaxWidth3.getInserting()) {
                        fillMaxWidth3.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        fillMaxWidth3.useNode();
                    }

                    Function2 composeSlot6 = LayoutKeys.SET_MEASURE_POLICY;
                    StateFactory.set(composeSlot6, fillMaxWidth3, scrollParamsValue2);
                    Function2 composeSlot7 = LayoutKeys.SET_LOCALS;
                    StateFactory.set(composeSlot7, fillMaxWidth3, currentCompositionLocalMap6);
                    Function2 composeNode3 = LayoutKeys.SET_KEY_HASH;
                    StateFactory.set(composeNode3, fillMaxWidth3, Integer.valueOf(compositeKeyHash6));
                    StateFactory.commit(fillMaxWidth3);
                    Function2 composeSlot8 = LayoutKeys.SET_MODIFIER;
                    StateFactory.set(composeSlot8, fillMaxWidth3, paddedModifier);
                    String title = argsJson2.getString("title");
                    title.getClass();
                    ComposeWidgets.drawLabel(title, null, 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, fillMaxWidth3, 1572864, 0, 262078);
                    Integer i3 = 6;
                    // The dialog content renders between the title and the message, inside the
                    // same column.
                    dialogContent.renderWith(ComposeScope.INSTANCE, cancelAction, fillMaxWidth3, i3);
                    String message = argsJson2.getString("message");
                    message.getClass();
                    ComposeWidgets.drawLabel(message, EmptyValueArray.testTag(Modifier.Companion, dialogId.concat("-message")), panelBackground.mutedTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, fillMaxWidth3, 0, 0, 262136);
                    AlignmentElement dataElement = new AlignmentElement(LayoutKeys.BUTTON_ROW_ALIGNMENT);
                    AlignedMeasurePolicy scrollParamsValue3 = DerivedValueCache.rememberCache(new ScrollParams(8.0f, new ExceptionThrower((byte) 0)), LayoutKeys.ROW_ALIGNMENT, fillMaxWidth3, 6);
                    int compositeKeyHash7 = Long.hashCode(fillMaxWidth3.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalMap7 = fillMaxWidth3.getCurrentCompositionLocalMap();
                    Modifier modifier2 = DelayUtils.materialize(fillMaxWidth3, dataElement);
                    fillMaxWidth3.startReusableNode();
                    if (fillMaxWidth3.getInserting()) {
                        fillMaxWidth3.createNode(DefaultLocalProvider.NODE_FACTORY);
                    } else {
                        fillMaxWidth3.useNode();
                    }

                    StateFactory.set(composeSlot6, fillMaxWidth3, scrollParamsValue3);
                    StateFactory.set(composeSlot7, fillMaxWidth3, currentCompositionLocalMap7);
                    CanvasHelpers2.applyPair(compositeKeyHash7, fillMaxWidth3, composeNode3, fillMaxWidth3);
                    String cancelLabel = CanvasHelpers2.getJsonStringWithLayout(fillMaxWidth3, modifier2, composeSlot8, argsJson2, "cancel_label");
                    String cancelTag = dialogId.concat("-cancel");
                    // Both dialog handlers are keyed only on the dialog controller. The byte
                    // argument picks the handler variant, 0 for cancel and 1 for apply.
                    boolean cancelChanged = fillMaxWidth3.changedInstance(cancelAction);
                    Object cancelHandler = fillMaxWidth3.rememberedValue();
                    if (cancelChanged || cancelHandler == ComposerCompanion.EMPTY) {
                        DialogActionHandler dialogActionHandler = new DialogActionHandler(cancelAction, (byte) 0);
                        fillMaxWidth3.updateRememberedValue(dialogActionHandler);
                        cancelHandler = dialogActionHandler;
                    }

                    DialogButtons.button(cancelLabel, cancelTag, null, true, (Action) cancelHandler, fillMaxWidth3, 3456);
                    String applyLabel = argsJson2.getString("apply_label");
                    applyLabel.getClass();
                    String applyTag = dialogId.concat("-apply");
                    ColorValue applyColor = new ColorValue(panelBackground.accentColor);
                    // The apply button's enabled state comes straight from "can_apply", and a
                    // missing key throws.
                    boolean enableApply = argsJson2.getBoolean("can_apply");
                    boolean applyChanged = fillMaxWidth3.changedInstance(cancelAction);
                    Object applyHandler = fillMaxWidth3.rememberedValue();
                    if (applyChanged || applyHandler == ComposerCompanion.EMPTY) {
                        DialogActionHandler dialogActionHandler = new DialogActionHandler(cancelAction, (byte) 1);
                        fillMaxWidth3.updateRememberedValue(dialogActionHandler);
                        applyHandler = dialogActionHandler;
                    }

                    DialogButtons.button(applyLabel, applyTag, applyColor, enableApply, (Action) applyHandler, fillMaxWidth3, 0);
                    fillMaxWidth3.endNode();
                    // Closes the button row node first, then the column node.
                    fillMaxWidth3.endNode();
                    break;
                }

                case 12: {
                    ((Integer) arg2).getClass();
                    StringUtils.composeEntry((CanvasHost) this.third, (JSONObject) this.first, (JSONObject) this.second, (DragController) this.fourth, (Modifier) this.fifth, (Composer) arg1, ResultKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }

                default: {
                    ((Integer) arg2).getClass();
                    ScopeUtils.composeSection((CanvasHost) this.third, (JSONObject) this.first, (DragController) this.second, (JSONObject) this.fourth, (JSONObject) this.fifth, (Composer) arg1, ResultKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
                case 10: {
                    ElementEntry spec = (ElementEntry) this.first;
                    CanvasHost controller4 = (CanvasHost) this.third;
                    JSONObject framePayload = (JSONObject) this.second;
                    ElementState chromeState = (ElementState) this.fourth;
                    int canvasId = chromeState.id;
                    BubbleGestureController callbacks = (BubbleGestureController) this.fifth;
                    Composer composer7 = (Composer) arg1;
                    int changed6 = (Integer) arg2;
                    // Here the skip check is inverted compared with the other kinds, but it has
                    // the same effect.
                    if (composer7.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                        JSONObject properties = spec.properties();
                        // Alpha animates over 200 ms between 0 and 1, following the "properties"
                        // flag, so hiding fades out instead of vanishing.
                        State display = FloatAnimationDefaults.animateFloat(properties.getBoolean("properties") ? 1.0f : 0.0f, Ranges.tween(200, 6, null), composer7);
                        boolean isVisible = properties.getBoolean("properties");
                        float alpha = ((Number) display.getValue()).floatValue();
                        // Low 32 bits of the packed size hold a float.
                        float width = Float.intBitsToFloat((int) (spec.getSize() & 0xffffffffL));
                        // The tag joins the canvas id and the "full" flag, for example
                        // "bubble:7:true", so the two modes of one canvas get distinct tags.
                        String tag3 = "bubble:" + canvasId + ":" + properties.getBoolean("full");
                        boolean full = properties.getBoolean("full");
                        String string3 = properties.getString("disclosure");
                        // The disclosure text is passed only when not full. It is still read
                        // first, so "disclosure" must exist even in full mode.
                        String stringBuilder = properties.getBoolean("full") ? null : string3;
                        // Both handlers are rebuilt whenever the callbacks or the chrome state
                        // instance changes, so they never act on a stale element.
                        boolean previousState4 = composer7.changedInstance(callbacks) | composer7.changedInstance(chromeState);
                        Object finishDrag = composer7.rememberedValue();
                        if (previousState4 || finishDrag == ComposerCompanion.EMPTY) {
                            JsonEventAction jsonEventActionVk3 = new JsonEventAction((byte) 3, callbacks, chromeState);
                            composer7.updateRememberedValue(jsonEventActionVk3);
                            finishDrag = jsonEventActionVk3;
                        }

                        Action event = (Action) finishDrag;
                        boolean previousState5 = composer7.changedInstance(chromeState) | composer7.changedInstance(callbacks);
                        Object offset = composer7.rememberedValue();
                        if (previousState5 || offset == ComposerCompanion.EMPTY) {
                            ActionHandler5 actionHandler5 = new ActionHandler5((byte) 1, callbacks, chromeState);
                            composer7.updateRememberedValue(actionHandler5);
                            offset = actionHandler5;
                        }

                        CanvasComposeUtils.renderLayerProperties(controller4, framePayload, isVisible, alpha, width, 49.0f, tag3, full, stringBuilder, Integer.valueOf(canvasId), null, event, (Transformer) offset, composer7, 196608, 1024);
                    } else {
                        composer7.skipToGroupEnd();
                    }

                    return Unit.INSTANCE;
                }

            }
            return Unit.INSTANCE;
    }
}
