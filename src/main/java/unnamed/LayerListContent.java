/*
 * Renders a layer list panel as the content of a composable function that takes a Composer and
 * changed flags. Everything it shows comes from values fixed in the constructor, and MutableState
 * and NumberState fields are read during composition. When isLoading is true, it resolves a state
 * object from the host model or a fallback and remembers a ComponentModel built from the captured
 * inputs. It then hands both to renderLayerProperties with the computed heights. Otherwise it
 * builds a column layout node and remembers a SizeUpdateAction applied as a composed modifier. It
 * then emits one panel for each key in row index of layerList, drawing tiled panels through
 * drawHostContent and all others through renderPanel with sizing rules that depend on
 * adjustmentJson.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds every value the content captures; apply2 copies the fields into locals on each run and
 * compares them with the composer's stored copies to decide which remembered objects to rebuild.
 */
public final class LayerListContent implements BinaryFunction {
    public final boolean isLoading;
    public final CanvasHost host;
    /**
     * Supplies the "state" object whenever the host model is null or has no "state" entry;
     * getJSONObject throws JSONException if it lacks one too, and apply2 rethrows that through
     * sneakyThrow.
     */
    public final JSONObject stateFallback;
    public final boolean expanded;
    public final JSONObject layoutJson;
    public final String tag;
    public final JSONObject panelJson;
    public final MutableState titleState;
    public final MutableState footerState;
    public final JSONObject itemsJson;
    public final MutableState colorState;
    public final Action contentPadding;
    public final String label;
    public final MutableState selectionState;
    public final SnapshotStateList onSelect;
    public final NumberState onAction;
    public final boolean visible;
    public final String[] sections;
    public final MutableState widthState;
    public final JSONObject metaJson;
    public final CanvasState scrollState;
    /**
     * Holds one JSONArray of panel keys per row; row index is rendered in the non-loading branch,
     * and every row is scanned for "filter_types".
     */
    public final ArrayList layerList;
    public final JSONObject adjustmentJson;
    public final MutableState colorPicker;
    public final Job[] tiles;
    public final String[] tileNames;
    public final MutableState sizeState;
    public final NumberState actionHandler;
    public final MutableState filterState;
    public final CoroutineScope tileSource;
    public final GlassOverlay theme;
    public final JSONObject optionsJson;
    public final String screenName;
    public final boolean compact;
    /**
     * Selects the row of layerList to render and the row read from the "minimums" and
     * "content_sized" arrays.
     */
    public final int index;
    public final float minHeight;
    /**
     * Maps a panel key to its panel JSON; a key with no entry renders nothing.
     */
    public final Map tileMap;
    /**
     * Supplies per-key filter defaults only when adjustmentJson is non-null; otherwise defaultJson
     * is passed for every panel.
     */
    public final ElementMap filterMap;
    public final JSONObject defaultJson;
    /**
     * Holds a Map from panel id to tile entry JSON, read only for panels whose "tiles" array is
     * non-empty.
     */
    public final MutableState tileIdMap;
    /**
     * Holds, when non-null, a "minimums" array and a "content_sized" array, each indexed first by
     * row and then by key position within the row.
     */
    public final MutableState minimumsState;

