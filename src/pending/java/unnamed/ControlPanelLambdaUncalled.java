package unnamed;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.AwaitPointerEventScope;

/**
 * One composable lambda class serves seven bodies. The variant byte picks the body, and the six
 * object fields change meaning with it. Variant 0 decorates a text field, 1 lays out the main
 * screen, 2 lists selectable labels, 3 and 4 show a profile editor, 5 adds texture dialog buttons,
 * and any other value shows column drawers.
 */
/**
 * ControlPanelLambda's bodies that no file builds (kinds 0, 2, 4, 5; and 1, built only by
 * FilterPanelContentUncalled), moved here unchanged in their first-commit text. Kinds 3 (EditorUtilsUncalled) and 6 (the default branch, ComposeContentLambda) are built only by waiting
 * files, and ControlPanelLambda itself waits. This file stays out of the build; ControlPanelLambda throws for the others.
 */
public final class ControlPanelLambdaUncalled {

    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fields are stored untyped and each branch of invoke casts them, so a field set that does not
     * match the variant fails with ClassCastException on the first call.
     */
    public ControlPanelLambdaUncalled(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Every variant returns the unit singleton. The receiver's type, and whether the receiver is
     * read at all, depend on the variant.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        try {
            NodeConstructor nodeFactory = Log2.NODE_FACTORY;
            Unit unit = UnitValue.INSTANCE;
            if (variant == 0) {
                // Text field decoration: leading slot, placeholder over the inner field, trailing slot.
                ContentSlot leading = (ContentSlot) first;
                ContentSlot trailing = (ContentSlot) second;
                TextStyle style = (TextStyle) third;
                DensityValue colors = (DensityValue) fourth;
                State text = (State) fifth;
                ContentSlot placeholder = (ContentSlot) sixth;
                Function2 inner = (Function2) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                Integer zero = 0;
                // When bits 1–2 are unset, the caller did not report whether the receiver changed.
                // This check then sets 4 when it changed and 2 when it did not (2 << 1 = 4).
                if ((flags & 6) == 0) {
                    flags |= 2 << (composer.changedInstance(inner) ? 1 : 0);
                }
                // composer.shouldRun gets bit 0 and whether flags & 0x13 differ from 18. When it
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Modifier padded = ModifierDefaults.paddingSymmetric(SizeModifiers.FILL_MAX_SIZE, 6.0F, 0.0F, 2);
                    Alignment.Vertical centerVertically = LayoutKeys.CENTER_VERTICALLY;
                    ExceptionThrower alignmentBlock = new ExceptionThrower((byte) 0);
                    MeasurePolicy rowRule = DerivedValueCache.rowMeasurePolicy(new Measure(8.0F, alignmentBlock), centerVertically, composer, 54);
                    // The key hash is read before startReusableNode opens the node group.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = Modifiers.materialize(composer, padded);
                    // While inserting, a fresh layout node is created. On recomposition the
                    // existing node is reused and only the setters below update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters apply to the node just opened, so they must run after node
                    // creation and before any child is emitted.
                    Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    MathUtil.set(setMeasurePolicy, composer, rowRule);
                    Function2 setLocals = LayoutKeys.SET_LOCALS;
                    MathUtil.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = LayoutKeys.SET_COMPOSITE_KEY_HASH;
                    MathUtil.set(setKeyHash, composer, keyHash);
                    MathUtil.applyKeyHash(composer);
                    Function2 setModifier = LayoutKeys.SET_MODIFIER;
                    MathUtil.set(setModifier, composer, rowModifier);
                    // Both branches open a replace group under distinct keys, so adding or
                    // removing the leading slot does not shift later groups. The single end(false)
                    // closes whichever group was opened.
                    if (leading == null) {
                        composer.startReplaceGroup(-1191246241);
                    } else {
                        composer.startReplaceGroup(100120034);
                        leading.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    // Weight 1 with fill lets the field box take all the width left between the
                    // leading and trailing slots.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy boxRule = AlignmentHelper.boxMeasurePolicy(LayoutKeys.TOP_START, false);
                    int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Modifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(setMeasurePolicy, composer, boxRule);
                    MathUtil.set(setLocals, composer, boxLocals);
                    NodeKeys.updateKeyHash(boxHashCode, composer, setKeyHash, composer);
                    MathUtil.set(setModifier, composer, boxModifier);
                    // The placeholder is shown only while the field is empty.
                    if (((TextFieldValue) text.getValue()).content.text.length() == 0) {
                        composer.startReplaceGroup(-1335248844);
                        ComposeWidgets.provideTextStyle(TextStyle.copy(style, colors.placeholderColor, 0L, null, null, null, 0L, 0, 0L, null, null, 0, 16777214),
                                CanvasHelpers.composableLambda(1886428044, new SlotWrapper(placeholder, (byte) 11), composer), composer, 48);
                    } else {
                        composer.startReplaceGroup(1540495938);
                    }
                    composer.endReplaceGroup();
                    // Only the receiver change bits (mask 0xe) are passed on to the inner field.
                    inner.invoke(composer, flags & 0xe);
                    // This end(true) closes the field box node. The last end(true) of this branch
                    // closes the row.
                    composer.endNode();
                    if (trailing == null) {
                        composer.startReplaceGroup(-1190970465);
                    } else {
                        composer.startReplaceGroup(100128930);
                        trailing.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            Modifier base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            switch (variant) {
                case 1: {
                    // Main screen: canvas, dialogs and panels inside the window's insets.
                    DensityValue colors = (DensityValue) fourth;
                    CanvasHost host = (CanvasHost) first;
                    AwaitPointerEventScope gestureScope = (AwaitPointerEventScope) second;
                    GestureState gestureState = (GestureState) sixth;
                    JSONObject state = (JSONObject) third;
                    JSONObject config = (JSONObject) fifth;
                    ConstraintsScope constraints = (ConstraintsScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(constraints) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The request names kind "phone_window" and gives the viewport as
                        // [maxWidth, maxHeight] floats, e.g. [1080.0, 2400.0].
                        JsonPair[] pairs = new JsonPair[2];
                        pairs[0] = new JsonPair("kind", "phone_window");
                        List viewport = CollectionUtils.listOf(new Float[]{constraints.maxWidth(), constraints.maxHeight()});
                        JSONArray viewportArray = new JSONArray(viewport);
                        pairs[1] = new JsonPair("viewport", viewportArray);
                        String request = JsonBuilder.jsonObjectOf(pairs).toString();
                        String response = Native.dialogUi(request);
                        Insets insets;
                        // Only a JSON true reply keeps the base insets alone. Any other reply adds
                        // the IME and display cutout insets to them.
                        if (Equality.areEqual(new JSONTokener(response).nextValue(), Boolean.TRUE)) {
                            composer.startReplaceGroup(1587564851);
                            WeakHashMap views = InsetsRegistry.VIEWS;
                            insets = ContentColorsKt.insets(composer).base;
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1587567879);
                            WeakHashMap views = InsetsRegistry.VIEWS;
                            FixedInsets cutout = ContentColorsKt.insets(composer).cutout;
                            InsetsUnion ime = ContentColorsKt.insets(composer).ime;
                            InsetsUnion imeAndCutout = new InsetsUnion(ime, cutout, (byte) 14);
                            FixedInsets baseInsets = ContentColorsKt.insets(composer).base;
                            InsetsUnion combined = new InsetsUnion(baseInsets, imeAndCutout, (byte) 14);
                            composer.endReplaceGroup();
                            insets = combined;
                        }
                        // Insets are applied as padding after the background, so the background
                        // still fills the whole window.
                        Modifier background = Backgrounds.background(SizeModifiers.FILL_MAX_SIZE, colors.background, Shapes.RECTANGLE).then(new InsetsPadding(insets));
                        // The pointer handler is rebuilt whenever the host, gesture scope or
                        // gesture state changes. pointerInput itself is keyed on host.
                        boolean handlerChanged = composer.changedInstance(host) | composer.changedInstance(gestureScope) | composer.changed(gestureState);
                        Object handler = composer.rememberedValue();
                        if (handlerChanged || handler == empty) {
                            handler = new CanvasPointerHandler(gestureState, gestureScope, host, (byte) 3);
                            composer.updateRememberedValue(handler);
                        }
                        Modifier pointerModifier = PointerInput.pointerInput(background, host, (PointerInputEventHandler) handler);
                        Alignment topStart = LayoutKeys.TOP_START;
                        MeasurePolicy outerRule = AlignmentHelper.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier outerModifier = Modifiers.materialize(composer, pointerModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                        MathUtil.set(setMeasurePolicy, composer, outerRule);
                        Function2 setLocals = LayoutKeys.SET_LOCALS;
                        MathUtil.set(setLocals, composer, locals);
                        Integer keyHash = hashCode;
                        Function2 setKeyHash = LayoutKeys.SET_COMPOSITE_KEY_HASH;
                        MathUtil.set(setKeyHash, composer, keyHash);
                        MathUtil.applyKeyHash(composer);
                        Function2 setModifier = LayoutKeys.SET_MODIFIER;
                        MathUtil.set(setModifier, composer, outerModifier);
                        // With preferences open, the inner box gets a semantics block that is
                        // created once and kept across recompositions.
                        if ((state != null ? state.optJSONObject("preferences") : null) != null) {
                            composer.startReplaceGroup(-1034713606);
                            Object block = composer.rememberedValue();
                            if (block == empty) {
                                block = new SemanticsBlock((byte) 6);
                                composer.updateRememberedValue(block);
                            }
                            base = BlockModifiers.withBlock(base, (Transformer) block);
                        } else {
                            composer.startReplaceGroup(-1034712693);
                        }
                        composer.endReplaceGroup();
                        MeasurePolicy innerRule = AlignmentHelper.boxMeasurePolicy(topStart, false);
                        int innerHashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerModifier = Modifiers.materialize(composer, base);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, innerRule);
                        MathUtil.set(setLocals, composer, innerLocals);
                        NodeKeys.updateKeyHash(innerHashCode, composer, setKeyHash, composer);
                        MathUtil.set(setModifier, composer, innerModifier);
                        // The canvas screen goes into the inner box, so the preferences block
                        // wraps only the canvas, not the overlays emitted after it.
                        ScopeProvider.canvasScreen(host, state, composer, 0);
                        composer.endNode();
                        String errorText = (String) host.actionError.getValue();
                        // The action error dialog stays hidden while preferences are open, even if
                        // an error is set.
                        if (errorText == null || (state != null ? state.optJSONObject("preferences") : null) != null) {
                            errorText = null;
                        }
                        if (errorText == null) {
                            composer.startReplaceGroup(-2011130427);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2011130426);
                            JSONObject strings = host.uiStrings();
                            JSONObject dialogStrings = strings.getJSONObject("file_error_dialog");
                            String message = (String) host.actionErrorMessage.getValue();
                            // Without a specific message, the generic "action_failed" string is
                            // shown.
                            if (message == null) {
                                JSONObject fallbackStrings = host.uiStrings();
                                message = fallbackStrings.getString("action_failed");
                            }
                            boolean dismissChanged = composer.changedInstance(host);
                            // Each rememberedValue reads the next slot in call order, so the count
                            // and order of these calls inside a group must stay the same between
                            // compositions.
                            Object dismiss = composer.rememberedValue();
                            if (dismissChanged || dismiss == empty) {
                                // Dismiss and OK are separate remembered objects, and both call
                                // clearActionError.
                                dismiss = new TaggedLambda(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0,
                                        (byte) 22);
                                composer.updateRememberedValue(dismiss);
                            }
                            Action onDismiss = (Action) dismiss;
                            JSONObject commonStrings = host.uiStrings();
                            String okLabel = commonStrings.getJSONObject("common").getString("ok");
                            boolean okChanged = composer.changedInstance(host);
                            Object ok = composer.rememberedValue();
                            if (okChanged || ok == empty) {
                                ok = new TaggedLambda(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0,
                                        (byte) 23);
                                composer.updateRememberedValue(ok);
                            }
                            Action onOk = (Action) ok;
                            Dialogs.dialog(host, dialogStrings, message, false, null, onDismiss, null, null, false, null, "action-error", 0.0F,
                                    CollectionUtils.listOfSingle(new DialogButton(okLabel, "action-error-ok", false, onOk, 28)), false, null, false, false,
                                    false, null, null, null, null, null, null, null,
                                    CanvasHelpers.composableLambda(396765734, new ErrorText(errorText, (byte) 5), composer), null, composer, 0, 6, 196608, 100658136);
                            composer.endReplaceGroup();
                        }
                        // These overlays are emitted after the canvas, in this order, inside the
                        // outer box.
                        JsonBuilder.hostChrome(host, composer, 0);
                        Banners.banner(host, composer, 0);
                        ScopeProvider.sidePanels(host, composer, 0);
                        Popups.popups(host, composer, 0);
                        SettingsScreens.preferences(host, state != null ? state.optJSONObject("preferences") : null, composer, 0);
                        // config must be non-null here. Missing calibration objects are passed on
                        // as null.
                        PanelScreens.calibration(host, config, config.optJSONObject("pressure_calibration"),
                                config.optJSONObject("tilt_calibration"), composer, 0);
                        // The picker, toolbar manager and toolbar prompt appear only while
                        // preferences are closed. The three empty branches share one group key.
                        if ((state != null ? state.optJSONObject("preferences") : null) == null) {
                            composer.startReplaceGroup(-1034677195);
                            SettingsScreens.picker(host, state != null ? state.optJSONObject("picker") : null, composer, 0);
                        } else {
                            composer.startReplaceGroup(-2024936865);
                        }
                        composer.endReplaceGroup();
                        if ((state != null ? state.optJSONObject("preferences") : null) == null) {
                            composer.startReplaceGroup(-1034671165);
                            JSONObject toolbarManager;
                            if (state != null) {
                                toolbarManager = state.optJSONObject("toolbar_manager");
                            } else {
                                toolbarManager = null;
                            }
                            if (toolbarManager == null) {
                                composer.startReplaceGroup(-2010035042);
                            } else {
                                composer.startReplaceGroup(-2010035041);
                                Toolbars.toolbarManager(host, toolbarManager, composer, 0);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2024936865);
                        }
                        composer.endReplaceGroup();
                        if ((state != null ? state.optJSONObject("preferences") : null) == null) {
                            composer.startReplaceGroup(-1034665726);
                            JSONObject toolbarPrompt;
                            if (state != null) {
                                toolbarPrompt = state.optJSONObject("toolbar_prompt");
                            } else {
                                toolbarPrompt = null;
                            }
                            if (toolbarPrompt == null) {
                                composer.startReplaceGroup(-2009866433);
                            } else {
                                composer.startReplaceGroup(-2009866432);
                                Toolbars.toolbarPrompt(host, toolbarPrompt, composer, 0);
                            }
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-2024936865);
                        }
                        composer.endReplaceGroup();
                        // getJSONObject throws JSONException when "customization" is missing. The
                        // exception leaves invoke unchecked through rethrow.
                        JSONObject customization = config.getJSONObject("customization");
                        String control;
                        // The control dialog needs a control name that is non-empty and not the
                        // literal "null", and preferences must be closed.
                        if (customization == null || (control = customization.optString("control")) == null
                                || (state != null ? state.optJSONObject("preferences") : null) != null || control.length() <= 0
                                || control.equals("null")) {
                            control = null;
                        }
                        if (control == null) {
                            composer.startReplaceGroup(-2009597477);
                        } else {
                            composer.startReplaceGroup(-2009597476);
                            JSONObject colorCopy = host.catalog().getJSONObject("native_copy").getJSONObject("color");
                            boolean closeChanged = composer.changedInstance(host);
                            Object close = composer.rememberedValue();
                            if (closeChanged || close == empty) {
                                // One remembered close action serves both dismissal and the Done
                                // button.
                                close = new HostAction(host, (byte) 9);
                                composer.updateRememberedValue(close);
                            }
                            Action onClose = (Action) close;
                            JSONObject controlDialog = colorCopy.getJSONObject("control_dialog");
                            String title = colorCopy.getString("color");
                            JSONObject strings = host.uiStrings();
                            String doneLabel = strings.getJSONObject("common").getString("done");
                            Dialogs.dialog(host, controlDialog, title, false, null, onClose, null, null, false, null, "brush-control",
                                    0.0F, CollectionUtils.listOfSingle(new DialogButton(doneLabel, "brush-control-done", false, onClose, 28)), false, null, false,
                                    false, false, null, null, null, null, null, null, null,
                                    CanvasHelpers.composableLambda(1462244879, new ControlContent(host, (byte) 15), composer), null, composer, 0, 6, 196608, 100658136);
                        }
                        composer.endReplaceGroup();
                        // The dialog queue is emitted last, after every other overlay.
                        Dialogs.dialogQueue(0, composer);
                        // Closes the outer box that carries the insets and pointer modifier.
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 2: {
                    Iterable labels = (List) first;
                    Transformer isSelected = (Transformer) second;
                    Transformer tagFor = (Transformer) sixth;
                    State selection = (State) fifth;
                    Transformer onSelect = (Transformer) third;
                    State expanded = (State) fourth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        int index = 0;
                        for (Object item : labels) {
                            int next = index + 1;
                            // Guards against more than Integer.MAX_VALUE items, where the index
                            // would wrap negative.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) item;
                            boolean selected = (Boolean) isSelected.invoke(index);
                            Modifier modifier = ModifierDefaults.testTag(base, (String) tagFor.invoke(index));
                            ContentSlot content = CanvasHelpers.composableLambda(-1604206317, new LabelText(label, (byte) 2), composer);
                            // The click action is rebuilt when selection, onSelect or index
                            // changes. Each item reads its own slot in loop order.
                            boolean clickChanged = composer.changed(selection) | composer.changed(onSelect) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                onClick = new IndexedSelectAction((byte) 2, index, onSelect, expanded, selection);
                                composer.updateRememberedValue(onClick);
                            }
                            DialogContainer.selectableItem(content, (Action) onClick, modifier, null, null, selected, null, null, composer, 6, 472);
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 4: {
                    CanvasHost host = (CanvasHost) first;
                    JSONObject request = (JSONObject) second;
                    JSONObject defaults = (JSONObject) sixth;
                    State openState = (State) fifth;
                    State profileState = (State) third;
                    State pendingState = (State) fourth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean openChanged = composer.changed(openState);
                        Object onProfile = composer.rememberedValue();
                        if (openChanged || onProfile == empty) {
                            // Rebuilt only when openState changes. profileState is captured as
                            // first given.
                            onProfile = new StateLink(openState, profileState, (byte) 5);
                            composer.updateRememberedValue(onProfile);
                        }
                        Transformer onProfileChange = (Transformer) onProfile;
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StatePairAction(profileState, pendingState, (byte) 2);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // Unlike variant 3, null is passed as the current profile.
                        ContentColorsKt.profileEditor(host, request, null, defaults, onProfileChange, (Action) onDismiss, composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 5: {
                    // Texture dialog buttons: cancel and use.
                    JSONObject commonStrings = (JSONObject) first;
                    CanvasHost host = (CanvasHost) second;
                    JSONObject textureStrings = (JSONObject) sixth;
                    WeakMap textures = (WeakMap) third;
                    Selection selection = (Selection) fourth;
                    Long textureId = (Long) fifth;
                    ModifierApplier row = (ModifierApplier) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(row) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The weighted spacer takes the free width, so both buttons line up after
                        // it.
                        Spacers.spacer(composer, row.apply(base, 1.0F, true));
                        String cancelLabel = commonStrings.getString("cancel");
                        boolean cancelChanged = composer.changedInstance(host);
                        Object onCancel = composer.rememberedValue();
                        if (cancelChanged || onCancel == empty) {
                            onCancel = new HostAction(host, (byte) 1);
                            composer.updateRememberedValue(onCancel);
                        }
                        Dialogs.button(cancelLabel, "texture-cancel", false, false, null, false, false, (Action) onCancel, composer,
                                48, 124);
                        String useLabel = textureStrings.getString("use_texture");
                        // The use action is rebuilt when the host, textures or selection changes.
                        boolean useChanged = composer.changedInstance(host) | composer.changed(textures) | composer.changed(selection);
                        Object onUse = composer.rememberedValue();
                        if (useChanged || onUse == empty) {
                            onUse = new TextureCommand(host, textures, textureId, selection, (byte) 10);
                            composer.updateRememberedValue(onUse);
                        }
                        Dialogs.button(useLabel, "texture-use", true, false, null, false, false, (Action) onUse, composer,
                                432, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
