/*
 * Composes the drawer for a panel being dragged. It draws a shadowed ghost box at the end bounds,
 * an optional ghost of the start bounds, and a draggable drawer box holding one column per entry
 * of the end bounds' columns list. Sizes come from JSON bounds scaled by the controller's density,
 * and the same controller drives dragging, group tracking and bounds updates. A remembered
 * interaction holder links the drawer's shadow with every column cell. Each cell gets group,
 * bounds, layer and interactions through composition locals before ColumnContent draws it.
 * Remembered slots are read in a fixed order, so the rememberedValue calls must keep their
 * sequence on every pass.
 */
package unnamed;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PanelDrawersContent implements BinaryFunction {
    public final String panelType;
    public final JSONObject panelConfig;
    public final JSONObject startBounds;
    public final JSONObject endBounds;
    /**
     * The drag controller: its density scales every bounds value, and it is passed to dragging,
     * the group effects and the bounds updaters.
     */
    public final PanelDragController density;
    public final Shape colors;
    /**
     * Used as the drawer box's z-index and passed to the start ghost.
     */
    public final int index;
    public final Integer groupId;
    public final JSONObject groupConfig;
    public final JSONObject groupItem;
    public final boolean expanded;
    public final JSONObject state;
    /**
     * Only its size is read here, as a cap on how many end-bound columns are drawn; the list
     * itself goes on to ColumnContent.
     */
    public final ArrayList columns;
    public final float columnWidth;
    public final CanvasHost modifier;
    public final Map extras;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String title;
    public final ColumnMetrics theme;
    public final Animatable actions;
    public final MutableState scrollState;
    public final MutableState pagerState;

    public PanelDrawersContent(String panelType, JSONObject panelConfig, JSONObject startBounds, JSONObject endBounds, PanelDragController density, Shape colors, int index, Integer groupId, JSONObject groupConfig, JSONObject groupItem, boolean expanded, JSONObject state, ArrayList columns, float columnWidth, CanvasHost modifier, Map extras, boolean showHeader, boolean showFooter, String title, ColumnMetrics theme, Animatable actions, MutableState scrollState, MutableState pagerState) {
        this.panelType = panelType;
        this.panelConfig = panelConfig;
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        this.density = density;
        this.colors = colors;
        this.index = index;
        this.groupId = groupId;
        this.groupConfig = groupConfig;
        this.groupItem = groupItem;
        this.expanded = expanded;
        this.state = state;
        this.columns = columns;
        this.columnWidth = columnWidth;
        this.modifier = modifier;
        this.extras = extras;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.title = title;
        this.theme = theme;
        this.actions = actions;
        this.scrollState = scrollState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Function2 modifierKey = ComposeConstants.modifierKey;
            Function2 keyHashKey = ComposeConstants.keyHashKey;
            Function2 localMapKey = ComposeConstants.localMapKey;
            Function2 measurePolicyKey = ComposeConstants.measurePolicyKey;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            Alignment alignment = ComposeConstants.topStart;
            // The composer decides from bit 0 of changed, and from whether the low two bits equal
            // 2, whether the body may be skipped; when it skips, skipToGroupEnd keeps the slot
            // table in step.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                String panelType = this.panelType;
                boolean isTool = Equality.areEqual(panelType, "tool");
                JSONObject panelConfig = this.panelConfig;
                JSONObject state = this.state;
                // a tool anchored to a panel that sits in a column drawer is drawn above the drawer
                boolean inColumnDrawer = false;
                if (isTool) {
                    // getJSONObject throws a JSONException when a key is absent, so a tool needs
                    // an anchor object and the state needs state.customization.
                    String anchorPanel = panelConfig.getJSONObject("anchor").optString("panel");
                    JSONObject customization = state.getJSONObject("state").getJSONObject("customization");
                    customization.getClass();
                    ArrayList drawers = JsonUtils.toObjectList(JsonUtils.getArray("column_drawers", customization));
                    int drawerCount = drawers.size();
                    search:
                    for (int drawerIndex = 0; drawerIndex < drawerCount; drawerIndex++) {
                        ArrayList drawerColumns = JsonUtils.toList(JsonUtils.getArray("columns", (JSONObject) drawers.get(drawerIndex)));
                        int drawerColumnCount = drawerColumns.size();
                        for (int drawerColumnIndex = 0; drawerColumnIndex < drawerColumnCount; drawerColumnIndex++) {
                            Object drawerColumn = drawerColumns.get(drawerColumnIndex);
                            drawerColumn.getClass();
                            if (JsonUtils.toList((JSONArray) drawerColumn).contains(anchorPanel)) {
                                inColumnDrawer = true;
                                break search;
                            }
                        }
                    }
                }
                JSONObject startBounds = this.startBounds;
                JSONObject endBounds = this.endBounds;
                JSONObject startBoundsJson;
                Bounds offsetBounds;
                // startBounds may be null, which leaves no offset. endBounds is dereferenced
                // without a check, so it must be present and hold a bounds object.
                if (startBounds != null && (startBoundsJson = startBounds.getJSONObject("bounds")) != null) {
                    Bounds start = BoundsUtils.fromJson(startBoundsJson);
                    JSONObject endBoundsJson = endBounds.getJSONObject("bounds");
                    endBoundsJson.getClass();
                    // Shifting the start rectangle by the negated end top-left gives its position
                    // relative to the end; for example, a start at (50, 80) and an end at (30, 20)
                    // yield (20, 60).
                    long endTopLeft = BoundsUtils.fromJson(endBoundsJson).topLeft();
                    // flipping the sign bits negates both packed coordinates
                    offsetBounds = start.translate(endTopLeft ^ 0x8000000080000000L);
                } else {
                    offsetBounds = null;
                }
                JSONObject endBoundsJson = endBounds.getJSONObject("bounds");
                endBoundsJson.getClass();
                PanelDragController controller = this.density;
                // The ghost sits at the end bounds, with z-index 199 when inColumnDrawer is set
                // and 99 otherwise.
                Modifier ghostModifier = SizeUtils.zIndex(ModifierUtils.fromBounds(endBoundsJson, controller.density), inColumnDrawer ? 199.0F : 99.0F);
                Bounds scaledBounds;
                // Each corner of the relative rectangle is scaled by density on its own and then
                // rebuilt into bounds for the shadow; without a start ghost the shadow gets null.
                if (offsetBounds != null) {
                    long topLeft = offsetBounds.topLeft();
                    long scaledTopLeft = OffsetUtils.scale(controller.density, topLeft);
                    long bottomRight = offsetBounds.bottomRight();
                    scaledBounds = ComposeHelpers.boundsOf(scaledTopLeft, OffsetUtils.scale(controller.density, bottomRight));
                } else {
                    scaledBounds = null;
                }
                Shape colors = this.colors;
                Modifier shadowedGhost = ShadowUtils.shadow(ghostModifier, 12.0F, colors, scaledBounds, null, composer, 48, 8);
                // Emits the ghost as an empty box that carries only the shadow.
                BoxKt.Box(shadowedGhost, composer, 0);
                int index = this.index;
                // The two branches use different group keys so the composer never mixes the empty
                // branch's slots with those written by renderGhost.
                if (startBounds == null) {
                    composer.startReplaceGroup(142282464);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(142282465);
                    StateUtil.renderGhost(startBounds, controller, index, null, composer, 0, 8);
                    composer.endReplaceGroup();
                }
                // The holder is created once at this position and reused afterwards; it feeds the
                // drawer shadow and is provided to each column cell.
                Object remembered = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (remembered == empty) {
                    remembered = new MutableBox();
                    composer.updateRememberedValue(remembered);
                }
                MutableBox interactions = (MutableBox) remembered;
                JSONObject drawerBoundsJson = endBounds.getJSONObject("bounds");
                drawerBoundsJson.getClass();
                // The drawer box reuses the end bounds and takes index as its z-index. It is
                // tagged tool-drawer, or column-drawer- plus the panel type, and is dragged
                // through the controller.
                Modifier drawerModifier = DragGestures.draggable(ModifierUtils.testTag(SizeUtils.zIndex(ModifierUtils.fromBounds(drawerBoundsJson, controller.density), index),
                        Equality.areEqual(panelType, "tool") ? "tool-drawer" : HashUtils2.concat("column-drawer-", panelType)), controller, false, false, composer, 0, 6);
                Modifier none = Spacing.NONE;
                Integer groupId = this.groupId;
                JSONObject groupConfig = this.groupConfig;
                JSONObject groupItem = this.groupItem;
                Bounds zero = Bounds.ZERO;
                Modifier groupModifier;
                // Group tracking is attached only when groupId is set and the dragEnabled local is
                // true; otherwise the group modifier stays empty.
                if (groupId != null) {
                    composer.startReplaceGroup(143147950);
                    int group = groupId;
                    Integer itemGroup;
                    // The item's group number is read only when both group JSON objects are
                    // present; getInt throws if the group key is missing.
                    if (groupConfig != null && groupItem != null) {
                        itemGroup = groupItem.getInt("group");
                    } else {
                        itemGroup = null;
                    }
                    composer.startReplaceGroup(-1438587836);
                    if (!(Boolean) composer.consume(DragGestures.dragEnabled)) {
                        composer.endReplaceGroup();
                        groupModifier = none;
                    } else {
                        // Remembered bounds for the drawer, starting at Bounds.ZERO; the same
                        // state goes to the group action and the positioned updater.
                        Object boundsValue = composer.rememberedValue();
                        if (boundsValue == empty) {
                            boundsValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(boundsValue);
                        }
                        MutableState groupBounds = (MutableState) boundsValue;
                        // The group action is rebuilt when the controller, the group or the item
                        // group changes, and SideEffect runs it after each applied composition.
                        boolean groupChanged = composer.changedInstance(controller) | composer.changed(group) | composer.changed(itemGroup);
                        Object groupAction = composer.rememberedValue();
                        if (groupChanged || groupAction == empty) {
                            groupAction = new GroupAction(controller, group, itemGroup, groupBounds, 6);
                            composer.updateRememberedValue(groupAction);
                        }
                        EffectsKt.SideEffect((Action) groupAction, composer, 0);
                        boolean disposerChanged = composer.changedInstance(controller) | composer.changed(group);
                        Object disposer = composer.rememberedValue();
                        if (disposerChanged || disposer == empty) {
                            disposer = new GroupDisposer(controller, group);
                            composer.updateRememberedValue(disposer);
                        }
                        // DisposableEffect restarts, disposing the previous run, when the
                        // controller or groupId changes; the disposer is rebuilt on the same two
                        // keys.
                        EffectsKt.DisposableEffect(controller, groupId, (Function) disposer, composer, 0);
                        boolean updaterChanged = composer.changedInstance(controller);
                        Object updater = composer.rememberedValue();
                        if (updaterChanged || updater == empty) {
                            updater = new BoundsUpdater(controller, groupBounds, 2);
                            composer.updateRememberedValue(updater);
                        }
                        // onPositioned hands each layout position to an updater built with the
                        // controller and groupBounds.
                        groupModifier = ModifierHooks.onPositioned(none, (Function) updater);
                        composer.endReplaceGroup();
                    }
                    // Closes the outer groupId group; the inner dragEnabled group was already
                    // closed in whichever branch ran.
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(143150878);
                    composer.endReplaceGroup();
                    groupModifier = none;
                }
                // The drawer's shadow passes 0 where the ghost passed 12, and the shared
                // interaction holder where the ghost passed its scaled bounds.
                Modifier shadowedDrawer = ShadowUtils.shadow(drawerModifier.then(groupModifier), 0.0F, colors, null, interactions, composer, 48, 4);
                boolean expanded = this.expanded;
                long backgroundColor;
                // Expanded drawers fill with the accent color; others read the background from the
                // theme colors local.
                if (expanded) {
                    composer.startReplaceGroup(143154465);
                    composer.endReplaceGroup();
                    backgroundColor = TextColor.accent;
                } else {
                    composer.startReplaceGroup(143155679);
                    backgroundColor = ((ThemeColors) composer.consume(Flows.localColors)).background;
                    composer.endReplaceGroup();
                }
                Modifier drawerBackground = Flows.background(shadowedDrawer, colors, backgroundColor, null, null, false, composer, 0, 28);
                // The box node is emitted by hand. Start a node, create it on first insertion or
                // reuse it, then set the measure policy, locals, key hash and modifier before any
                // children; the final endNode closes it.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierLayout.materialize(composer, drawerBackground);
                ComposerTag.INSTANCE.getClass();
                composer.startNode();
                Function0 nodeFactory = LayoutNode.FACTORY;
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.set(measurePolicyKey, composer, boxPolicy);
                ComposeHelpers.set(localMapKey, composer, localMap);
                ComposerHelper.setKeyHash(keyHash, composer, keyHashKey, composer);
                ComposeHelpers.set(modifierKey, composer, materialized);
                ArrayList columnList = CanvasHelpers2.getJsonList(composer, -1835855887, endBounds, "columns");
                ArrayList columns = this.columns;
                // Only the first columns.size() entries are drawn; for example, four stored column
                // bounds with three entries in columns give three column boxes.
                Iterator iterator = CollectionUtils.take(columnList, columns.size()).iterator();
                int columnIndex = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        Errors.throwIndexOverflow();
                        throw null;
                    }
                    JSONObject column = (JSONObject) next;
                    // Each column becomes a vertical layout node at its own bounds, arranged from
                    // the top and aligned to the start.
                    Modifier columnModifier = ModifierUtils.fromBounds(column, controller.density);
                    Arrangement.Vertical top = ModifierUtils.COLUMN_TOP;
                    MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(top, ComposeConstants.start, composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
                    ComposerTag.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(measurePolicyKey, composer, columnPolicy);
                    ComposeHelpers.set(localMapKey, composer, columnLocalMap);
                    ComposerHelper.setKeyHash(columnKeyHash, composer, keyHashKey, composer);
                    ComposeHelpers.set(modifierKey, composer, columnMaterialized);
                    float columnWidth = this.columnWidth;
                    CanvasHost modifier = this.modifier;
                    Map extras = this.extras;
                    // A header is drawn only when both groupItem and groupId are set. Its drag
                    // data is a JSON object with kind group and the item's group number, and its
                    // bounds live in remembered state that starts at zero.
                    if (groupItem != null && groupId != null) {
                        composer.startReplaceGroup(-12198451);
                        Pair[] pairs = new Pair[2];
                        int group = groupItem.getInt("group");
                        pairs[0] = new Pair("kind", "group");
                        Integer boxedGroup = group;
                        pairs[1] = new Pair("group", boxedGroup);
                        JSONObject dragData = JsonUtils.jsonOf(pairs);
                        Object headerValue = composer.rememberedValue();
                        if (headerValue == empty) {
                            headerValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(headerValue);
                        }
                        MutableState headerBounds = (MutableState) headerValue;
                        GroupHeaderContent header = new GroupHeaderContent(columnWidth, panelType, groupConfig, controller, dragData, modifier, group, groupItem, extras, headerBounds,
                                groupId);
                        Flows.render(ComposableLambdas.lambda(-861669075, header, composer), composer, 6);
                    } else {
                        composer.startReplaceGroup(-29863057);
                    }
                    composer.endReplaceGroup();
                    // Remembered bounds of the cell box, written through a BoundsUpdater that is
                    // rebuilt when the controller changes.
                    Object cellValue = composer.rememberedValue();
                    if (cellValue == empty) {
                        cellValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(cellValue);
                    }
                    MutableState cellBounds = (MutableState) cellValue;
                    Modifier filled = SizeModifiers.fillWidth(none, 1.0F);
                    // The cell fills the width and takes weight 1 with fill, so it occupies
                    // whatever column height the header leaves.
                    Modifier weighted = filled.then(new WeightModifier(1.0F, true));
                    Modifier border;
                    // Expanded drawers outline each cell in the theme background color, and the
                    // cell is then clipped to its bounds.
                    if (expanded) {
                        composer.startReplaceGroup(-554481475);
                        border = BoundsUtils.border(none, ((ThemeColors) composer.consume(Flows.localColors)).background, BoundsUtils.rectangle);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-554479973);
                        composer.endReplaceGroup();
                        border = none;
                    }
                    Modifier clipped = ClipKt.clipToBounds(weighted.then(border));
                    boolean cellChanged = composer.changedInstance(controller);
                    Object cellUpdater = composer.rememberedValue();
                    if (cellChanged || cellUpdater == empty) {
                        cellUpdater = new BoundsUpdater(controller, cellBounds, 0);
                        composer.updateRememberedValue(cellUpdater);
                    }
                    Modifier cellModifier = ModifierHooks.onPositioned(clipped, (Function) cellUpdater);
                    MeasurePolicy cellPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = ModifierLayout.materialize(composer, cellModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(measurePolicyKey, composer, cellPolicy);
                    ComposeHelpers.set(localMapKey, composer, cellLocalMap);
                    ComposerHelper.setKeyHash(cellKeyHash, composer, keyHashKey, composer);
                    ComposeHelpers.set(modifierKey, composer, cellMaterialized);
                    // The drag source local gets groupId, which may be null. The cell bounds are
                    // read from state during composition, so a new position recomposes this part.
                    ProvidedValue groupValue = DragDropModifiersKt.dragSourceLocal.provides(groupId);
                    ProvidedValue boundsValue = DragGestures.groupBounds.provides((Bounds) cellBounds.getValue());
                    ProvidableCompositionLocal layerKey = DragDropModifiersKt.layerLocal;
                    int layer;
                    // The layer is groupId plus 200, or 300 without a group; for example, group 5
                    // gives 205.
                    if (groupId != null) {
                        layer = groupId;
                    } else {
                        layer = 100;
                    }
                    ProvidedValue[] values = new ProvidedValue[4];
                    values[0] = groupValue;
                    values[1] = boundsValue;
                    layer += 200;
                    values[2] = layerKey.provides(layer);
                    values[3] = ShadowUtils.localInteractions.provides(interactions);
                    // ColumnContent receives the column JSON, its index and the shared controller,
                    // state and callbacks, and it runs inside the provider so it sees all four
                    // locals.
                    ColumnContent content = new ColumnContent(showHeader, modifier, state, showFooter, column, this.title, this.theme, columnIndex, controller, columnWidth, actions,
                            this.scrollState, pagerState, columns, extras, panelConfig);
                    CompositionLocalKt.CompositionLocalProvider(values, ComposableLambdaKt.rememberComposableLambda(-1182404627, true, content, composer, 54), composer, 56);
                    // The first endNode closes the cell box and the second closes the column node.
                    composer.endNode();
                    composer.endNode();
                    columnIndex = nextIndex;
                }
                composer.endReplaceGroup();
                composer.endNode();
            } else {
                // On a skip, the output of the previous composition for this group is kept.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws the given throwable without declaring it. The cast to T is erased at runtime, so the
     * original object propagates unchanged, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
