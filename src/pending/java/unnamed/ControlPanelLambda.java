package unnamed;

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

/**
 * One composable lambda class serves seven bodies. The variant byte picks the body, and the six
 * object fields change meaning with it. Variant 0 decorates a text field, 1 lays out the main
 * screen, 2 lists selectable labels, 3 and 4 show a profile editor, 5 adds texture dialog buttons,
 * and any other value shows column drawers.
 */
public final class ControlPanelLambda implements ComposableContent {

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
    public ControlPanelLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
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
                // Built by nothing (a text field decoration): its body stands in ControlPanelLambdaUncalled.
                throw new IllegalStateException("ControlPanelLambda kind 0 is built by nothing");
            }
            Modifier base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            switch (variant) {
                case 1: {
                    // Main screen: canvas, dialogs and panels inside the window's insets.
                    DensityValue colors = (DensityValue) fourth;
                    CanvasHost host = (CanvasHost) first;
                    GestureScope gestureScope = (GestureScope) second;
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
                        WindowInsets insets;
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
                        BoxMeasureRule outerRule = AlignmentHelper.boxMeasurePolicy(topStart, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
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
                        BoxMeasureRule innerRule = AlignmentHelper.boxMeasurePolicy(topStart, false);
                        int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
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
                        String errorText = (String) host.actionErrorMessage.getValue();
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
                            JSONObject strings = host.getConfig();
                            JSONObject dialogStrings = strings.getJSONObject("file_error_dialog");
                            String message = (String) host.actionErrorMessage.getValue();
                            // Without a specific message, the generic "action_failed" string is
                            // shown.
                            if (message == null) {
                                JSONObject fallbackStrings = host.getConfig();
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
                                dismiss = new BoundMethodRef(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0,
                                        (byte) 22);
                                composer.updateRememberedValue(dismiss);
                            }
                            Action onDismiss = (Action) dismiss;
                            JSONObject commonStrings = host.getConfig();
                            String okLabel = commonStrings.getJSONObject("common").getString("ok");
                            boolean okChanged = composer.changedInstance(host);
                            Object ok = composer.rememberedValue();
                            if (okChanged || ok == empty) {
                                ok = new BoundMethodRef(0, host, CanvasHost.class, "clearActionError", "clearActionError()V", 0,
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
                            JSONObject colorCopy = host.getConfig().getJSONObject("native_copy").getJSONObject("color");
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
                            JSONObject strings = host.getConfig();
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
                case 3: {
                    // Proof profile editor laid out in a padded column.
                    CanvasHost host = (CanvasHost) first;
                    JSONObject settings = (JSONObject) second;
                    JSONObject profiles = (JSONObject) sixth;
                    PrintSession session = (PrintSession) third;
                    State profileState = (State) fifth;
                    State dialogState = (State) fourth;
                    ContentPadding padding = (ContentPadding) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(padding) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Fills the width first, then applies the receiver's content padding.
                        Modifier modifier = ModifierDefaults.padding(SizeModifiers.fillMaxWidth(base, 1.0F), padding);
                        MeasureRule columnRule = MetricsFactory.columnMeasurePolicy(ScopeProvider.TOP, LayoutKeys.START, composer, 0);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(LayoutKeys.SET_MEASURE_POLICY, composer, columnRule);
                        MathUtil.set(LayoutKeys.SET_LOCALS, composer, locals);
                        Integer keyHash = hashCode;
                        MathUtil.set(LayoutKeys.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                        MathUtil.applyKeyHash(composer);
                        MathUtil.set(LayoutKeys.SET_MODIFIER, composer, materialized);
                        JSONObject request = JsonBuilder.jsonObjectOf(new JsonPair("kind", "proof"));
                        JSONObject printSettings;
                        JSONObject currentProfile;
                        // A missing level (settings, print_settings or profile) leaves
                        // currentProfile null. defaultProfile is null when profiles or its
                        // "profile" is missing.
                        if (settings != null && (printSettings = settings.optJSONObject("print_settings")) != null) {
                            currentProfile = printSettings.optJSONObject("profile");
                        } else {
                            currentProfile = null;
                        }
                        JSONObject defaultProfile = profiles != null ? profiles.optJSONObject("profile") : null;
                        boolean sessionChanged = composer.changedInstance(session);
                        Object onProfile = composer.rememberedValue();
                        if (sessionChanged || onProfile == empty) {
                            onProfile = new ProfileSetter(session, profileState);
                            composer.updateRememberedValue(onProfile);
                        }
                        Transformer onProfileChange = (Transformer) onProfile;
                        // Remembered without keys, so the dismiss action is created on first
                        // composition and kept afterwards.
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StatePairAction(profileState, dialogState, (byte) 1);
                            composer.updateRememberedValue(onDismiss);
                        }
                        ContentColorsKt.profileEditor(host, request, currentProfile, defaultProfile, onProfileChange, (Action) onDismiss, composer, 196608);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                default: {
                    CanvasHost host = (CanvasHost) first;
                    JSONObject state = (JSONObject) second;
                    JSONObject config = (JSONObject) sixth;
                    Map drawers = (Map) third;
                    DrawerActions actions = (DrawerActions) fourth;
                    State expanded = (State) fifth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Collapsed ids come from state and drawer columns from the config's
                        // customization. getJSONObject throws if customization is absent.
                        JSONArray collapsed = JsonBuilder.array("collapsed", state);
                        JSONObject customization = config.getJSONObject("customization");
                        PanelScreens.columnDrawers(host, collapsed, JsonBuilder.array("column_drawers", customization), (Set) expanded.getValue(), drawers,
                                actions, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 2: case 4: case 5:
                    // Built by nothing: their bodies stand in ControlPanelLambdaUncalled.
                    throw new IllegalStateException("ControlPanelLambda kind " + variant + " is built by nothing");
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
