/*
 * Supplies the body of a composable lambda, called with a Composer and a changed mask, in one of
 * two layouts chosen by mode. Mode 0 emits a full-size box holding a row with an icon box and an
 * optional label, plus a variant badge when the tile has variants. Its click, double-click and
 * long-click handlers go to the canvas host, a panel drag controller or an int state. Mode 1 emits
 * a full-width column whose pointer, key, hover and click handling is driven by an item list and
 * shared states, then hands its inner content to LayoutHelpers.rowContent. The fields are shared
 * by both modes and cast back to that mode's types inside invoke, so each constructor only works
 * with its own branch.
 */
package unnamed;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

// Two layouts share this class; mode 0 is built by the first constructor, mode 1 by the second.
public final class TileContent implements Action {
    /**
     * 0 selects the tile layout and any other value the list-row layout; each constructor fixes
     * it.
     */
    public final int mode;
    /**
     * A Shape that clips the tile in mode 0; in mode 1, the NoArgAction used for the positioning
     * callback and the click.
     */
    public final Object shapeOrOnClick;
    /**
     * In mode 0, false fades the tile to 0.4 alpha and swaps in the int-state click and long-click
     * handlers; both modes pass it into their remembered semantics blocks.
     */
    public final boolean enabled;
    /**
     * Mode 0 reads selected, double_click, has_variants, label and id from it; mode 1 only hands
     * it to LayoutHelpers.displayText.
     */
    public final JSONObject tile;
    /**
     * A ColorPalette whose accent backs a selected tile in mode 0; in mode 1, the second action
     * handed to LayoutHelpers.rememberClick.
     */
    public final Object colorsOrSecondAction;
    /**
     * TileGestures in mode 0, supplying an extra modifier and the enabled long-press action; in
     * mode 1, the MutableState shared by the pointer, key and long-press handlers.
     */
    public final Object gesturesOrState;
    /**
     * In mode 0 a non-null key keeps the tile clickable even when disabled; in mode 1 it prefixes
     * the test tag.
     */
    public final String key;
    public final CanvasHost host;
    /**
     * The PanelDragController used by the enabled click in mode 0; the text passed to rowContent
     * in mode 1.
     */
    public final Object controllerOrText;
    /**
     * The panel JSONObject whose id goes into every mode 0 test tag; the item ArrayList in mode 1.
     */
    public final Object panelOrItems;
    /**
     * A ParcelableIntState captured by the disabled click handlers in mode 0; in mode 1 its value
     * is cast to Boolean, so any other value throws ClassCastException.
     */
    public final StateHolder state;
    /**
     * Mode 0 uses it as labelLines: above zero the icon box is 36 wide and a label is drawn with
     * this value passed to TextViews.text. Mode 1 appends it to the test tag.
     */
    public final int position;
    /**
     * A config JSONObject providing tile_icon_size and tile_label_bold in mode 0; the TouchSource
     * for hover and click in mode 1.
     */
    public final Object configOrSource;
    public final String iconKey;

