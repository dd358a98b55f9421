/*
 * Builds a vertical Jetpack Compose panel from a list of JSON control descriptions, using each
 * entry's `control` string to pick the panel, slider or button row placed in that entry's box
 * cell. invoke casts the generic fields to concrete types and remembers a width holder, a height
 * holder and a two-float viewport across recompositions. It then reports the panel's content size
 * through a side effect and emits the column and its cells by hand. Each layout node is started,
 * given its measure policy, locals, key hash and modifier, filled, and ended, so every start and
 * end call must stay paired. Callbacks that capture changing values are remembered and rebuilt
 * only when a compared input differs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the arguments of a composable lambda; the byte variant decides how the Object fields are
 * cast in invoke, and only a non-zero variant renders anything.
 */
public final class ControlPanelContent implements ComposableContent {
    /**
     * Any non-zero value runs the control-panel body in invoke; zero makes invoke throw
     * IllegalStateException.
     */
    public final byte variant;
    /**
     * Settings JSON read by the controls for layers, commands and the "brush" object; invoke
     * passes it to most panels.
     */
    public final JSONObject settings;
    /**
     * In the non-zero variant this is an ArrayList of JSONObject control descriptions, each read
     * for its "control" string.
     */
    public final Object controlsOrDensity;
    /**
     * Cast to Transformer and captured, with the content listener, by the ScreenMetricsTask run as
     * a side effect.
     */
    public final Object sizeListenerOrSizes;
    /**
     * Used to round the color-wheel inset to whole pixels, and handed to PanelSizeCallback.
     */
    public final float density;
    /**
     * When true, the column gets a scrollable modifier with a remembered scroll state.
     */
    public final boolean scrollable;
    /**
     * Cast to Transformer and given to ScreenMetricsTask beside the size listener.
     */
    public final Object contentListenerOrItems;
    /**
     * The CanvasHost that the panels read their config from and that the remembered callbacks act
     * on.
     */
    public final Object hostOrTitle;
    /**
     * Cast to JSONObject and passed only to the tool list panel.
     */
    public final Object toolStateOrId;
    /**
     * Cast to JSONObject and passed only to the color wheel panel.
     */
    public final Object colorStateOrAnimation;
    /**
     * Cast to Transformer and captured by the color wheel callback.
     */
    public final kotlin.Function callback;