    public LayerListContent(boolean isLoading, CanvasHost host, JSONObject stateFallback, boolean expanded, JSONObject layoutJson, String tag, JSONObject panelJson, MutableState titleState, MutableState footerState, JSONObject itemsJson, MutableState colorState, Action contentPadding, String label, MutableState selectionState, SnapshotStateList onSelect, NumberState onAction, boolean visible, String[] sections, MutableState widthState, JSONObject metaJson, CanvasState scrollState, ArrayList layerList, JSONObject adjustmentJson, MutableState colorPicker, Job[] tiles, String[] tileNames, MutableState sizeState, NumberState actionHandler, MutableState filterState, CoroutineScope tileSource, GlassOverlay theme, JSONObject optionsJson, String screenName, boolean compact, int index, float minHeight, Map tileMap, ElementMap filterMap, JSONObject defaultJson, MutableState tileIdMap, MutableState minimumsState) {
        this.isLoading = isLoading;
        this.host = host;
        this.stateFallback = stateFallback;
        this.expanded = expanded;
        this.layoutJson = layoutJson;
        this.tag = tag;
        this.panelJson = panelJson;
        this.titleState = titleState;
        this.footerState = footerState;
        this.itemsJson = itemsJson;
        this.colorState = colorState;
        this.contentPadding = contentPadding;
        this.label = label;
        this.selectionState = selectionState;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.visible = visible;
        this.sections = sections;
        this.widthState = widthState;
        this.metaJson = metaJson;
        this.scrollState = scrollState;
        this.layerList = layerList;
        this.adjustmentJson = adjustmentJson;
        this.colorPicker = colorPicker;
        this.tiles = tiles;
        this.tileNames = tileNames;
        this.sizeState = sizeState;
        this.actionHandler = actionHandler;
        this.filterState = filterState;
        this.tileSource = tileSource;
        this.theme = theme;
        this.optionsJson = optionsJson;
        this.screenName = screenName;
        this.compact = compact;
        this.index = index;
        this.minHeight = minHeight;
        this.tileMap = tileMap;
        this.filterMap = filterMap;
        this.defaultJson = defaultJson;
        this.tileIdMap = tileIdMap;
        this.minimumsState = minimumsState;
    }

    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        // Any Throwable, including checked JSONException from getJSONObject or getString, leaves
        // unchanged through sneakyThrow.
        try {
            Composer composer = (Composer) composerArg;
            int changedFlags = (Integer) changedArg;
            if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                boolean isLoading = this.isLoading;
                CanvasHost host = this.host;
                JSONObject stateFallback = this.stateFallback;
                boolean expanded = this.expanded;
                JSONObject layoutJson = this.layoutJson;
                String tag = this.tag;
                JSONObject panelJson = this.panelJson;
                MutableState titleState = this.titleState;
                MutableState footerState = this.footerState;
                JSONObject itemsJson = this.itemsJson;
                MutableState colorState = this.colorState;
                Action contentPadding = this.contentPadding;
                String label = this.label;
                MutableState selectionState = this.selectionState;
                SnapshotStateList onSelect = this.onSelect;
                NumberState onAction = this.onAction;
                boolean visible = this.visible;
                String[] sections = this.sections;
                MutableState widthState = this.widthState;
                JSONObject metaJson = this.metaJson;
                CanvasState scrollState = this.scrollState;
                ArrayList layerList = this.layerList;
                JSONObject adjustmentJson = this.adjustmentJson;
                MutableState colorPicker = this.colorPicker;
                Job[] tiles = this.tiles;
                String[] tileNames = this.tileNames;
                MutableState sizeState = this.sizeState;
                NumberState actionHandler = this.actionHandler;
                MutableState filterState = this.filterState;
                CoroutineScope currentScope = this.tileSource;
                GlassOverlay theme = this.theme;
                JSONObject optionsJson = this.optionsJson;
                String screenName = this.screenName;
                // Holds the composer's empty sentinel; a rememberedValue identical to it means
                // nothing has been stored in that slot yet, so the object must be created.
                Object layoutKind = Composer.Companion.getEmpty();
                if (isLoading) {
                    composer.startReplaceGroup(-1199247311);
                    JSONObject snapshot = host.getModel();
                    JSONObject stateJson;
                    // Prefers the live model's "state" object. optJSONObject returns null instead
                    // of throwing, so the fallback is used both when the model is null and when it
                    // has no "state" object.
                    if (snapshot == null || (stateJson = snapshot.optJSONObject("state")) == null) {
                        stateJson = stateFallback.getJSONObject("state");
                    }
                    stateJson.getClass();
                    float handlerValue = actionHandler.floatValue();
                    float height = JsonBuilder.getFloat("height", layoutJson);
                    JSONObject footerJson = (JSONObject) footerState.getValue();
                    // Defaults to 49 when footerState holds null or the footer JSON has no numeric
                    // "footer_height"; for example {"footer_height": 60} gives 60.0f.
                    float footerHeight = footerJson != null ? (float) footerJson.optDouble("footer_height", 49.0d) : 49.0f;
                    // Uses the non-short-circuit | so every changed call runs on each pass,
                    // keeping every input's stored slot compared and updated even after one has
                    // already reported a change.
                    boolean inputsChanged = composer.changed(titleState) | composer.changed(tag) | composer.changed(footerState) | composer.changedInstance(itemsJson) | composer.changed(colorState) | composer.changed(contentPadding) | composer.changed(expanded) | composer.changed(label) | composer.changed(selectionState) | composer.changed(isLoading) | composer.changed(onSelect) | composer.changed(onAction) | composer.changed(visible) | composer.changedInstance(sections) | composer.changed(widthState) | composer.changedInstance(metaJson) | composer.changedInstance(scrollState) | composer.changedInstance(layerList) | composer.changedInstance(adjustmentJson) | composer.changedInstance(panelJson) | composer.changed(colorPicker) | composer.changedInstance(tiles) | composer.changedInstance(tileNames) | composer.changed(sizeState) | composer.changed(actionHandler) | composer.changed(filterState) | composer.changedInstance(currentScope) | composer.changedInstance(theme) | composer.changedInstance(optionsJson) | composer.changed(screenName);
                    // Reuse the remembered callback unless one of its inputs changed.
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == layoutKind) {
                        // Captures exactly the thirty values compared above, so any change to one
                        // of them yields a fresh model instead of a stale one.
                        remembered = new ComponentModel(currentScope, scrollState, theme, contentPadding, onAction, actionHandler, titleState, footerState, colorState, selectionState, widthState, colorPicker, sizeState, filterState, onSelect, tag, label, screenName, layerList, itemsJson, metaJson, adjustmentJson, panelJson, optionsJson, expanded, isLoading, visible, tiles, sections, tileNames);
                        composer.updateRememberedValue(remembered);
                    }
                    // Reads handlerValue and the heights anew on each pass, while the remembered
                    // model is reused until an input changes.
                    CanvasComposeUtils.renderLayerProperties(host, stateJson, expanded, handlerValue, height, footerHeight, tag, false, null, null, panelJson, null, (Transformer) remembered, composer, 0, 2944);
                    composer.endReplaceGroup();
                } else {
                    // Applies full width, then insets padding unless compact, then the remembered
                    // size action, and emits one child per key of row index.
                    composer.startReplaceGroup(-1199231697);
                    Modifier identityModifier = Modifier.Companion;
                    Modifier fillWidth = SizeModifiers.fillMaxWidth(identityModifier, 1.0f);
                    Modifier insetModifier;
                    // Applies no insets padding in compact mode; the empty group still records
                    // which branch ran so that the slots of the two branches stay apart.
                    if (compact) {
                        composer.startReplaceGroup(-1199231169);
                        composer.endReplaceGroup();
                        insetModifier = identityModifier;
                    } else {
                        composer.startReplaceGroup(-1199232423);
                        insetModifier = StateFactory.insetsPadding(identityModifier, EmptyValueArray.insets(composer), composer);
                        composer.endReplaceGroup();
                    }
                    Modifier columnModifier = fillWidth.then(insetModifier);
                    // Compares the same inputs as the loading branch plus index and minHeight, all
                    // of which SizeUpdateAction captures; a change rebuilds the action and
                    // therefore the composed modifier.
                    boolean inputsChanged = composer.changed(onSelect) | composer.changed(this.index) | composer.changedInstance(scrollState) | composer.changed(this.minHeight) | composer.changedInstance(itemsJson) | composer.changed(colorState) | composer.changed(contentPadding) | composer.changed(footerState) | composer.changed(expanded) | composer.changed(label) | composer.changed(tag) | composer.changed(selectionState) | composer.changed(isLoading) | composer.changed(titleState) | composer.changed(onAction) | composer.changed(visible) | composer.changedInstance(sections) | composer.changed(widthState) | composer.changedInstance(metaJson) | composer.changedInstance(layerList) | composer.changedInstance(adjustmentJson) | composer.changedInstance(panelJson) | composer.changed(colorPicker) | composer.changedInstance(tiles) | composer.changedInstance(tileNames) | composer.changed(sizeState) | composer.changed(actionHandler) | composer.changed(filterState) | composer.changedInstance(currentScope) | composer.changedInstance(theme) | composer.changedInstance(optionsJson) | composer.changed(screenName);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == layoutKind) {
                        remembered = new SizeUpdateAction(onSelect, this.index, scrollState, this.minHeight, itemsJson, colorState, contentPadding, expanded, label, tag, isLoading, visible, sections, metaJson, layerList, adjustmentJson, panelJson, tiles, tileNames, currentScope, footerState, selectionState, titleState, onAction, widthState, colorPicker, sizeState, actionHandler, filterState, theme, screenName, optionsJson);
                        composer.updateRememberedValue(remembered);
                    }
                    // Attaches the remembered action after the width and insets modifiers, so it
                    // sees the column already sized by them.
                    columnModifier = ScopeProvider.composed(columnModifier, (Transformer) remembered);
                    MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new ScrollParams(6.0f, new ExceptionThrower((byte) 0)), LayoutKeys.START, composer, 6);
                    // Gathers keyHash, localMap and the materialized modifier before startNode so
                    // they can be written onto the node below.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, columnModifier);
                    // Emit the column node, creating it on first composition and reusing it afterwards.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(ModifierDefaults.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.setNodeValue(LayoutKeys.MEASURE_POLICY, composer, columnPolicy);
                    StateFactory.setNodeValue(LayoutKeys.LOCAL_MAP, composer, localMap);
                    StateFactory.setNodeValue(LayoutKeys.KEY_HASH, composer, Integer.valueOf(keyHash));
                    StateFactory.applyPending(composer);
                    StateFactory.setNodeValue(LayoutKeys.MODIFIER, composer, materialized);
                    composer.startReplaceGroup(-505625860);
                    int position = 0;
                    // Walks the keys of row index in order. layerList.get throws
                    // IndexOutOfBoundsException when index is outside the list, and the cast
                    // requires each row to be a JSONArray.
                    for (Object key : JsonBuilder.toList((JSONArray) layerList.get(this.index))) {
                        // Counts position from 0 and uses it to index the per-row "minimums" and
                        // "content_sized" arrays; the negative check catches int overflow of the
                        // counter.
                        int nextPosition = position + 1;
                        if (position < 0) {
                            ComposeHelpers2.throwIndexOverflow();
                            throw null;
                        }
                        String keyName = key.toString();
                        Map map = this.tileMap;
                        // A key missing from tileMap still advances position, so later keys keep
                        // their slot in the per-row arrays.
                        JSONObject panel = (JSONObject) map.get(keyName);
                        if (panel == null) {
                            composer.startReplaceGroup(-807178564);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-807178563);
                            // Draws a panel with a non-empty "tiles" array through drawHostContent
                            // with the tile entry found under its "id"; with no such entry nothing
                            // is drawn. getString throws if "id" is absent.
                            if (JsonBuilder.getArray("tiles", panel).length() > 0) {
                                composer.startReplaceGroup(1488975010);
                                JSONObject tileEntry = (JSONObject) ((Map) this.tileIdMap.getValue()).get(panel.getString("id"));
                                if (tileEntry == null) {
                                    composer.startReplaceGroup(1488975009);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(1488975010);
                                    CanvasComposeUtils.drawHostContent(0, scrollState, composer, host, panel, tileEntry);
                                    composer.endReplaceGroup();
                                }
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(186583618);
                                JSONObject panelSnapshot = host.getModel();
                                JSONObject panelState;
                                // Resolves the state object again for each panel, with the same
                                // fallback as the loading branch.
                                if (panelSnapshot == null || (panelState = panelSnapshot.optJSONObject("state")) == null) {
                                    panelState = stateFallback.getJSONObject("state");
                                }
                                int row = this.index;
                                Modifier panelModifier;
                                // With adjustmentJson present, every panel takes its height from
                                // minimumsState; otherwise only "layers", "adjustments" and
                                // "filter_types" get a fixed height of 480.
                                if (adjustmentJson != null) {
                                    composer.startReplaceGroup(1489263496);
                                    composer.endReplaceGroup();
                                    JSONObject minimums = (JSONObject) this.minimumsState.getValue();
                                    float minimum = 0.0f;
                                    if (minimums != null) {
                                        // For example {"minimums": [[0, 120]]} with row 0 and
                                        // position 1 gives 120, while a missing row or entry gives
                                        // 0, meaning no fixed height.
                                        JSONArray rowMinimums = JsonBuilder.getArray("minimums", minimums).optJSONArray(row);
                                        minimum = rowMinimums != null ? (float) rowMinimums.optDouble(position, 0.0d) : 0.0f;
                                    }
                                    JSONObject sizing = (JSONObject) this.minimumsState.getValue();
                                    boolean contentSized = false;
                                    if (sizing != null) {
                                        JSONArray rowSizing = JsonBuilder.getArray("content_sized", sizing).optJSONArray(row);
                                        if (rowSizing != null) {
                                            // Defaults to false when the entry is missing or not a
                                            // boolean.
                                            contentSized = rowSizing.optBoolean(position);
                                        }
                                    }
                                    // Tags the panel with the key appended to "drawer-panel-", so
                                    // key "color" gives "drawer-panel-color".
                                    Modifier tagged = EmptyValueArray.withTag(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), "drawer-panel-".concat(String.valueOf(key)));
                                    Modifier sizeModifier;
                                    // A positive minimum fixes the height and overrides
                                    // content_sized; content_sized applies only when the minimum
                                    // is 0 or less and limits the height to the range from 0 to
                                    // maxHeight.
                                    if (minimum > 0.0f) {
                                        sizeModifier = SizeModifiers.height(identityModifier, minimum);
                                    } else if (contentSized) {
                                        JSONObject available;
                                        float maxHeight;
                                        // Takes the layoutJson height only when panelJson is null;
                                        // getJSONObject throws JSONException if "available" is
                                        // missing rather than returning null.
                                        if (panelJson != null && (available = panelJson.getJSONObject("available")) != null) {
                                            maxHeight = JsonBuilder.getFloat("height", available);
                                        } else {
                                            maxHeight = JsonBuilder.getFloat("height", layoutJson);
                                        }
                                        sizeModifier = SizeModifiers.heightIn(identityModifier, 0.0f, maxHeight, 1);
                                    } else {
                                        sizeModifier = identityModifier;
                                    }
                                    // optBoolean("compact") defaults to false, so the 12 padding
                                    // is added only when optionsJson sets compact to true.
                                    panelModifier = tagged.then(sizeModifier).then(optionsJson.optBoolean("compact") ? EmptyValueArray.padding(identityModifier, 12.0f) : identityModifier);
                                } else if (ListUtils.contains(ComposeHelpers2.listOf((Object[]) new String[]{"layers", "adjustments", "filter_types"}), key)) {
                                    composer.startReplaceGroup(186621133);
                                    Modifier fixedHeight = SizeModifiers.height(identityModifier, 480.0f);
                                    Modifier layersPadding;
                                    if (key.equals("layers")) {
                                        composer.startReplaceGroup(186622234);
                                        layersPadding = EmptyValueArray.paddingAxis(identityModifier, 0.0f, PanelComposables.dimensions(composer).spacing, 1);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(186623612);
                                        composer.endReplaceGroup();
                                        layersPadding = identityModifier;
                                    }
                                    panelModifier = fixedHeight.then(layersPadding);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(186624926);
                                    composer.endReplaceGroup();
                                    panelModifier = SizeModifiers.fillMaxWidth(identityModifier, 1.0f).then(optionsJson.optBoolean("compact") ? EmptyValueArray.padding(identityModifier, 12.0f) : identityModifier);
                                }
                                // True when any section group contains the filter types panel.
                                boolean hasFilterTypes = false;
                                if (!layerList.isEmpty()) {
                                    for (Object group : layerList) {
                                        if (JsonBuilder.toList((JSONArray) group).contains("filter_types")) {
                                            hasFilterTypes = true;
                                            break;
                                        }
                                    }
                                }
                                JSONObject filterDefaults;
                                // Leaves filterDefaults null when filterMap has no entry for the
                                // key, and renderPanel then receives that null.
                                if (adjustmentJson != null) {
                                    filterDefaults = (JSONObject) this.filterMap.get(key.toString());
                                } else {
                                    filterDefaults = this.defaultJson;
                                }
                                // Passes colorPicker's current value only to the "color" panel;
                                // every other panel gets null.
                                JSONObject colorValue = key.equals("color") ? (JSONObject) colorPicker.getValue() : null;
                                // Keys the StateCallback only on onAction, so the same callback
                                // instance survives changes to every other input.
                                boolean actionChanged = composer.changed(onAction);
                                Object rememberedCallback = composer.rememberedValue();
                                if (actionChanged || rememberedCallback == layoutKind) {
                                    rememberedCallback = new StateCallback(onAction, (byte) 11);
                                    composer.updateRememberedValue(rememberedCallback);
                                }
                                CanvasComposeUtils.renderPanel(host, panelState, panel, panelModifier, false, hasFilterTypes, filterDefaults, colorValue, (Transformer) rememberedCallback, null, null, composer, 24576, 1536);
                                composer.endReplaceGroup();
                            }
                            composer.endReplaceGroup();
                        }
                        position = nextPosition;
                    }
                    YHelpers.writeBooleans(composer, false, true, false);
                }
            } else {
                // Keeps the previous output because the inputs are unchanged and the composer
                // permits skipping.
                composer.skipToGroupEnd();
            }
            return EmptyResult.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable propagates
        // unwrapped; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
