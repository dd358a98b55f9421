/*
 * Renders one screen of an export options dialog as a single Compose layout node whose content is
 * picked by the screen string: "root", "size", "color", "presets" or "save_preset". The
 * constructor captures every input the screens need. invoke receives a BoxWithConstraints scope, a
 * composer and change flags, builds the node, and fills it from the options JSON. In that JSON,
 * show_* booleans decide which section lambdas are added to slot lists, and those lists are handed
 * to PanelRenderer2.renderContent. The sections receive shared references to the strings, options,
 * coroutine scope, host, stamp, and the preset and error states. Every screen, including an
 * unknown one, ends with the same optional error label and the error display for errorState.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.Context;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Implements the three-argument ComposableContent invoke. All fields are final references fixed at
 * construction, so showing a different screen or options object needs a new instance, while the
 * MutableState fields can still change underneath it.
 */
public final class ExportOptionsPanel implements ComposableContent {
    /**
     * Passed to nearly every section and to both BaseEntry.showError calls.
     */
    public final CanvasHost host;
    /**
     * Holds the value that invoke reads at the end, casts to Exception and passes to showError.
     * Sections get this same state object.
     */
    public final MutableState errorState;
    /**
     * Label table read through JsonHelper.getJsonString for keys such as preparing_comparison,
     * preview_rendition, compression_note and clip_hdr. It is also passed to most sections.
     */
    public final JSONObject strings;
    /**
     * Never read here; it is only passed on to ExportPreferenceAction, ExportSettingsAction and
     * DrawActionFunction.
     */
    public final LinkedHashMap cache;
    /**
     * Given to every section. Together with host and stamp, it is also one of the keys that decide
     * when the remembered ProfileOptionSink callbacks are rebuilt.
     */
    public final CoroutineScope handlers;
    /**
     * Per-screen description. Its show_* flags select sections, and its optional strings error,
     * precision_note and preset_status become labels. getBoolean and getString throw JSONException
     * when a key is missing, and invoke rethrows that unchanged.
     */
    public final JSONObject options;
    public final MutableState backgroundState;
    /**
     * Selects the branch of invoke. A null or unrecognised value opens an empty group, so only the
     * trailing error label and error display are drawn.
     */
    public final String screen;
    public final MutableState presetState;
    /**
     * Read only on the root screen, where its capturing, mode and target states drive the
     * comparison label, the comparison panel and a second error display.
     */
    public final CaptureController viewModel;
    /**
     * Used only on the presets screen, where it is handed to each PresetActionLambda.
     */
    public final Context context;
    /**
     * Passed to sections and used as a remember key beside handlers and host. A new value forces
     * the remembered callbacks to be rebuilt.
     */
    public final int stamp;
    /**
     * Together with backgroundState, given only to the ColorChoiceBlock on the color screen.
     */
    public final MutableState depthState;
    /**
     * Source of the start and end values used to build the column padding.
     */
    public final ElementKey state;
    public final JSONObject conversionOptions;
    /**
     * Boolean state read during composition on the color screen. A change therefore recomposes the
     * panel and shows or hides the extra conversion-details section.
     */
    public final MutableState conversionFlag;

    /**
     * Stores each argument as given, with no checks and no copies. The JSON objects and states
     * stay shared with the caller, so later edits to them are seen by the next composition.
     */
    public ExportOptionsPanel(ElementKey state, String screen, JSONObject options, CaptureController viewModel, JSONObject strings, CoroutineScope handlers, CanvasHost host, int stamp, MutableState presetState, MutableState errorState, JSONObject conversionOptions, LinkedHashMap cache, MutableState depthState, MutableState backgroundState, MutableState conversionFlag, Context context) {
        this.state = state;
        this.screen = screen;
        this.options = options;
        this.viewModel = viewModel;
        this.strings = strings;
        this.handlers = handlers;
        this.host = host;
        this.stamp = stamp;
        this.presetState = presetState;
        this.errorState = errorState;
        this.conversionOptions = conversionOptions;
        this.cache = cache;
        this.depthState = depthState;
        this.backgroundState = backgroundState;
        this.conversionFlag = conversionFlag;
        this.context = context;
    }

