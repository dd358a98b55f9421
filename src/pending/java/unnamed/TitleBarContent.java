/*
 * Builds the title bar of a canvas editor as composable content. The bar has a draggable
 * background and one panel per bar group. Each item sits at its layout bounds, or at the hover
 * "held" bounds while it is being dragged. The bar also shows a "more items" button for each
 * overflow zone, the open overflow list, a drag ghost, a context menu and a menu for the dragged
 * item. In edit mode it adds drop zones and a footer. The constructor only stores its inputs;
 * invoke reads the live DragController state (hover, open overflow, active pointer, context) each
 * time it runs. Each UI element is emitted between balanced start and end calls on the Composer,
 * so skipping or reordering any of them breaks composition.
 */
package unnamed;

import androidx.compose.foundation.layout.RowColumnMeasurePolicy;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.FloatState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

/**
 * Carries every input the title bar needs as final fields and implements ContentFunction's
 * three-argument invoke, so an instance can be passed as composable content that takes a scope, a
 * composer and a changed-flags integer.
 */
public final class TitleBarContent implements ContentFunction {
    /**
     * Height of the bar itself; it is also the top offset for the overflow list, the edit footer
     * and the dragged-item menu, so those appear just below the bar.
     */
    public final float titleBarHeight;

    /**
     * Source of all live interaction state read during invoke: hoverState, settings, openOverflow,
     * the active pointer, context, contextAnchor, pendingSource and visibleState.
     */
    public final DragController state;

    public final CanvasHost host;

    /**
     * Layout JSON that may be null; invoke reads its "items", "bars", "compact", "zones",
     * "overflow" and "hidden" arrays, and falls back to empty collections or skips a section
     * whenever it is null.
     */
    public final JSONObject layout;

    /**
     * When true, invoke draws the drop zones and the footer, draws "capy" items, makes single
     * overflow buttons draggable, and disables clicks on overflow rows.
     */
    public final boolean isEditing;

    /**
     * Items in the order they are emitted; each entry needs an int "id". Every id shown in the
     * open overflow list must also appear here, or invoke throws NoSuchElementException.
     */
    public final ArrayList items;

    /**
     * Passed only to renderFooter, which runs only in edit mode.
     */
    public final JSONObject leadingConfig;

    public final JSONObject trailingConfig;

    /**
     * Available width; it clamps the overflow list position and sets the footer width.
     */
    public final float width;

    public final float density;

    /**
     * Dimension values read by key: "tile" (halved to get a bar inset) and "item_gap" (horizontal
     * offset of the dragged-item menu).
     */
    public final JSONObject dimensions;

    public final ThemeColors theme;

    public final JSONObject itemConfig;

    /**
     * Item details keyed by id; hidden ids that have no entry here are dropped before an overflow
     * button is drawn.
     */
    public final LinkedHashMap itemsById;

    public final String currentWorkspace;

    /**
     * Separate from layout; its "hidden" and "overflow" arrays are indexed by the open overflow
     * zone to fill and place the overflow list.
     */
    public final JSONObject overflowConfig;

    /**
     * Its kind decides which menu appears for dragState ("workspaces" gives the switcher); it is
     * also handed to each overflow row's click action.
     */
    public final MutableState sourceState;

    /**
     * While its value is non-null, a menu is drawn under the bar; the ToggleAction instances
     * created in invoke receive this state.
     */
    public final MutableState dragState;

    /**
     * Given only to the edit footer's pointer handler, together with density.
     */
    public final FloatState listener;

