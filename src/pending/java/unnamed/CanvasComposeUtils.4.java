package unnamed;

import android.content.Context;
import android.view.View;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CanvasComposeUtils {
    public static final float BASE_VALUE;
    public static final ValueEntry[] VALUE_ENTRIES;
    public static final SharedState SHARED_STATE;
    public static final Class[] EmptyClassArray;
    public static final Object MARKER;
    public static final Registry REGISTRY;
    public static final Handle HANDLE;

    public static final void updateDrawerPlacement(CoroutineScope scope, ColorState metrics, GlassOverlay overlay,
            Action onClosed, GestureStateHolder colorOffset, GestureStateHolder animation, GestureConfig currentDrawer,
            GestureConfig placementsState, GestureConfig measuredKey, GestureConfig paneKey,
            GestureConfig pendingPlacement, GestureConfig colorFit, GestureConfig lastAnchor, GestureConfig started,
            SnapshotStateList columnSizes, String hashSeed, String currentKey, String drawerKey,
            ArrayList columnGroups, JSONObject drawer, JSONObject layout, JSONObject colorSource, JSONObject measure,
            JSONObject extras, boolean expanded, boolean fromPlacements, boolean hdr, Job[] jobs,
            String[] appliedHash, String[] readyHash) {
        try {
            // Nothing is requested and nothing is shown, so report closed without touching any
            // state.
            if (drawer == null && currentDrawer.getValue() == null) {
                onClosed.invoke();
                return;
            }
            JSONObject placements = (JSONObject) placementsState.getValue();
            JSONObject placement;
            if (placements != null) {
                // Index 1 is read when expanded and 0 otherwise. A missing entry gives null.
                placement = JsonBuilder.child("placements", placements).optJSONObject(expanded ? 1 : 0);
            } else {
                placement = null;
            }
            String contentHash;
            if (drawer == null) {
                // Every close shares one hash, so a close already applied is not started again.
                contentHash = "closing";
            } else {
                // The hash covers every input that shapes the result: the seed, the keys, either
                // the placement text or the column size summary, the pane key, expanded, the color
                // offset and hdr. A change to any one of them forces a new placement.
                contentHash = CollectionUtils.placementKey(hashSeed, currentKey, (String) measuredKey.getValue(),
                        fromPlacements ? placement != null ? placement.toString() : null
                                : Composables.summarize(columnSizes).text,
                        (String) paneKey.getValue(), expanded, colorOffset.readFloat(), hdr).toString();
            }
            // The applied hash gates all work. A call whose inputs hash to the value already
            // applied returns without measuring, parking or launching anything.
            if (!Objects2.equal(appliedHash[0], contentHash)) {
                if (drawer == null) {
                    // Closing: reuse the pending placement, else the one of the drawer shown now
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // Closing prefers the parked placement and falls back to the placement of the
                    // drawer shown now only when there is none.
                    if (pending == null || (placement = (JSONObject) pending.second) == null) {
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        if (current != null) {
                            placement = current.optJSONObject("placement");
                        } else {
                            placement = null;
                        }
                    }
                } else {
                    JsonPair pending = (JsonPair) pendingPlacement.getValue();
                    // A parked placement with the same hash is reused, so the native measurement
                    // runs once per hash.
                    if (Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                        JsonPair ready = (JsonPair) pendingPlacement.getValue();
                        placement = (JSONObject) ready.second;
                    } else if (!fromPlacements) {
                        // Measuring needs sizes taken for the current key and a layout to check
                        // them against.
                        if (!Objects2.equal((String) measuredKey.getValue(), currentKey) || layout == null) {
                            return;
                        }
                        // Every measured column width must match the layout before measuring natively
                        IntRange2 indices = CollectionUtils.indicesOf(columnSizes);
                        Iterator iterator = indices.iterator();
                        while (true) {
                            IntIterator it = (IntIterator) iterator;
                            if (!it.hasNext) {
                                break;
                            }
                            int index = it.nextInt();
                            JsonPair size = (JsonPair) columnSizes.get(index);
                            // A null entry means that column has no size yet, so nothing can be
                            // measured.
                            if (size == null) {
                                return;
                            }
                            int width = ((Number) size.first).intValue();
                            JSONObject column = JsonBuilder.child("columns", layout).getJSONObject(index);
                            // A measured width is stale unless it equals the rounded layout width
                            // times metrics.y. For example, a width of 120 at a scale of 2.5 must
                            // read 300. Any stale column makes the call return and wait for
                            // another pass.
                            if (width != ScopeProvider.roundToInt(JsonBuilder.number("width", column) * metrics.y)) {
                                return;
                            }
                        }
                        // The color column is the first group whose list contains "color". A value
                        // of -1 leaves the color request out.
                        int colorIndex = -1;
                        for (int index = 0; index < columnGroups.size(); index++) {
                            if (JsonBuilder.toList((JSONArray) columnGroups.get(index)).contains("color")) {
                                colorIndex = index;
                                break;
                            }
                        }
                        JSONObject color;
                        // Color fitting is requested only with a color source, a color column and
                        // a positive offset; otherwise "color" is sent as null.
                        if (colorSource != null && colorIndex >= 0 && colorOffset.readFloat() > 0.0F) {
                            JsonPair columnPair = new JsonPair("column", colorIndex);
                            JsonPair size = (JsonPair) columnSizes.get(colorIndex);
                            // The fixed height is the column height less the color offset, clamped
                            // at zero: 300 - 40 gives 260, and 30 - 40 gives 0.
                            float height = ((Number) size.second).floatValue() - colorOffset.readFloat();
                            color = JsonBuilder.toJsonObject(new JsonPair[]{
                                    columnPair,
                                    new JsonPair("fixed_height", height < 0.0F ? 0.0F : height),
                                    new JsonPair("hdr", hdr)});
                        } else {
                            color = null;
                        }
                        JsonPair measurePair = new JsonPair("measure", measure);
                        ArrayList heights = new ArrayList<>(Iterables.collectionSize(columnSizes));
                        for (ListIterator sizes = columnSizes.listIterator(); sizes.hasNext();) {
                            JsonPair size = (JsonPair) sizes.next();
                            heights.add(Float.valueOf(((Number) size.second).floatValue()));
                        }
                        String request = JsonBuilder.toJsonObject(new JsonPair[]{
                                measurePair,
                                new JsonPair("heights", new JSONArray(heights)),
                                new JsonPair("color", color),
                                new JsonPair("progress", 1.0F),
                                new JsonPair("pixel_scale", metrics.y)}).toString();
                        JSONObject result = new JSONObject(Native.drawerFrame(request));
                        // color_fit is stored before the placement is checked, so it is updated
                        // even when the result carries no placement.
                        colorFit.setValue(result.optJSONObject("color_fit"));
                        placement = result.optJSONObject("placement");
                    } else if (!Objects2.equal((String) paneKey.getValue(), currentKey)) {
                        return;
                    }
                }
                // With a drawer but no placement, nothing is applied and the hash stays unapplied,
                // so the next call tries again. With no drawer and no placement to animate, the
                // close finishes at once.
                if (placement == null) {
                    if (drawer == null) {
                        onClosed.invoke();
                        return;
                    }
                } else {
                    if (drawer != null) {
                        JsonPair pending = (JsonPair) pendingPlacement.getValue();
                        // A placement seen for the first time is only parked with its hash, and
                        // any running job is cancelled. It is applied on a later call, once
                        // readyHash has caught up with this hash.
                        if (!Objects2.equal(pending != null ? (String) pending.first : null, contentHash)) {
                            // New placement: park it until it is ready to be shown
                            Job job = jobs[0];
                            if (job != null) {
                                job.cancel(null);
                            }
                            pendingPlacement.setValue(new JsonPair(contentHash, placement));
                            return;
                        }
                    }
                    // Closing applies at once. Opening waits until readyHash equals the content
                    // hash; until then the parked placement stays pending.
                    if (drawer == null || Objects2.equal(readyHash[0], contentHash)) {
                        // The hash is recorded before launching, so a repeat call with the same
                        // hash returns at the gate above instead of starting a second job.
                        appliedHash[0] = contentHash;
                        Job job = jobs[0];
                        if (job != null) {
                            job.cancel(null);
                        }
                        JSONObject current = (JSONObject) currentDrawer.getValue();
                        JSONObject previousPlacement;
                        if (current != null) {
                            previousPlacement = current.optJSONObject("placement");
                        } else {
                            previousPlacement = null;
                        }
                        String anchorKey;
                        if (drawer != null) {
                            anchorKey = drawer.getJSONObject("anchor").toString();
                        } else {
                            anchorKey = null;
                        }
                        boolean snap = true;
                        // This counts as a change only when both the remembered and the new anchor
                        // exist and their JSON text differs. The first anchor seen never counts.
                        boolean anchorChanged = anchorKey != null && (String) lastAnchor.getValue() != null
                                && !Objects2.equal((String) lastAnchor.getValue(), anchorKey);
                        float target = expanded ? 1.0F : 0.0F;
                        float animationValue = animation.readFloat();
                        // A retarget happens only for placements taken from placementsState while
                        // the animation is not yet at 1 (expanded) or 0 (collapsed).
                        boolean retarget = fromPlacements && drawer != null && animationValue != target;
                        // Snapping is turned off only for an open request without a retarget where
                        // either the anchor moved or the placement text equals the one shown now.
                        if (drawer != null && !retarget && (anchorChanged || Objects2.equal(
                                previousPlacement != null ? previousPlacement.toString() : null,
                                placement.toString()))) {
                            snap = false;
                        }
                        if (anchorKey != null) {
                            // Closing leaves the last anchor in place.
                            lastAnchor.setValue(anchorKey);
                        }
                        started.setValue(Boolean.TRUE);
                        // The job is kept in jobs[0] so the next parked or applied placement can
                        // cancel it first.
                        jobs[0] = MeshDocument2Surface2LocalSelectionSelectionAwareResidencyView2.launch(scope, null,
                                new OperationYieldPlusRetry(overlay, snap, drawer, onClosed, currentDrawer, retarget,
                                        animationValue, target, previousPlacement, placement, metrics, drawerKey,
                                        animation, extras, null),
                                1);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Every failure, including a JSONException from a missing key or from parsing the
            // native result, leaves through rethrow.
            throw rethrow(throwable);
        }
    }

    public static final Modifier pathNodeModifier(Modifier modifier, ToolbarRequester requester, Callback onStart,
            MenuCoroutine coroutine, Callback onEnd) {
        return modifier.then(new PathNodeElement(requester, onStart, coroutine, onEnd));
    }

    public static final void syncDrawers(CanvasHost canvas, JSONObject layout, Map columns, ColorState theme,
            Composer composer, int flags) throws JSONException {
        composer.startRestartGroup(899390300);
        // Each argument takes three bits starting at bit 1. The value is 2 when unchanged and 4
        // when changed for canvas, then 16/32 for layout, 128/256 for columns and 1024/2048 for
        // theme.
        int dirty = flags | 2 << (composer.changed(canvas) ? 1 : 0);
        int layoutChanged = composer.changed(layout) ? 1 : 0;
        int changedFlags = dirty | 16 << layoutChanged | 128 << (composer.changed(columns) ? 1 : 0)
                | 1024 << (composer.changed(theme) ? 1 : 0);
        // With all four unchanged, the mask 0x493 leaves 2|16|128|1024 = 1170. So the body is
        // skipped only in that case, and only when bit 0, passed in as the first argument, is
        // clear.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x493) != 1170)) {
            JSONObject customization = layout.getJSONObject("state").getJSONObject("customization");
            ArrayList columnDrawers = JsonBuilder.toArrayList(JsonBuilder.child("column_drawers", customization));
            int capacity = BufferFactory.capacityFor(Iterables.collectionSize(columnDrawers));
            // Insertion order fixes the drawer order, and the capacity is never below 16.
            Map byColumn = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (int index = 0; index < columnDrawers.size(); index++) {
                Object columnDrawer = columnDrawers.get(index);
                // Drawers are keyed by their anchor column as text. A later drawer for the same
                // column replaces the earlier one but keeps its position, since LinkedHashMap
                // keeps the first insertion order.
                byColumn.put(String.valueOf(((JSONObject) columnDrawer).getJSONObject("anchor").getInt("column")),
                        columnDrawer);
            }
            LinkedHashMap drawers = new LinkedHashMap<>(byColumn);
            JSONObject toolDrawer = customization.optJSONObject("drawer");
            if (toolDrawer != null) {
                // The tool drawer comes after all column drawers, and "tool" cannot clash with the
                // numeric column keys.
                drawers.put("tool", toolDrawer);
            }
            final boolean phone = layout.getJSONObject("layout").optJSONObject("phone") != null;
            Density density = (Density) composer.consume(MainDispatcher.LocalDensity);
            View rawView = (View) composer.consume(LocalKeys.LocalView);
            JSONObject state = layout.getJSONObject("state");
            JSONObject workspaceLayout = state.getJSONObject("workspace").getJSONObject("layout");
            Iterator<String> keys = workspaceLayout.keys();
            KeySequence keySequence = Sequences.asSequence(keys);
            Map workspace = new LinkedHashMap<>();
            // The workspace layout is copied into a map only so it can take part in the change
            // check below.
            for (Iterator it = keySequence.iterator(); it.hasNext();) {
                Object item = it.next();
                workspace.put(item, workspaceLayout.get((String) item));
            }
            List themeList = CollectionUtils.themeEntries(density, canvas.x(), state.optString("theme"));
            // Non-short-circuit | makes every changed call run on each pass, which keeps the slot
            // reads in a fixed sequence. A change to any of these inputs discards all drawer
            // states and starts from an empty map.
            boolean invalid = composer.changedInstance(canvas) | composer.changedInstance(theme)
                    | composer.changedInstance(rawView) | composer.changedBoolean(phone)
                    | composer.changedInstance(workspace) | composer.changedInstance(themeList);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerStatics.EMPTY;
            if (invalid || remembered == empty) {
                remembered = new MapWrapper();
                composer.updateRememberedValue(remembered);
            }
            MapWrapper layoutStates = (MapWrapper) remembered;
            Context context = ((Context) composer.consume(LocalKeys.LocalContext)).getApplicationContext();
            boolean contextChanged = composer.changedInstance(layoutStates) | composer.changed(context);
            Object callback = composer.rememberedValue();
            if (contextChanged || callback == empty) {
                callback = new MultiStepCallback(context, layoutStates, (byte) 28);
                composer.updateRememberedValue(callback);
            }
            Composables.bindOwner(layoutStates, context, (Callback) callback, composer);

            // On phones the tool drawer is keyed by its anchor instead of "tool"
            LinkedHashMap resolved = new LinkedHashMap<>(BufferFactory.capacityFor(drawers.size()));
            for (Object item : drawers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JSONObject drawer = (JSONObject) entry.getValue();
                if (phone && Objects2.equal(key, "tool")) {
                    key = drawer.getJSONObject("anchor").toString();
                }
                resolved.put(key, entry.getValue());
            }

            for (Object item : drawers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                JSONObject drawer = (JSONObject) entry.getValue();
                boolean phoneTool = phone && Objects2.equal(key, "tool");
                String stateKey;
                if (phoneTool) {
                    stateKey = drawer.getJSONObject("anchor").toString();
                } else {
                    stateKey = key;
                }
                ColumnLayoutState existing = (ColumnLayoutState) layoutStates.get(stateKey);
                ColumnLayoutState visibleTool = null;
                if (phoneTool) {
                    for (Iterator it = layoutStates.valueList.iterator(); it.hasNext();) {
                        ColumnLayoutState candidate = (ColumnLayoutState) it.next();
                        // On phones, the state carried over is another initial, visible state,
                        // never the one stored under the same key.
                        if (candidate.initial && candidate.isVisible() && candidate != existing) {
                            visibleTool = candidate;
                            break;
                        }
                    }
                }
                // Reuse the state only while columns, tabs and compact are unchanged
                ColumnLayoutState target = null;
                if (existing != null) {
                    boolean unchanged = true;
                    for (String field : (List<String>) CollectionUtils.listOf(
                            new String[]{"columns", "tabs", "compact"})) {
                        // Fields are compared by their JSON text.
                        if (!Objects2.equal(existing.json.opt(field).toString(), drawer.opt(field).toString())) {
                            unchanged = false;
                            break;
                        }
                    }
                    if (unchanged) {
                        target = existing;
                    }
                }
                if (target == null) {
                    target = new ColumnLayoutState(drawer,
                            phoneTool && Objects2.equal(drawer.getJSONObject("anchor").optString("kind"), "phone"),
                            new GlassOverlay(canvas, theme, density, rawView));
                    // A new state replaces any earlier one under the same key.
                    layoutStates.put(stateKey, target);
                }
                GestureConfig panel = target.panel;
                // A new or hidden state takes its placement and panel from the visible state it
                // replaces, preferring the visible phone tool. With no source, its placement is
                // cleared.
                if (!target.isVisible() || target != existing) {
                    ColumnLayoutState source;
                    if (visibleTool == null) {
                        source = existing != null && existing.isVisible() ? existing : null;
                    } else {
                        source = visibleTool;
                    }
                    target.placement.setValue(source != null ? (JSONObject) source.placement.getValue() : null);
                    String panelValue;
                    // The target keeps its own panel when the source has none.
                    if (source == null || (panelValue = (String) source.panel.getValue()) == null) {
                        panelValue = (String) panel.getValue();
                    }
                    panel.setValue(panelValue);
                }
                // The JSON is refreshed on every pass, also for reused states, and the state is
                // marked active.
                target.json = drawer;
                target.active.setValue(Boolean.TRUE);
            }

            boolean hasTool = drawers.get("tool") != null;
            ArrayList collapsed = JsonBuilder.toArrayList(
                    JsonBuilder.child("collapsed", layout.getJSONObject("layout")));
            ArrayList openCollapsed = new ArrayList<>();
            for (int index = 0; index < collapsed.size(); index++) {
                Object item = collapsed.get(index);
                if (JsonBuilder.optValue("open", (JSONObject) item) != null) {
                    openCollapsed.add(item);
                }
            }
            // There is no back handling on phones. Elsewhere it is enabled while any drawer or any
            // open collapsed entry exists.
            boolean backEnabled = layout.getJSONObject("layout").optJSONObject("phone") == null
                    && (!drawers.isEmpty() || !openCollapsed.isEmpty());
            boolean backChanged = composer.changed(drawers) | composer.changed(canvas)
                    | composer.changed(openCollapsed) | composer.changedBoolean(hasTool);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new MultiAction((byte) 4, canvas, drawers, openCollapsed, hasTool);
                composer.updateRememberedValue(onBack);
            }
            BackHandlers.backHandler(backEnabled, (Action) onBack, composer, 0, 0);

            for (Object item : layoutStates.currentRecord().map.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                String key = (String) entry.getKey();
                ColumnLayoutState drawerState = (ColumnLayoutState) entry.getValue();
                JSONObject json = drawerState.json;
                short zIndex = drawerState.zIndex;
                String slot;
                if (Objects2.equal(json.getJSONObject("anchor").optString("kind"), "column")) {
                    slot = String.valueOf(drawerState.json.getJSONObject("anchor").getInt("column"));
                } else {
                    slot = "tool";
                }
                // Drop states whose slot still exists but whose key is no longer in use
                if (drawers.get(slot) != null && resolved.get(key) == null) {
                    drawerState.deactivate();
                    // A retained state is deactivated but stays in the map.
                    if (!drawerState.retained) {
                        layoutStates.remove(key);
                    }
                }
                // The group is keyed by the state object, so reordering drawers moves their
                // composition instead of recreating it.
                composer.startMovableGroup(1646977331, drawerState);
                GlassOverlay overlay = drawerState.overlay;
                bindOverlay(overlay, theme, composer);
                // A tool drawer is docked when its panel appears in one of the column drawers
                boolean panelDocked = false;
                if (Objects2.equal(slot, "tool")) {
                    String panelName = drawerState.json.getJSONObject("anchor").optString("panel");
                    ArrayList customDrawers = JsonBuilder.toArrayList(
                            JsonBuilder.child("column_drawers", customization));
                    search:
                    for (int index = 0; index < customDrawers.size(); index++) {
                        ArrayList groups = JsonBuilder.toList(
                                JsonBuilder.child("columns", (JSONObject) customDrawers.get(index)));
                        for (int group = 0; group < groups.size(); group++) {
                            if (JsonBuilder.toList((JSONArray) groups.get(group)).contains(panelName)) {
                                panelDocked = true;
                                break search;
                            }
                        }
                    }
                }
                ProvidableLocal styleLocal = StyleLocals.local;
                ProvidedValue[] providedValues = new ProvidedValue[]{
                        DrawerLocals.LocalZIndex.provides((int) zIndex),
                        styleLocal.provides(((StyleValue) composer.consume(styleLocal)).resolve())};
                DrawerContent content = new DrawerContent(drawerState, theme, phone, panelDocked, overlay);
                ComposableLambdas.provide(providedValues,
                        ComposableLambdas.rememberLambda(1796297294, content, composer), composer, 56);
                boolean measured = drawerState.isVisible() && drawerState.measured.getValue() != null;
                Modifier modifier = LayoutNodes.zIndex(EmptyModifier.INSTANCE, zIndex);
                boolean policyChanged = composer.changed(drawerState) | composer.changedBoolean(measured);
                Object policy = composer.rememberedValue();
                if (policyChanged || policy == empty) {
                    policy = new MeasureLambda((byte) 3, drawerState, measured);
                    composer.updateRememberedValue(policy);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) policy;
                int keyHash = Long.hashCode(composer.compoundKey);
                CompositionLocalMap locals = composer.currentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, modifier);
                composer.startReusableNode();
                // A node is created only while inserting; otherwise the existing node is reused
                // and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                LayoutNodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
                LayoutNodes.set(NodeSetters.SET_LOCALS, composer, locals);
                LayoutNodes.set(NodeSetters.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                LayoutNodes.flush(composer);
                LayoutNodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
                boolean visible = drawerState.isVisible();
                // The group is keyed by visibility, so a hidden drawer's content is deactivated
                // rather than removed.
                composer.startReusableGroup(visible);
                boolean visibleChanged = composer.changedBoolean(visible);
                if (visible) {
                    composer.startReplaceGroup(1306870610);
                    JSONObject resolvedDrawer = (JSONObject) resolved.get(key);
                    boolean closeChanged = composer.changed(drawerState) | composer.changedInstance(layoutStates)
                            | composer.changedInstance(key);
                    Object onClose = composer.rememberedValue();
                    if (closeChanged || onClose == empty) {
                        onClose = new DrawerCloseAction(drawerState, layoutStates, key);
                        composer.updateRememberedValue(onClose);
                    }
                    drawColumnDrawer(canvas, layout, resolvedDrawer, drawerState, columns, theme, slot,
                            (Action) onClose, composer, 0);
                    composer.end(false);
                } else {
                    composer.deactivateToEndGroup(visibleChanged);
                }
                composer.endReusableGroup();
                // This closes the layout node, and the next call closes the movable group.
                composer.end(true);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Recomposition restarts this function with the same four arguments.
            restartScope.updateBlock = new RestartLambda(canvas, layout, columns, theme, (byte) 17);
        }
    }
}
