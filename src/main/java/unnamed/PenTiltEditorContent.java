/*
 * Composes a pen-tilt settings panel as one column of three parts: a header row with title,
 * optional device label and close control; a weighted content column with the curve editor and
 * controls; and a footer row with reset, cancel and apply buttons. Most layout nodes follow the
 * same sequence: build a measure policy, read the composite key hash and composition-local map,
 * materialize the modifier, then create or reuse a node and apply policy, locals, hash and
 * modifier. Click and pointer handlers live in the composer's remembered slots and are rebuilt
 * only when the values they capture change. Whether config is null picks between two control
 * layouts and decides whether apply depends on the labels' "ready" flag. Any thrown exception,
 * including checked JSON ones, leaves unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Triple;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;

/**
 * Each instance is a composable body taking (Composer, Integer flags); its inputs are fixed at
 * construction and read again on every composition pass.
 */
public final class PenTiltEditorContent implements Function2 {
    /**
     * Axis data: its toString() text keys the pointer-input handler, and a change of its instance
     * is one of the triggers that rebuild the remembered session launcher.
     */
    public final JSONArray axes;
    public final CanvasHost canvas;
    /**
     * May be null. Null hides the device label, shows firmer and lighter buttons instead of the
     * sensitivity and direction groups, and leaves apply always enabled.
     */
    public final JSONObject config;
    public final float scale;
    /**
     * Prepended to the test tags of title, close and the firmer, lighter, reset, cancel and apply
     * buttons, e.g. "pen" gives "pen-close".
     */
    public final String tagPrefix;
    /**
     * Handed to the close option handler, the editor's content lambda and each axis row; a new
     * reference here rebuilds the close option handler.
     */
    public final MutableState state;
    /**
     * Source of every label string and flag read here; a missing key makes getString, getBoolean,
     * getJSONObject or getJSONArray throw JSONException, which invoke rethrows.
     */
    public final JSONObject labels;
    public final ThemeColors style;
    public final JSONObject meta;
    public final String kind;
    /**
     * Supplies sectionSpacing between the two control groups and itemSpacing inside each of them.
     */
    public final Dimensions dimensions;

    public PenTiltEditorContent(JSONArray axes, CanvasHost canvas,
                         JSONObject config, float scale,
                         String tagPrefix, MutableState state,
                         JSONObject labels,
                         ThemeColors style, JSONObject meta,
                         String kind,
                         Dimensions dimensions) {
        this.axes = axes;
        this.canvas = canvas;
        this.config = config;
        this.scale = scale;
        this.tagPrefix = tagPrefix;
        this.state = state;
        this.labels = labels;
        this.style = style;
        this.meta = meta;
        this.kind = kind;
        this.dimensions = dimensions;
    }