    /**
     * Stores each argument directly in the matching field; no validation is done here, so a
     * missing JSON key only fails when invoke reads it.
     */
    public TitleBarContent(float titleBarHeight, DragController state, CanvasHost host, JSONObject layout,
            boolean isEditing, ArrayList items, JSONObject leadingConfig, JSONObject trailingConfig, float width,
            float density, JSONObject dimensions, ThemeColors theme, JSONObject itemConfig, LinkedHashMap itemsById,
            String currentWorkspace, JSONObject overflowConfig, MutableState sourceState, MutableState dragState,
            FloatState listener) {
        this.titleBarHeight = titleBarHeight;
        this.state = state;
        this.host = host;
        this.layout = layout;
        this.isEditing = isEditing;
        this.items = items;
        this.leadingConfig = leadingConfig;
        this.trailingConfig = trailingConfig;
        this.width = width;
        this.density = density;
        this.dimensions = dimensions;
        this.theme = theme;
        this.itemConfig = itemConfig;
        this.itemsById = itemsById;
        this.currentWorkspace = currentWorkspace;
        this.overflowConfig = overflowConfig;
        this.sourceState = sourceState;
        this.dragState = dragState;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Every Throwable raised while composing passes through rethrow, so it leaves invoke
        // unchanged and without being wrapped.
        try {
            ConstraintTransformer scope = (ConstraintTransformer) scopeArg;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // These shared keys and slots are reused for every layout node emitted below: the row
            // and box policies, the measure-policy, locals and modifier setters, and the compose
            // node that takes the key hash.
            ScopeHandle scopeHandle = ScopeUtils.scopeHandle;
            BiasAlignment biasAlignment = JobKey.alignKey;
            Function2 modifierSlot = JobKey.modifierKey;
            ComposeNode composeNode = JobKey.nodeKey;
            Function2 localScopeSlot = JobKey.slotA;
            Function2 measurePolicySlot = JobKey.slotB;
            DragController state = this.state;
            MutableState hoverState = state.hoverState;
            CanvasState settings = state.settings;
            Function2 colorValue2 = JobKey.measureKey;
            // Dereferences the scope only to fail fast with NullPointerException when it is null;
            // the scope is not otherwise used.
            scope.getClass();
            // When shouldExecute says the inputs are unchanged and skipping is allowed, the whole
            // body is bypassed and skipToGroupEnd at the bottom keeps the previous output.
            boolean shouldRender = composer.shouldExecute((changed & 0x11) != 16, changed & 1);
            Unit unit = Unit.INSTANCE;
            if (shouldRender) {
                Modifier identityModifier = Modifier.Companion;
                Modifier fillMax = SizeModifiers.fillMax(identityModifier);
                float titleBarHeight = this.titleBarHeight;
                // The bar fills the width at titleBarHeight, is tagged "title-bar" for tests, and
                // gets the drag gesture wired to the canvas settings.
                Modifier titleBar = DragDropModifiersKt.applyDragGesture(
                        LayoutModifiers.testTag(SizeModifiers.height(fillMax, titleBarHeight), "title-bar"), settings,
                        true, false, composer, 384, 4);
                // A {"kind":"background"} source marks drags that start on empty bar space, as
                // opposed to {"kind":"item"} drags from items.
                JSONObject backgroundSource = JsonBuilder.objectOf(ComposeUtilsKt.createPair("kind", "background"));
                CanvasHost host = this.host;
                // The tile label comes from the host's native_copy.header.title_bar string.
                Modifier tile = Closeables.tile(titleBar, state, backgroundSource,
                        CanvasHelpers2.getHostStringChecked(host, "native_copy", "header", "title_bar"), -1, null,
                        composer, 24576, 16);
                tile.getClass();
                // The pointer handler gets Unit as its key, a constant, so the key never changes
                // between recompositions.
                ContentColorsKt.contentBox(
                        PointerInputModifiers.pointerInputWithKey(tile, unit, SuspendPointerHandler.MODE_1), composer,
                        0);
                // heldItemId is set only when the active pointer carries kind "item". For example,
                // data {"kind":"item","value":7} gives 7, while {"kind":"background"} or no
                // pointer gives null. For an item source, getInt throws JSONException if "value"
                // is missing.
                TokenSource tokenSource = state.getActivePointer();
                Integer heldItemId;
                if (tokenSource != null) {
                    JSONObject data = tokenSource.data;
                    if (!StringUtils.equalsString(data.optString("kind"), "item")) {
                        data = null;
                    }
                    if (data != null) {
                        heldItemId = data.getInt("value");
                    } else {
                        heldItemId = null;
                    }
                } else {
                    heldItemId = null;
                }
                JSONObject layout = this.layout;
                Map layoutItemsById;
                if (layout != null) {
                    // Indexes the layout items by their "id" so each rendered item can look up its
                    // bounds; the map starts with capacity 16 or the computed hint, whichever is
                    // larger.
                    ArrayList layoutItems = JsonBuilder.toJsonObjects(JsonBuilder.jsonArrayOf("items", layout));
                    int capacity = Closeables.capacityFor(CollectionUtils.sizeHint(layoutItems));
                    int initialCapacity = capacity >= 16 ? capacity : 16;
                    layoutItemsById = new LinkedHashMap<>(initialCapacity);
                    for (Object layoutItem : layoutItems) {
                        // With duplicate ids, the later item overwrites the earlier one, so it
                        // supplies the bounds.
                        layoutItemsById.put(((JSONObject) layoutItem).getInt("id"), layoutItem);
                    }
                } else {
                    // Without a layout, no item has bounds, so the items loop below draws nothing
                    // unless an item is being held.
                    layoutItemsById = EmptyAlignments.INSTANCE;
                }
                // Empty by default; later replaced by the ids hidden in the open overflow menu.
                Collection hiddenIds = EmptyState3.INSTANCE;
                JSONArray barsArray;
                Collection bars;
                // Bars exist only when the layout has a "bars" array; otherwise bars shares the
                // empty collection.
                if (layout != null && (barsArray = layout.optJSONArray("bars")) != null) {
                    bars = JsonBuilder.toJsonObjects(barsArray);
                } else {
                    bars = hiddenIds;
                }
                // Flattens the "items" ids of every bar into one set, so each rendered item can be
                // told whether it belongs to any bar.
                ArrayList barItemIds = new ArrayList<>();
                for (Object bar : bars) {
                    ArrayList rawIds = JsonBuilder.toIntList(JsonBuilder.jsonArrayOf("items", (JSONObject) bar));
                    ArrayList ids = new ArrayList<>(CollectionUtils.sizeHint(rawIds));
                    for (Object rawId : rawIds) {
                        rawId.getClass();
                        ids.add(Integer.valueOf(((Number) rawId).intValue()));
                    }
                    CollectionUtils2.addAllTo(barItemIds, ids);
                }
                Set barItemSet = ListUtils.toSet(barItemIds);
                Set compactIds;
                if (layout != null) {
                    // Ids listed under the layout's "compact" key are drawn in compact form;
                    // without a layout the set is empty.
                    ArrayList rawIds = JsonBuilder.toIntList(JsonBuilder.jsonArrayOf("compact", layout));
                    ArrayList ids = new ArrayList<>(CollectionUtils.sizeHint(rawIds));
                    for (Object rawId : rawIds) {
                        rawId.getClass();
                        ids.add(Integer.valueOf(((Number) rawId).intValue()));
                    }
                    compactIds = ListUtils.toSet(ids);
                } else {
                    compactIds = EmptySetHolder.INSTANCE;
                }
                // One replaceable group wraps all bar panels, so a change in the number of bars
                // stays inside this group.
                composer.startReplaceableGroup(-1944088325);
                Iterator barIterator = bars.iterator();
                JSONObject dimensions;
                float density;
                ThemeColors theme;
                Object empty;
                // The fields are copied into locals on each pass, before the exhausted check, so
                // they are assigned even when there are no bars; the code after the loop relies on
                // them.
                while (true) {
                    boolean hasNext = barIterator.hasNext();
                    density = this.density;
                    dimensions = this.dimensions;
                    theme = this.theme;
                    empty = SelectionDefaults.defaultSpec;
                    if (!hasNext) {
                        break;
                    }
                    JSONObject bar = (JSONObject) barIterator.next();
                    // Each bar must have a "bounds" object; getJSONObject throws JSONException
                    // otherwise.
                    JSONObject bounds = bar.getJSONObject("bounds");
                    ArrayList rawIds = JsonBuilder.toIntList(JsonBuilder.jsonArrayOf("items", bar));
                    ArrayList ids = new ArrayList<>(CollectionUtils.sizeHint(rawIds));
                    for (Object rawId : rawIds) {
                        rawId.getClass();
                        ids.add(Integer.valueOf(((Number) rawId).intValue()));
                    }
                    // Collects the canvas tiles whose JSON kind is "header" and whose "id" is
                    // listed in this bar. Tiles with null JSON are skipped, and a missing id reads
                    // as -1, which matches only if the bar lists -1.
                    Collection tiles = settings.byId.values();
                    ArrayList headerTiles = new ArrayList<>();
                    for (Object tileValue : tiles) {
                        TileEntry tileEntry = (TileEntry) tileValue;
                        JSONObject json = tileEntry.json;
                        if (StringUtils.equalsString(json != null ? json.optString("kind") : null, "header")) {
                            JSONObject tileJson = tileEntry.json;
                            if (ids.contains(tileJson != null ? tileJson.optInt("id", -1) : -1)) {
                                headerTiles.add(tileValue);
                            }
                        }
                    }
                    // The inset is half the "tile" dimension; for example, a tile of 40 gives an
                    // inset of 20, which is passed both to the shape computation and to the
                    // remembered task.
                    float inset = JsonBuilder.floatOf("tile", dimensions) / 2.0F;
                    bounds.getClass();
                    Modifier barModifier = ScopeUtils.boundsModifier(identityModifier, bounds, density);
                    RoundedRectOutlineShape barShape = CanvasComposeUtils.computeOverflowInsets(settings, bounds, inset,
                            null, headerTiles, 4);
                    long chipColor = theme.chip;
                    // The plain | evaluates every changed check on each pass, so the composer
                    // always reads the same number of slots whichever input changed.
                    boolean invalid = composer.changedInstance(state) | composer.changedInstance(bounds)
                            | composer.changed(inset) | composer.changedInstance(headerTiles);
                    Object remembered = composer.rememberedValue();
                    // A new ScreenMetricsTask is created only when an input changed or nothing is
                    // stored yet; otherwise the stored one is reused.
                    if (invalid || remembered == empty) {
                        remembered = new ScreenMetricsTask((byte) 3, inset, state, bounds, headerTiles);
                        composer.updateRememberedValue(remembered);
                    }
                    // Each bar becomes a panel in the theme's chip color with the computed shape,
                    // and the remembered task is its action.
                    ContentColorsKt.contentBox(PanelComposables.buildPanelModifier(barModifier, barShape, chipColor,
                            null, null, false, (Action) remembered, composer, 0, 28), composer, 0);
                }
                composer.endReplaceableGroup();
                boolean isEditing = this.isEditing;
                if (isEditing) {
                    composer.startReplaceableGroup(-1944065649);
                    ArrayList zones;
                    if (layout != null) {
                        // Drop zones come from the layout's "zones" array; a null layout skips
                        // them through an empty group.
                        zones = JsonBuilder.toJsonObjects(JsonBuilder.jsonArrayOf("zones", layout));
                    } else {
                        zones = null;
                    }
                    if (zones == null) {
                        composer.startReplaceableGroup(-136492974);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-136492973);
                        int index = 0;
                        for (Object zone : zones) {
                            int nextIndex = index + 1;
                            // index goes negative only if the count passes Integer.MAX_VALUE;
                            // throwIndexOverflow stops the loop there.
                            if (index < 0) {
                                ComposeHelpers2.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject zoneBounds = (JSONObject) zone;
                            // The position picks the side name, so zones are read as left, center,
                            // right in that order; the name also ends the test tag, for example
                            // "header-zone-left".
                            String side = (String) ComposeHelpers2.listOf(new String[]{"left", "center", "right"})
                                    .get(index);
                            JSONObject hover = (JSONObject) hoverState.getValue();
                            JSONArray target;
                            String targetSide;
                            // The first element of the hover "target" array names the side under
                            // the pointer. The zone with that side gets the accent color at 0.08
                            // alpha as background; the others get no fill.
                            if (hover != null && (target = hover.optJSONArray("target")) != null) {
                                targetSide = target.optString(0);
                            } else {
                                targetSide = null;
                            }
                            boolean highlighted = StringUtils.equalsString(targetSide, side);
                            Modifier zoneModifier = CanvasHelpers2.appendString("header-zone-", side,
                                    ScopeUtils.boundsModifier(identityModifier, zoneBounds, density));
                            long borderColor = theme.hintText;
                            androidx.compose.ui.graphics.Shape zoneShape = RoundRectPaths.cardShape;
                            ContentColorsKt.contentBox(Ranges.background(
                                    ContextUtils.border(zoneModifier, 1.0F, borderColor, zoneShape),
                                    highlighted ? ColorValue.fadedColor(0.08F, theme.accent) : ColorValue.NONE,
                                    zoneShape), composer, 0);
                            index = nextIndex;
                        }
                        composer.endReplaceableGroup();
                    }
                } else {
                    // The non-editing branch opens its own group so that the single
                    // endReplaceableGroup below closes whichever branch ran.
                    composer.startReplaceableGroup(-146100648);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(-1944051002);
                ArrayList items = this.items;
                int itemCount = items.size();
                int itemIndex = 0;
                Map itemsById;
                // Reads itemsById into a local on every pass, before the bounds check, so the
                // local is set after the loop even when there are no items.
                while (true) {
                    itemsById = this.itemsById;
                    if (itemIndex >= itemCount) {
                        break;
                    }
                    Object element = items.get(itemIndex);
                    itemIndex++;
                    JSONObject item = (JSONObject) element;
                    int id = item.getInt("id");
                    // A movable group keyed by the item id keeps each item's remembered state
                    // attached to that item when the list is reordered.
                    composer.startMovableGroup(-1948660846, id);
                    JSONObject hover;
                    JSONObject heldBounds;
                    // Only the held item, and only while hoverState has a value, takes the hover's
                    // "held" bounds. Every other item uses its layout bounds, and an item with
                    // neither is not drawn.
                    if (heldItemId != null && id == heldItemId.intValue()
                            && (hover = (JSONObject) hoverState.getValue()) != null) {
                        heldBounds = JsonBuilder.objectOrNull("held", hover);
                    } else {
                        heldBounds = null;
                    }
                    JSONObject bounds;
                    if (heldBounds == null) {
                        JSONObject layoutItem = (JSONObject) layoutItemsById.get(id);
                        if (layoutItem != null) {
                            bounds = layoutItem.getJSONObject("bounds");
                        } else {
                            bounds = null;
                        }
                    } else {
                        bounds = heldBounds;
                    }
                    // Items of kind "capy" are drawn only in edit mode; other items are drawn
                    // whenever they have bounds.
                    if (bounds != null && (isEditing || !Helpers.jsonStringEquals(item, "item", "kind", "capy"))) {
                        composer.startReplaceableGroup(-278658136);
                        // The x position animates with a 120 tween only for items moving aside
                        // during a hover. The held item and items at rest get 0, so they move
                        // straight to their bounds.
                        AnimatedFloatState animatedX = FloatAnimationDefaults.rememberFloat(
                                JsonBuilder.floatOf("x", bounds),
                                Ranges.tween((JSONObject) hoverState.getValue() != null && heldBounds == null ? 120 : 0,
                                        6, null),
                                composer);
                        JSONObject itemInfo = (JSONObject) Closeables.getValue(id, itemsById);
                        boolean compact = compactIds.contains(id);
                        boolean inBar = barItemSet.contains(id);
                        // The graphics-layer transformer is rebuilt only when the animated value,
                        // density or bounds change.
                        boolean invalid = composer.changed(animatedX) | composer.changed(density)
                                | composer.changedInstance(bounds);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new ActionHandler6(density, bounds, animatedX, (byte) 9);
                            composer.updateRememberedValue(remembered);
                        }
                        // The item gets the width and height from its bounds; a held item gets
                        // zIndex 10 so it draws above the items it passes over.
                        Modifier itemModifier = StateFactory.zIndex(
                                SizeModifiers.size(EmptyValueArray.graphicsLayer(identityModifier, (Transformer) remembered),
                                        JsonBuilder.floatOf("width", bounds), JsonBuilder.floatOf("height", bounds)),
                                heldBounds == null ? 0.0F : 10.0F);
                        // compact and inBar come from the layout sets built above, and itemInfo is
                        // this item's entry in itemsById.
                        StringUtils.renderItem(host, this.itemConfig, state, item, itemInfo, dimensions,
                                this.currentWorkspace, compact, inBar, itemModifier, isEditing, composer, 0);
                    } else {
                        // An item that is not drawn still opens a group, so the movable group is
                        // closed with the same start/end pattern.
                        composer.startReplaceableGroup(-289073733);
                    }
                    composer.endReplaceableGroup();
                    composer.endMovableGroup();
                }
                composer.endReplaceableGroup();
                ArrayList overflowZones;
                if (layout != null) {
                    // Overflow zones come from the layout's "overflow" array; only entries that
                    // are JSON objects produce a button.
                    overflowZones = JsonBuilder.toIntList(JsonBuilder.jsonArrayOf("overflow", layout));
                } else {
                    overflowZones = null;
                }
                Function0 nodeFactory = ModifierDefaults.nodeFactory;
                if (overflowZones == null) {
                    composer.startReplaceableGroup(-134945206);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-134945205);
                    int zoneIndex = 0;
                    for (Object zone : overflowZones) {
                        int nextZoneIndex = zoneIndex + 1;
                        if (zoneIndex < 0) {
                            ComposeHelpers2.throwIndexOverflow();
                            throw null;
                        }
                        JSONObject zoneBounds;
                        if (zone instanceof JSONObject) {
                            zoneBounds = (JSONObject) zone;
                        } else {
                            zoneBounds = null;
                        }
                        if (zoneBounds != null) {
                            // The zone's hidden ids are at the same index in the layout's "hidden"
                            // array; getJSONArray throws if that array or index is missing.
                            JSONArray hiddenArray = JsonBuilder.jsonArrayOf("hidden", layout).getJSONArray(zoneIndex);
                            hiddenArray.getClass();
                            ArrayList rawHidden = JsonBuilder.toIntList(hiddenArray);
                            ArrayList hidden = new ArrayList<>(CollectionUtils.sizeHint(rawHidden));
                            for (Object rawId : rawHidden) {
                                rawId.getClass();
                                hidden.add(Integer.valueOf(((Number) rawId).intValue()));
                            }
                            ArrayList presentIds = new ArrayList<>();
                            // Keeps only the hidden ids that have an entry in itemsById; if none
                            // are left, no button is drawn for the zone.
                            for (Object hiddenId : hidden) {
                                if (itemsById.containsKey(((Number) hiddenId).intValue())) {
                                    presentIds.add(hiddenId);
                                }
                            }
                            if (!presentIds.isEmpty()) {
                                // When exactly one item is hidden, the button can itself be
                                // dragged in edit mode. For hidden [4] in zone 0, the source is
                                // {"kind":"item","value":4,"overflow_zone":0}, labelled with item
                                // 4's label.
                                Integer singleId = (Integer) (presentIds.size() == 1 ? presentIds.get(0) : null);
                                Modifier zoneModifier = CanvasHelpers2.appendIndexed("header-overflow-", zoneIndex,
                                        ScopeUtils.boundsModifier(identityModifier, zoneBounds, density));
                                Modifier sourceModifier;
                                if (isEditing && singleId != null) {
                                    composer.startReplaceableGroup(-922565750);
                                    JSONObject source = JsonBuilder.objectOf(ComposeUtilsKt.createPair("kind", "item"),
                                            ComposeUtilsKt.createPair("value", singleId),
                                            ComposeUtilsKt.createPair("overflow_zone", zoneIndex));
                                    String label = ((JSONObject) Closeables.getValue(singleId, itemsById))
                                            .getString("label");
                                    label.getClass();
                                    sourceModifier = Closeables.tile(identityModifier, state, source, label, 1, null,
                                            composer, 24582, 16);
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceableGroup(-922561458);
                                    composer.endReplaceableGroup();
                                    sourceModifier = identityModifier;
                                }
                                Modifier boxModifier = zoneModifier.then(sourceModifier);
                                MeasurePolicy boxPolicy = ContentColorsKt.colorFor(colorValue2, false);
                                // The key hash, locals and materialized modifier are taken before
                                // the node is created or reused, then set in order: measure
                                // policy, locals, key hash, modifier. endNode after renderMenuItem
                                // closes this box.
                                int keyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                                CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = DelayUtils.materialize(composer, boxModifier);
                                if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                StateFactory.set(measurePolicySlot, composer, boxPolicy);
                                StateFactory.set(localScopeSlot, composer, localValues);
                                CanvasHelpers2.applyPair(keyHash, composer, composeNode, composer);
                                StateFactory.set(modifierSlot, composer, materialized);
                                // The button text is the host config's
                                // native_copy.header.more_items string; each getJSONObject or
                                // getString throws if its key is missing.
                                String moreItems = host.getConfig().getJSONObject("native_copy")
                                        .getJSONObject("header").getString("more_items");
                                moreItems.getClass();
                                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(identityModifier);
                                boolean selected = false;
                                // The button shows as selected when any bar's "overflow" equals
                                // this zone index; bars without that key read as -1 and never
                                // match.
                                if (!bars.isEmpty()) {
                                    for (Object bar : bars) {
                                        if (((JSONObject) bar).optInt("overflow", -1) == zoneIndex) {
                                            selected = true;
                                            break;
                                        }
                                    }
                                }
                                boolean invalid = composer.changedInstance(state) | composer.changed(zoneIndex);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    // Each zone keeps its own OverflowHandler, rebuilt when the
                                    // state or zone index changes.
                                    remembered = new OverflowHandler(state, zoneIndex, (byte) 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                StringUtils.renderMenuItem(moreItems, false, true, null, fillMaxWidth, false, false,
                                        null, false, selected, false, null, null, null, null, false,
                                        (Action) remembered,
                                        CanvasHelpers.rememberKeyedContent(1688783190,
                                                new ActionLambda((byte) 20, host, dimensions), composer),
                                        composer, 28080, 12582912, 64992);
                                composer.endNode();
                            }
                        }
                        zoneIndex = nextZoneIndex;
                    }
                    composer.endReplaceableGroup();
                }
                // openOverflow holds the index of the open zone, or null when no overflow list is
                // open.
                Number openOverflow = (Integer) state.openOverflow.getValue();
                float width = this.width;
                MutableState sourceState = this.sourceState;
                MutableState dragState = this.dragState;
                if (openOverflow == null) {
                    composer.startReplaceableGroup(-133587406);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-133587405);
                    int overflowIndex = openOverflow.intValue();
                    JSONObject overflowConfig = this.overflowConfig;
                    // The open list takes its ids from overflowConfig.hidden[index]; with no
                    // config or no array there, hiddenIds stays the empty default and no list is
                    // drawn.
                    if (overflowConfig != null) {
                        JSONArray hiddenArray = JsonBuilder.jsonArrayOf("hidden", overflowConfig)
                                .optJSONArray(overflowIndex);
                        if (hiddenArray != null) {
                            ArrayList rawHidden = JsonBuilder.toIntList(hiddenArray);
                            ArrayList hidden = new ArrayList<>(CollectionUtils.sizeHint(rawHidden));
                            for (Object rawId : rawHidden) {
                                rawId.getClass();
                                hidden.add(Integer.valueOf(((Number) rawId).intValue()));
                            }
                            hiddenIds = hidden;
                        }
                    }
                    if (!hiddenIds.isEmpty()) {
                        composer.startReplaceableGroup(-1520510743);
                        JSONObject overflowBounds;
                        if (overflowConfig != null) {
                            overflowBounds = JsonBuilder.jsonArrayOf("overflow", overflowConfig)
                                    .optJSONObject(overflowIndex);
                        } else {
                            overflowBounds = null;
                        }
                        // The list's x comes from overflowConfig.overflow[index].x, or 6 if that
                        // entry is absent.
                        float listX = overflowBounds != null ? JsonBuilder.floatOf("x", overflowBounds) : 6.0F;
                        // The list is at most 280 wide, and x is clamped so the list stays inside
                        // the width. Width 1000 clamps x to 0..720. Width 200 gives maxX -80,
                        // which becomes 0, so x is 0 and the list is 200 wide.
                        float maxX = width - 280.0F;
                        // The list sits below the bar and is at most 320 high. It has zIndex 30
                        // and an 8 radius shadow and rounded panel background. It also has the
                        // drag gesture, scrolls vertically when taller, and is tagged
                        // "header-overflow-list".
                        Modifier listModifier = LayoutModifiers.testTag(LayoutModifiers.verticalScroll(
                                DragDropModifiersKt.applyDragGesture(Ranges.background(LayoutFactory.shadow(
                                        StateFactory.zIndex(SizeModifiers.heightIn(SizeModifiers.width(
                                                AppDispatchers.padding(identityModifier,
                                                        StateFactory.coerceIn(listX, 0.0F, maxX < 0.0F ? 0.0F : maxX),
                                                        titleBarHeight),
                                                Math.min(280.0F, width)), 0.0F, 320.0F, 1), 30.0F),
                                        8.0F, CornerShapes.rounded(8.0F)), theme.panel, CornerShapes.rounded(8.0F)),
                                        settings, false, false, composer, 0, 6),
                                LayoutModifiers.rememberScrollState(composer), true), "header-overflow-list");
                        RowColumnMeasurePolicy columnPolicy = LayoutRemember.rememberLayout(ScopeUtils.defaultScope,
                                JobKey.layoutKey, composer, 0);
                        int keyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                        CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.materialize(composer, listModifier);
                        if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.set(measurePolicySlot, composer, columnPolicy);
                        StateFactory.set(localScopeSlot, composer, localValues);
                        CanvasHelpers2.applyPair(keyHash, composer, composeNode, composer);
                        StateFactory.set(modifierSlot, composer, materialized);
                        composer.startReplaceableGroup(-1826711685);
                        // Each hidden id becomes one 44-high row, tagged with its id, that is both
                        // a drag source and a clickable entry.
                        Iterator hiddenIterator = hiddenIds.iterator();
                        hiddenLoop: while (hiddenIterator.hasNext()) {
                            Object[] pairs = new Object[2];
                            int hiddenId = ((Number) hiddenIterator.next()).intValue();
                            JSONObject hiddenItem = (JSONObject) Closeables.getValue(hiddenId, itemsById);
                            Modifier rowModifier = CanvasHelpers2.appendIndexed("header-overflow-item-", hiddenId,
                                    SizeModifiers.height(SizeModifiers.fillMax(identityModifier), 44.0F));
                            pairs[0] = ComposeUtilsKt.createPair("kind", "item");
                            pairs[1] = ComposeUtilsKt.createPair("value", hiddenId);
                            JSONObject source = JsonBuilder.objectOf(pairs);
                            String label = hiddenItem.getString("label");
                            label.getClass();
                            // Scans items for the entry with this id; only items of kind
                            // "workspaces" get a WorkspacesAction as the tile's open action.
                            for (Object candidate : items) {
                                JSONObject candidateItem = (JSONObject) candidate;
                                if (candidateItem.getInt("id") != hiddenId) {
                                    continue;
                                }
                                Action onOpen;
                                if (Helpers.jsonStringEquals(candidateItem, "item", "kind", "workspaces")) {
                                    composer.startReplaceableGroup(640625330);
                                    boolean hostChanged = composer.changedInstance(host);
                                    Object remembered = composer.rememberedValue();
                                    if (hostChanged || remembered == empty) {
                                        remembered = new WorkspacesAction(host, (byte) 5);
                                        composer.updateRememberedValue(remembered);
                                    }
                                    onOpen = (Action) remembered;
                                    composer.endReplaceableGroup();
                                } else {
                                    composer.startReplaceableGroup(640690057);
                                    composer.endReplaceableGroup();
                                    onOpen = null;
                                }
                                Modifier sourceModifier = Closeables.tile(rowModifier, state, source, label, 2, onOpen,
                                        composer, 24576, 0);
                                // Finds the same item again to decide on the title modifier; a
                                // "document_title" item gets the host modifier, enabled only
                                // outside edit mode.
                                for (Object other : items) {
                                    JSONObject otherItem = (JSONObject) other;
                                    if (otherItem.getInt("id") == hiddenId) {
                                        Modifier titleModifier;
                                        if (Helpers.jsonStringEquals(otherItem, "item", "kind", "document_title")) {
                                            composer.startReplaceableGroup(-1226253804);
                                            titleModifier = CanvasHelpers.createHostModifier(identityModifier, host,
                                                    !isEditing, composer);
                                            composer.endReplaceableGroup();
                                        } else {
                                            composer.startReplaceableGroup(-1226252644);
                                            composer.endReplaceableGroup();
                                            titleModifier = identityModifier;
                                        }
                                        Modifier rowContent = sourceModifier.then(titleModifier);
                                        boolean enabled = !isEditing;
                                        // The click action captures the id, the items, the state,
                                        // the host and both menu states; the same inputs decide
                                        // when it is rebuilt.
                                        boolean invalid = composer.changedInstance(items) | composer.changed(hiddenId)
                                                | composer.changedInstance(state) | composer.changedInstance(host);
                                        Object remembered = composer.rememberedValue();
                                        if (invalid || remembered == empty) {
                                            remembered = new ActionLambda2((byte) 3, hiddenId, items, state, host,
                                                    sourceState, dragState);
                                            composer.updateRememberedValue(remembered);
                                        }
                                        // Clicking is disabled in edit mode, so there the row only
                                        // acts as a drag source; it has 8 of horizontal padding.
                                        Modifier clickable = LayoutModifiers.padding(AnimationMath.clickable(rowContent,
                                                enabled, null, null, (Action) remembered, 14), 8.0F, 0.0F, 2);
                                        RowColumnMeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(scopeHandle,
                                                biasAlignment, composer, 48);
                                        int rowKeyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                                        CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
                                        Modifier rowMaterialized = DelayUtils.materialize(composer, clickable);
                                        if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                                            composer.createNode(nodeFactory);
                                        } else {
                                            composer.useNode();
                                        }
                                        StateFactory.set(measurePolicySlot, composer, rowPolicy);
                                        StateFactory.set(localScopeSlot, composer, rowLocalValues);
                                        CanvasHelpers2.applyPair(rowKeyHash, composer, composeNode, composer);
                                        StateFactory.set(modifierSlot, composer, rowMaterialized);
                                        // In edit mode a 20-wide box at the start of the row shows
                                        // the item's label.
                                        if (isEditing) {
                                            composer.startReplaceableGroup(-1976670006);
                                            Modifier handleModifier = SizeModifiers.wrap(
                                                    SizeModifiers.width(identityModifier, 20.0F));
                                            MeasurePolicy handlePolicy = ContentColorsKt.colorFor(colorValue2, false);
                                            int handleKeyHash = Long.hashCode(
                                                    Closeables.currentCompositeKeyHash(composer));
                                            CompositionLocalMap handleLocalValues = composer.getCurrentCompositionLocalMap();
                                            Modifier handleMaterialized = DelayUtils.materialize(composer,
                                                    handleModifier);
                                            composer.startReusableNode();
                                            if (composer.getInserting()) {
                                                composer.createNode(nodeFactory);
                                            } else {
                                                composer.useNode();
                                            }
                                            StateFactory.set(measurePolicySlot, composer, handlePolicy);
                                            StateFactory.set(localScopeSlot, composer, handleLocalValues);
                                            CanvasHelpers2.applyPair(handleKeyHash, composer, composeNode, composer);
                                            StringUtils.renderLabel(CanvasHelpers2.getJsonStringWithLayout(composer,
                                                    handleMaterialized, modifierSlot, hiddenItem, "label"), composer, 0);
                                            composer.endNode();
                                        } else {
                                            composer.startReplaceableGroup(-1161891350);
                                        }
                                        composer.endReplaceableGroup();
                                        String itemLabel = hiddenItem.getString("label");
                                        itemLabel.getClass();
                                        // The label takes the remaining row width through a weight
                                        // of 1 that fills.
                                        ComposeWidgets.drawLabel(itemLabel, new LayoutWeight(1.0F, true), 0L, 0L, null,
                                                0L, null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245756);
                                        // The variants badge is shown only outside edit mode and
                                        // only when the item's "has_variants" is true; its test
                                        // tag ends with the item id.
                                        if (!isEditing && hiddenItem.optBoolean("has_variants")) {
                                            composer.startReplaceableGroup(-1976661891);
                                            MenuWidgets.variantBadge(LayoutModifiers.testTag(identityModifier,
                                                    "header-overflow-variants-" + hiddenId), composer, 0, 0);
                                        } else {
                                            composer.startReplaceableGroup(-1161891350);
                                        }
                                        composer.endReplaceableGroup();
                                        composer.endNode();
                                        // The row for this id is finished, so the search moves on
                                        // to the next hidden id.
                                        continue hiddenLoop;
                                    }
                                }
                                ExceptionThrower.throwNoSuchElement(
                                        "Collection contains no element matching the predicate.");
                                return null;
                            }
                            // Reached when no entry in items has the hidden id; the overflow list
                            // then fails with NoSuchElementException instead of drawing a partial
                            // row.
                            ExceptionThrower.throwNoSuchElement("Collection contains no element matching the predicate.");
                            return null;
                        }
                        // Closes the row group, then the list node opened before the loop.
                        composer.endReplaceableGroup();
                        composer.endNode();
                    } else {
                        composer.startReplaceableGroup(-1533189929);
                    }
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                }
                if (isEditing) {
                    composer.startReplaceableGroup(-1943887551);
                    // The footer sits 6 in from the left and 6 below the bar, and is width minus
                    // 12 wide, with at least 1. For example, width 10 gives -2, which becomes 1.
                    Modifier footerOffset = AppDispatchers.padding(identityModifier, 6.0F, titleBarHeight + 6.0F);
                    float footerWidth = width - 12.0F;
                    Modifier footerModifier = SizeModifiers.width(footerOffset, footerWidth < 1.0F ? 1.0F : footerWidth);
                    boolean densityChanged = composer.changed(density);
                    Object remembered = composer.rememberedValue();
                    if (densityChanged || remembered == empty) {
                        // The footer's pointer handler is rebuilt only when density changes;
                        // listener is captured once.
                        remembered = new ScaledValueAction(density, this.listener, (byte) 7);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier footer = PointerModifiers.withPointerInput(footerModifier, (Transformer) remembered);
                    StringUtils.renderFooter(host, this.leadingConfig, this.trailingConfig, state, footer, composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-146100648);
                    composer.endReplaceableGroup();
                }
                // A drag ghost is drawn only when the held pointer is not an item, since a held
                // item is already drawn at its held bounds in the items loop.
                if (heldItemId == null) {
                    composer.startReplaceableGroup(-1943880073);
                    TokenSource activePointer = state.getActivePointer();
                    if (activePointer == null) {
                        composer.startReplaceableGroup(-130740118);
                        composer.endReplaceableGroup();
                    } else {
                        String pointerLabel = activePointer.label;
                        composer.startReplaceableGroup(-130740117);
                        JSONObject hover = (JSONObject) hoverState.getValue();
                        JSONObject heldBounds;
                        if (hover != null) {
                            heldBounds = JsonBuilder.objectOrNull("held", hover);
                        } else {
                            heldBounds = null;
                        }
                        if (heldBounds == null) {
                            composer.startReplaceableGroup(950689826);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(950689827);
                            // The ghost is placed at the hover's held bounds, with zIndex 40 above
                            // the overflow list and 0.9 alpha. It is drawn as a panel-colored
                            // shape with a 1-wide accent border and tagged "header-drag-ghost".
                            Modifier ghostBase = AppDispatchers.alpha(StateFactory.zIndex(
                                    ScopeUtils.boundsModifier(identityModifier, heldBounds, density), 40.0F), 0.9F);
                            long panelColor = theme.panel;
                            RoundedRectOutlineShape dragShape = RoundRectPaths.dragShape;
                            Modifier ghostModifier = LayoutModifiers.testTag(ContextUtils.border(
                                    Ranges.background(ghostBase, panelColor, dragShape), 1.0F, theme.accent, dragShape),
                                    "header-drag-ghost");
                            RowColumnMeasurePolicy rowPolicy = RowLayout.rememberRowPolicy(scopeHandle, biasAlignment,
                                    composer, 48);
                            int keyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.materialize(composer, ghostModifier);
                            if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.set(measurePolicySlot, composer, rowPolicy);
                            StateFactory.set(localScopeSlot, composer, localValues);
                            CanvasHelpers2.applyPair(keyHash, composer, composeNode, composer);
                            StateFactory.set(modifierSlot, composer, materialized);
                            Modifier iconModifier = SizeModifiers.width(identityModifier, 20.0F);
                            MeasurePolicy iconPolicy = ContentColorsKt.colorFor(colorValue2, false);
                            int iconKeyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                            CompositionLocalMap iconLocalValues = composer.getCurrentCompositionLocalMap();
                            Modifier iconMaterialized = DelayUtils.materialize(composer, iconModifier);
                            // A 20-wide inner node shows the pointer label, then the same label is
                            // drawn again beside it in the row.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            StateFactory.set(measurePolicySlot, composer, iconPolicy);
                            StateFactory.set(localScopeSlot, composer, iconLocalValues);
                            CanvasHelpers2.applyPair(iconKeyHash, composer, composeNode, composer);
                            StateFactory.set(modifierSlot, composer, iconMaterialized);
                            StringUtils.renderLabel(pointerLabel, composer, 0);
                            composer.endNode();
                            ComposeWidgets.drawLabel(pointerLabel, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0,
                                    null, composer, 0, 24960, 241662);
                            composer.endNode();
                            composer.endReplaceableGroup();
                        }
                        composer.endReplaceableGroup();
                    }
                } else {
                    composer.startReplaceableGroup(-146100648);
                }
                composer.endReplaceableGroup();
                // The indicator's flag says whether a context exists; it is called whatever that
                // flag is.
                TitleBarParts.indicator(state.getContext() != null, composer, 0);
                JSONObject context = state.getContext();
                if (context == null) {
                    composer.startReplaceableGroup(-130187078);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-130187077);
                    // The context menu is anchored at the bounds taken from state.contextAnchor.
                    Modifier anchorModifier = ScopeUtils.boundsModifier(identityModifier,
                            Closeables.boundsOf(state.contextAnchor), density);
                    MeasurePolicy boxPolicy = ContentColorsKt.colorFor(colorValue2, false);
                    int keyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, anchorModifier);
                    if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(measurePolicySlot, composer, boxPolicy);
                    StateFactory.set(localScopeSlot, composer, localValues);
                    CanvasHelpers2.applyPair(keyHash, composer, composeNode, composer);
                    StateFactory.set(modifierSlot, composer, materialized);
                    // A non-null result from pendingSource replaces the context before it is
                    // shown.
                    Action pendingSource = state.pendingSource;
                    if (pendingSource != null) {
                        JSONObject pending = (JSONObject) pendingSource.invoke();
                        if (pending != null) {
                            context = pending;
                        }
                    }
                    boolean visible = (Boolean) state.visibleState.getValue();
                    Transformer onDismiss;
                    // The dismiss handler and the editable flag both need pendingSource to be
                    // null, so a pending context is shown with no dismiss handler and cannot be
                    // edited.
                    if (state.pendingSource == null) {
                        composer.startReplaceableGroup(1924905531);
                        boolean invalid = composer.changedInstance(state) | composer.changedInstance(host);
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new SuspendTask2(host, state, null, (byte) 12);
                            composer.updateRememberedValue(remembered);
                        }
                        onDismiss = (Transformer) remembered;
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1924961609);
                        composer.endReplaceableGroup();
                        onDismiss = null;
                    }
                    boolean editable = state.pendingSource == null;
                    boolean stateChanged = composer.changedInstance(state);
                    Object remembered = composer.rememberedValue();
                    if (stateChanged || remembered == empty) {
                        // A StateReference built on the state is the menu's close action, rebuilt
                        // only when the state instance changes.
                        remembered = new StateReference(state);
                        composer.updateRememberedValue(remembered);
                    }
                    TitleBarParts.indicatorAction(host, context, visible, false, null, onDismiss, editable, 0.0F, null,
                            null, (Action) (KFunction) remembered, composer, 0, 0, 920);
                    composer.endNode();
                    composer.endReplaceableGroup();
                }
                // Same indicator pattern, this time with whether dragState holds a menu.
                TitleBarParts.indicator((JSONObject) dragState.getValue() != null, composer, 0);
                JSONObject dragged = (JSONObject) dragState.getValue();
                if (dragged == null) {
                    composer.startReplaceableGroup(-129683359);
                } else {
                    composer.startReplaceableGroup(-129683358);
                    // The menu is offset horizontally by "item_gap" and vertically by the bar
                    // height.
                    Modifier menuModifier = AppDispatchers.padding(identityModifier,
                            JsonBuilder.floatOf("item_gap", dimensions), titleBarHeight);
                    MeasurePolicy boxPolicy = ContentColorsKt.colorFor(colorValue2, false);
                    int keyHash = Long.hashCode(Closeables.currentCompositeKeyHash(composer));
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.materialize(composer, menuModifier);
                    if (Helpers.readFlag(ComposeRuntime.inserting, composer)) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.set(measurePolicySlot, composer, boxPolicy);
                    StateFactory.set(localScopeSlot, composer, localValues);
                    CanvasHelpers2.applyPair(keyHash, composer, composeNode, composer);
                    StateFactory.set(modifierSlot, composer, materialized);
                    // A "workspaces" source shows the host's workspace switcher. Its ToggleAction
                    // is remembered once with no key, so it keeps the dragState it first captured.
                    if (StringUtils.equalsString(StringUtils.kindOf(sourceState), "workspaces")) {
                        composer.startReplaceableGroup(1157079918);
                        JSONObject switcherMenu = CanvasDialogs.getSwitcherMenu(host.getWorkspaces());
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ToggleAction(dragState, (byte) 14);
                            composer.updateRememberedValue(remembered);
                        }
                        TitleBarParts.indicatorAction(host, switcherMenu, false, false, null, null, false, 0.0F, null,
                                null, (Action) remembered, composer, 0, 6, 1020);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1157083512);
                        boolean hostChanged = composer.changedInstance(host);
                        Object remembered = composer.rememberedValue();
                        if (hostChanged || remembered == empty) {
                            // Other sources show the dragged JSON as a menu; MenuCoroutine handles
                            // selection, and a once-remembered ToggleAction closes it.
                            remembered = new MenuCoroutine(host, null, (byte) 8);
                            composer.updateRememberedValue(remembered);
                        }
                        Transformer onSelect = (Transformer) remembered;
                        Object rememberedClose = composer.rememberedValue();
                        if (rememberedClose == empty) {
                            rememberedClose = new ToggleAction(dragState, (byte) 15);
                            composer.updateRememberedValue(rememberedClose);
                        }
                        TitleBarParts.indicatorAction(host, dragged, false, false, null, onSelect, false, 0.0F, null,
                                null, (Action) rememberedClose, composer, 0, 6, 988);
                        composer.endReplaceableGroup();
                    }
                    composer.endNode();
                }
                composer.endReplaceableGroup();
                return unit;
            }
            // Keeps the previous output when shouldExecute decided to skip.
            composer.skipToGroupEnd();
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased at run time, this cast is unchecked and the original Throwable is
        // thrown unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