    /**
     * Mode 0 constructor; each argument lands in the shared field named after its mode 0 role.
     */
    public TileContent(Shape shape, boolean enabled, JSONObject tile, ColorPalette colors, TileGestures gestures,
            String key, CanvasHost host, PanelDragController controller, JSONObject panel, ParcelableIntState intState,
            int position, JSONObject config, String iconKey) {
        mode = 0;
        this.shapeOrOnClick = shape;
        this.enabled = enabled;
        this.tile = tile;
        this.colorsOrSecondAction = colors;
        this.gesturesOrState = gestures;
        this.key = key;
        this.host = host;
        this.controllerOrText = controller;
        this.panelOrItems = panel;
        this.state = intState;
        this.position = position;
        this.configOrSource = config;
        this.iconKey = iconKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The try spans both branches, so JSONException from any getString, getInt or getBoolean
        // call reaches sneakyThrow.
        try {
            int mode = this.mode;
            Unit unit = UnitValue.INSTANCE;
            Function0 nodeFactory = NodeFactories.LAYOUT_NODE;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            StateHolder state = this.state;
            Object controllerOrText = this.controllerOrText;
            JSONObject tile = this.tile;
            Object gesturesOrState = this.gesturesOrState;
            Object colorsOrSecondAction = this.colorsOrSecondAction;
            Object configOrSource = this.configOrSource;
            Object panelOrItems = this.panelOrItems;
            Object shapeOrOnClick = this.shapeOrOnClick;
            String key = this.key;
            switch (mode) {
                case 0:
                    {
                        Shape shape = (Shape) shapeOrOnClick;
                        ColorPalette colors = (ColorPalette) colorsOrSecondAction;
                        TileGestures gestures = (TileGestures) gesturesOrState;
                        PanelDragController controller = (PanelDragController) controllerOrText;
                        JSONObject panel = (JSONObject) panelOrItems;
                        ParcelableIntState intState = (ParcelableIntState) state;
                        JSONObject config = (JSONObject) configOrSource;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) changedArg;
                        // shouldExecute receives whether the low two bits of changed differ from
                        // 2, plus bit 0; for changed = 2 it gets false and 0. When it declines,
                        // the group is skipped with skipToGroupEnd.
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            Modifier fill = SizeModifiers.FILL_MAX_SIZE;
                            BoxMeasurePolicy outerPolicy = BoxPolicies.of(ComposeConstants.TILE_ALIGNMENT, false);
                            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                            Modifier outerModifier = ComposeContent.materialize(composer, fill);
                            ComposeUiNode.Companion.getClass();
                            // Each startNode pairs with an endNode below, in nesting order: the
                            // icon box closes first, then the row, and this outer box last.
                            composer.startNode();
                            // On first composition a node is created from the factory; on
                            // recomposition the existing node is reused. In both cases the setters
                            // below update its policy, locals, key hash and modifier.
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = ComposeConstants.SET_MEASURE_POLICY;
                            NodeUpdater.set(setPolicy, composer, outerPolicy);
                            Function2 setLocals = ComposeConstants.SET_LOCALS;
                            NodeUpdater.set(setLocals, composer, outerLocals);
                            Integer outerHashBox = outerHash;
                            Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                            NodeUpdater.set(setKeyHash, composer, outerHashBox);
                            NodeUpdater.syncKeyHash(composer);
                            Function2 setModifier = ComposeConstants.SET_MODIFIER;
                            NodeUpdater.set(setModifier, composer, outerModifier);
                            Modifier clipped = ClipModifiers.clip(fill, shape);
                            boolean enabled = this.enabled;
                            Modifier faded = DrawModifiers.alpha(clipped, enabled ? 1.0F : 0.4F);
                            long background;
                            // optBoolean returns false for a missing selected key, so only tiles
                            // explicitly marked selected get the accent background.
                            if (tile.optBoolean("selected")) {
                                background = colors.accent;
                            } else {
                                background = ColorValues.TRANSPARENT;
                            }
                            Modifier backed = DrawModifiers.background(faded, background, DrawModifiers.RECTANGLE)
                                    .then((Modifier) gestures.modifier);
                            // A disabled tile stays clickable when key is non-null, and the
                            // int-state callbacks below then handle its click and long click.
                            boolean clickEnabled = enabled || key != null;
                            CanvasHost host = this.host;
                            NoArgAction onDoubleClick;
                            // Double click is attached only to enabled tiles whose double_click
                            // flag is set; every other tile gets a null handler.
                            if (enabled && tile.optBoolean("double_click")) {
                                // Each conditional remember sits in its own replace group with a
                                // distinct key, so the slots read by rememberedValue stay aligned
                                // when a branch flips between compositions.
                                composer.startReplaceGroup(176959464);
                                // The callback is rebuilt when host or tile is a different
                                // instance than last time, or when nothing has been stored yet.
                                boolean invalid = composer.changedInstance(host) | composer.changedInstance(tile);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new TileHostCallback(host, tile, 9);
                                    composer.updateRememberedValue(remembered);
                                }
                                onDoubleClick = (NoArgAction) remembered;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(177068397);
                                composer.endReplaceGroup();
                                onDoubleClick = null;
                            }
                            NoArgAction onClick;
                            if (enabled) {
                                composer.startReplaceGroup(177128166);
                                // Rebuilt whenever controller, panel or tile is a different
                                // instance.
                                boolean invalid = composer.changedInstance(controller) | composer.changedInstance(panel)
                                        | composer.changedInstance(tile);
                                Object remembered = composer.rememberedValue();
                                if (invalid || remembered == empty) {
                                    remembered = new PanelTileCallback(controller, panel, tile, 23);
                                    composer.updateRememberedValue(remembered);
                                }
                                onClick = (NoArgAction) remembered;
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(177238433);
                                Object remembered = composer.rememberedValue();
                                // This value has no inputs and is built only on first use, so the
                                // callback keeps the intState captured then even if a later
                                // composition passes another state object.
                                if (remembered == empty) {
                                    remembered = new IntStateCallback(intState, 0);
                                    composer.updateRememberedValue(remembered);
                                }
                                onClick = (NoArgAction) remembered;
                                composer.endReplaceGroup();
                            }
                            NoArgAction onLongClick;
                            if (enabled) {
                                composer.startReplaceGroup(282814485);
                                composer.endReplaceGroup();
                                // Enabled tiles take the long-press action from gestures; disabled
                                // ones use a second int-state callback.
                                onLongClick = (NoArgAction) gestures.longPressAction;
                            } else {
                                composer.startReplaceGroup(177325729);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = new IntStateCallback(intState, 1);
                                    composer.updateRememberedValue(remembered);
                                }
                                onLongClick = (NoArgAction) remembered;
                                composer.endReplaceGroup();
                            }
                            // The tile modifier is applied in this order: clip, alpha, background,
                            // the gesture modifier, click handling, then semantics.
                            Modifier clickable = UiUtils.combinedClickable(backed, clickEnabled, null, null, onClick,
                                    onDoubleClick, onLongClick, 206);
                            boolean enabledChanged = composer.changed(enabled);
                            Object semanticsBlock = composer.rememberedValue();
                            // The semantics block depends only on enabled, so it is recreated only
                            // when enabled changes.
                            if (enabledChanged || semanticsBlock == empty) {
                                semanticsBlock = new EnabledSemantics(2, enabled);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            Modifier rowModifier = SemanticsModifiers.semantics(clickable, false, (OneArgAction) semanticsBlock);
                            Alignment.Vertical centerVertically = ComposeConstants.CENTER_VERTICALLY;
                            MeasurePolicy rowPolicy = RowPolicies.of(Arrangement.INSTANCE.getStart(), centerVertically, composer, 54);
                            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposeContent.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, rowPolicy);
                            NodeUpdater.set(setLocals, composer, rowLocals);
                            ComposerHelper.setKeyHash(rowHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, rowMaterialized);
                            int labelLines = this.position;
                            // With a label the icon box is fixed at 36 wide; with labelLines of 0
                            // it has no width constraint.
                            Modifier iconBoxModifier = labelLines > 0 ? SizeModifiers.width(root, 36.0F) : root;
                            BoxMeasurePolicy iconPolicy = BoxPolicies.of(ComposeConstants.ICON_ALIGNMENT, false);
                            int iconHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap iconLocals = composer.getCurrentCompositionLocalMap();
                            Modifier iconBoxMaterialized = ComposeContent.materialize(composer, iconBoxModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setPolicy, composer, iconPolicy);
                            NodeUpdater.set(setLocals, composer, iconLocals);
                            ComposerHelper.setKeyHash(iconHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, iconBoxMaterialized);
                            // getInt and getString throw JSONException when tile_icon_size or an
                            // id is missing. For panel id brushes and tile id 7 the tag reads
                            // tile-icon-brushes-7.
                            Modifier iconModifier = TestTagKt.testTag(
                                    SizeModifiers.size(root, config.getInt("tile_icon_size")),
                                    "tile-icon-" + panel.getString("id") + "-" + tile.getInt("id"));
                            // getString throws JSONException when label is absent, so every mode 0
                            // tile needs one even when no label text is shown.
                            String label = tile.getString("label");
                            SwitcherComposables.showPaintPair(host, this.iconKey, label, iconModifier, composer, 0, 0);
                            composer.endNode();
                            // The label takes the remaining row width through weight 1. One
                            // padding value is 16 when the tile has variants and 4 otherwise, and
                            // tile_label_bold picks bold or normal weight.
                            if (labelLines > 0) {
                                TextViews.text(ComposerHelper.groupString(composer, -1465817838, tile, "label"),
                                        TestTagKt.testTag(ModifierDefaults.padding(new WeightModifier(1.0F, true), 0.0F, 0.0F,
                                        tile.optBoolean("has_variants") ? 16.0F : 4.0F, 0.0F, 11),
                                        "tile-label-" + panel.getString("id") + "-" + tile.getInt("id")), 0L, 0L,
                                        config.getBoolean("tile_label_bold") ? FontWeights.BOLD : FontWeights.NORMAL, 0L,
                                        null, 0L, 2, false, labelLines, 0, null, composer, 0, 384, 241596);
                            } else {
                                // Opens an empty replace group so that the shared endReplaceGroup
                                // below has a group to close when there is no label.
                                composer.startReplaceGroup(-1470909898);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                            // The variant badge is a sibling of the row inside the outer box,
                            // aligned by BADGE_ALIGNMENT and tagged tile-variants- followed by the
                            // panel id and the tile id.
                            if (tile.optBoolean("has_variants")) {
                                composer.startReplaceGroup(282848483);
                                CornerAlignment badgeAlignment = ComposeConstants.BADGE_ALIGNMENT;
                                VariantIndicators.badge(TestTagKt.testTag(BoxScopeInstance.INSTANCE.align(root, badgeAlignment),
                                        "tile-variants-" + panel.getString("id") + "-" + tile.getInt("id")), composer, 0);
                            } else {
                                // Empty counterpart group, closed by the endReplaceGroup that
                                // follows.
                                composer.startReplaceGroup(172827474);
                            }
                            composer.endReplaceGroup();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                default:
                    {
                        // Mode 1 casts the shared fields back to the types given by the second
                        // constructor.
                        NoArgAction onClick = (NoArgAction) shapeOrOnClick;
                        ArrayList items = (ArrayList) panelOrItems;
                        TouchSource source = (TouchSource) configOrSource;
                        NoArgAction secondAction = (NoArgAction) colorsOrSecondAction;
                        MutableState itemState = (MutableState) gesturesOrState;
                        String text = (String) controllerOrText;
                        Composer composer = (Composer) composerArg;
                        int changed = (Integer) changedArg;
                        // Same skip test as in mode 0.
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                            boolean enabled = this.enabled;
                            boolean enabledChanged = composer.changed(enabled);
                            Object semanticsBlock = composer.rememberedValue();
                            if (enabledChanged || semanticsBlock == empty) {
                                semanticsBlock = new EnabledSemantics(5, enabled);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            // The tag is key, a dash and position: key row with position 2 gives
                            // row-2.
                            Modifier tagged = TestTagKt.testTag(
                                    SemanticsModifiers.semantics(fullWidth, true, (OneArgAction) semanticsBlock),
                                    key + "-" + this.position);
                            // The positioning callback is rebuilt only when onClick changes.
                            boolean clickChanged = composer.changed(onClick);
                            Object positionBlock = composer.rememberedValue();
                            if (clickChanged || positionBlock == empty) {
                                positionBlock = new PositionCallback(onClick, 3);
                                composer.updateRememberedValue(positionBlock);
                            }
                            Modifier positioned = InputModifiers.onPositioned(tagged, (OneArgAction) positionBlock);
                            // Used as the pointerInput key, so the pointer handler restarts when
                            // the list turns from empty to non-empty or back.
                            Boolean hasItems = !items.isEmpty();
                            // changedInstance compares by reference, so adding to the same
                            // ArrayList rebuilds neither the pointer handler nor the key handler.
                            boolean itemsChanged = composer.changedInstance(items);
                            Object pointerHandler = composer.rememberedValue();
                            if (itemsChanged || pointerHandler == empty) {
                                pointerHandler = new ListPointerHandler(3, items, itemState);
                                composer.updateRememberedValue(pointerHandler);
                            }
                            Modifier withPointer = SuspendingPointerInputFilterKt.pointerInput(positioned, hasItems,
                                    (PointerInputEventHandler) pointerHandler);
                            boolean itemsChangedForKeys = composer.changedInstance(items);
                            Object keyBlock = composer.rememberedValue();
                            if (itemsChangedForKeys || keyBlock == empty) {
                                keyBlock = new ListStateAction(18, items, itemState);
                                composer.updateRememberedValue(keyBlock);
                            }
                            Modifier withKeys = InputModifiers.hoverable(
                                    KeyModifiers.onKeyEvent(withPointer, (OneArgAction) keyBlock), source);
                            UiRole role = new UiRole(3);
                            NoArgAction onLongPress;
                            // An empty list gets no long-press handler; otherwise a StateAction on
                            // itemState is remembered once and reused.
                            if (items.isEmpty()) {
                                composer.startReplaceGroup(-467857042);
                                composer.endReplaceGroup();
                                onLongPress = null;
                            } else {
                                composer.startReplaceGroup(-467845788);
                                Object remembered = composer.rememberedValue();
                                if (remembered == empty) {
                                    remembered = new StateAction(itemState, 21);
                                    composer.updateRememberedValue(remembered);
                                }
                                onLongPress = (NoArgAction) remembered;
                                composer.endReplaceGroup();
                            }
                            // The click passed on is the remembered combination of onClick and
                            // secondAction from LayoutHelpers.rememberClick, and hover and click
                            // share the same source.
                            Modifier columnModifier = UiUtils.sourceClickable(withKeys, source, null, false, null, role,
                                    onLongPress, null, LayoutHelpers.rememberClick(onClick, secondAction, composer), 428);
                            Alignment.Horizontal centerHorizontally = ComposeConstants.CENTER_HORIZONTALLY;
                            // Children are spaced 6 apart and centered horizontally.
                            ColumnMeasurePolicy columnPolicy = ColumnPolicies.of(
                                    new SpacedArrangement(6.0F, new SpacingAlignment(0)), centerHorizontally, composer, 54);
                            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                            Modifier columnMaterialized = ComposeContent.materialize(composer, columnModifier);
                            ComposeUiNode.Companion.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, columnPolicy);
                            NodeUpdater.set(ComposeConstants.SET_LOCALS, composer, columnLocals);
                            Integer columnHashBox = columnHash;
                            NodeUpdater.set(ComposeConstants.SET_KEY_HASH, composer, columnHashBox);
                            NodeUpdater.syncKeyHash(composer);
                            NodeUpdater.set(ComposeConstants.SET_MODIFIER, composer, columnMaterialized);
                            // The title comes from LayoutHelpers.displayText on the tile.
                            // rowContent also receives host, iconKey, text, the Boolean read from
                            // state and enabled.
                            String title = LayoutHelpers.displayText(tile);
                            boolean flag = (Boolean) state.getValue();
                            LayoutHelpers.rowContent(this.host, title, this.iconKey, text, flag, enabled, composer, 0);
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable leaves invoke as it was thrown rather than wrapped, including
            // checked JSON errors that invoke does not declare.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 1 constructor. The slots that hold shape, colors, gestures, controller, panel and
     * config in mode 0 carry onClick, the second action, the item state, the text, the items and
     * the touch source here.
     */
    public TileContent(boolean enabled, String key, int position, NoArgAction onClick, ArrayList items, TouchSource source,
            NoArgAction secondAction, MutableState itemState, CanvasHost host, JSONObject tile, String iconKey,
            String text, MutableState state) {
        mode = 1;
        this.enabled = enabled;
        this.key = key;
        this.position = position;
        this.shapeOrOnClick = onClick;
        this.panelOrItems = items;
        this.configOrSource = source;
        this.colorsOrSecondAction = secondAction;
        this.gesturesOrState = itemState;
        this.host = host;
        this.tile = tile;
        this.iconKey = iconKey;
        this.controllerOrText = text;
        this.state = state;
    }

    // Rethrows checked exceptions (such as JSON errors) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
