package unnamed;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Composable helpers that lay out a canvas panel from a JSON spec and host state, and wire up the
 * effects that keep it in sync.
 */
public abstract class CanvasComposeUtils {

    public static final float DEFAULT_SCALE;
    public static final Entry[] ENTRIES;
    public static final Style PRIMARY_STYLE;
    public static final Style SECONDARY_STYLE;
    public static final Class[] CLASSES;
    public static final Settings SETTINGS;
    public static final Key FIRST_KEY;
    public static final Key SECOND_KEY;
    public static final Rect BOUNDS;
    public static final Object NullSentinel;
    public static final Token TOKEN;
    public static final Handle HANDLE;

    /**
     * Composes one panel layout. It resolves the spec, builds string signatures of its inputs for
     * effect keys, and computes anchor bounds and the transition start placement. It then provides
     * level and metrics locals to the panel content.
     */
    public static final void renderPanelLayout(CanvasHost host, JSONObject json, JSONObject panelSpec,
            ColumnLayoutState layoutState, Map map, CanvasState canvasState, String panelKey, Action action,
            Composer composer, int changed) {
        try {
            JSONObject spec = panelSpec;
            composer.startRestartGroup(-1285447916);
            // Bit flags recording which parameters changed since the last composition.
            int dirty = changed | 2 << (composer.changedInstance(host) ? 1 : 0)
                    | 16 << (composer.changedInstance(json) ? 1 : 0)
                    | 128 << (composer.changedInstance(panelSpec) ? 1 : 0)
                    | 1024 << (composer.changedInstance(layoutState) ? 1 : 0)
                    | 8192 << (composer.changedInstance(map) ? 1 : 0)
                    | 65536 << (composer.changedInstance(canvasState) ? 1 : 0)
                    | 524288 << (composer.changed(panelKey) ? 1 : 0)
                    | 4194304 << (composer.changedInstance(action) ? 1 : 0);
            boolean scrollsTogether = false;
            ScopeUpdateScope scope;
            RenderPanelLayoutRestart restart;
            // The group runs unless every parameter reports "unchanged". Each argument owns a
            // three-bit slot starting at bit 1, 4, 7 and so on. The 2 << 0 form sets the low bit
            // of the slot and 2 << 1 sets the next one. The mask 0x492493 keeps bit 0 plus each
            // slot's low bit, so a result equal to 0x492492 means all eight arguments were seen
            // unchanged and bit 0 is clear.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
                // A null panelSpec falls back to the state's default layout. The raw panelSpec,
                // possibly null, is still what the effects and content receive.
                if (panelSpec == null) {
                    spec = layoutState.defaultLayout;
                }
                GlassOverlay overlay = layoutState.overlay;
                Metrics metrics = (Metrics) composer.consume(PanelComposables.localMetrics);
                // Remembered values are read by position. Each
                // rememberedValue/updateRememberedValue pair in this method must keep its order on
                // a given path, or a call reads an object stored for another slot.
                Object remembered = composer.rememberedValue();
                EmptyMarker empty = SelectionDefaults.defaultSpec;
                if (remembered == empty) {
                    remembered = new LinkedHashMap<>();
                    composer.updateRememberedValue(remembered);
                }
                Map panelsById = (Map) remembered;
                // The remembered map is never cleared. Panels from earlier map arguments stay
                // reachable by id after they leave map, and a later entry with the same key
                // overwrites the earlier one.
                panelsById.putAll(map);
                // A missing "columns" array yields no columns. Each element must be a JSONArray or
                // the cast throws ClassCastException.
                ArrayList columnItems = JsonBuilder.elements(JsonBuilder.arrayOrEmpty("columns", spec));
                int columnCount = CollectionUtils.sizeOrDefault(columnItems);
                ArrayList columns = new ArrayList<>(columnCount);
                int columnItemsSize = columnItems.size();
                int columnIndex = 0;
                while (columnIndex < columnItemsSize) {
                    Object columnItem = columnItems.get(columnIndex);
                    columnIndex++;
                    columns.add((JSONArray) columnItem);
                }
                JSONObject tabs = spec.optJSONObject("tabs");
                SnapshotStateList columnList = layoutState.columnList;
                ParcelableSnapshotMutableState measurement = layoutState.measurement;
                JSONObject measured = (JSONObject) measurement.getValue();
                JSONObject framePlacement = null;
                JSONObject measure;
                if (measured != null) {
                    measure = measured.optJSONObject("measure");
                } else {
                    measure = null;
                }
                JSONObject measuredPlacement;
                if (measure != null) {
                    measuredPlacement = measure.optJSONObject("placement");
                } else {
                    measuredPlacement = null;
                }
                ParcelableSnapshotMutableState measuredSpec = layoutState.measuredSpec;
                ParcelableSnapshotMutableState measuredFrame = layoutState.measuredFrame;
                ParcelableSnapshotMutableState placement = layoutState.placement;
                ParcelableSnapshotMutableState panelOffset = layoutState.panelOffset;
                ParcelableSnapshotMutableState transition = layoutState.transition;
                String[] panelIds = layoutState.panelIds;
                ParcelableSnapshotMutableState openState = layoutState.openState;
                NumberState progress = layoutState.progress;
                MutableState anchorState = layoutState.anchorState;
                // The signature is built from five spec keys in a fixed order. opt yields null for
                // absent keys, so both removing a key and changing its value alter the string.
                Iterable specKeys = Lists.listOf(new String[]{"anchor", "columns", "dismissal", "tabs", "compact"});
                int specKeyCount = CollectionUtils.sizeOrDefault(specKeys);
                ArrayList specValues = new ArrayList<>(specKeyCount);
                for (String specKey : (Iterable<String>) specKeys) {
                    specValues.add(spec.opt(specKey));
                }
                String specSignature = specValues.toString();
                // This is null when the default layout was substituted, so a passed spec and the
                // default never produce the same override key.
                String overrideSignature = panelSpec != null ? specSignature : null;
                float tabsHeight;
                if (tabs == null) {
                    tabsHeight = 0.0F;
                } else {
                    // 36 units are reserved for the tab strip, but only when the spec has a tabs
                    // object.
                    tabsHeight = 36.0F;
                }
                // has() separates an absent key from an explicit false, which optBoolean reports
                // the same way.
                boolean hasLayerProperties = spec.has("layer_properties");
                boolean layerProperties = spec.optBoolean("layer_properties");
                NumberState scroll = layoutState.scroll;
                ParcelableSnapshotMutableState dismissal = layoutState.dismissal;
                ParcelableSnapshotMutableState compactState = layoutState.compactState;
                // toolIndex is null whenever panelKey is not numeric. panelKey must be non-null
                // for the equals call below.
                Integer toolIndex = ComposeUtils.parseIntOrNull(panelKey);
                // The current tool selection enters the signature only for the "tool" panel. Other
                // keys use 0, so switching tools does not change their signature.
                int selectedTool = panelKey.equals("tool") ? canvasState.toolSelection.index() : 0;
                ArrayList panelRefs = new ArrayList<>();
                int columnsSize = columns.size();
                int refIndex = 0;
                while (refIndex < columnsSize) {
                    Object column = columns.get(refIndex);
                    refIndex++;
                    CollectionUtils2.addAllTo(panelRefs, JsonBuilder.elements((JSONArray) column));
                }
                ArrayList panels = new ArrayList<>();
                int panelRefsSize = panelRefs.size();
                int panelIndex = 0;
                while (panelIndex < panelRefsSize) {
                    Object panelRef = panelRefs.get(panelIndex);
                    panelIndex++;
                    // Refs with no entry in panelsById are dropped. The order follows the columns.
                    JSONObject panel = (JSONObject) panelsById.get(panelRef.toString());
                    if (panel != null) {
                        panels.add(panel);
                    }
                }
                ArrayList tiledPanels = new ArrayList<>();
                int panelsSize = panels.size();
                int tiledIndex = 0;
                while (tiledIndex < panelsSize) {
                    Object panel = panels.get(tiledIndex);
                    tiledIndex++;
                    // Only panels with at least one tile are summarized.
                    if (JsonBuilder.arrayOrEmpty("tiles", (JSONObject) panel).length() > 0) {
                        tiledPanels.add(panel);
                    }
                }
                int tiledCount = CollectionUtils.sizeOrDefault(tiledPanels);
                ArrayList tileSummaries = new ArrayList<>(tiledCount);
                int tiledPanelsSize = tiledPanels.size();
                int summaryIndex = 0;
                while (summaryIndex < tiledPanelsSize) {
                    Object tiledItem = tiledPanels.get(summaryIndex);
                    summaryIndex++;
                    JSONObject tiledPanel = (JSONObject) tiledItem;
                    // id and tile_style are required on tiled panels, and getString throws
                    // JSONException when either is missing. Each tile likewise needs an int "id"
                    // and a "control" object.
                    String panelId = tiledPanel.getString("id");
                    String tileStyle = tiledPanel.getString("tile_style");
                    ArrayList tiles = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("tiles", tiledPanel));
                    int tileCount = CollectionUtils.sizeOrDefault(tiles);
                    ArrayList tileEntries = new ArrayList<>(tileCount);
                    int tilesSize = tiles.size();
                    int tileIndex = 0;
                    while (tileIndex < tilesSize) {
                        Object[] tileEntry = new Object[2];
                        Object tileItem = tiles.get(tileIndex);
                        tileIndex++;
                        JSONObject tile = (JSONObject) tileItem;
                        tileEntry[0] = tile.getInt("id");
                        tileEntry[1] = tile.getJSONObject("control");
                        tileEntries.add(Lists.listOf(tileEntry));
                    }
                    // The summary shape is [panelId, tileStyle, [[tileId, control], ...]]. It
                    // becomes one of the layout signature keys.
                    tileSummaries.add(Lists.listOf(panelId, tileStyle, tileEntries));
                }
                // "layout" on json and "anchor" on the spec are required, and getJSONObject throws
                // when either is absent.
                JSONObject layout = json.getJSONObject("layout");
                JSONObject anchor = spec.getJSONObject("anchor");
                JSONObject phoneLayout = layout.optJSONObject("phone");
                String kind = anchor.getString("kind");
                // anchorBounds ends up as a JSONObject, a two-item list or null. It is only used
                // as one of the layout signature keys, so only its string form matters.
                Object anchorBounds;
                // This is a string switch written as hash checks: each branch compares hashCode
                // and then equals. Any other kind, including one whose hash collides but whose
                // text differs, falls through to the group lookup after the branches.
                anchorLookup: {
                    if (kind != null) {
                        int hashCode = kind.hashCode();
                        if (hashCode != -1354837162) {
                            if (hashCode != -1221270899) {
                                if (hashCode == 106642798 && kind.equals("phone")) {
                                    // Without a phone layout, a phone anchor has no bounds.
                                    if (phoneLayout != null) {
                                        JSONObject phoneAnchor = anchor.getJSONObject("anchor");
                                        String phoneKind = phoneAnchor.getString("kind");
                                        // "capy" and "tool_settings" anchors map to fixed keys of
                                        // the phone layout. Any other phone anchor is located by
                                        // its id.
                                        if (StringUtils.areEqual(phoneKind, "capy")) {
                                            anchorBounds = phoneLayout.getJSONObject("capy");
                                            break anchorLookup;
                                        }
                                        if (StringUtils.areEqual(phoneKind, "tool_settings")) {
                                            anchorBounds = phoneLayout.getJSONObject("settings");
                                            break anchorLookup;
                                        }
                                        JSONObject workspaceLayout = json.getJSONObject("state")
                                                .getJSONObject("workspace").getJSONObject("layout");
                                        ArrayList phoneTools = JsonBuilder.objects(
                                                JsonBuilder.arrayOrEmpty("phone", workspaceLayout));
                                        int phoneToolsSize = phoneTools.size();
                                        // toolPosition counts the entries passed before the match,
                                        // and reaching the end sets -1. Example: ids [4, 9, 7]
                                        // with anchor id 7 give position 2.
                                        int toolPosition = 0;
                                        int toolIndexInList = 0;
                                        while (true) {
                                            if (toolIndexInList >= phoneToolsSize) {
                                                toolPosition = -1;
                                                break;
                                            }
                                            Object phoneTool = phoneTools.get(toolIndexInList);
                                            toolIndexInList++;
                                            if (((JSONObject) phoneTool).getInt("id") == phoneAnchor.getInt("id")) {
                                                break;
                                            }
                                            toolPosition++;
                                        }
                                        Number position = toolPosition;
                                        if (toolPosition < 0) {
                                            position = null;
                                        }
                                        // The position found in state.workspace.layout.phone is
                                        // used as an index into phoneLayout.tools, so both arrays
                                        // must list tools in the same order. getJSONObject throws
                                        // if tools is shorter.
                                        if (position != null) {
                                            int positionValue = position.intValue();
                                            anchorBounds = JsonBuilder.arrayOrEmpty("tools", phoneLayout)
                                                    .getJSONObject(positionValue);
                                            break anchorLookup;
                                        }
                                        anchorBounds = null;
                                        break anchorLookup;
                                    }
                                    anchorBounds = null;
                                    break anchorLookup;
                                }
                            } else if (kind.equals("header")) {
                                JSONObject headerPresentation = json.optJSONObject("header_presentation");
                                if (headerPresentation != null) {
                                    ArrayList headerItems = JsonBuilder.objects(
                                            JsonBuilder.arrayOrEmpty("items", headerPresentation));
                                    int headerItemsSize = headerItems.size();
                                    int headerIndex = 0;
                                    Object headerItem;
                                    do {
                                        if (headerIndex >= headerItemsSize) {
                                            headerItem = null;
                                            break;
                                        }
                                        headerItem = headerItems.get(headerIndex);
                                        headerIndex++;
                                    } while (((JSONObject) headerItem).getInt("id") != anchor.getInt("id"));
                                    JSONObject matchedHeader = (JSONObject) headerItem;
                                    if (matchedHeader != null) {
                                        anchorBounds = matchedHeader.getJSONObject("bounds");
                                        break anchorLookup;
                                    }
                                }
                                anchorBounds = null;
                                break anchorLookup;
                            }
                        } else if (kind.equals("column")) {
                            ArrayList collapsedColumns = JsonBuilder.objects(
                                    JsonBuilder.arrayOrEmpty("collapsed", layout));
                            int collapsedSize = collapsedColumns.size();
                            int collapsedIndex = 0;
                            Object collapsedItem;
                            do {
                                if (collapsedIndex >= collapsedSize) {
                                    collapsedItem = null;
                                    break;
                                }
                                collapsedItem = collapsedColumns.get(collapsedIndex);
                                collapsedIndex++;
                            } while (((JSONObject) collapsedItem).getInt("id") != anchor.getInt("column"));
                            JSONObject collapsedColumn = (JSONObject) collapsedItem;
                            if (collapsedColumn != null) {
                                JSONObject content = collapsedColumn.getJSONObject("content");
                                Rect contentBounds = RectJson.parse(content);
                                ArrayList groups = JsonBuilder.objects(
                                        JsonBuilder.arrayOrEmpty("groups", collapsedColumn));
                                int groupsSize = groups.size();
                                int groupIndex = 0;
                                Object groupItem;
                                do {
                                    if (groupIndex >= groupsSize) {
                                        groupItem = null;
                                        break;
                                    }
                                    groupItem = groups.get(groupIndex);
                                    groupIndex++;
                                } while (((JSONObject) groupItem).getInt("group") != anchor.getInt("group"));
                                JSONObject group = (JSONObject) groupItem;
                                Rect iconBounds;
                                if (group != null) {
                                    ArrayList icons = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("icons", group));
                                    int iconsSize = icons.size();
                                    int iconIndex = 0;
                                    Object iconItem;
                                    do {
                                        if (iconIndex >= iconsSize) {
                                            iconItem = null;
                                            break;
                                        }
                                        iconItem = icons.get(iconIndex);
                                        iconIndex++;
                                    } while (!StringUtils.areEqual(((JSONObject) iconItem).getString("panel"),
                                            anchor.getString("origin")));
                                    JSONObject icon = (JSONObject) iconItem;
                                    if (icon != null) {
                                        JSONObject iconBoundsJson = icon.getJSONObject("bounds");
                                        if (iconBoundsJson != null) {
                                            iconBounds = RectJson.parse(iconBoundsJson);
                                        } else {
                                            iconBounds = null;
                                        }
                                    } else {
                                        iconBounds = null;
                                    }
                                } else {
                                    iconBounds = null;
                                }
                                anchorBounds = Lists.listOf(new Rect[]{contentBounds, iconBounds});
                                break anchorLookup;
                            }
                            anchorBounds = null;
                            break anchorLookup;
                        }
                    }
                    ArrayList layoutGroups = JsonBuilder.objects(JsonBuilder.arrayOrEmpty("groups", layout));
                    int layoutGroupsSize = layoutGroups.size();
                    int layoutGroupIndex = 0;
                    Object layoutGroupItem;
                    do {
                        if (layoutGroupIndex >= layoutGroupsSize) {
                            layoutGroupItem = null;
                            break;
                        }
                        layoutGroupItem = layoutGroups.get(layoutGroupIndex);
                        layoutGroupIndex++;
                    } while (!StringUtils.areEqual(((JSONObject) layoutGroupItem).getString("active"),
                            anchor.optString("panel")));
                    JSONObject activeGroup = (JSONObject) layoutGroupItem;
                    if (activeGroup != null) {
                        anchorBounds = Lists.listOf(activeGroup.getJSONObject("bounds"), activeGroup.opt("tiles"));
                    } else {
                        anchorBounds = null;
                    }
                }
                JSONObject toolSet = spec.optJSONObject("tool_set");
                // state.tool_set must exist. The spec's own tool_set is optional; without it, its
                // groups and subtools are null.
                JSONObject stateToolSet = json.getJSONObject("state").getJSONObject("tool_set");
                JSONArray toolSetGroups;
                JSONArray toolSetSubtools;
                if (toolSet != null) {
                    toolSetGroups = JsonBuilder.arrayOrEmpty("groups", toolSet);
                    toolSetSubtools = JsonBuilder.arrayOrEmpty("subtools", toolSet);
                } else {
                    toolSetGroups = null;
                    toolSetSubtools = null;
                }
                Object setsColumn = spec.opt("sets_column");
                JSONArray stateGroups = JsonBuilder.arrayOrEmpty("groups", stateToolSet);
                JSONArray stateSubtools = JsonBuilder.arrayOrEmpty("subtools", stateToolSet);
                ArrayList toolPanelRefs = new ArrayList<>();
                int toolColumnsSize = columns.size();
                int toolColumnIndex = 0;
                while (toolColumnIndex < toolColumnsSize) {
                    Object column = columns.get(toolColumnIndex);
                    toolColumnIndex++;
                    CollectionUtils2.addAllTo(toolPanelRefs, JsonBuilder.elements((JSONArray) column));
                }
                int toolPanelCount = CollectionUtils.sizeOrDefault(toolPanelRefs);
                ArrayList toolPanelSets = new ArrayList<>(toolPanelCount);
                int toolPanelRefsSize = toolPanelRefs.size();
                int toolPanelIndex = 0;
                while (toolPanelIndex < toolPanelRefsSize) {
                    Object toolPanelRef = toolPanelRefs.get(toolPanelIndex);
                    toolPanelIndex++;
                    JSONObject toolPanels = json.getJSONObject("state").getJSONObject("tool_panels");
                    String toolPanelKey = toolPanelRef.toString();
                    JSONObject toolPanel = toolPanels.optJSONObject(toolPanelKey);
                    // A null is kept for refs without a tool panel, so positions in toolPanelSets
                    // stay aligned with toolPanelRefs.
                    toolPanelSets.add(toolPanel != null
                            ? Lists.listOf(new JSONArray[]{JsonBuilder.arrayOrEmpty("groups", toolPanel),
                                    JsonBuilder.arrayOrEmpty("subtools", toolPanel)})
                            : null);
                }
                // JSONObject and JSONArray do not override equals. String forms are therefore used
                // as effect keys so that content changes, not freshly parsed objects, decide when
                // keys differ.
                String toolSetSignature = Lists.listOf(toolSetGroups, toolSetSubtools, setsColumn, stateGroups,
                        stateSubtools, toolPanelSets).toString();
                Boolean hasPhoneLayout = phoneLayout != null;
                String anchorSignature = anchor.toString();
                boolean anchorChanged = composer.changedInstance(phoneLayout) | composer.changedInstance(columns)
                        | composer.changedInstance(host) | composer.changedInstance(anchor)
                        | composer.changed(anchorState);
                Object anchorEffect = composer.rememberedValue();
                if (anchorChanged || anchorEffect == empty) {
                    anchorEffect = new SuspendWorker(anchorState, anchor, phoneLayout, host, columns, null, (byte) 15);
                    composer.updateRememberedValue(anchorEffect);
                }
                AppDispatchers.launchedEffect(hasPhoneLayout, anchorSignature, toolSetSignature,
                        (Function2) anchorEffect, composer);
                JSONArray columnArray = JsonBuilder.arrayOrEmpty("columns", spec);
                JSONArray viewport = layout.getJSONArray("viewport");
                Object keyboard = phoneLayout != null ? phoneLayout.opt("keyboard") : null;
                // There are ten inputs in fixed slot order. Changing the order or count changes
                // every signature string, and with it the keys of the sync and placement effects.
                Object[] layoutKeys = new Object[10];
                Object headerHeight = json.opt("header_presentation_height");
                Object bottomInset = json.opt("workspace_bottom_inset");
                Integer selectedToolKey = selectedTool;
                layoutKeys[0] = anchor;
                layoutKeys[1] = anchorBounds;
                layoutKeys[2] = columnArray;
                layoutKeys[3] = tabs;
                layoutKeys[4] = viewport;
                layoutKeys[5] = keyboard;
                layoutKeys[6] = headerHeight;
                layoutKeys[7] = bottomInset;
                layoutKeys[8] = selectedToolKey;
                layoutKeys[9] = tileSummaries;
                String layoutSignature = Lists.listOf(layoutKeys).toString();
                ParcelableSnapshotMutableState contentState = layoutState.contentState;
                // The sync effect object is rebuilt when any captured input changes. It is
                // launched with only the override and layout signatures as keys.
                boolean syncChanged = composer.changedInstance(panelSpec) | composer.changedInstance(layoutState)
                        | composer.changed(measuredSpec) | composer.changed(layoutSignature)
                        | composer.changedInstance(host) | composer.changed(toolIndex)
                        | composer.changedInstance(canvasState) | composer.changed(measuredFrame)
                        | composer.changed(measurement);
                Object syncEffect = composer.rememberedValue();
                if (syncChanged || syncEffect == empty) {
                    syncEffect = new PanelSyncEffect(panelSpec, layoutState, layoutSignature, host, toolIndex,
                            canvasState, measuredSpec, measuredFrame, measurement, null);
                    composer.updateRememberedValue(syncEffect);
                }
                AppDispatchers.launchedEffect(overrideSignature, layoutSignature, (Function2) syncEffect, composer);
                Object scopeValue = composer.rememberedValue();
                if (scopeValue == empty) {
                    scopeValue = AppDispatchers.rememberScope(composer);
                    composer.updateRememberedValue(scopeValue);
                }
                EffectScope effectScope = (EffectScope) scopeValue;
                Object slotsValue = composer.rememberedValue();
                if (slotsValue == empty) {
                    // This single-element array is remembered across compositions, giving the
                    // effects and the content one shared mutable slot.
                    slotsValue = new LayoutSlot[1];
                    composer.updateRememberedValue(slotsValue);
                }
                LayoutSlot[] slots = (LayoutSlot[]) slotsValue;
                String[] tileIds = layoutState.tileIds;
                JSONObject colorPanel = json.optJSONObject("color_panel");
                boolean hdr;
                // hdr is false when color_panel is missing or lacks a true "hdr".
                if (colorPanel != null && colorPanel.optBoolean("hdr")) {
                    hdr = true;
                } else {
                    hdr = false;
                }
                // The action argument is checked through its dirty slot: 8388608 is 4194304 << 1,
                // the "changed" form for the bits starting at 22.
                boolean placementChanged = composer.changedInstance(panelSpec) | composer.changed(placement)
                        | (dirty & 0xc00000) == 8388608 | composer.changed(dismissal)
                        | composer.changed(layerProperties) | composer.changed(overrideSignature)
                        | composer.changed(layoutSignature) | composer.changed(measuredSpec)
                        | composer.changed(hasLayerProperties) | composer.changed(columnList)
                        | composer.changed(compactState) | composer.changed(progress) | composer.changed(hdr)
                        | composer.changedInstance(tileIds) | composer.changed(transition)
                        | composer.changedInstance(measuredPlacement) | composer.changedInstance(canvasState)
                        | composer.changedInstance(columns) | composer.changedInstance(phoneLayout)
                        | composer.changedInstance(measure) | composer.changed(openState)
                        | composer.changedInstance(slots) | composer.changedInstance(panelIds)
                        | composer.changed(contentState) | composer.changed(scroll) | composer.changed(panelOffset)
                        | composer.changedInstance(effectScope) | composer.changedInstance(overlay)
                        | composer.changedInstance(spec);
                // panelKey owns bits 19 to 21. 1048576 (524288 << 1) is the value written when
                // composer.changed(panelKey) was true, so this tests "panel key changed" without
                // asking the composer again.
                int panelKeyBits = dirty & 0x180000;
                boolean placementEffectChanged = placementChanged | panelKeyBits == 1048576;
                Object placementEffect = composer.rememberedValue();
                if (placementEffectChanged || placementEffect == empty) {
                    placementEffect = new PanelPlacementEffect(effectScope, canvasState, overlay, action, progress,
                            scroll, placement, dismissal, measuredSpec, compactState, transition, openState,
                            contentState, panelOffset, columnList, overrideSignature, layoutSignature, panelKey,
                            columns, panelSpec, measuredPlacement, phoneLayout, measure, spec, layerProperties,
                            hasLayerProperties, hdr, slots, tileIds, panelIds);
                    composer.updateRememberedValue(placementEffect);
                }
                AppDispatchers.sideEffect((Action) placementEffect, composer);
                boolean toolChanged = composer.changedInstance(canvasState) | panelKeyBits == 1048576
                        | composer.changed(toolIndex);
                Object toolEffect = composer.rememberedValue();
                if (toolChanged || toolEffect == empty) {
                    toolEffect = new CanvasStateEffect(canvasState, panelKey, toolIndex, (byte) 16);
                    composer.updateRememberedValue(toolEffect);
                }
                AppDispatchers.disposableEffect(canvasState, panelKey, (Function1) toolEffect, composer);
                KeyValue currentTransition = (KeyValue) transition.getValue();
                String transitionName = currentTransition != null ? (String) currentTransition.first : null;
                KeyValue transitionTarget = (KeyValue) transition.getValue();
                JSONObject targetPlacement;
                // The target placement comes from the running transition, otherwise from the
                // measured placement. With neither, the group is closed and the method returns
                // before any content is composed, registering the restart with tag 1 instead of 0.
                if (transitionTarget == null || (targetPlacement = (JSONObject) transitionTarget.second) == null) {
                    if (measuredPlacement == null) {
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            restart = new RenderPanelLayoutRestart(host, json, panelSpec, layoutState, map,
                                    canvasState, panelKey, action, (byte) 1);
                            scope.callback = restart;
                            return;
                        }
                        return;
                    }
                    targetPlacement = measuredPlacement;
                }
                boolean transitionChanged = composer.changed((KeyValue) transition.getValue());
                Object startValue = composer.rememberedValue();
                // The native frame is requested only when the transition value changes or on first
                // composition. The remembered start placement stays null when there is no pending
                // target.
                if (transitionChanged || startValue == empty) {
                    KeyValue pendingTransition = (KeyValue) transition.getValue();
                    if (pendingTransition != null) {
                        JSONObject pendingTarget = (JSONObject) pendingTransition.second;
                        if (pendingTarget != null) {
                            // Ask the native side for the first frame of the drawer transition.
                            KeyValue[] frameRequest = new KeyValue[4];
                            // The request starts at progress 0 with clipped contents and the
                            // canvas pixel scale. The reply must contain a "placement" object or
                            // getJSONObject throws.
                            frameRequest[0] = new KeyValue("to", pendingTarget);
                            Float startProgress = 0.0F;
                            frameRequest[1] = new KeyValue("progress", startProgress);
                            Boolean clipContents = Boolean.TRUE;
                            frameRequest[2] = new KeyValue("clip_contents", clipContents);
                            Float pixelScale = canvasState.pixelScale;
                            frameRequest[3] = new KeyValue("pixel_scale", pixelScale);
                            String frameJson = JsonBuilder.jsonOf(frameRequest).toString();
                            String frameResult = Native.drawerFrame(frameJson);
                            framePlacement = new JSONObject(frameResult).getJSONObject("placement");
                        }
                    }
                    composer.updateRememberedValue(framePlacement);
                    startValue = framePlacement;
                }
                JSONObject startPlacement = (JSONObject) startValue;
                boolean applyChanged = composer.changed(placement) | composer.changedInstance(startPlacement)
                        | composer.changedInstance(targetPlacement);
                Object applyValue = composer.rememberedValue();
                if (applyChanged || applyValue == empty) {
                    applyValue = new PlacementCallback(placement, startPlacement, targetPlacement, (byte) 2);
                    composer.updateRememberedValue(applyValue);
                }
                Action applyPlacement = (Action) applyValue;
                // The dismiss callback captures applyPlacement, so it is rebuilt whenever the
                // apply callback is.
                boolean dismissChanged = composer.changedInstance(canvasState) | composer.changed(applyPlacement)
                        | composer.changed(placement);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    dismissValue = new PlacementCallback(canvasState, applyPlacement, placement, (byte) 3);
                    composer.updateRememberedValue(dismissValue);
                }
                Action dismissPanel = (Action) dismissValue;
                short level = layoutState.level;
                // Tabs are shown only for numeric panel keys, even when the spec has a tabs
                // object.
                boolean showTabs = tabs != null && toolIndex != null;
                if (phoneLayout != null) {
                    JSONObject currentMeasurement = (JSONObject) measurement.getValue();
                    // scrolls_together is honoured only on the phone layout.
                    if (currentMeasurement != null && currentMeasurement.optBoolean("scrolls_together")) {
                        scrollsTogether = true;
                    }
                }
                LocalBinding[] bindings = new LocalBinding[2];
                bindings[0] = LayoutLocals.localLevel.provides((int) level);
                ProvidableLocal metricsLocal = PanelComposables.localMetrics;
                // Content reads the adjusted metrics through the local, while PanelContent also
                // receives the unadjusted metrics read at entry.
                bindings[1] = metricsLocal.provides(((Metrics) composer.consume(metricsLocal)).adjusted());
                CompositionUtils.provideLocals(bindings,
                        CompositionUtils.composableLambda(452084308,
                        new PanelContent(phoneLayout, applyPlacement, canvasState, level, panelKey, toolIndex,
                        panelSpec, tabs, dismissPanel, panelOffset, showTabs, overlay, metrics, scrollsTogether,
                        targetPlacement, transitionName, transition, panelIds, placement, action, dismissal,
                        layerProperties, overrideSignature, layoutSignature, measuredSpec, hasLayerProperties,
                        columnList, compactState, progress, hdr, tileIds, measuredPlacement, columns, measure,
                        openState, slots, contentState, scroll, effectScope, spec, tabsHeight, panelsById, host,
                        layoutState, json, anchorState, toolSet, measuredFrame, measurement), composer),
                        composer, 56);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // The normal path stores the same arguments with tag 0. A null scope gets no callback.
            restart = new RenderPanelLayoutRestart(host, json, panelSpec, layoutState, map, canvasState, panelKey,
                    action, (byte) 0);
            scope.callback = restart;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, goes through rethrow and is thrown again.
            throw rethrow(thrown);
        }
    }

    /**
     * The palette effect object is rebuilt when the viewport size, canvas state or overlay change,
     * but only the overlay and viewport size are passed as keys.
     */
    public static final void renderDockControls(GlassOverlay overlay, CanvasState canvasState, Composer composer) {
        ViewportSize viewportSize = (ViewportSize) composer.consume(LayoutLocals.localViewportSize);
        boolean changed = composer.changed(viewportSize) | composer.changedInstance(canvasState)
                | composer.changedInstance(overlay);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = SelectionDefaults.defaultSpec;
        if (changed || remembered == empty) {
            PaletteCoroutine paletteEffect = new PaletteCoroutine(canvasState, viewportSize, overlay, null, (byte) 29);
            composer.updateRememberedValue(paletteEffect);
            remembered = paletteEffect;
        }
        AppDispatchers.launchedEffect(overlay, viewportSize, (Function2) remembered, composer);
        boolean overlayChanged = composer.changedInstance(overlay);
        Object disposer = composer.rememberedValue();
        if (overlayChanged || disposer == empty) {
            disposer = new OverlayDisposer(overlay, (byte) 10);
            composer.updateRememberedValue(disposer);
        }
        // The disposer is keyed by the overlay alone.
        AppDispatchers.disposableEffect(overlay, (Function1) disposer, composer);
    }
}