    /**
     * Stores the arguments as given; nothing is cast or checked until invoke, so a field of the
     * wrong type for the variant surfaces there as a ClassCastException.
     */
    public ControlPanelContent(JSONObject settings, Object controlsOrDensity, Object sizeListenerOrSizes, float density,
            boolean scrollable, Object contentListenerOrItems, Object hostOrTitle, Object toolStateOrId,
            Object colorStateOrAnimation, kotlin.Function callback, byte variant) {
        this.variant = variant;
        this.settings = settings;
        this.controlsOrDensity = controlsOrDensity;
        this.sizeListenerOrSizes = sizeListenerOrSizes;
        this.density = density;
        this.scrollable = scrollable;
        this.contentListenerOrItems = contentListenerOrItems;
        this.hostOrTitle = hostOrTitle;
        this.toolStateOrId = toolStateOrId;
        this.colorStateOrAnimation = colorStateOrAnimation;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        try {
            byte variant = this.variant;
            Unit unit = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
            if (variant != 0) {
                Function2 setModifier = LayoutKeys.SET_MODIFIER;
                Function2 setCompositeKeyHash = LayoutKeys.SET_COMPOSITE_KEY_HASH;
                Function2 setLocalMap = LayoutKeys.SET_LOCAL_MAP;
                Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                ArrayList controls = (ArrayList) controlsOrDensity;
                Transformer sizeListener = (Transformer) sizeListenerOrSizes;
                Transformer contentListener = (Transformer) contentListenerOrItems;
                CanvasHost host = (CanvasHost) hostOrTitle;
                JSONObject toolState = (JSONObject) toolStateOrId;
                JSONObject colorState = (JSONObject) colorStateOrAnimation;
                Transformer colorListener = (Transformer) callback;
                Dp dp = (Dp) arg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // When bits 1 and 2 (mask 6) are both clear, the caller has not reported whether
                // dp changed. The code then compares dp.value with the stored slot and sets 4 for
                // changed or 2 for unchanged. For example, intValue 0 with an unchanged dp gives
                // flags 2.
                int flags = (intValue & 6) == 0 ? intValue | (composer.changed(dp.value) ? 4 : 2) : intValue;
                // The first argument is false only when flags & 0x13 equals 18, that is, bit value
                // 2 and bit value 16 set with bit 1 clear. shouldExecute then decides whether this
                // pass may skip; otherwise the whole body runs.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Remembered panel width, panel height and navigator viewport
                    Object rememberedWidth = composer.rememberedValue();
                    // rememberedValue hands out slots by call position, so these three remember
                    // blocks must keep their order. Moving or inserting a remember here would give
                    // each one another slot's object.
                    if (rememberedWidth == empty) {
                        rememberedWidth = new GestureStateHolder(0.0F);
                        composer.updateRememberedValue(rememberedWidth);
                    }
                    GestureStateHolder widthState = (GestureStateHolder) rememberedWidth;
                    Object rememberedHeight = composer.rememberedValue();
                    if (rememberedHeight == empty) {
                        rememberedHeight = new GestureStateHolder(0.0F);
                        composer.updateRememberedValue(rememberedHeight);
                    }
                    GestureStateHolder heightState = (GestureStateHolder) rememberedHeight;
                    Object rememberedViewport = composer.rememberedValue();
                    if (rememberedViewport == empty) {
                        // The two-float array is created once and then shared by instance with the
                        // placement, navigator and color wheel callbacks, which all compare it
                        // with changedInstance.
                        rememberedViewport = new float[2];
                        composer.updateRememberedValue(rememberedViewport);
                    }
                    float[] viewport = (float[]) rememberedViewport;

                    // Each flag comes from a linear scan that stops at the first match. getString
                    // throws JSONException for an entry without "control", and rethrow lets it
                    // leave unchecked.
                    boolean hasNavigator = false;
                    int controlCount = controls.size();
                    for (int index = 0; index < controlCount; index++) {
                        if (StringUtils.areEqual(((JSONObject) controls.get(index)).getString("control"), "navigator")) {
                            hasNavigator = true;
                            break;
                        }
                    }
                    boolean hasColorWheel = false;
                    for (int index = 0; index < controlCount; index++) {
                        if (StringUtils.areEqual(((JSONObject) controls.get(index)).getString("control"), "color_wheel")) {
                            hasColorWheel = true;
                            break;
                        }
                    }
                    boolean hasGraph = false;
                    for (int index = 0; index < controlCount; index++) {
                        JSONObject candidate = (JSONObject) controls.get(index);
                        // Either graph kind, "histogram" or "waveform", sets the single hasGraph
                        // flag.
                        String[] graphControls = new String[]{"histogram", "waveform"};
                        if (CollectionUtils.listOf(graphControls).contains(candidate.getString("control"))) {
                            hasGraph = true;
                            break;
                        }
                    }

                    // Current values of the remembered holders, which are also handed to
                    // PanelSizeCallback below.
                    float width = widthState.getValue();
                    float height = heightState.getValue();
                    // The three cases: a lone navigator gets a computed height, a lone color wheel
                    // or graph gets null, and anything else, an empty list or several controls,
                    // gets 0. For example, padding 8, navigator 120 and header 24 give 8 × 2 + 144
                    // = 160.
                    Float fixedHeight;
                    if (controls.size() == 1 && hasNavigator) {
                        // Each branch opens and closes a group with its own key, so the composer
                        // keeps the slots of the three branches apart when the branch taken
                        // changes.
                        composer.startReplaceGroup(1997855242);
                        float navigatorHeight = Defaults.spacing(composer).navigatorHeight
                                + Defaults.spacing(composer).headerHeight;
                        float paddedHeight = Defaults.spacing(composer).padding * 2.0F + navigatorHeight;
                        composer.endReplaceGroup();
                        fixedHeight = paddedHeight;
                    } else if (controls.size() == 1 && (hasColorWheel || hasGraph)) {
                        composer.startReplaceGroup(1804035800);
                        composer.endReplaceGroup();
                        fixedHeight = null;
                    } else {
                        composer.startReplaceGroup(1804060537);
                        composer.endReplaceGroup();
                        fixedHeight = 0.0F;
                    }
                    // The remembered height, the chosen fixed height and a constant 0 make up the
                    // size that ScreenMetricsTask reports.
                    PanelContentSize contentSize = new PanelContentSize(height, fixedHeight, 0.0F);
                    // The plain | evaluates every changed call on every pass. Each call uses its
                    // own slot, so short-circuiting with || would shift the slots of the later
                    // comparisons.
                    boolean metricsChanged = composer.changed(width) | composer.changed(sizeListener)
                            | composer.changed(contentListener) | composer.changed(contentSize);
                    Object metricsTask = composer.rememberedValue();
                    if (metricsChanged || metricsTask == empty) {
                        metricsTask = new ScreenMetricsTask((byte) 1, width, sizeListener, contentListener, contentSize);
                        composer.updateRememberedValue(metricsTask);
                    }
                    // SideEffect runs the remembered task after each composition that completes,
                    // not while this body is running.
                    EffectsKt.SideEffect((Action0) metricsTask, composer, 0);

                    Modifier modifier = Modifier.Companion;
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Modifier scrollModifier;
                    // Both branches open a keyed group, so the remembered scroll state keeps its
                    // own slots when scrollable flips.
                    if (this.scrollable) {
                        composer.startReplaceGroup(1997864679);
                        scrollModifier = MathUtil.scrollable(modifier, EmptyValueArray.rememberScrollState(composer), composer);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1997865933);
                        composer.endReplaceGroup();
                        scrollModifier = modifier;
                    }
                    // Full width is applied first and the optional scroll modifier is chained
                    // after it.
                    Modifier panelModifier = fillWidth.then(scrollModifier);
                    float density = this.density;
                    // As above, | keeps every comparison slot in use. viewport is compared by
                    // instance, and the other three inputs by value.
                    boolean placementChanged = composer.changed(density) | composer.changed(hasColorWheel)
                            | composer.changedInstance(viewport) | composer.changed(hasNavigator);
                    Object placementCallback = composer.rememberedValue();
                    if (placementChanged || placementCallback == empty) {
                        // The callback receives both remembered holders and the shared viewport;
                        // it is attached below through onPlaced.
                        placementCallback = new PanelSizeCallback(density, hasColorWheel, viewport, hasNavigator,
                                widthState, heightState);
                        composer.updateRememberedValue(placementCallback);
                    }
                    // onPlaced wraps the width and scroll chain, and the padding from Defaults is
                    // added outside it, after it in the chain.
                    Modifier columnModifier = EmptyValueArray.padding(
                            CanvasComposeUtils.onPlaced(panelModifier, (Transformer) placementCallback),
                            Defaults.spacing(composer).padding);
                    float itemSpacing = Defaults.spacing(composer).itemSpacing;
                    Logger columnAlignment = new Logger((byte) 0);
                    MeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(
                            new ScrollParams(itemSpacing, columnAlignment), LayoutKeys.COLUMN_ALIGNMENT, composer, 0);
                    // Node emission: the key hash, the current locals and the materialized
                    // modifier are captured before startReusableNode. On first composition
                    // createNode builds a node with the shared constructor, and later passes reuse
                    // it with useNode. The setters then apply policy, locals, hash and modifier,
                    // and the same sequence repeats for each cell, the action row and each icon
                    // box.
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(setMeasurePolicy, composer, columnPolicy);
                    MathUtil.set(setLocalMap, composer, columnLocals);
                    JsonHelper.setCompositeKeyHash(columnHash, composer, setCompositeKeyHash, composer);
                    MathUtil.set(setModifier, composer, columnMaterialized);
                    // One group wraps the whole loop, so the cells are keyed by their position in
                    // the control list.
                    composer.startReplaceGroup(1343310292);
                    int size = controls.size();
                    int controlIndex = 0;
                    // Every entry gets a box cell, even a null or unknown control, so the number
                    // of cells always equals controls.size().
                    while (controlIndex < size) {
                        JSONObject control = (JSONObject) controls.get(controlIndex);
                        controlIndex++;
                        // Each cell fills the width and animates changes to its content size.
                        Modifier cellModifier = Locals.animateContentSize(SizeModifiers.fillMaxWidth(modifier, 1.0F), null,
                                composer, 6, 1);
                        MeasurePolicy cellPolicy = BoxLayout.boxMeasurePolicy(LayoutKeys.CELL_ALIGNMENT, false);
                        int cellHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap cellLocals = composer.getCurrentCompositionLocalMap();
                        Modifier cellMaterialized = Modifiers.materialize(composer, cellModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.set(setMeasurePolicy, composer, cellPolicy);
                        MathUtil.set(setLocalMap, composer, cellLocals);
                        JsonHelper.setCompositeKeyHash(cellHash, composer, setCompositeKeyHash, composer);
                        MathUtil.set(setModifier, composer, cellMaterialized);
                        String controlName = control.getString("control");
                        // A null name opens an empty group with the same key as the default case,
                        // so both leave an empty cell.
                        if (controlName == null) {
                            composer.startReplaceGroup(155045511);
                            composer.endReplaceGroup();
                        } else {
                            JSONObject state = this.settings;
                            switch (controlName) {
                                case "layer_opacity": {
                                    // This case has no explicit start before its closing
                                    // endReplaceGroup; that end pairs with the group this call
                                    // opens with the given key.
                                    ArrayList layers = JsonHelper.groupedJsonList(composer, -1102933038, state, "layers");
                                    JSONObject selectedLayer = null;
                                    int layerCount = layers.size();
                                    // The first layer whose "selected" is true wins; with no
                                    // selected layer, an empty keyed group is emitted and no
                                    // slider is shown.
                                    for (int layerIndex = 0; layerIndex < layerCount; layerIndex++) {
                                        JSONObject layer = (JSONObject) layers.get(layerIndex);
                                        if (layer.getBoolean("selected")) {
                                            selectedLayer = layer;
                                            break;
                                        }
                                    }
                                    if (selectedLayer == null) {
                                        composer.startReplaceGroup(168814191);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(168814192);
                                        float opacity = JsonBuilder.getFloat("opacity", selectedLayer);
                                        JSONObject opacitySpec = host.getConfig().getJSONObject("opacity");
                                        boolean hostChanged = composer.changedInstance(host);
                                        Object onOpacityChange = composer.rememberedValue();
                                        // The dispatcher is rebuilt only when the host instance
                                        // changes, so the slider keeps one callback across passes.
                                        if (hostChanged || onOpacityChange == empty) {
                                            onOpacityChange = new CanvasActionDispatcher(host, (byte) 11);
                                            composer.updateRememberedValue(onOpacityChange);
                                        }
                                        // Unlike the brush sliders, the layer slider passes null
                                        // where they pass a commit action; only the change
                                        // callback is set.
                                        BufferFactory.slider("Layer opacity", opacity, opacitySpec, null, false, null,
                                                false, null, false, false, false, false, false, null, null, null, null,
                                                null, null, null, 0L, (Transformer) onOpacityChange, composer, 6, 0,
                                                2097144);
                                        composer.endReplaceGroup();
                                    }
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case "layer_actions": {
                                    composer.startReplaceGroup(-1102961263);
                                    Logger rowAlignment = new Logger((byte) 0);
                                    // The action buttons sit in a row spaced 4 dp apart.
                                    MeasurePolicy rowPolicy = Layout2.rowMeasurePolicy(new ScrollParams(4.0F, rowAlignment),
                                            LayoutKeys.ROW_ALIGNMENT, composer, 6);
                                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = Modifiers.materialize(composer, modifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeConstructor);
                                    } else {
                                        composer.useNode();
                                    }
                                    MathUtil.set(setMeasurePolicy, composer, rowPolicy);
                                    MathUtil.set(setLocalMap, composer, rowLocals);
                                    JsonHelper.setCompositeKeyHash(rowHash, composer, setCompositeKeyHash, composer);
                                    MathUtil.set(setModifier, composer, rowMaterialized);
                                    composer.startReplaceGroup(804022879);
                                    // Button order follows the host config's "layer_commands" id
                                    // list, not the order of the settings' commands.
                                    ArrayList commandIds = JsonBuilder.toStringList(
                                            JsonBuilder.getArray("layer_commands", host.getConfig()));
                                    int commandIdCount = commandIds.size();
                                    int commandIdIndex = 0;
                                    while (commandIdIndex < commandIdCount) {
                                        Object commandId = commandIds.get(commandIdIndex);
                                        commandIdIndex++;
                                        // The settings' "commands" array is read again for each id
                                        // and scanned for the first entry whose "id" equals it. An
                                        // id with no match gets an empty keyed group and no
                                        // button.
                                        ArrayList commands = JsonBuilder.toObjectList(JsonBuilder.getArray("commands", state));
                                        JSONObject command = null;
                                        int commandCount = commands.size();
                                        for (int commandIndex = 0; commandIndex < commandCount; commandIndex++) {
                                            JSONObject candidate = (JSONObject) commands.get(commandIndex);
                                            if (StringUtils.areEqual(candidate.getString("id"), commandId)) {
                                                command = candidate;
                                                break;
                                            }
                                        }
                                        if (command == null) {
                                            composer.startReplaceGroup(-1546175912);
                                            composer.endReplaceGroup();
                                        } else {
                                            composer.startReplaceGroup(-1546175911);
                                            // Each button is 40 × 28, faded to alpha 0.36 when
                                            // "enabled" is false, and clipped to a rounded shape.
                                            Modifier buttonModifier = Modifiers.clip(
                                                    Composables.alpha(SizeModifiers.size(modifier, 40.0F, 28.0F),
                                                            command.getBoolean("enabled") ? 1.0F : 0.36F),
                                                    RoundRectPaths.ROUNDED);
                                            // The same "enabled" value both fades the button and
                                            // switches clickability, so a faded button ignores
                                            // clicks.
                                            boolean enabled = command.getBoolean("enabled");
                                            boolean actionChanged = composer.changedInstance(host)
                                                    | composer.changedInstance(commandId);
                                            Object onClick = composer.rememberedValue();
                                            // The click task is keyed on both the host and the
                                            // command id, so each button keeps its own remembered
                                            // task.
                                            if (actionChanged || onClick == empty) {
                                                onClick = new CanvasTextTask((byte) 0, host, commandId);
                                                composer.updateRememberedValue(onClick);
                                            }
                                            Modifier clickableModifier = ClickableComposables.clickable(buttonModifier,
                                                    enabled, null, null, (Action0) onClick, 14);
                                            MeasurePolicy iconPolicy = BoxLayout.boxMeasurePolicy(LayoutKeys.ICON_ALIGNMENT,
                                                    false);
                                            int iconHash = Long.hashCode(composer.getCompositeKeyHashCode());
                                            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                                            Modifier iconMaterialized = Modifiers.materialize(composer, clickableModifier);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeConstructor);
                                            } else {
                                                composer.useNode();
                                            }
                                            MathUtil.set(setMeasurePolicy, composer, iconPolicy);
                                            MathUtil.set(setLocalMap, composer, iconLocals);
                                            JsonHelper.setCompositeKeyHash(iconHash, composer, setCompositeKeyHash, composer);
                                            // The helper applies the icon box's modifier and
                                            // returns the command's "icon" string. The label is
                                            // passed with a 14 dp square icon size.
                                            LoadingGuard.icon(
                                                    JsonHelper.setModifierAndGetString(composer, iconMaterialized, setModifier,
                                                            command, "icon"),
                                                    command.getString("label"), SizeModifiers.sizeSquare(modifier, 14.0F), 0L,
                                                    composer, 384, 24);
                                            // Closes the icon box node opened above for this
                                            // command.
                                            composer.endNode();
                                            composer.endReplaceGroup();
                                        }
                                    }
                                    // No other call in this case closes the two replace groups and
                                    // the row node opened above.
                                    JsonHelper.endGroups(composer, false, true, false);
                                    break;
                                }
                                case "layers":
                                    composer.startReplaceGroup(-1102972447);
                                    // The layers panel's height is held between 240 and 480 dp.
                                    LayerPanels.layersPanel(host, state, SizeModifiers.heightIn(modifier, 240.0F, 480.0F),
                                            null, false, null, composer, 384, 56);
                                    composer.endReplaceGroup();
                                    break;
                                case "properties":
                                    composer.startReplaceGroup(-1102966148);
                                    ClickableComposables.propertiesPanel(host, state, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                // Four control names share one tool list panel, which gets the
                                // control name itself. The case's closing end pairs with the group
                                // opened by groupedString.
                                case "sculpt_sets":
                                case "tools":
                                case "brushes":
                                case "brush_sets":
                                    ClickableComposables.toolListPanel(host, state,
                                            JsonHelper.groupedString(composer, -1103022501, control, "control"), toolState,
                                            composer, 0, 0);
                                    composer.endReplaceGroup();
                                    break;
                                case "size_presets": {
                                    composer.startReplaceGroup(-1102989603);
                                    JSONObject brush = state.getJSONObject("brush");
                                    // The size presets panel gets the diameter read from the
                                    // settings' "brush" object.
                                    ControlPanelBodies.sizePresetsPanel(host, JsonBuilder.getFloat("diameter", brush), composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case "brush_opacity": {
                                    composer.startReplaceGroup(-1102985937);
                                    JSONObject brush = state.getJSONObject("brush");
                                    float opacity = JsonBuilder.getFloat("opacity", brush);
                                    JSONObject opacitySpec = host.getConfig().getJSONObject("opacity");
                                    // Two callbacks are remembered, each keyed on the host: a
                                    // commit action and a change dispatcher. Each changedInstance
                                    // call compares against its own slot, so the second check is
                                    // needed for the second value.
                                    boolean hostChanged = composer.changedInstance(host);
                                    Object onCommit = composer.rememberedValue();
                                    if (hostChanged || onCommit == empty) {
                                        onCommit = new HostAction(host, (byte) 16);
                                        composer.updateRememberedValue(onCommit);
                                    }
                                    Action0 commitAction = (Action0) onCommit;
                                    boolean hostChangedAgain = composer.changedInstance(host);
                                    Object onOpacityChange = composer.rememberedValue();
                                    if (hostChangedAgain || onOpacityChange == empty) {
                                        onOpacityChange = new CanvasActionDispatcher(host, (byte) 10);
                                        composer.updateRememberedValue(onOpacityChange);
                                    }
                                    // Value and spec come from the brush opacity and the host
                                    // config's "opacity"; the commit action goes in the slot the
                                    // layer slider leaves null.
                                    BufferFactory.slider("Brush opacity", opacity, opacitySpec, null, false, null, false,
                                            null, false, false, false, false, false, null, null, null, null, null,
                                            commitAction, null, 0L, (Transformer) onOpacityChange, composer, 6, 0, 1835000);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case "stats":
                                    composer.startReplaceGroup(-1102964077);
                                    ClickableComposables.statsPanel(host, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                // Both graph kinds share one panel that gets the control name. The
                                // closing end pairs with the group opened by groupedString.
                                case "waveform":
                                case "histogram":
                                    ControlPanelBodies.graphPanel(host, state,
                                            JsonHelper.groupedString(composer, -1103004433, control, "control"), null, false,
                                            composer, 0, 24);
                                    composer.endReplaceGroup();
                                    break;
                                case "navigator": {
                                    composer.startReplaceGroup(-1103009028);
                                    float dpValue = dp.value;
                                    // The viewport callback is rebuilt only when the viewport
                                    // array instance changes.
                                    boolean viewportChanged = composer.changedInstance(viewport);
                                    Object onViewport = composer.rememberedValue();
                                    if (viewportChanged || onViewport == empty) {
                                        onViewport = new NavigatorViewportCallback(viewport, (byte) 16);
                                        composer.updateRememberedValue(onViewport);
                                    }
                                    // Shifting by 3 and masking with 0x70 moves dp's change bits
                                    // from bits 1-3 to bits 4-6, where the navigator panel's dp
                                    // parameter sits. For example, flags 4 becomes 32.
                                    NavigatorPanelsKt.navigatorPanel(host, dpValue, (Function2) onViewport, composer,
                                            flags << 3 & 0x70, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case "adjustments":
                                    composer.startReplaceGroup(-1102969008);
                                    // The adjustments panel gets a fixed height of 480 dp.
                                    ClickableComposables.adjustmentsPanel(host, state, SizeModifiers.height(modifier, 480.0F),
                                            false, null, composer, 384, 24);
                                    composer.endReplaceGroup();
                                    break;
                                case "color_wheel": {
                                    composer.startReplaceGroup(-1103016756);
                                    float dpValue = dp.value;
                                    // Twice the padding, rounded to whole pixels and converted back
                                    float wheelInset = (ContextUtils.roundToInt(Defaults.spacing(composer).padding * density) << 1)
                                            / density;
                                    // For example, padding 8 at density 2.625 gives 21 pixels,
                                    // doubled to 42, so an inset of 16 dp. The wheel callback is
                                    // rebuilt when the viewport instance or the color listener
                                    // changes.
                                    boolean wheelChanged = composer.changedInstance(viewport) | composer.changed(colorListener);
                                    Object onWheel = composer.rememberedValue();
                                    if (wheelChanged || onWheel == empty) {
                                        onWheel = new LazyListMeasureLambda(viewport, colorListener, (byte) 26);
                                        composer.updateRememberedValue(onWheel);
                                    }
                                    // dp's change bits are shifted to the second parameter, as for
                                    // the navigator.
                                    CanvasComposeUtils.colorWheelPanel(host, dpValue, wheelInset, colorState,
                                            (Function2) onWheel, composer, flags << 3 & 0x70, 0);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                case "brush_color":
                                    composer.startReplaceGroup(-1102974162);
                                    Composables.brushColorPanel(host, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                case "tool_settings":
                                    composer.startReplaceGroup(-1103019204);
                                    ControlPanelBodies.toolSettingsPanel(host, state, composer, 0);
                                    composer.endReplaceGroup();
                                    break;
                                case "brush_size": {
                                    composer.startReplaceGroup(-1103001302);
                                    JSONObject brush = state.getJSONObject("brush");
                                    float diameter = JsonBuilder.getFloat("diameter", brush);
                                    // The slider value is the brush "diameter"; its limits come
                                    // from the host config's "brush_size" object.
                                    JSONObject sizeSpec = host.getConfig().getJSONObject("brush_size");
                                    // As with brush opacity, the commit and change callbacks each
                                    // keep their own host comparison and slot.
                                    boolean hostChanged = composer.changedInstance(host);
                                    Object onCommit = composer.rememberedValue();
                                    if (hostChanged || onCommit == empty) {
                                        onCommit = new HostAction(host, (byte) 15);
                                        composer.updateRememberedValue(onCommit);
                                    }
                                    Action0 commitAction = (Action0) onCommit;
                                    boolean hostChangedAgain = composer.changedInstance(host);
                                    Object onSizeChange = composer.rememberedValue();
                                    if (hostChangedAgain || onSizeChange == empty) {
                                        onSizeChange = new CanvasActionDispatcher(host, (byte) 9);
                                        composer.updateRememberedValue(onSizeChange);
                                    }
                                    BufferFactory.slider("Brush size", diameter, sizeSpec, null, false, null, false, null,
                                            false, false, false, false, false, null, null, null, null, null, commitAction,
                                            null, 0L, (Transformer) onSizeChange, composer, 6, 0, 1835000);
                                    composer.endReplaceGroup();
                                    break;
                                }
                                // Any other name, like a null one, leaves an empty group in its
                                // cell.
                                default:
                                    composer.startReplaceGroup(155045511);
                                    composer.endReplaceGroup();
                                    break;
                            }
                        }
                        // Closes the cell node for this entry, whichever branch ran.
                        composer.endNode();
                    }
                    // Closes the loop group and then the column node, in the reverse of the order
                    // they were opened.
                    composer.endReplaceGroup();
                    composer.endNode();
                    return unit;
                }
                // When skipping, the composer keeps the previous output of the whole group
                // unchanged.
                composer.skipToGroupEnd();
                return unit;
            }
            // A zero variant reaches here and fails at once; none of its fields are read.
            throw new IllegalStateException("ControlPanelContent variant 0 is built by nothing: its body stands in ControlPanelContentUncalled");
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow as the same object without
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception is thrown as itself.
        // The RuntimeException return type lets callers write throw, but the method never returns.
        throw (T) thrown;
    }
}
