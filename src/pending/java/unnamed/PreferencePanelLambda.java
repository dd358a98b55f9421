package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.focus.FocusManager;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;

// Composable lambdas sharing one class; the variant selects which body runs
public final class PreferencePanelLambda implements BinaryFunction {
    /**
     * Each field slot holds a different type depending on the variant. invoke casts each slot in
     * the order its constructor filled them, so a new variant or a reordered assignment must
     * change both places.
     */
    public final int variant;
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // variant 0: panel root with its dialogs
    public PreferencePanelLambda(CanvasHost actions, ThemeColors colors,
                                    FocusManager cleaner, ActionCallback actionCallback,
                                    JSONObject state, JSONObject widgets) {
        // Variant 0 needs widgets to be non-null because invoke dereferences it unconditionally.
        // state may be null, and every read of it is guarded.
        this.variant = 0;
        this.context = actions;
        this.first = colors;
        this.second = cleaner;
        this.third = actionCallback;
        this.fourth = state;
        this.fifth = widgets;
    }

    // variant 9: modal panel layout
    public PreferencePanelLambda(CanvasHost actions, JSONObject state,
                                    JSONObject widgets, Map cache,
                                    PanelDragController controller, Modifier modifier) {
        // Variant 9 runs as the switch's default branch, so any variant number without its own
        // case runs this body.
        this.variant = 9;
        this.context = actions;
        this.fourth = state;
        this.fifth = widgets;
        this.first = cache;
        this.second = controller;
        this.third = modifier;
    }