    /**
     * Computes dirty flags and either skips or builds the layout node. Building means capturing
     * the modifier, measure policy, composite key and local map, starting the node, composing the
     * screen branch, then drawing the error label and error display before endNode. It returns
     * Unit. Any Throwable, including JSONException from a missing option key, is rethrown
     * unchanged through sneakyThrow.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        try {
            BoxWithConstraintsScopeImpl boxWithConstraintsScope = (BoxWithConstraintsScopeImpl) scope;
            Composer activeComposer = (Composer) composer;
            int changedFlags = ((Integer) flags).intValue();
            // Throws NullPointerException for a null scope before anything is composed.
            boxWithConstraintsScope.getClass();
            // When neither bit of mask 6 is set, the scope's own change state is added: 4 (2
            // shifted by 1) if the composer reports the scope changed, else 2. For example, flags
            // 0 with an unchanged scope gives dirty 2, and with a changed scope gives dirty 4.
            // When bit 2 or 4 is already set, the flags are used as passed.
            int dirty = (changedFlags & 6) == 0 ? changedFlags | (2 << (activeComposer.changed(boxWithConstraintsScope) ? 1 : 0)) : changedFlags;
            // Skipping is allowed only when dirty masked with 19 equals exactly 18. For example,
            // flags 16 with an unchanged scope gives 18, so the composer may skip. The same flags
            // with a changed scope give 20, and 20 & 19 = 16, so the content runs.
            if (activeComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
                // The native dialog layer decides the content width for the available space.
                float contentWidth = ((Number) new JSONTokener(Native.dialogUi(JsonBuilder.objectOf(new JsonPair[]{new JsonPair("kind", "preferences_content_width"), new JsonPair("width", boxWithConstraintsScope.getMaxWidth()), new JsonPair("minimum", Integer.valueOf(0))}).toString())).nextValue()).floatValue();
                // Padding is built from this.state's start and end values. It is applied after the
                // width limits, so it sits inside the capped width.
                ElementKey padding = EmptyValueArray.withDefaults(this.state.start, this.state.end, 5);
                // The width is limited by 0 and contentWidth before fillMaxWidth. fillMaxWidth
                // then fills only the constraints left by that cap, so the column never exceeds
                // the natively computed width.
                Modifier widthLimited = SizeModifiers.widthIn(Modifier.Companion, 0.0f, contentWidth, 1);
                Modifier paddedModifier = EmptyValueArray.applyModifier(SizeModifiers.fillMaxWidth(widthLimited, 1.0f), padding);
                Logger logger = new Logger((byte) 0);
                // The measure policy for the column node is built before the node starts, because
                // it is written into the node right after creation.
                MeasurePolicy measuredColumn = ScrollMeasurer.measure(new ScrollParams(12.0f, logger), LayoutKeys.KEY_MEASURE, activeComposer, 6);
                // The composite key, the composition local map and the decorated modifier are all
                // taken at this composition position, before the node is started, and each is
                // written into the node below.
                long compositeKey = activeComposer.getCompositeKeyHashCode();
                CompositionLocalMap currentCompositionRef = activeComposer.getCurrentCompositionLocalMap();
                Modifier decoratedModifier = Modifiers.decorate(activeComposer, paddedModifier);
                Log2.runtime.getClass();
                // Opens the layout node. The endNode after the error display closes it, and every
                // replace group started in between must end first or the composer's group stack
                // will not match.
                activeComposer.startReusableNode();
                // On first composition a new node comes from the default factory. On later
                // compositions the existing node at this position is reused.
                if (activeComposer.getInserting()) {
                    activeComposer.createNode(NodeFactories.DEFAULT);
                } else {
                    activeComposer.useNode();
                }
                // The measure policy, local map and key hash are set on the node before
                // MathUtil.commit. The modifier is set only after that call, and each setter is
                // keyed by a LayoutKeys constant.
                MathUtil.setKey(LayoutKeys.KEY_PLACEABLE, activeComposer, measuredColumn);
                MathUtil.setKey(LayoutKeys.KEY_REF, activeComposer, currentCompositionRef);
                MathUtil.setKey(LayoutKeys.KEY_HASH, activeComposer, Integer.valueOf(Long.hashCode(compositeKey)));
                MathUtil.commit(activeComposer);
                MathUtil.setKey(LayoutKeys.KEY_MODIFIER, activeComposer, decoratedModifier);
                // Local copies of fields that several branches pass to sections. Some calls still
                // read the fields directly; both refer to the same objects.
                String screenName = this.screen;
                JSONObject panelOptions = this.options;
                CanvasHost canvasHost = this.host;
                MutableState errorHolder = this.errorState;
                // A null screen skips the hash dispatch and opens an empty group, so only the
                // error label and error display follow.
                if (screenName != null) {
                    int hashCode = screenName.hashCode();
                    // The hash is checked before equals, so each screen costs one equals call. The
                    // nesting sends -318277260 to presets, 3506402 to root, 3530753 to size, and
                    // 94842723 or 754378721 to color or save_preset. A string whose hash matches
                    // but whose text differs gets the empty group.
                    if (hashCode != -318277260) {
                        if (hashCode != 3506402) {
                            if (hashCode != 3530753) {
                                if (hashCode == 94842723 && screenName.equals("color")) {
                                    // Outer group for the whole color screen, closed at the end of
                                    // the branch. The inner group opened next wraps only the
                                    // building of the first slot list.
                                    activeComposer.startReplaceGroup(-685818090);
                                    activeComposer.startReplaceGroup(254972315);
                                    // Sections are collected into this list and released before
                                    // rendering, so one renderContent call draws all enabled color
                                    // sections together in the order they were added.
                                    SlotList colorSlots = CollectionUtils.createDefaultSlots();
                                    // Each optional section either adds its lambda inside its own
                                    // keyed group, or opens the shared placeholder key. Exactly
                                    // one group opens per flag, and the endReplaceGroup after it
                                    // always balances it.
                                    if (this.options.getBoolean("show_conversion")) {
                                        activeComposer.startReplaceGroup(481704290);
                                        MutableState depth = this.depthState;
                                        MutableState background = this.backgroundState;
                                        // ColorChoiceBlock is the only section here that gets the
                                        // depth and background states as well as the shared
                                        // inputs.
                                        colorSlots.add(ComposableLambdaKt.rememberComposableLambda(-2102814156, true, new ColorChoiceBlock(this.strings, this.conversionOptions, panelOptions, this.handlers, canvasHost, this.stamp, depth, this.presetState, errorHolder, background), activeComposer, 54));
                                    } else {
                                        activeComposer.startReplaceGroup(2033874557);
                                    }
                                    activeComposer.endReplaceGroup();
                                    if (this.options.getBoolean("show_depth")) {
                                        activeComposer.startReplaceGroup(481728284);
                                        // The trailing byte selects the ImageSettingsAction
                                        // variant. It is 1 for depth here, 3 for background, 4 for
                                        // conversion details, 0 on the size screen and 2 on the
                                        // root screen.
                                        colorSlots.add(ComposableLambdaKt.rememberComposableLambda(-938149411, true, new ImageSettingsAction(this.strings, this.conversionOptions, this.handlers, canvasHost, this.stamp, this.presetState, errorHolder, this.options, (byte) 1), activeComposer, 54));
                                    } else {
                                        activeComposer.startReplaceGroup(2033874557);
                                    }
                                    activeComposer.endReplaceGroup();
                                    if (this.options.getBoolean("show_background")) {
                                        activeComposer.startReplaceGroup(481734382);
                                        colorSlots.add(ComposableLambdaKt.rememberComposableLambda(-2123224580, true, new ImageSettingsAction(this.strings, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.options, (byte) 3), activeComposer, 54));
                                    } else {
                                        activeComposer.startReplaceGroup(2033874557);
                                    }
                                    activeComposer.endReplaceGroup();
                                    if (this.options.getBoolean("show_print_profile")) {
                                        activeComposer.startReplaceGroup(481740881);
                                        // ExportSectionContent is likewise chosen by byte: 1 for
                                        // the print profile and 2 for dither on this screen, with
                                        // other values on the size and root screens.
                                        colorSlots.add(ComposableLambdaKt.rememberComposableLambda(986667547, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, (byte) 1), activeComposer, 54));
                                    } else {
                                        activeComposer.startReplaceGroup(2033874557);
                                    }
                                    activeComposer.endReplaceGroup();
                                    if (this.options.getBoolean("show_dither")) {
                                        activeComposer.startReplaceGroup(481769392);
                                        colorSlots.add(ComposableLambdaKt.rememberComposableLambda(-198407622, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, (byte) 2), activeComposer, 54));
                                    } else {
                                        activeComposer.startReplaceGroup(2033874557);
                                    }
                                    activeComposer.endReplaceGroup();
                                    // The list is released before its wrapping group ends, and
                                    // that group must close before renderContent so the rendered
                                    // panel sits outside the list-building group.
                                    SlotList releasedColorSlots = CollectionUtils.releaseSlot(colorSlots);
                                    activeComposer.endReplaceGroup();
                                    PanelRenderer2.renderContent(null, releasedColorSlots, activeComposer, 0, 1);
                                    // precision_note is optional. A null result draws nothing but
                                    // still opens and closes its own keyed group, so both outcomes
                                    // take one group.
                                    String precisionNote = JsonBuilder.getOptionalString("precision_note", this.options);
                                    if (precisionNote == null) {
                                        activeComposer.startReplaceGroup(-683479017);
                                        activeComposer.endReplaceGroup();
                                    } else {
                                        activeComposer.startReplaceGroup(-683479016);
                                        ComposeWidgets.drawLabel(precisionNote, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262142);
                                        activeComposer.endReplaceGroup();
                                    }
                                    // show_conversion is checked a second time so that a separate
                                    // panel can hold the conversion toggle and, when the toggle is
                                    // on, its details.
                                    if (this.options.getBoolean("show_conversion")) {
                                        activeComposer.startReplaceGroup(255050059);
                                        activeComposer.startReplaceGroup(255050616);
                                        SlotList conversionSlots = CollectionUtils.createDefaultSlots();
                                        MutableState conversionToggle = this.conversionFlag;
                                        conversionSlots.add(ComposableLambdaKt.rememberComposableLambda(894550026, true, new ExportDialogAction(this.strings, conversionToggle, (byte) 1), activeComposer, 54));
                                        // Reading conversionFlag here subscribes this composition
                                        // to it. Flipping the toggle through ExportDialogAction
                                        // therefore recomposes and adds or drops the byte-4
                                        // details section.
                                        if (((Boolean) conversionToggle.getValue()).booleanValue()) {
                                            activeComposer.startReplaceGroup(1045414761);
                                            conversionSlots.add(ComposableLambdaKt.rememberComposableLambda(2116487695, true, new ImageSettingsAction(this.strings, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.options, (byte) 4), activeComposer, 54));
                                        } else {
                                            activeComposer.startReplaceGroup(-1968598238);
                                        }
                                        activeComposer.endReplaceGroup();
                                        SlotList releasedConversionSlots = CollectionUtils.releaseSlot(conversionSlots);
                                        activeComposer.endReplaceGroup();
                                        PanelRenderer2.renderContent(null, releasedConversionSlots, activeComposer, 0, 1);
                                    } else {
                                        activeComposer.startReplaceGroup(-699817690);
                                    }
                                    // Closes the conversion group opened at either show_conversion
                                    // outcome. The next call closes the outer color-screen group.
                                    activeComposer.endReplaceGroup();
                                    activeComposer.endReplaceGroup();
                                } else if (hashCode == 754378721 && screenName.equals("save_preset")) {
                                    // The preset name field is filled from options.name. This
                                    // branch calls startReplaceGroup nowhere itself; the key
                                    // passed to getJsonString is the only group key it gives.
                                    String presetName = JsonHelper.getJsonString(activeComposer, -681283689, panelOptions, "name");
                                    Modifier presetNameModifier = EmptyValueArray.withTestTag(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), "export-preset-name");
                                    long fieldColor = ((ThemeColors) activeComposer.consume(Defaults.localMetrics)).accentColor;
                                    // The name callback is rebuilt only when handlers, host or
                                    // stamp change, or when nothing has been remembered yet.
                                    // presetState and errorHolder are captured from the
                                    // composition that built it.
                                    boolean nameInputsChanged = activeComposer.changed(this.handlers) | activeComposer.changed(canvasHost) | activeComposer.changed(this.stamp);
                                    Object nameCallback = activeComposer.rememberedValue();
                                    if (nameInputsChanged || nameCallback == ComposerStatics.defaultSpec) {
                                        nameCallback = new ProfileOptionSink(this.handlers, canvasHost, this.stamp, this.presetState, errorHolder, (byte) 0);
                                        activeComposer.updateRememberedValue(nameCallback);
                                    }
                                    // The label content comes from KindRenderer with byte 5, the
                                    // test tag export-preset-name identifies the field, and the
                                    // theme's accentColor is boxed as the colour argument.
                                    Defaults.textField(presetName, (Function1) nameCallback, presetNameModifier, CanvasHelpers.rememberKeyedContent(1647252474, new KindRenderer(this.strings, (byte) 5), activeComposer), null, null, null, 0.0f, false, 1L, null, null, null, 0, false, ColorValue.box(fieldColor), null, activeComposer, 805309824, 0, 97776);
                                    activeComposer.endReplaceGroup();
                                } else {
                                    activeComposer.startReplaceGroup(-699817690);
                                    activeComposer.endReplaceGroup();
                                }
                            } else if (screenName.equals("size")) {
                                // Outer group for the size screen, closed after the size summary
                                // label.
                                activeComposer.startReplaceGroup(-687302587);
                                activeComposer.startReplaceGroup(254925008);
                                SlotList sizeSlots = CollectionUtils.createDefaultSlots();
                                // The byte-7 ExportSectionContent is always the first size
                                // section, whatever the flags say.
                                sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(1140992208, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, (byte) 7), activeComposer, 54));
                                if (this.options.getBoolean("show_size")) {
                                    activeComposer.startReplaceGroup(-231485868);
                                    // With show_size set, three sections are added in a fixed
                                    // order: the byte-3 and byte-4 preference actions, then the
                                    // byte-0 section content.
                                    sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(-458865387, true, new ExportPreferenceAction(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.cache, (byte) 3), activeComposer, 54));
                                    sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(-1446292802, true, new ExportPreferenceAction(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.cache, (byte) 4), activeComposer, 54));
                                    sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(-65132515, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, (byte) 0), activeComposer, 54));
                                } else {
                                    activeComposer.startReplaceGroup(1401008988);
                                }
                                activeComposer.endReplaceGroup();
                                // The byte-0 ImageSettingsAction is added unconditionally, between
                                // the show_size group and the show_ppi group.
                                sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(570656185, true, new ImageSettingsAction(this.strings, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.options, (byte) 0), activeComposer, 54));
                                if (this.options.getBoolean("show_ppi")) {
                                    activeComposer.startReplaceGroup(-231460966);
                                    sizeSlots.add(ComposableLambdaKt.rememberComposableLambda(705799358, true, new ExportPreferenceAction(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.cache, (byte) 0), activeComposer, 54));
                                } else {
                                    activeComposer.startReplaceGroup(1401008988);
                                }
                                activeComposer.endReplaceGroup();
                                SlotList releasedSizeSlots = CollectionUtils.releaseSlot(sizeSlots);
                                activeComposer.endReplaceGroup();
                                PanelRenderer2.renderContent(null, releasedSizeSlots, activeComposer, 0, 1);
                                // size_summary is required: getString throws JSONException if it
                                // is absent, and the whole invoke then fails.
                                String sizeSummary = this.options.getString("size_summary");
                                sizeSummary.getClass();
                                ComposeWidgets.drawLabel(sizeSummary, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262142);
                                activeComposer.endReplaceGroup();
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                                activeComposer.endReplaceGroup();
                            }
                        } else if (screenName.equals("root")) {
                            // Outer group for the root screen, closed at the end of the branch.
                            // The first inner group covers building the main section list.
                            activeComposer.startReplaceGroup(-691704525);
                            activeComposer.startReplaceGroup(254780295);
                            SlotList rootSlots = CollectionUtils.createDefaultSlots();
                            // Six flags, checked in this order, fill the main list: output,
                            // conversion, flatten, quality, metadata and location. The panel shows
                            // them in that order, skipping any flag that is false.
                            if (this.options.getBoolean("show_output")) {
                                activeComposer.startReplaceGroup(212399759);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(1274480620, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, this.errorState, (byte) 6), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            if (this.options.getBoolean("show_conversion")) {
                                activeComposer.startReplaceGroup(212405686);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(1155022293, true, new ImageSettingsAction(this.strings, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, this.errorState, this.options, (byte) 2), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            if (this.options.getBoolean("show_flatten")) {
                                activeComposer.startReplaceGroup(212410785);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(-776934988, true, new ExportSectionContent(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, this.errorState, (byte) 3), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            if (this.options.getBoolean("show_quality")) {
                                activeComposer.startReplaceGroup(212417201);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(1586075027, true, new ExportSettingsAction(this.strings, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, this.errorState, this.options, this.cache, (byte) 0), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            if (this.options.getBoolean("show_metadata")) {
                                activeComposer.startReplaceGroup(212423552);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(-345882254, true, new ExportSectionContent(this.options, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, this.errorState, (byte) 4), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            if (this.options.getBoolean("show_location")) {
                                activeComposer.startReplaceGroup(212441975);
                                rootSlots.add(ComposableLambdaKt.rememberComposableLambda(2017127761, true, new ExportSectionContent(this.options, this.conversionOptions, this.handlers, this.host, this.stamp, this.presetState, this.errorState, (byte) 5), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-2013645275);
                            }
                            activeComposer.endReplaceGroup();
                            SlotList releasedRootSlots = CollectionUtils.releaseSlot(rootSlots);
                            activeComposer.endReplaceGroup();
                            PanelRenderer2.renderContent(null, releasedRootSlots, activeComposer, 0, 1);
                            // When show_metadata_note is set, options must contain a metadata
                            // object with a note string, or getJSONObject or getString throws
                            // JSONException.
                            if (this.options.getBoolean("show_metadata_note")) {
                                activeComposer.startReplaceGroup(254833628);
                                String metadataNote = this.options.getJSONObject("metadata").getString("note");
                                metadataNote.getClass();
                                ComposeWidgets.drawLabel(metadataNote, EmptyValueArray.withTestTag(Modifier.Companion, "export-metadata-note"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 48, 0, 262140);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            CaptureController captureController = this.viewModel;
                            // While the capture controller reports capturing, a
                            // preparing_comparison label is shown from the strings table.
                            if (((Boolean) captureController.capturing.getValue()).booleanValue()) {
                                ComposeWidgets.drawLabel(JsonHelper.getJsonString(activeComposer, 254838088, this.strings, "preparing_comparison"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262142);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            // A non-empty mode list shows a full-width panel built by ComposeBlock
                            // with byte 8 from the controller and the options.
                            if (!((List) captureController.mode.getValue()).isEmpty()) {
                                activeComposer.startReplaceGroup(254842650);
                                CanvasHelpers.renderPanel(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), null, ComposableLambdaKt.rememberComposableLambda(2078464189, true, new ComposeBlock(captureController, this.options, (byte) 8), activeComposer, 54), activeComposer, 3078, 6);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            // The renditions control reads its label from strings and its preview
                            // value from options.preview_sdr. get throws JSONException if that key
                            // is missing.
                            if (this.options.getBoolean("show_rendition")) {
                                String renditionLabel = JsonHelper.getJsonString(activeComposer, 254884540, this.strings, "preview_rendition");
                                Object previewSdr = this.options.get("preview_sdr");
                                previewSdr.getClass();
                                // Same remember rule as the name field: handlers, host and stamp
                                // decide when the byte-1 ProfileOptionSink is rebuilt.
                                boolean renditionInputsChanged = activeComposer.changed(this.handlers) | activeComposer.changed(this.host) | activeComposer.changed(this.stamp);
                                Object renditionCallback = activeComposer.rememberedValue();
                                if (renditionInputsChanged || renditionCallback == ComposerStatics.defaultSpec) {
                                    renditionCallback = new ProfileOptionSink(this.handlers, this.host, this.stamp, this.presetState, this.errorState, (byte) 1);
                                    activeComposer.updateRememberedValue(renditionCallback);
                                }
                                BufferFactory.renderRenditions(this.options, renditionLabel, "renditions", previewSdr, false, (Function1) renditionCallback, activeComposer, 8);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            // The compression_note flag comes from options, while the text it
                            // shows comes from the strings entry of the same name.
                            if (this.options.getBoolean("compression_note")) {
                                ComposeWidgets.drawLabel(JsonHelper.getJsonString(activeComposer, 254890756, this.strings, "compression_note"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262142);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            // This shows the capture controller's own target exception. It is
                            // separate from the panel-wide errorState display drawn after the
                            // branches.
                            BaseEntry.showError(this.host, (Exception) captureController.target.getValue(), null, false, activeComposer, 0, 12);
                            // Settings list: the byte-1 preference action, then the optional
                            // DrawActionFunction when show_color is set, then the byte-2
                            // preference action.
                            activeComposer.startReplaceGroup(254896187);
                            SlotList settingsSlots = CollectionUtils.createDefaultSlots();
                            settingsSlots.add(ComposableLambdaKt.rememberComposableLambda(1021455134, true, new ExportPreferenceAction(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.cache, (byte) 1), activeComposer, 54));
                            if (this.options.getBoolean("show_color")) {
                                activeComposer.startReplaceGroup(857499613);
                                settingsSlots.add(ComposableLambdaKt.rememberComposableLambda(-578402461, true, new DrawActionFunction(this.options, this.cache, this.handlers, this.host, this.presetState, errorHolder, this.stamp, (byte) 1), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(800798798);
                            }
                            activeComposer.endReplaceGroup();
                            settingsSlots.add(ComposableLambdaKt.rememberComposableLambda(451119111, true, new ExportPreferenceAction(this.strings, this.options, this.handlers, this.host, this.stamp, this.presetState, errorHolder, this.cache, (byte) 2), activeComposer, 54));
                            SlotList releasedSettingsSlots = CollectionUtils.releaseSlot(settingsSlots);
                            activeComposer.endReplaceGroup();
                            PanelRenderer2.renderContent(null, releasedSettingsSlots, activeComposer, 0, 1);
                            // The clip checkbox shows options.clip. Its byte-18 callback follows
                            // the same remember rule keyed by handlers, host and stamp.
                            if (this.options.getBoolean("show_clip")) {
                                String clipLabel = JsonHelper.getJsonString(activeComposer, 254917120, this.strings, "clip_hdr");
                                boolean clipEnabled = this.options.getBoolean("clip");
                                boolean clipInputsChanged = activeComposer.changed(this.handlers) | activeComposer.changed(this.host) | activeComposer.changed(this.stamp);
                                Object clipCallback = activeComposer.rememberedValue();
                                if (clipInputsChanged || clipCallback == ComposerStatics.defaultSpec) {
                                    clipCallback = new ProfileOptionSink(this.handlers, this.host, this.stamp, this.presetState, errorHolder, (byte) 18);
                                    activeComposer.updateRememberedValue(clipCallback);
                                }
                                BufferFactory.renderClip(clipLabel, clipEnabled, "export-clip", null, (Function1) clipCallback, activeComposer, 8);
                            } else {
                                activeComposer.startReplaceGroup(-699817690);
                            }
                            activeComposer.endReplaceGroup();
                            // Closes the root-screen group opened at the start of this branch.
                            activeComposer.endReplaceGroup();
                        } else {
                            activeComposer.startReplaceGroup(-699817690);
                            activeComposer.endReplaceGroup();
                        }
                    } else if (screenName.equals("presets")) {
                        activeComposer.startReplaceGroup(255068975);
                        // preset_names is read as an array, and each element is converted with
                        // toString into a fresh list. That list is the one given to
                        // ExportPresetContinuation.
                        ArrayList rawNames = JsonBuilder.toStringList(JsonBuilder.getArray("preset_names", panelOptions));
                        int lastIndex = CollectionSizes.lastIndex(rawNames);
                        // The initial capacity is one more than the value from
                        // CollectionSizes.lastIndex. The list still grows if more names are added.
                        ArrayList presetNames = new ArrayList(lastIndex + 1);
                        Iterator nameIterator = rawNames.iterator();
                        while (nameIterator.hasNext()) {
                            presetNames.add(nameIterator.next().toString());
                        }
                        // The preset name list is drawn as its own single-item panel, with flags
                        // 48, ahead of the action buttons.
                        PanelRenderer2.renderContent(null, CollectionUtils.singletonListOf(ComposableLambdaKt.rememberComposableLambda(1290863899, true, new ExportPresetContinuation(canvasHost, presetNames, this.strings, this.handlers, this.presetState, panelOptions, errorHolder, this.stamp, (byte) 2), activeComposer, 54)), activeComposer, 48, 1);
                        activeComposer.startReplaceGroup(255082110);
                        SlotList presetSlots = CollectionUtils.createDefaultSlots();
                        activeComposer.startReplaceGroup(255084715);
                        // The four actions have a fixed order, and index counts positions in that
                        // order whether or not an action is shown. For example, if only remove is
                        // enabled, its PresetActionLambda gets index 2, not 0.
                        Iterator actionIterator = CollectionUtils.listOf("save", "update", "remove", "reset").iterator();
                        int index = 0;
                        while (actionIterator.hasNext()) {
                            Object action = actionIterator.next();
                            int nextIndex = index + 1;
                            // Guards the counter against wrapping past Integer.MAX_VALUE. With a
                            // four-item list it never triggers.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String actionName = (String) action;
                            // Each action needs a boolean key formed from its name, such as
                            // preset_remove. A missing key throws JSONException.
                            if (panelOptions.getBoolean("preset_" + actionName)) {
                                activeComposer.startReplaceGroup(-1308175374);
                                Context context = this.context;
                                presetSlots.add(ComposableLambdaKt.rememberComposableLambda(-915962460, true, new PresetActionLambda(panelOptions, index, actionName, this.handlers, canvasHost, this.stamp, context, this.presetState, errorHolder), activeComposer, 54));
                            } else {
                                activeComposer.startReplaceGroup(-1916346771);
                            }
                            activeComposer.endReplaceGroup();
                            index = nextIndex;
                        }
                        activeComposer.endReplaceGroup();
                        SlotList releasedPresetSlots = CollectionUtils.releaseSlot(presetSlots);
                        activeComposer.endReplaceGroup();
                        PanelRenderer2.renderContent(null, releasedPresetSlots, activeComposer, 0, 1);
                        // preset_status is optional. When present, its colour depends on
                        // preset_error: the saverPrimary local's colour when true, the theme
                        // labelColor otherwise.
                        String presetStatus = JsonBuilder.getOptionalString("preset_status", panelOptions);
                        if (presetStatus == null) {
                            activeComposer.startReplaceGroup(-681484446);
                            activeComposer.endReplaceGroup();
                        } else {
                            activeComposer.startReplaceGroup(-681484445);
                            long statusColor;
                            if (panelOptions.getBoolean("preset_error")) {
                                activeComposer.startReplaceGroup(1253975650);
                                statusColor = ((SnapshotState2) activeComposer.consume(ObfuscatedSnapshotTable.saverPrimary)).color;
                            } else {
                                activeComposer.startReplaceGroup(1253976686);
                                statusColor = ((ThemeColors) activeComposer.consume(Defaults.localMetrics)).labelColor;
                            }
                            activeComposer.endReplaceGroup();
                            ComposeWidgets.drawLabel(presetStatus, null, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262138);
                            activeComposer.endReplaceGroup();
                        }
                        activeComposer.endReplaceGroup();
                    } else {
                        activeComposer.startReplaceGroup(-699817690);
                        activeComposer.endReplaceGroup();
                    }
                } else {
                    activeComposer.startReplaceGroup(-699817690);
                    activeComposer.endReplaceGroup();
                }
                // Shared by all screens: an optional error string from options is drawn in the
                // saverPrimary colour after the branch content.
                String errorMessage = JsonBuilder.getOptionalString("error", panelOptions);
                if (errorMessage == null) {
                    activeComposer.startReplaceGroup(-680979022);
                    activeComposer.endReplaceGroup();
                } else {
                    activeComposer.startReplaceGroup(-680979021);
                    ComposeWidgets.drawLabel(errorMessage, null, ((SnapshotState2) activeComposer.consume(ObfuscatedSnapshotTable.saverPrimary)).color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, activeComposer, 0, 0, 262138);
                    activeComposer.endReplaceGroup();
                }
                // Shows the exception stored in errorState. Because it is read during composition,
                // storing a new value recomposes the panel.
                BaseEntry.showError(canvasHost, (Exception) errorHolder.getValue(), null, false, activeComposer, 0, 12);
                // Closes the layout node opened by startReusableNode, after every branch has
                // balanced its groups.
                activeComposer.endNode();
            } else {
                // Taken when the dirty flags allow skipping. The composer keeps the previous
                // content of this group.
                activeComposer.skipToGroupEnd();
            }
            // Returns Unit.INSTANCE whether the content ran or was skipped.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as the same object. The throw keyword
            // only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSON errors) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original throwable propagates.
        // At the call site T is inferred as RuntimeException, so no throws clause is needed.
        throw (T) thrown;
    }
}
