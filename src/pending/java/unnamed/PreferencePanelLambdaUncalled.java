package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import art.capycanvas.CanvasHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

/**
 * The PreferencePanelLambda variants that nothing builds, moved here unchanged with their constructors
 * (first-commit text): 0 (the panel root with its dialogs: no file builds its six-argument form), 1 (tab content), 2 (an adjustment tile with preview image), 3 (a paper import
 * option), 6 (a rounded surface with a launched effect), 7 (a paper rename save button) and 8 (a
 * panel list), and the default variant 9 (the modal panel layout, whose only builder, PreviewPanel, no
 * file builds; its constructor stays). Variants 4 (SettingsContentLambda) and 5 (the palette name
 * dialog's save button, which the palettes panel builds for the menu's new and rename) are built.
 * These name types and composables no file defines. PreferencePanelLambda throws for them.
 */
final class PreferencePanelLambdaUncalled implements BinaryFunction {
    public final int variant;
    public final Object context;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // The variant 0 constructor, under its own name (first-commit text).
    static final class PreferencePanelLambda {
    // PreferencePanelLambda's fields, which the constructor sets.
    int variant;
    Object context;
    Object first;
    Object second;
    Object third;
    Object fourth;
    Object fifth;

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
    }

    // variant 1: tab content
    PreferencePanelLambdaUncalled(CanvasHost actions, JSONObject state,
                                    JSONObject tab, Function setLeft,
                                    Function setRight, Action callback, int changed) {
        // The changed argument is not stored. invoke builds the flags from a constant instead of
        // using it.
        this.variant = 1;
        this.context = actions;
        this.fourth = state;
        this.fifth = tab;
        this.first = setLeft;
        this.second = setRight;
        this.third = callback;
    }

    // variant 2: adjustment tile with preview image
    PreferencePanelLambdaUncalled(String fontId, JSONObject fontData,
                                    ThemeColors colors, CanvasHost actions,
                                    JSONObject fontDef, FilterPreviewCache catalog) {
        this.variant = 2;
        // The id string is stored in second, and invoke reads it back as the tab id.
        this.second = fontId;
        this.fourth = fontData;
        this.first = colors;
        this.context = actions;
        this.fifth = fontDef;
        this.third = catalog;
    }

    // variant 3: new drawing paper import option
    PreferencePanelLambdaUncalled(Analytics firebaseAnalytics,
                                    InteractionSource interactionSource,
                                    Action callback, CanvasHost actions,
                                    String label, MutableState showPlus) {
        this.variant = 3;
        this.first = firebaseAnalytics;
        this.second = interactionSource;
        this.third = callback;
        this.context = actions;
        this.fourth = label;
        this.fifth = showPlus;
    }

    // variant 6: rounded surface with a launched effect
    PreferencePanelLambdaUncalled(String imageUrl, CanvasHost actions,
                                    Function enable, LambdaWrapper actionRunner,
                                    String text, Action onClick) {
        this.variant = 6;
        this.first = imageUrl;
        this.context = actions;
        this.second = enable;
        this.third = actionRunner;
        this.fourth = text;
        this.fifth = onClick;
    }

    // variant 7: paper rename save button
    PreferencePanelLambdaUncalled(String callbackUrl, Action onRecommend,
                                    CanvasHost actions, JSONObject context,
                                    MutableState vipExpiration,
                                    JSONObject vipConfig) {
        this.variant = 7;
        this.first = callbackUrl;
        this.second = onRecommend;
        this.context = actions;
        // The name context here is the JSONObject parameter, not the field. It is stored in
        // fourth, and invoke reads it as the paper data.
        this.fourth = context;
        this.third = vipExpiration;
        this.fifth = vipConfig;
    }