    /**
     * Runs one composition pass of the panel; obj is the composer and obj2 the change flags, which
     * are unboxed and so must not be null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            // These four setters are applied to each new or reused layout node, in the order
            // measure policy, composition locals, key hash, modifier.
            Function2 setModifier = LayoutKeys.MODIFIER;
            Function2 setCompositeKeyHash = LayoutKeys.NODE;
            Function2 setComposition = LayoutKeys.COMPOSITION;
            Function2 setMeasurePolicy = LayoutKeys.MEASURE_POLICY;
            Composer composer = (Composer) obj;
            int changedFlags = (Integer) obj2;
            Arrangement.Horizontal startArrangement = Arrangements.START;
            Alignment.Vertical topAlignment = LayoutKeys.TOP_ALIGNMENT;
            Alignment centerAlignment = LayoutKeys.CENTER_ALIGNMENT;
            // When the low two flag bits equal 2, the composer may skip the body. skipToGroupEnd
            // then keeps the previous output.
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                // Outer column holding header, scrollable content and footer
                Arrangement.Vertical topArrangement = Arrangements.TOP;
                Alignment.Horizontal startAlignment = LayoutKeys.START_ALIGNMENT;
                MeasurePolicy columnPolicy = ColumnMeasurePolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                // Long.hashCode folds the 64-bit composite key into an int by XOR-ing its upper
                // and lower halves.
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnComposition = composer.getCurrentCompositionLocalMap();
                Modifier companion = Modifier.Companion;
                Modifier columnModifier = Modifiers.materialize(composer, companion);
                // startNode comes before createNode or useNode; a node is created only while the
                // composer is inserting new content, otherwise the node already in the slot table
                // is reused.
                composer.startNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, columnPolicy);
                MathUtil.setValue(setComposition, composer, columnComposition);
                JsonHelper.applyPair(columnHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, columnModifier);
                // Remembered values are read from positional slots, so the sequence of
                // rememberedValue calls must stay identical between passes; adding, removing or
                // reordering one shifts every later slot.
                Object rememberedPointer = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                // On the first pass the slot holds the empty marker, so a pointer offset state
                // starting at Offset.zero with structural equality is created and stored; later
                // passes get the same state back.
                if (rememberedPointer == empty) {
                    rememberedPointer = SnapshotStateKt.mutableStateOf(Offset.zero(), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedPointer);
                }
                MutableState pointerState = (MutableState) rememberedPointer;
                Modifier fillModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                Object rememberedHandler = composer.rememberedValue();
                if (rememberedHandler == empty) {
                    // The handler captures only the remembered pointerState, so it is created once
                    // and never rebuilt.
                    rememberedHandler = new StateUpdater2(pointerState, (byte) 9);
                    composer.updateRememberedValue(rememberedHandler);
                }
                Modifier pointerModifier = CanvasComposeUtils.withPointerInput(fillModifier, (Function1) rememberedHandler);
                JSONArray axes = this.axes;
                // The JSON text of axes is the key given to the pointer-input modifier below.
                String axesKey = axes.toString();
                CanvasHost canvas = this.canvas;
                boolean canvasChanged = composer.changedInstance(canvas);
                JSONObject config = this.config;
                boolean configChanged = canvasChanged | composer.changedInstance(config);
                float scale = this.scale;
                // Non-short-circuit | makes every changed and changedInstance call run and record
                // its value on each pass; with || a true result would skip the later checks and
                // their slots.
                boolean sessionChanged = configChanged | composer.changed(scale) | composer.changedInstance(axes);
                Object rememberedSession = composer.rememberedValue();
                // The session launcher is rebuilt when canvas, config, scale or the axes instance
                // changes, or when nothing is remembered yet, and it captures the shared
                // pointerState.
                if (sessionChanged || rememberedSession == empty) {
                    rememberedSession = new SessionLauncher(scale, canvas, pointerState, config, axes, (byte) 0);
                    composer.updateRememberedValue(rememberedSession);
                }
                // Header row modifier: full width, the remembered pointer and session handlers,
                // then padding values 16, 12, 16, 12.
                Modifier headerRowModifier = EmptyValueArray.padding(PointerInputModifiers.pointerInputWithKey(pointerModifier, axesKey, (PointerInputEventHandler) rememberedSession), 16.0F, 12.0F, 16.0F, 12.0F);

                // Header row: title, optional device name and close button
                MeasurePolicy headerPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 48);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerComposition = composer.getCurrentCompositionLocalMap();
                Modifier headerModifier = Modifiers.materialize(composer, headerRowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, headerPolicy);
                MathUtil.setValue(setComposition, composer, headerComposition);
                JsonHelper.applyPair(headerHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, headerModifier);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Weight 1 with fill makes the title column take the row width left over after the
                // spacer and the close control.
                Modifier titleColumnWeight = rowScope.weight(companion, 1.0F, true);
                // Children of the title column are spaced 4 apart.
                MeasurePolicy titlePolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, new HorizontalAligner((byte) 0)), startAlignment, composer, 6);
                int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleComposition = composer.getCurrentCompositionLocalMap();
                Modifier titleModifier = Modifiers.materialize(composer, titleColumnWeight);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, titlePolicy);
                MathUtil.setValue(setComposition, composer, titleComposition);
                JsonHelper.applyPair(titleHash, composer, setCompositeKeyHash, composer);
                JSONObject labels = this.labels;
                // The materialized modifier and its setter go to this helper together with the
                // "title" key, in place of the separate MathUtil.setValue call made for the other
                // nodes; the helper returns the title text.
                String title = JsonHelper.getJsonStringWithLayout(composer, titleModifier, setModifier, labels, "title");
                Modifier titleSize = SizeModifiers.sizeRange(companion, 24.0F, 0.0F, 2);
                String tagPrefix = this.tagPrefix;
                // Title label, tagged tagPrefix + "-title" and drawn bold.
                ComposeWidgets.drawLabel(title, EmptyValueArray.testTag(titleSize, tagPrefix.concat("-title")), 0L, 0L, FontWeight.Bold, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        1572864, 0, 262076);
                ThemeColors style = this.style;
                // The device label is shown only when a config exists, in mutedText colour with
                // the bodySmall style read from the composition local; its test tag is fixed, not
                // built from tagPrefix.
                if (config != null) {
                    ComposeWidgets.drawLabel(JsonHelper.getJsonString(composer, -898128734, labels, "device"), EmptyValueArray.testTag(companion, "pen-tilt-device"), style.mutedText, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, ((Typography) composer.consume(ColorTokens.tokensKey)).bodySmall, composer, 48, 0, 131064);
                } else {
                    // The null path opens an empty replaceable group under its own key, which the
                    // shared endReplaceGroup below closes.
                    composer.startReplaceableGroup(-2079926839);
                }
                composer.endReplaceGroup();
                // Closes the title column.
                composer.endNode();
                // An 8-unit spacing element separates the title column from the close control.
                CanvasComposeKt.RootLayout(composer, SizeModifiers.spacing(companion, 8.0F));
                Modifier closeSize = SizeModifiers.sizeOf(companion, 24.0F);
                Shape shape = RoundRectPaths.shape;
                // Close control: 24 by 24, clipped to the shared rounded shape and tagged
                // tagPrefix + "-close".
                Modifier closeTagged = EmptyValueArray.testTag(Modifiers.clip(closeSize, shape), tagPrefix.concat("-close"));
                MutableState state = this.state;
                boolean stateChanged = composer.changed(state);
                Object rememberedCloseOption = composer.rememberedValue();
                // Rebuilt when the state reference changes; StateUpdater2 in mode 6 becomes the
                // interaction option of the close control.
                if (stateChanged || rememberedCloseOption == empty) {
                    rememberedCloseOption = new StateUpdater2(state, (byte) 6);
                    composer.updateRememberedValue(rememberedCloseOption);
                }
                Modifier closeInteraction = ClickableComposables.applyInteractionOption(closeTagged, false, (Function1) rememberedCloseOption);
                boolean closeChanged = composer.changedInstance(canvas) | composer.changedInstance(config);
                Object rememberedClose = composer.rememberedValue();
                if (closeChanged || rememberedClose == empty) {
                    // ActionDispatcher2's byte picks its action; in this file 12 is bound to
                    // cancel, 13 to apply, 14 to close, 15 to firmer and 16 to lighter, each
                    // capturing canvas and config.
                    rememberedClose = new ActionDispatcher2((byte) 14, canvas, config);
                    composer.updateRememberedValue(rememberedClose);
                }
                Modifier closeClickable = EditorComposables.clickable(closeInteraction, false, null, null, (Action) rememberedClose, 15);
                MeasurePolicy closePolicy = BoxLayouts.boxMeasurePolicy(LayoutKeys.ROW_ALIGNMENT, false);
                int closeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap closeComposition = composer.getCurrentCompositionLocalMap();
                Modifier closeModifier = Modifiers.materialize(composer, closeClickable);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, closePolicy);
                MathUtil.setValue(setComposition, composer, closeComposition);
                JsonHelper.applyPair(closeHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, closeModifier);
                // A 16-unit "window-close" icon inside the 24-unit close box.
                LoadingGuard.renderTintedIcon("window-close", null, SizeModifiers.sizeOf(companion, 16.0F), 0L, composer, 438, 24);
                // The first endNode closes the close box, the second the header row.
                composer.endNode();
                composer.endNode();

                // Scrollable content: curve editor and sensitivity / axis controls
                Modifier contentColumnModifier = EmptyValueArray.paddingVertical(EmptyValueArray.paddingHorizontal(new WeightSpec(1.0F, false), EmptyValueArray.rememberWeight(composer), true), 16.0F, 0.0F, 2);
                // Content children are spaced 12 apart.
                MeasurePolicy contentPolicy = ColumnMeasurePolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, new HorizontalAligner((byte) 0)), startAlignment, composer, 6);
                int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentComposition = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = Modifiers.materialize(composer, contentColumnModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, contentPolicy);
                MathUtil.setValue(setComposition, composer, contentComposition);
                JsonHelper.applyPair(contentHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, contentModifier);
                // The editor gets the "editor" object, the "title" string and a JSON object built
                // from one pair made of the title label, the literal "kind" and this.kind.
                JSONObject editorLabels = labels.getJSONObject("editor");
                Pair[] kindPairs = new Pair[1];
                String titleLabel = labels.getString("title");
                String kind = this.kind;
                kindPairs[0] = JsonHelper.newPairWithKey(titleLabel, "kind", kind);
                JSONObject kindJson = JsonBuilder.buildJson(kindPairs);
                String gutterLabel = labels.getString("axis_gutter");
                // graph_minimum must hold at least two numbers; elements 0 and 1 are narrowed to
                // float and packed into one long, e.g. [120, 80] gives packFloats(120f, 80f).
                JSONArray graphMinimum = labels.getJSONArray("graph_minimum");
                long minimumSize = CollectionUtils.packFloats((float) graphMinimum.getDouble(0), (float) graphMinimum.getDouble(1));
                // The editor's inner content is a remembered composable lambda over config,
                // labels, style and state, kept under a fixed key.
                ComposableLambda editorContent = ComposableLambdaKt.rememberComposableLambda(-291201355, true, new ContentLambda(config, labels, style, state, (byte) 1), composer, 54);
                EditorComposables.renderEditor(canvas, meta, editorLabels, titleLabel, kindJson, false, false, gutterLabel, minimumSize, editorContent, composer, 805306368, 96);
                Modifier controlsRowFill = SizeModifiers.fillMaxWidth(companion, 1.0F);
                Dimensions dimensions = this.dimensions;
                // sectionSpacing separates the groups of the controls row; itemSpacing separates
                // the items inside the sensitivity and direction groups.
                float sectionSpacing = dimensions.sectionSpacing;
                float itemSpacing = dimensions.itemSpacing;
                MeasurePolicy controlsPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(sectionSpacing, new HorizontalAligner((byte) 0)), centerAlignment, composer, 48);
                int controlsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap controlsComposition = composer.getCurrentCompositionLocalMap();
                Modifier controlsModifier = Modifiers.materialize(composer, controlsRowFill);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, controlsPolicy);
                MathUtil.setValue(setComposition, composer, controlsComposition);
                JsonHelper.applyPair(controlsHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, controlsModifier);
                if (config == null) {
                    // Without a device config only firmer / lighter buttons are shown
                    composer.startReplaceableGroup(-1199701156);
                    // Inside this branch config is always null, so these dispatchers receive
                    // canvas with a null config.
                    boolean firmerChanged = composer.changedInstance(canvas) | composer.changedInstance(config);
                    Object rememberedFirmer = composer.rememberedValue();
                    if (firmerChanged || rememberedFirmer == empty) {
                        rememberedFirmer = new ActionDispatcher2((byte) 15, canvas, config);
                        composer.updateRememberedValue(rememberedFirmer);
                    }
                    // Firmer and lighter each take weight 1 of the row, so they split it equally;
                    // both are 36 high and pass the "firmer_enabled" or "lighter_enabled" boolean,
                    // which must exist in labels.
                    BaseEntry.renderButton((Action) rememberedFirmer, EmptyValueArray.testTag(SizeModifiers.height(rowScope.weight(companion, 1.0F, true), 36.0F), tagPrefix.concat("-firmer")),
                            labels.getBoolean("firmer_enabled"), shape, null, null, EmptyValueArray.contentPadding(12.0F, 2),
                            ComposableLambdaKt.rememberComposableLambda(1318309830, true, new ToolbarLabelRenderer(labels, (byte) 12), composer, 54), composer, 817892352, 368);
                    boolean lighterChanged = composer.changedInstance(canvas) | composer.changedInstance(config);
                    Object rememberedLighter = composer.rememberedValue();
                    if (lighterChanged || rememberedLighter == empty) {
                        rememberedLighter = new ActionDispatcher2((byte) 16, canvas, config);
                        composer.updateRememberedValue(rememberedLighter);
                    }
                    BaseEntry.renderButton((Action) rememberedLighter, EmptyValueArray.testTag(SizeModifiers.height(rowScope.weight(companion, 1.0F, true), 36.0F), tagPrefix.concat("-lighter")),
                            labels.getBoolean("lighter_enabled"), shape, null, null, EmptyValueArray.contentPadding(12.0F, 2),
                            ComposableLambdaKt.rememberComposableLambda(1213382397, true, new ToolbarLabelRenderer(labels, (byte) 13), composer, 54), composer, 817892352, 368);
                    composer.endReplaceGroup();
                } else {
                    // With a config, the row holds a sensitivity group and a direction group, each
                    // weighted 1.
                    composer.startReplaceableGroup(-1198866512);
                    Modifier sensitivityWeight = rowScope.weight(companion, 1.0F, true);
                    MeasurePolicy sensitivityPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(itemSpacing, new HorizontalAligner((byte) 0)), centerAlignment, composer, 48);
                    int sensitivityHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sensitivityComposition = composer.getCurrentCompositionLocalMap();
                    Modifier sensitivityModifier = Modifiers.materialize(composer, sensitivityWeight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.setValue(setMeasurePolicy, composer, sensitivityPolicy);
                    MathUtil.setValue(setComposition, composer, sensitivityComposition);
                    JsonHelper.applyPair(sensitivityHash, composer, setCompositeKeyHash, composer);
                    // The "sensitivity" title also hands the group's modifier and setter to the
                    // helper; the label itself is weighted 1 without fill.
                    ComposeWidgets.drawLabel(JsonHelper.getJsonStringWithLayout(composer, sensitivityModifier, setModifier, labels, "sensitivity"),
                            EmptyValueArray.testTag(rowScope.weight(companion, 1.0F, false), "pen-tilt-sensitivity-title"), 0L, 0L, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 0, 24960, 241660);
                    // The sensitivity buttons share a 1-unit border in hintText colour, clipped to
                    // the shared shape.
                    Modifier sensitivityBorder = BaseEntry.border(Modifiers.clip(companion, shape), 1.0F, style.hintText, shape);
                    MeasurePolicy sensitivityButtonsPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                    int sensitivityButtonsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sensitivityButtonsComposition = composer.getCurrentCompositionLocalMap();
                    Modifier sensitivityButtonsModifier = Modifiers.materialize(composer, sensitivityBorder);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.setValue(setMeasurePolicy, composer, sensitivityButtonsPolicy);
                    MathUtil.setValue(setComposition, composer, sensitivityButtonsComposition);
                    JsonHelper.applyPair(sensitivityButtonsHash, composer, setCompositeKeyHash, composer);
                    MathUtil.setValue(setModifier, composer, sensitivityButtonsModifier);
                    composer.startReplaceableGroup(-1466352360);
                    // Each entry: label key, whether it increases sensitivity, icon name
                    for (Triple option : (List<Triple>) CollectionUtils.listOf(new Triple[]{new Triple("firmer", Boolean.FALSE, "minus"),
                            new Triple("lighter", Boolean.TRUE, "plus")})) {
                        // Rows come in list order: firmer with increase false and a "minus" icon,
                        // then lighter with increase true and a "plus" icon; each row's label is
                        // the labels value under its key.
                        String optionKey = (String) option.getFirst();
                        boolean increase = (Boolean) option.getSecond();
                        String icon = (String) option.getThird();
                        String optionLabel = labels.getString(optionKey);
                        // Mode 4 of ComposeContentFunction receives what the row's content needs:
                        // tag prefix, direction, style, label key, labels, canvas, config and
                        // icon.
                        ComposeContentFunction optionContent = new ComposeContentFunction(tagPrefix, increase, style, optionKey, labels, canvas, config, icon,
                                (byte) 4);
                        PanelComposables.renderSelectRow(optionLabel, null, null, false, 0, null, ComposableLambdaKt.rememberComposableLambda(2084593017, true, optionContent, composer, 54), composer, 1572864, 62);
                    }
                    JsonHelper.endGroups(composer, false, true, true);
                    Modifier directionWeight = rowScope.weight(companion, 1.0F, true);
                    Alignment.Horizontal endAlignment = LayoutKeys.END_ALIGNMENT;
                    // Direction group items are spaced by itemSpacing and placed toward
                    // END_ALIGNMENT.
                    MeasurePolicy directionPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(itemSpacing, new AlignedPlacement(endAlignment, (byte) 1)), centerAlignment, composer, 48);
                    int directionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap directionComposition = composer.getCurrentCompositionLocalMap();
                    Modifier directionModifier = Modifiers.materialize(composer, directionWeight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.setValue(setMeasurePolicy, composer, directionPolicy);
                    MathUtil.setValue(setComposition, composer, directionComposition);
                    JsonHelper.applyPair(directionHash, composer, setCompositeKeyHash, composer);
                    ComposeWidgets.drawLabel(JsonHelper.getJsonStringWithLayout(composer, directionModifier, setModifier, labels, "direction"),
                            EmptyValueArray.testTag(new WeightSpec(1.0F, false), "pen-tilt-direction-title"), 0L, 0L, null, 0L, null, 0L, 2,
                            false, 1, 0, null, composer, 0, 24960, 241660);
                    Modifier axesHeight = SizeModifiers.height(companion, 36.0F);
                    // The axes button strip is 36 high, bordered like the sensitivity buttons and
                    // tagged "pen-tilt-axes".
                    Modifier axesBorder = EmptyValueArray.testTag(BaseEntry.border(Modifiers.clip(axesHeight, shape), 1.0F, style.hintText, shape), "pen-tilt-axes");
                    MeasurePolicy axesPolicy = RowMeasurePolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0);
                    int axesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap axesComposition = composer.getCurrentCompositionLocalMap();
                    Modifier axesModifier = Modifiers.materialize(composer, axesBorder);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.setValue(setMeasurePolicy, composer, axesPolicy);
                    MathUtil.setValue(setComposition, composer, axesComposition);
                    JsonHelper.applyPair(axesHash, composer, setCompositeKeyHash, composer);
                    MathUtil.setValue(setModifier, composer, axesModifier);
                    composer.startReplaceableGroup(444821799);
                    // Each entry: axes key, icon name, test tag suffix
                    for (Triple option : (List<Triple>) CollectionUtils.listOf(new Triple[]{new Triple("reverse_horizontal", "flip-horizontal",
                            "reverse-horizontal"), new Triple("reverse_vertical", "flip-vertical", "reverse-vertical"),
                            new Triple("swap", "swap-orientation", "swap-axes")})) {
                        String axisKey = (String) option.getFirst();
                        String icon = (String) option.getSecond();
                        String axisTag = (String) option.getThird();
                        // Each axis key must exist as a boolean under the labels' "axes" object.
                        boolean axisEnabled = labels.getJSONObject("axes").getBoolean(axisKey);
                        // Only "swap" reads its label from another key: "swap" gives "swap_axes",
                        // while "reverse_horizontal" reads "reverse_horizontal".
                        String axisLabel = labels.getString(Objects2.isSameName(axisKey, "swap") ? "swap_axes" : axisKey);
                        PanelComposables.renderSelectRow(axisLabel, null, null, false, 0, null,
                                ComposableLambdaKt.rememberComposableLambda(2084593017, true, new ComposeContentFunction(axisTag, axisEnabled, style, state, axisKey, canvas, axisLabel, icon, (byte) 5), composer, 54), composer,
                                1572864, 62);
                    }
                    // Closes, in order, the loop group, the axes strip, the direction group and
                    // the config group.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // Closes the controls row, then the content column.
                composer.endNode();
                composer.endNode();

                // Footer row: reset, cancel and apply buttons
                Modifier footerRowModifier = EmptyValueArray.paddingAll(SizeModifiers.fillMaxWidth(companion, 1.0F), 16.0F);
                // Footer children are spaced 8 apart.
                MeasurePolicy footerPolicy = RowMeasurePolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, new HorizontalAligner((byte) 0)), centerAlignment, composer, 54);
                int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerComposition = composer.getCurrentCompositionLocalMap();
                Modifier footerModifier = Modifiers.materialize(composer, footerRowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.setValue(setMeasurePolicy, composer, footerPolicy);
                MathUtil.setValue(setComposition, composer, footerComposition);
                JsonHelper.applyPair(footerHash, composer, setCompositeKeyHash, composer);
                MathUtil.setValue(setModifier, composer, footerModifier);
                // kind is a String, so changed compares it by equality rather than by instance.
                boolean resetChanged = composer.changedInstance(canvas) | composer.changed(kind);
                Object rememberedReset = composer.rememberedValue();
                if (resetChanged || rememberedReset == empty) {
                    // ShortcutActionTask in mode 3 captures canvas and kind.
                    rememberedReset = new ShortcutActionTask((byte) 3, canvas, kind);
                    composer.updateRememberedValue(rememberedReset);
                }
                Action resetAction = (Action) rememberedReset;
                Modifier resetModifier = EmptyValueArray.testTag(SizeModifiers.height(companion, 36.0F), tagPrefix.concat("-reset"));
                BaseEntry.renderButton(resetAction, resetModifier, false, shape, null, null, EmptyValueArray.contentPadding(12.0F, 2),
                        ComposableLambdaKt.rememberComposableLambda(-237603348, true, new ToolbarLabelRenderer(labels, (byte) 14), composer, 54), composer, 817892352, 372);
                // A weight-1 element with fill takes the leftover width, so reset stays at the
                // start and cancel and apply sit at the end.
                CanvasComposeKt.RootLayout(composer, new WeightSpec(1.0F, true));
                boolean cancelChanged = composer.changedInstance(canvas) | composer.changedInstance(config);
                Object rememberedCancel = composer.rememberedValue();
                if (cancelChanged || rememberedCancel == empty) {
                    rememberedCancel = new ActionDispatcher2((byte) 12, canvas, config);
                    composer.updateRememberedValue(rememberedCancel);
                }
                BaseEntry.renderButton((Action) rememberedCancel, EmptyValueArray.testTag(SizeModifiers.height(companion, 36.0F), tagPrefix.concat("-cancel")), false, shape, null, null, EmptyValueArray.contentPadding(12.0F, 2),
                        ComposableLambdaKt.rememberComposableLambda(-1966724701, true, new ToolbarLabelRenderer(labels, (byte) 10), composer, 54), composer, 817892352, 372);
                boolean applyChanged = composer.changedInstance(canvas) | composer.changedInstance(config);
                Object rememberedApply = composer.rememberedValue();
                if (applyChanged || rememberedApply == empty) {
                    rememberedApply = new ActionDispatcher2((byte) 13, canvas, config);
                    composer.updateRememberedValue(rememberedApply);
                }
                Action applyAction = (Action) rememberedApply;
                Modifier applyModifier = EmptyValueArray.testTag(SizeModifiers.height(companion, 36.0F), tagPrefix.concat("-apply"));
                // Apply is disabled only when a config exists and the labels' "ready" is false;
                // without a config "ready" is never read, e.g. a null config gives true, a set
                // config with ready false gives false.
                boolean applyEnabled;
                if (config != null && !labels.getBoolean("ready")) {
                    applyEnabled = false;
                } else {
                    applyEnabled = true;
                }
                BaseEntry.renderActionButton(applyAction, applyModifier, applyEnabled, shape, null, null, null, EmptyValueArray.contentPadding(12.0F, 2),
                        ComposableLambdaKt.rememberComposableLambda(102374762, true, new ToolbarLabelRenderer(labels, (byte) 11), composer, 54), composer, 817892352, 368);
                // Closes the footer row and then the outer column.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only ends the statement, and the
            // original Throwable propagates unwrapped, JSON exceptions included.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call and the erased cast does nothing at run
        // time, so checked exceptions pass through with their own type and stack trace.
        throw (T) thrown;
    }
}