    // variant 4: preset save footer
    public PreferencePanelLambda(JSONObject footerData, JSONObject texts,
                                    Analytics firebaseAnalytics,
                                    JSONObject actions,
                                    FocusManager cleaner,
                                    MutableState saving) {
        this.variant = 4;
        // Here context holds the analytics object and first holds a JSONObject. In most other
        // variants, context holds the CanvasHost.
        this.fourth = footerData;
        this.fifth = texts;
        this.context = firebaseAnalytics;
        this.first = actions;
        this.second = cleaner;
        this.third = saving;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Any Throwable, including org.json exceptions from the get calls below, is rethrown
        // unchanged through sneakyThrow.
        try {
            Function0 nodeFactory = UiNodes.CONSTRUCTOR;
            // This stays null unless variant 9 finds a footer_grip object. The null is then part
            // of that branch's remember key.
            Float footerGripHeight = null;
            Modifier modifier = Modifier.Companion;
            // This is the sentinel the composer returns for a slot that has never been written.
            // Every remember below compares against it.
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            switch (variant) {
                case 0: {
                    CanvasHost actions = (CanvasHost) context;
                    ThemeColors colors = (ThemeColors) first;
                    FocusManager cleaner = (FocusManager) second;
                    ActionCallback actionCallback = (ActionCallback) third;
                    JSONObject state = (JSONObject) fourth;
                    JSONObject widgets = (JSONObject) fifth;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    // The second argument is false only when the two low bits equal 2, which lets
                    // the body be skipped. For example, $changed = 6 gives 6 & 3 = 2, and $changed
                    // = 3 gives true.
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        PanelSetup.setupPanel(actions, $composer, 0);
                        ModifierHelpers.initState(actions, $composer, 0);
                        JsonUtils.panelEffects(actions, $composer, 0);
                        ResultUtils.resultHandlers(actions, $composer, 0);
                        WeakHashMap bindings = ViewBinder.bindings;
                        ScrollAxis horizontalAxis = ComposeHelpers.rememberTreeObserver($composer).horizontalAxis;
                        ScrollOffset scrollState = ComposeHelpers.rememberTreeObserver($composer).scrollState;
                        ScrollHandler scrollHandler1 = new ScrollHandler(horizontalAxis, scrollState);
                        ScrollAxis verticalAxis = ComposeHelpers.rememberTreeObserver($composer).verticalAxis;
                        // The second handler wraps the first, so the horizontal handler comes
                        // first in the chain and vertical scrolling is added on top.
                        ScrollHandler scrollHandler2 = new ScrollHandler(scrollHandler1, verticalAxis);
                        Modifier panelContentModifier = ComposeUiUtils.onScrollHandler(
                                ModifierHelpers.background(Sizes.ROOT, colors.background, ModifierHelpers.shape),
                                scrollHandler2
                        );
                        // The pointer handler is rebuilt when actions, cleaner or actionCallback
                        // changes. Otherwise the first instance is reused across recompositions.
                        boolean invalidKey = $composer.changedInstance(actions) | $composer.changedInstance(cleaner) | $composer.changed(actionCallback);
                        Object pointerHandler = $composer.rememberedValue();
                        // Remembered values are read by position, so the number and order of
                        // rememberedValue calls in this body must stay the same on every pass.
                        if (invalidKey || pointerHandler == empty) {
                            pointerHandler = new PanelPointerHandler(actions, cleaner, actionCallback, 3);
                            $composer.updateRememberedValue(pointerHandler);
                        }
                        Modifier pointerModifier = PointerInput.pointerInput(panelContentModifier, actions, (PointerInputEventHandler) pointerHandler);
                        Alignment alignment = ComposeConstants.TOP_START;
                        BoxMeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(alignment, false);
                        // The composite key hash is folded from long to int and then written to
                        // the node under HASH_KEY.
                        int hash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap currentLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier finalModifier = ModifierLayout.materialize($composer, pointerModifier);
                        // This opens the root box node. It stays open until the final
                        // endReplaceableGroup(true) of this branch, so the content box and every
                        // dialog below sit inside it.
                        $composer.startReusableNode();
                        // A new node is created only while inserting. On later passes the existing
                        // node is reused and only its values are written again.
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        // The measure policy, locals, hash and modifier are written in this order.
                        // The other layouts in this class write them in the same sequence.
                        Function2 measureKey = ComposeConstants.MEASURE_KEY;
                        ComposeHelpers.setCompositionValue(measureKey, $composer, measurePolicy);
                        Function2 localsKey = ComposeConstants.LOCALS_KEY;
                        ComposeHelpers.setCompositionValue(localsKey, $composer, currentLocalMap);
                        Integer hashValue = hash;
                        Function2 hashKey = ComposeConstants.HASH_KEY;
                        ComposeHelpers.setCompositionValue(hashKey, $composer, hashValue);
                        ComposeHelpers.registerEffect($composer);
                        Function2 modifierKey = ComposeConstants.MODIFIER_KEY;
                        ComposeHelpers.setCompositionValue(modifierKey, $composer, finalModifier);
                        // A non-null preferences object adds semantics here. It also hides the
                        // error dialog and the picker, toolbar and customization dialogs below.
                        if ((state != null ? state.optJSONObject("preferences") : null) != null) {
                            // Each branch opens a group with its own key, so the slot table keeps
                            // their contents apart. The single endReplaceableGroup after the if
                            // closes whichever group was opened.
                            $composer.startReplaceableGroup(1233484432);
                            Object semanticsBlock = $composer.rememberedValue();
                            // This value has no keys. The lambda takes nothing from this call, so
                            // one instance is kept for the life of the composition.
                            if (semanticsBlock == empty) {
                                semanticsBlock = new ModifierLambda(28);
                                $composer.updateRememberedValue(semanticsBlock);
                            }
                            modifier = Semantics.semantics(modifier, (Function) semanticsBlock);
                        } else {
                            $composer.startReplaceableGroup(1233485345);
                        }
                        $composer.endReplaceableGroup();
                        BoxMeasurePolicy contentPolicy = BoxHelpers.boxMeasurePolicy(alignment, false);
                        int contentHash = Long.hashCode($composer.getCompositeKeyHashCode());
                        CompositionLocalMap contentLocalMap = $composer.getCurrentCompositionLocalMap();
                        Modifier contentModifier = ModifierLayout.materialize($composer, modifier);
                        // This opens the inner content box. It is closed by the
                        // endReplaceableGroup(true) right after panelBody.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeHelpers.setCompositionValue(measureKey, $composer, contentPolicy);
                        ComposeHelpers.setCompositionValue(localsKey, $composer, contentLocalMap);
                        ComposerHelper.setCompositeHash(contentHash, $composer, hashKey, $composer);
                        ComposeHelpers.setCompositionValue(modifierKey, $composer, contentModifier);
                        PanelComposables.panelBody(actions, state, $composer, 0);
                        $composer.endNode();
                        String errorText = (String) actions.actionErrorMessage.getValue();
                        // While preferences are open the error text is treated as absent, so a
                        // pending error shows no dialog.
                        if (errorText == null || (state != null ? state.optJSONObject("preferences") : null) != null) {
                            errorText = null;
                        }
                        if (errorText == null) {
                            $composer.startReplaceableGroup(-416472542);
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-416472541);
                            boolean invalidKey_1 = $composer.changedInstance(actions);
                            Object clearError = $composer.rememberedValue();
                            // The dismiss reference is bound to the current actions, so it is
                            // rebuilt when actions changes.
                            if (invalidKey_1 || clearError == empty) {
                                clearError = new MethodReference(0, actions, CanvasHost.class, "clearActionError", "clearActionError()V", 0, 18);
                                $composer.updateRememberedValue(clearError);
                            }
                            ComposeUiUtils.alertDialog((Action) (ReflectedFunction) clearError,
                                    ComposableLambdas.rememberLambda(214201839, new ActionLambda(actions, 13), $composer), null, null, null,
                                    ComposableLambdas.rememberLambda(761762442, new TextLambda(errorText, 12, (byte) 0), $composer), null,
                                    0L, 0L, 0L, 0L, null, $composer, 1572912, 16316);
                            $composer.endReplaceableGroup();
                        }
                        JsonUtils.panelOverlays(actions, $composer, 0);
                        PanelSections.sectionOverlay(actions, $composer, 0);
                        PanelComposables.panelToasts(actions, $composer, 0);
                        NewDrawingUi.newDrawingDialog(actions, $composer, 0);
                        ThemeDefaults.preferencesDialog(actions, state != null ? state.optJSONObject("preferences") : null, $composer, 0);
                        // Either calibration object may be missing and is then passed as null.
                        // widgets itself must be present.
                        ComposeUiUtils.calibrationPanel(actions, widgets, widgets.optJSONObject("pressure_calibration"),
                                widgets.optJSONObject("tilt_calibration"), $composer, 0);
                        // The picker shows only when preferences are absent. getJSONObject is
                        // reached only after optJSONObject returned non-null for the same key.
                        if ((state != null ? state.optJSONObject("preferences") : null) == null
                                && (state != null ? state.optJSONObject("picker") : null) != null) {
                            $composer.startReplaceableGroup(1233517547);
                            ThemeDefaults.pickerDialog(actions, state.getJSONObject("picker"), $composer, 0);
                        } else {
                            $composer.startReplaceableGroup(-429447095);
                        }
                        $composer.endReplaceableGroup();
                        // The toolbar manager and the prompt below follow the same pattern. An
                        // outer group depends on preferences, an inner group on whether the object
                        // exists, and each start has exactly one end.
                        if ((state != null ? state.optJSONObject("preferences") : null) == null) {
                            $composer.startReplaceableGroup(1233523577);
                            JSONObject panelsConfigNullable = state != null ? state.optJSONObject("toolbar_manager") : null;
                            if (panelsConfigNullable == null) {
                                $composer.startReplaceableGroup(-415474776);
                            } else {
                                $composer.startReplaceableGroup(-415474775);
                                IdProvider.toolbarManager(actions, panelsConfigNullable, $composer, 0);
                            }
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-429447095);
                        }
                        $composer.endReplaceableGroup();
                        if ((state != null ? state.optJSONObject("preferences") : null) == null) {
                            $composer.startReplaceableGroup(1233529016);
                            JSONObject leftWidgetsNullable = state != null ? state.optJSONObject("toolbar_prompt") : null;
                            if (leftWidgetsNullable == null) {
                                $composer.startReplaceableGroup(-415306167);
                            } else {
                                $composer.startReplaceableGroup(-415306166);
                                IdProvider.toolbarPrompt(actions, leftWidgetsNullable, $composer, 0);
                            }
                            $composer.endReplaceableGroup();
                        } else {
                            $composer.startReplaceableGroup(-429447095);
                        }
                        $composer.endReplaceableGroup();
                        // The customization object must be present in widgets, because org.json's
                        // getJSONObject throws for a missing key.
                        JSONObject customization = widgets.getJSONObject("customization");
                        String control;
                        // control counts as absent when it is empty, equals the text "null", or
                        // preferences are open. For example, "" and "null" both show no dialog.
                        if (customization == null || (control = customization.optString("control")) == null
                                || (state != null ? state.optJSONObject("preferences") : null) != null
                                || control.length() <= 0 || control.equals("null")) {
                            control = null;
                        }
                        if (control == null) {
                            $composer.startReplaceableGroup(-415024842);
                        } else {
                            $composer.startReplaceableGroup(-415024841);
                            boolean invalidKey_2 = $composer.changedInstance(actions);
                            Object dispatcher = $composer.rememberedValue();
                            // The dispatcher is rebuilt only when actions changes.
                            if (invalidKey_2 || dispatcher == empty) {
                                dispatcher = new ActionDispatcher(actions, 13);
                                $composer.updateRememberedValue(dispatcher);
                            }
                            ComposeUiUtils.alertDialog((Action) dispatcher,
                                    ComposableLambdas.rememberLambda(1612021400, new ActionLambda(actions, 7), $composer), null, null,
                                    ComposableLambdas.rememberLambda(-48168940, new ErrorLambda(actions, control), $composer),
                                    ComposableLambdas.rememberLambda(-463216525, new ComposeLambda(control, actions, widgets, colors, 16), $composer),
                                    null, 0L, 0L, 0L, 0L, null, $composer, 1769520, 16284);
                        }
                        $composer.endReplaceableGroup();
                        // This closes the root box opened before the semantics group.
                        $composer.endNode();
                    } else {
                        // This is the skip path: the previous output is kept when the changed bits
                        // allow it.
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4: {
                    JSONObject footerData = (JSONObject) fourth;
                    JSONObject texts = (JSONObject) fifth;
                    Analytics firebaseAnalytics = (Analytics) context;
                    JSONObject actions = (JSONObject) first;
                    FocusManager cleaner = (FocusManager) second;
                    MutableState saving = (MutableState) third;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // The footer is shown exactly when footerData is non-null. footerData
                        // itself is not passed on.
                        Boolean visible = footerData != null;
                        Object transition = $composer.rememberedValue();
                        // The transition is built once with no keys and reused for the life of the
                        // composition.
                        if (transition == empty) {
                            transition = new ActionBox(9);
                            $composer.updateRememberedValue(transition);
                        }
                        ComposeUiUtils.animatedVisibility(
                                visible,
                                null,
                                (Function) transition,
                                null,
                                "preset-save-footer",
                                null,
                                ComposableLambdas.rememberLambda(-1509826840, new FooterLambda(texts, firebaseAnalytics, actions, cleaner, saving), $composer),
                                $composer,
                                1597824,
                                42
                        );
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: case 2: case 3: case 5: case 6: case 7: case 8:
                    // Built by nothing: these bodies stand in PreferencePanelLambdaUncalled.
                    throw new IllegalStateException("PreferencePanelLambda variant " + variant + " is built by nothing");
                default:
                    // Variant 9 (the modal panel layout) is built only by PreviewPanel, which no file
                    // builds: its body stands in PreferencePanelLambdaUncalled.
                    throw new IllegalStateException("PreferencePanelLambda variant " + variant + " is built by nothing");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