    // variant 8: panel list
    PreferencePanelLambdaUncalled(CanvasHost actions, JSONArray panelList,
                                    JSONArray iconMappings, Set openTabs,
                                    Map sizeMap, PanelDragController controller, int changed) {
        // As in variant 1, the changed argument is not stored.
        this.variant = 8;
        this.context = actions;
        this.first = panelList;
        this.second = iconMappings;
        this.third = openTabs;
        this.fourth = sizeMap;
        this.fifth = controller;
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
            Object empty = ComposerConstants.EMPTY;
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
                        MeasurePolicy measurePolicy = BoxHelpers.boxMeasurePolicy(alignment, false);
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
                        MeasurePolicy contentPolicy = BoxHelpers.boxMeasurePolicy(alignment, false);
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
                            ComposeUiUtils.alertDialog((Action) (KFunction) clearError,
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
                                Toolbars.toolbarManager(actions, panelsConfigNullable, $composer, 0);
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
                                Toolbars.toolbarPrompt(actions, leftWidgetsNullable, $composer, 0);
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
                case 1: {
                    CanvasHost actions = (CanvasHost) context;
                    JSONObject state = (JSONObject) fourth;
                    JSONObject tab = (JSONObject) fifth;
                    Function setLeft = (Function) first;
                    Function setRight = (Function) second;
                    Action callback = (Action) third;

                    Composer $composer = (Composer) p1;
                    // p2 is ignored. tabContent always receives flags derived from the same fixed
                    // constant.
                    PanelSections.tabContent(actions, state, tab, setLeft, setRight, callback, $composer,
                            ResultUtils.updateChangedFlags(196609));
                    return unit;
                }
                case 2: {
                    String tabId = (String) second;
                    JSONObject state = (JSONObject) fourth;
                    ThemeColors colors = (ThemeColors) first;
                    CanvasHost actions = (CanvasHost) context;
                    JSONObject tab = (JSONObject) fifth;
                    FilterPreviewCache catalog = (FilterPreviewCache) third;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // The background uses the selected color only when state's "selected"
                        // equals this id, otherwise it is transparent. state must be non-null in
                        // this variant.
                        Modifier tabModifier = ModifierHelpers.background(
                                MathUtils.clip(ComposerHelper.taggedModifier("adjustment-", tabId, Sizes.fillWidth(modifier, 1.0F)), WrapperHelpers.ROUNDED),
                                Strings.areEqual(state.optString("selected"), tabId) ? colors.selectedBackground : ColorMath.TRANSPARENT,
                                ModifierHelpers.shape);
                        // The click lambda is keyed on the identities of actions and tab.
                        boolean invalid = $composer.changedInstance(actions) | $composer.changedInstance(tab);
                        Object selectInput = $composer.rememberedValue();
                        if (invalid || selectInput == empty) {
                            selectInput = new ClickLambda(actions, tab, 6);
                            $composer.updateRememberedValue(selectInput);
                        }
                        Modifier clickableModifier = PanelComposables.paddingSymmetric(
                                ComposeUiUtils.clickable(tabModifier, false, null, null, (Action) selectInput, 15), 6.0F, 3.0F);
                        MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(PanelComposables.COLUMN_SPACING, ComposeConstants.START, $composer, 0);
                        int columnHash = Long.hashCode($composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ModifierLayout.materialize($composer, clickableModifier);
                        // This opens the column node that holds the preview and the icon and label
                        // row. It is closed by the second of the two final
                        // endReplaceableGroup(true) calls.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        Function2 measureKey = ComposeConstants.MEASURE_KEY;
                        ComposeHelpers.setCompositionValue(measureKey, $composer, columnPolicy);
                        Function2 localsKey = ComposeConstants.LOCALS_KEY;
                        ComposeHelpers.setCompositionValue(localsKey, $composer, columnLocals);
                        Integer hashValue = columnHash;
                        Function2 hashKey = ComposeConstants.HASH_KEY;
                        ComposeHelpers.setCompositionValue(hashKey, $composer, hashValue);
                        ComposeHelpers.registerEffect($composer);
                        Function2 modifierKey = ComposeConstants.MODIFIER_KEY;
                        ComposeHelpers.setCompositionValue(modifierKey, $composer, columnModifier);
                        // The catalog lookup may miss, and a missing entry leaves fontBitmap null.
                        EntryRecord fontEntry = (EntryRecord) catalog.entries.get(tabId);
                        BitmapHolder fontBitmap;
                        if (fontEntry != null) {
                            fontBitmap = fontEntry.bitmap;
                        } else {
                            fontBitmap = null;
                        }
                        Modifier resolvedModifier = TabUiUtils.roundedClip(Sizes.fillWidth(modifier, 1.0F), 6.0F);
                        // bundled_preview, label and icon are read as required keys. getBoolean
                        // and getString throw if a key is missing.
                        boolean bundledPreview = tab.getBoolean("bundled_preview");
                        ConstantValue previewScale = Presets.PREVIEW_SCALE;
                        // The preview uses the bundled asset first, then the catalog bitmap, then
                        // a placeholder, each in its own group. For example, id "warm" loads
                        // "warm.webp" tagged "filter-preview-warm".
                        if (bundledPreview) {
                            $composer.startReplaceableGroup(-1375111293);
                            ComposeUiUtils.assetImage(actions, tabId + ".webp", TextUtils.concat("filter-preview-", tabId), previewScale,
                                    resolvedModifier, $composer, 27648);
                            $composer.endReplaceGroup();
                        } else if (fontBitmap != null) {
                            $composer.startReplaceableGroup(-1375107092);
                            ImageComposables.bitmapImage(fontBitmap, null, PanelComposables.testTag(resolvedModifier, "filter-preview-" + tabId),
                                    previewScale, null, $composer, 24624, 232);
                            $composer.endReplaceGroup();
                        } else {
                            $composer.startReplaceableGroup(-1375103263);
                            SwitcherComposables.placeholder($composer, resolvedModifier);
                            $composer.endReplaceGroup();
                        }
                        Modifier rowModifier = PanelComposables.paddingOnly(Sizes.fillWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(6.0F, new EasingAndChecks(0)),
                                ComposeConstants.CENTER_VERTICALLY, $composer, 54);
                        int rowHash = Long.hashCode($composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier nestedModifier = ModifierLayout.materialize($composer, rowModifier);
                        // This opens the row node for the icons and the label. It is closed by the
                        // first of the two final endReplaceableGroup(true) calls.
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeHelpers.setCompositionValue(measureKey, $composer, rowPolicy);
                        ComposeHelpers.setCompositionValue(localsKey, $composer, rowLocals);
                        ComposerHelper.setCompositeHash(rowHash, $composer, hashKey, $composer);
                        SwitcherComposables.icon(ComposerHelper.applyModifierAndGetString($composer, nestedModifier, modifierKey, tab, "icon"), null,
                                PanelComposables.testTag(modifier, "filter-icon-" + tabId), 0L, $composer, 48, 24);
                        // The tooltip key is required only when animated is true.
                        if (tab.getBoolean("animated")) {
                            $composer.startReplaceableGroup(-1007863922);
                            SwitcherComposables.icon("animation", tab.getString("tooltip"),
                                    ModifierHelpers.alpha(Sizes.size(modifier, 12.0F), 0.55F), 0L, $composer, 390, 24);
                        } else {
                            $composer.startReplaceableGroup(-1187533462);
                        }
                        $composer.endReplaceGroup();
                        String tabLabel = tab.getString("label");
                        LayoutWeightElement labelWeight = new LayoutWeightElement(1.0F, true);
                        TextWeight fontWeight = TextWeight.LABEL;
                        TextComposables.text(tabLabel, labelWeight, colors.textColor, 0L, fontWeight, 0L, new TextAlignment(6), 0L, 2, false, 1, 0,
                                null, $composer, 1572864, 24960, 240568);
                        $composer.endNode();
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    Analytics firebaseAnalytics = (Analytics) first;
                    InteractionSource interactionSource = (InteractionSource) second;
                    Action callback = (Action) third;
                    CanvasHost actions = (CanvasHost) context;
                    String label = (String) fourth;
                    MutableState showPlus = (MutableState) fifth;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        Modifier paperModifier = Sizes.fillWidth(modifier, 1.0F);
                        // The focus handler is rebuilt only when the analytics object changes.
                        boolean invalidKey = $composer.changedInstance(firebaseAnalytics);
                        Object focusHandler = $composer.rememberedValue();
                        if (invalidKey || focusHandler == empty) {
                            focusHandler = new ScrollLambda(firebaseAnalytics, 2);
                            $composer.updateRememberedValue(focusHandler);
                        }
                        // The same interactionSource is passed to both hoverable and clickable, so
                        // hover and press are reported through one source.
                        Modifier taggedModifier = PanelComposables.testTag(
                                ComposeUiUtils.clickableWithSource(Strings.hoverable(ComposeSlot.onFocusChanged(paperModifier, (Function) focusHandler), interactionSource),
                                        interactionSource, null, false, new ClickHandler(0), callback, 12),
                                "new-drawing-paper-import");
                        Alignment.Horizontal centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
                        MeasurePolicy plusPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(6.0F, new EasingAndChecks(0)),
                                centerHorizontally, $composer, 54);
                        int composed = Long.hashCode($composer.getCompoundKeyHash());
                        CompositionLocalMap mergedLocals = $composer.getCurrentCompositionLocalMap();
                        Modifier paperModifierWithDraw = ModifierLayout.materialize($composer, taggedModifier);
                        $composer.startReusableNode();
                        if ($composer.getInserting()) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }
                        ComposeHelpers.setCompositionValue(ComposeConstants.MEASURE_KEY, $composer, plusPolicy);
                        ComposeHelpers.setCompositionValue(ComposeConstants.LOCALS_KEY, $composer, mergedLocals);
                        Integer hashValue = composed;
                        ComposeHelpers.setCompositionValue(ComposeConstants.HASH_KEY, $composer, hashValue);
                        ComposeHelpers.registerEffect($composer);
                        ComposeHelpers.setCompositionValue(ComposeConstants.MODIFIER_KEY, $composer, paperModifierWithDraw);
                        // The state stored in fifth must hold a Boolean for this cast.
                        PanelComposables.paperOption(actions, null, label, "plus", (Boolean) showPlus.getValue(), false, $composer, 199728);
                        $composer.endNode();
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 6: {
                    String imageUrl = (String) first;
                    CanvasHost actions = (CanvasHost) context;
                    Function enable = (Function) second;
                    LambdaWrapper actionRunner = (LambdaWrapper) third;
                    String text = (String) fourth;
                    Action onClick = (Action) fifth;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // These are two consecutive remembered slots. The first holds the releaser
                        // and the second holds the effect bound to it.
                        Object releaserValue = $composer.rememberedValue();
                        // When the first slot is empty, the releaser comes from createReleaser.
                        // Otherwise the stored releaser is reused.
                        Releaser images = (Releaser) (releaserValue == empty ? ComposerHelper.createReleaser($composer) : releaserValue);
                        Object effect = $composer.rememberedValue();
                        if (effect == empty) {
                            effect = new ReleaserEffect(images, null, 5);
                            $composer.updateRememberedValue(effect);
                        }
                        // The key is the constant unit, so it never differs between passes.
                        Strings.launchedEffect((Invocable2) effect, $composer, unit);
                        // The surface color is read from the composition-local theme colors, not
                        // taken from a constructor argument.
                        Surfaces.surface(null, CornerShapes.rounded(16.0F), ((ThemeColors) $composer.consume(ScaffoldLocals.LOCAL_COLORS)).surface,
                                0L, 0.0F, 0.0F,
                                ComposableLambdas.rememberLambda(1876658840, new SurfaceLambda(imageUrl, actions, enable, images, actionRunner, text, onClick), $composer),
                                $composer, 12582912, 121);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 7: {
                    String text = (String) first;
                    Action onRecommend = (Action) second;
                    CanvasHost actions = (CanvasHost) context;
                    JSONObject paperData = (JSONObject) fourth;
                    MutableState vipExpiration = (MutableState) third;
                    JSONObject vipConfig = (JSONObject) fifth;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // The flag passed to the button is true while the text is empty.
                        boolean disabled = text.length() == 0;
                        Modifier saveModifier = PanelComposables.testTag(modifier, "paper-rename-save");
                        // The rename action is rebuilt when onRecommend, actions or paperData
                        // changes.
                        boolean invalidKey = $composer.changed(onRecommend) | $composer.changedInstance(actions) | $composer.changedInstance(paperData);
                        Object renameAction = $composer.rememberedValue();
                        if (invalidKey || renameAction == empty) {
                            renameAction = new RenameAction(onRecommend, actions, paperData, vipExpiration);
                            $composer.updateRememberedValue(renameAction);
                        }
                        MathUtils.textButton(
                                (Action) renameAction,
                                saveModifier,
                                disabled,
                                null,
                                null,
                                null,
                                ComposableLambdas.rememberLambda(-388118759, new RenameLambda(18, vipConfig), $composer),
                                $composer,
                                805306416,
                                504
                        );
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 8: {
                    CanvasHost actions = (CanvasHost) context;
                    JSONArray panelList = (JSONArray) first;
                    JSONArray iconMappings = (JSONArray) second;
                    Set openTabs = (Set) third;
                    Map sizeMap = (Map) fourth;
                    PanelDragController controller = (PanelDragController) fifth;

                    Composer $composer = (Composer) p1;
                    // As in variant 1, p2 is ignored and fixed flags are passed on.
                    PanelLists.panelColumn(actions, panelList, iconMappings, openTabs, sizeMap, controller, $composer,
                            ResultUtils.updateChangedFlags(1));
                    return unit;
                }
                default: {
                    CanvasHost actions = (CanvasHost) context;
                    JSONObject state = (JSONObject) fourth;
                    JSONObject widgets = (JSONObject) fifth;
                    Map cache = (Map) first;
                    PanelDragController controller = (PanelDragController) second;
                    Modifier panelModifier = (Modifier) third;

                    Composer $composer = (Composer) p1;
                    int $changed = ((Integer) p2).intValue();
                    if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        // An active modal supplies its own "state" object, which replaces the
                        // passed state for this panel.
                        JSONObject modal = actions.activeModal();
                        JSONObject finalState;
                        if (modal == null || (finalState = modal.optJSONObject("state")) == null) {
                            finalState = state;
                        }
                        // id, active, panels, tabs_visible and min_body_height are read as
                        // required. tiles, axis and footer_grip are optional.
                        int panelId = widgets.getInt("id");
                        String activeTab = widgets.getString("active");
                        JSONArray panels = JsonUtils.getArray("panels", widgets);
                        boolean tabsVisible = widgets.getBoolean("tabs_visible");
                        float minBodyHeight = JsonUtils.getFloat("min_body_height", widgets);
                        JSONObject tiles = widgets.optJSONObject("tiles");
                        // Any axis value other than exactly "vertical", including a missing axis,
                        // gives false.
                        boolean vertical = Strings.areEqual(widgets.optString("axis"), "vertical");
                        JSONObject footerGrip = widgets.optJSONObject("footer_grip");
                        if (footerGrip != null) {
                            footerGripHeight = JsonUtils.getFloat("height", footerGrip);
                        }
                        // The layout info is rebuilt only when one of these eight values changes.
                        // Otherwise the remembered instance is passed on with the same identity.
                        boolean invalidKey = $composer.changed(panelId) | $composer.changed(activeTab) | $composer.changed(panels)
                                | $composer.changed(tabsVisible) | $composer.changed(minBodyHeight) | $composer.changed(tiles)
                                | $composer.changed(vertical) | $composer.changed(footerGripHeight);
                        Object layoutInfo = $composer.rememberedValue();
                        if (invalidKey || layoutInfo == empty) {
                            // requireNonNull throws NullPointerException if the active tab string
                            // is null.
                            layoutInfo = new PanelLayoutInfo(panelId, Objects.requireNonNull(activeTab), panels, tabsVisible, minBodyHeight, tiles,
                                    vertical, footerGripHeight);
                            $composer.updateRememberedValue(layoutInfo);
                        }
                        PanelComposables.modalPanel(actions, finalState, (PanelLayoutInfo) layoutInfo, cache, controller, panelModifier, $composer, 0);
                    } else {
                        $composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
    }
}
