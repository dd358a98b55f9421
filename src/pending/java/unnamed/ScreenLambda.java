/*
 * Holds the composable content of five screen sections, chosen by kind, which share untyped fields
 * whose names fit only some of the cases. Kind 0 lists color tiles from config and, when allowed,
 * an add button. Kind 1 shows new-drawing tabs, presets and an optional empty text. Kind 2 shows a
 * row of texture and paper-color pickers. Kind 3 shows one slider of a two-value range, selected
 * by the index it receives. Any other kind shows a padded column with interpret help, interpret
 * options and an error banner. Kinds 0, 2 and the default emit their layout node by hand, and
 * cached callbacks are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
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
import androidx.compose.runtime.State;

public final class ScreenLambda implements ComposableContent {
    public final byte kind;
    public final JSONObject config;
    /**
     * These fields hold different types per kind. host is a CanvasHost in most cases but a
     * MutableState in kind 3, where settings is an ArrayList, so read the cast in each case rather
     * than the name.
     */
    public final Object firstArg;
    public final Object host;
    public final Object settings;
    public final Object prefs;
    public final Object sheetArgs;
    public final Object tabs;

    public ScreenLambda(JSONObject config, Object firstArg, Object host,
                        Object settings, Object prefs,
                        Object sheetArgs, Object tabs, byte kind) {
        this.kind = kind;
        this.config = config;
        this.firstArg = firstArg;
        this.host = host;
        this.settings = settings;
        this.prefs = prefs;
        this.sheetArgs = sheetArgs;
        this.tabs = tabs;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        try {
            // Fetched once before the switch because kinds 0, 2 and the default all create layout
            // nodes with it.
            Function0 nodeFactory = LayoutNode.FACTORY;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Modifier emptyModifier = Modifier.Companion;
            JSONObject config = this.config;
            switch (this.kind) {
                case 0: {
                    ThemeColors colors = (ThemeColors) this.firstArg;
                    CanvasHost host = (CanvasHost) this.host;
                    JSONObject settings = (JSONObject) this.settings;
                    JSONObject prefs = (JSONObject) this.prefs;
                    Callback1 onTileClick = (Callback1) this.sheetArgs;
                    ColorSheetState sheetState = (ColorSheetState) this.tabs;
                    FlowScope scope = (FlowScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    // Executes unless flags & 0x11 is exactly 16, that is, bit 16 set with bit 0
                    // clear; bit 0 also goes to shouldExecute.
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // This method opens no group before this call but closes one right after
                        // the loop, so the group balance relies on groupedList; keep the two
                        // together.
                        ArrayList tiles = JsonHelper.groupedList(composer, -1852664159, config, "tiles");
                        int size = tiles.size();
                        int index = 0;
                        while (index < size) {
                            Object tile = tiles.get(index);
                            index++;
                            // Each tile is drawn at size 40 with the same click callback and test
                            // tag.
                            ColorTiles.tile((JSONObject) tile, "color-sheet-tile", 40.0F, onTileClick, composer, 432);
                        }
                        composer.endReplaceGroup();
                        // optBoolean yields false for a missing or non-boolean can_add, which
                        // hides the add button.
                        if (config.optBoolean("can_add")) {
                            composer.startReplaceGroup(-1597868317);
                            // The 40-unit box is padded by 3 on every side, clipped to
                            // Shapes.defaultShape and filled with the foreground color at 6%
                            // alpha.
                            Modifier background = DrawModifiers.background(
                                    Modifiers.clip(ModifierUtils.paddingAll(SizeModifiers.size(emptyModifier, 40.0F), 3.0F),
                                            Shapes.defaultShape),
                                    ColorValue.withAlpha(0.06F, colors.foreground), Clickables.RECTANGLE_SHAPE);
                            // The add action is rebuilt when host, config or settings becomes a
                            // different instance.
                            boolean changed = composer.changedInstance(host) | composer.changedInstance(config)
                                    | composer.changedInstance(settings);
                            Object onAdd = composer.rememberedValue();
                            if (changed || onAdd == empty) {
                                onAdd = new AddColorAction(host, config, settings, sheetState, (byte) 2);
                                composer.updateRememberedValue(onAdd);
                            }
                            Modifier clickable = Clickables.clickable(background, false, null, null, (Callback0) onAdd, 15);
                            boolean prefsChanged = composer.changedInstance(prefs);
                            Object semanticsBlock = composer.rememberedValue();
                            if (prefsChanged || semanticsBlock == empty) {
                                semanticsBlock = new SemanticsLambda(prefs, (byte) 4);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            // getLong throws JSONException if palette is missing or not a number;
                            // a palette of 7 gives the tag color-add-7.
                            Modifier tagged = ModifierUtils.testTag(
                                    Semantics.semantics(clickable, false, (Callback1) semanticsBlock),
                                    "color-add-" + config.getLong("palette"));
                            MeasurePolicy policy = BoxLayout.measurePolicy(UiConstants.boxAlignment, false);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = Modifiers.materialize(composer, tagged);
                            composer.startReusableNode();
                            // Creates the box node on first composition and reuses it on
                            // recomposition; the Updater calls that follow configure it before the
                            // plus icon is composed as its child.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Updater.set(UiConstants.setMeasurePolicy, composer, policy);
                            Updater.set(UiConstants.setLocals, composer, locals);
                            Integer boxedKeyHash = keyHash;
                            Updater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                            Updater.updateKeyHash(composer);
                            Updater.set(UiConstants.setModifier, composer, materialized);
                            LoadingGuard.icon("plus", null, SizeModifiers.size(emptyModifier, 16.0F), 0L, composer, 438, 24);
                            composer.endNode();
                        } else {
                            // Opens an empty group under a different key so that the
                            // endReplaceGroup below closes exactly one group in either branch.
                            composer.startReplaceGroup(-1637853822);
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    ThemeColors colors = (ThemeColors) this.firstArg;
                    DrawingOptions options = (DrawingOptions) this.prefs;
                    ArrayList presets = (ArrayList) this.sheetArgs;
                    CanvasHost host = (CanvasHost) this.host;
                    JSONObject settings = (JSONObject) this.settings;
                    List recent = (List) this.tabs;
                    LayoutScope scope = (LayoutScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        // Tabs wrap across rows with 4 units between items and between rows; their
                        // content is a SwitchableContentLambda remembered under a fixed key.
                        ComposeUtils.flowRow(ModifierUtils.testTag(emptyModifier, "new-drawing-tabs"),
                                new SpacedArrangement(4.0F, new ArrangementAlignment((byte) 0)),
                                new SpacedArrangement(4.0F, new ArrangementAlignment((byte) 0)),
                                null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(917337933, true, new SwitchableContentLambda(config, colors, options, (byte) 10), composer, 54),
                                composer, 1573302, 56);
                        ComposeUtils.column(
                                ModifierUtils.testTag(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), "new-drawing-presets"),
                                null,
                                ComposableLambdaKt.rememberComposableLambda(-805284996, true, new SettingsPanelLambda(settings, options, presets, host, recent, (byte) 1), composer, 54),
                                composer, 3078, 6);
                        // isNull is true for a missing key as well as for a JSON null, so the
                        // empty text appears only when config has a non-null empty entry.
                        if (!config.isNull("empty")) {
                            ComposeWidgets.text(JsonHelper.groupedString(composer, 562902890, config, "empty"),
                                    ModifierUtils.testTag(emptyModifier, "new-drawing-empty"), colors.muted,
                                    OptionPickers.mutedTextStyle(composer), null, 0L, null, 0L, 0, false, 0, 0, null,
                                    composer, 48, 0, 262120);
                        } else {
                            // The true branch opens no group in this method and relies on
                            // groupedString for the group that the shared endReplaceGroup closes,
                            // while this branch opens its own.
                            composer.startReplaceGroup(228180880);
                        }
                        composer.endReplaceGroup();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 2: {
                    JSONObject settings = (JSONObject) this.settings;
                    JSONObject prefs = (JSONObject) this.prefs;
                    DrawingOptions options = (DrawingOptions) this.sheetArgs;
                    CanvasHost host = (CanvasHost) this.host;
                    JSONObject state = (JSONObject) this.tabs;
                    ThemeColors colors = (ThemeColors) this.firstArg;
                    LayoutScope scope = (LayoutScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        Modifier fillWidth = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        // Row items are spaced 6 units apart, and the two pickers each get a
                        // LayoutWeight of 1.
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(6.0F, new ArrangementAlignment((byte) 0)),
                                UiConstants.rowAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, fillWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.setMeasurePolicy, composer, rowPolicy);
                        Updater.set(UiConstants.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                        Updater.updateKeyHash(composer);
                        Updater.set(UiConstants.setModifier, composer, materialized);
                        // texture and relief become null when their key is missing or JSON null,
                        // whereas getString for the labels throws JSONException on a missing key.
                        String texture = config.isNull("texture") ? null : config.getString("texture");
                        String relief = !settings.isNull("relief") ? settings.getString("relief") : null;
                        String textureLabel = settings.getString("texture");
                        textureLabel.getClass();
                        String paperLabel = prefs.getString("paper");
                        paperLabel.getClass();
                        LayoutWeight textureWeight = new LayoutWeight(1.0F, true);
                        // Each picker compares options separately because every changedInstance
                        // and rememberedValue call reads the next composer slot in order; merging
                        // them would misalign the slots.
                        boolean optionsChanged = composer.changedInstance(options);
                        Object onTexture = composer.rememberedValue();
                        if (optionsChanged || onTexture == empty) {
                            onTexture = new PresetDrawerAction(options, (byte) 0);
                            composer.updateRememberedValue(onTexture);
                        }
                        OptionPickers.choiceRow(textureLabel, relief, paperLabel, "new-drawing-texture", textureWeight, true,
                                (Callback0) onTexture,
                                ComposableLambdaKt.rememberComposableLambda(-1933563524, true, new UiLambda(host, texture, colors, (byte) 5), composer, 54),
                                composer, 12782592);
                        // The paper swatch color comes from config's color object, which is
                        // parsed, resolved against the host and unboxed to a packed long.
                        long color = ColorValue.unbox(StateUtils.valueOf(OptionPickers.resolveColor(host,
                                ColorParser.parse(config.getJSONObject("color")), composer)));
                        String paperColorLabel = settings.getString("paper_color");
                        paperColorLabel.getClass();
                        String paperColorHint = prefs.getString("paper_color");
                        paperColorHint.getClass();
                        LayoutWeight paperColorWeight = new LayoutWeight(1.0F, true);
                        // getBoolean throws if paper_color_enabled is missing; its value decides
                        // whether the paper-color picker is enabled.
                        boolean paperColorEnabled = state.getBoolean("paper_color_enabled");
                        boolean optionsChangedAgain = composer.changedInstance(options);
                        Object onPaperColor = composer.rememberedValue();
                        if (optionsChangedAgain || onPaperColor == empty) {
                            onPaperColor = new PresetDrawerAction(options, (byte) 1);
                            composer.updateRememberedValue(onPaperColor);
                        }
                        OptionPickers.choiceRow(paperColorLabel, null, paperColorHint, "new-drawing-paper-color",
                                paperColorWeight, paperColorEnabled, (Callback0) onPaperColor,
                                ComposableLambdaKt.rememberComposableLambda(67877797, true, new ShownStatusContent((byte) 1, color, config), composer, 54),
                                composer, 12586032);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 3: {
                    ArrayList items = (ArrayList) this.settings;
                    String suffix = (String) this.prefs;
                    String tagPrefix = (String) this.firstArg;
                    MutableState rangeTarget = (MutableState) this.host;
                    State values = (MutableState) this.sheetArgs;
                    MutableState editing = (MutableState) this.tabs;
                    // Here the scope argument is the slider's index into items and values; 0
                    // selects the lower slider, and any other index takes the upper-slider branch.
                    int index = (Integer) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    // When the caller supplied no change bits for the index, composer.changed
                    // decides between 4 (changed) and 2 (unchanged).
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(index) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        JSONObject item = (JSONObject) items.get(index);
                        String id = item.getString("id");
                        // For example, label Size with suffix px yields "Size — px".
                        String label = item.getString("label") + " \u2014 " + suffix;
                        float value = ((Number) ((List) values.getValue()).get(index)).floatValue();
                        JSONObject numeric = item.getJSONObject("numeric");
                        numeric.getClass();
                        Modifier tagged = ModifierUtils.testTag(emptyModifier, tagPrefix + "-setting-" + id);
                        String key = tagPrefix + "-" + id;
                        float low;
                        float high;
                        // The first slider is bounded by the config minimum and the second value, the other by the first value and the config maximum
                        if (index == 0) {
                            config.getClass();
                            low = JsonBuilder.getFloat("min", config);
                            high = ((Number) ((List) values.getValue()).get(1)).floatValue();
                        } else {
                            low = ((Number) ((List) values.getValue()).get(0)).floatValue();
                            config.getClass();
                            high = JsonBuilder.getFloat("max", config);
                        }
                        // With values [10, 40], min 0 and max 100, slider 0 gets the range 0..40
                        // and slider 1 gets 10..100.
                        FloatRange range = new FloatRange(low, high);
                        // (flags & 0xe) == 4 means the index was reported as changed, so the
                        // change handler is rebuilt for a new index or for a different
                        // rangeTarget.
                        boolean changed = composer.changed(rangeTarget) | (flags & 0xe) == 4;
                        Object onChange = composer.rememberedValue();
                        if (changed || onChange == empty) {
                            onChange = new IndexedStateLambda((byte) 8, index, editing, rangeTarget);
                            composer.updateRememberedValue(onChange);
                        }
                        SettingRows.slider(label, value, numeric, tagged, false, null, false, key, true, true, false, false,
                                true, range, null, null, null, null, null, null, 0L, (Callback1) onChange, composer,
                                905969664, 438, 2080880);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                default: {
                    CanvasHost host = (CanvasHost) this.host;
                    JSONObject settings = (JSONObject) this.settings;
                    JSONObject prefs = (JSONObject) this.prefs;
                    MutableState selection = (MutableState) this.firstArg;
                    State source = (MutableState) this.sheetArgs;
                    State error = (MutableState) this.tabs;
                    ContentPadding padding = (ContentPadding) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int flags = (Integer) flagsObj;
                    padding.getClass();
                    // When the caller supplied no change bits for the padding, composer.changed on
                    // the padding fills them in the same way.
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(padding) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // Content is inset by the padding received and stacked in a column with 8
                        // units between children.
                        Modifier padded = ModifierUtils.padding(emptyModifier, padding);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(
                                new SpacedArrangement(8.0F, new ArrangementAlignment((byte) 0)),
                                UiConstants.columnAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(UiConstants.setMeasurePolicy, composer, columnPolicy);
                        Updater.set(UiConstants.setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        Updater.set(UiConstants.setKeyHash, composer, boxedKeyHash);
                        Updater.updateKeyHash(composer);
                        // Unlike in the other cases, the node's modifier is not set through
                        // Updater.set here; materialized and UiConstants.setModifier are handed to
                        // JsonHelper.modifiedString along with the interpret_help key.
                        ComposeWidgets.text(JsonHelper.modifiedString(composer, materialized, UiConstants.setModifier, config,
                                "interpret_help"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                262142);
                        // The options object holds two entries: one built by JsonHelper.pair from
                        // interpret_as, and channels taken from settings.
                        KeyValue[] pairs = new KeyValue[2];
                        String interpretAs = config.getString("interpret_as");
                        pairs[0] = JsonHelper.pair(interpretAs, "kind", "source");
                        String channels = settings.getString("channels");
                        pairs[1] = new KeyValue("channels", channels);
                        JSONObject options = JsonBuilder.jsonOf(pairs);
                        String sourceValue = (String) source.getValue();
                        // sourceValue and prefs are null-checked here, so a null source value or
                        // null prefs throws NullPointerException before interpretOptions runs.
                        sourceValue.getClass();
                        prefs.getClass();
                        JSONObject selected = (JSONObject) selection.getValue();
                        boolean selectionChanged = composer.changed(selection);
                        Object onSelect = composer.rememberedValue();
                        // The select callback is rebuilt only when the selection state object
                        // changes.
                        if (selectionChanged || onSelect == empty) {
                            onSelect = new StateLambda(selection, (byte) 14);
                            composer.updateRememberedValue(onSelect);
                        }
                        LoadingGuard.interpretOptions(host, interpretAs, options, sourceValue, prefs, selected, false,
                                (Callback1) onSelect, composer, 0, 64);
                        // The banner shows the current value of the error state, which must be an
                        // Exception or null for the cast to succeed.
                        BaseEntry.errorBanner(host, (Exception) error.getValue(), Boolean.TRUE, false, composer, 384, 8);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable unchanged, whether checked or not.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Type erasure makes the cast a no-op, so the original throwable escapes without a throws
     * clause, and the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
