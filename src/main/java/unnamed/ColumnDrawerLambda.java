/*
 * Composes the header of a column drawer: a full-width Row of height offset holding a weighted Box
 * with press indication and a click handler. Inside that Box is a horizontally scrolling Row of
 * tabs, followed by a grip Box 20 wide. Tabs come from the panels array in layout, and each is
 * drawn only if panelsById has an entry for it; its presentation is taken from presentations by
 * position. When header is non-null, the header row, every tab and the grip each become context
 * menu targets. When tracking is enabled, each drawn tab also gets a remembered side effect, a
 * disposable effect and a pointer tracker keyed by a tracking id.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;

public final class ColumnDrawerLambda implements Function2 {
    public final float offset;
    public final String drawerId;
    public final JSONObject header;
    public final CanvasState context;
    public final JSONObject actionIcon;
    public final int selectedIndex;
    public final MutableState tabState;
    public final JSONObject layout;
    public final Map panelsById;
    public final CanvasHost canvasHost;
    public final Integer groupIndex;
    public final JSONObject presentations;

    public ColumnDrawerLambda(float offset, String drawerId, JSONObject header, CanvasState context,
            JSONObject actionIcon, int selectedIndex, MutableState tabState, JSONObject layout, Map panelsById,
            CanvasHost canvasHost, Integer groupIndex, JSONObject presentations) {
        this.offset = offset;
        this.drawerId = drawerId;
        this.header = header;
        this.context = context;
        this.actionIcon = actionIcon;
        this.selectedIndex = selectedIndex;
        this.tabState = tabState;
        this.layout = layout;
        this.panelsById = panelsById;
        this.canvasHost = canvasHost;
        this.groupIndex = groupIndex;
        this.presentations = presentations;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            // The four node setters are read once and reused for every layout node this lambda
            // emits.
            Function2 setModifier = LayoutKeys.setModifier;
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            Function2 setLocalMap = LayoutKeys.setLocalMap;
            Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Composer composer = (Composer) obj;
            int changed = (Integer) obj2;
            // Runs unless the low two bits of changed equal 2 and skipping is allowed; otherwise
            // the whole group is skipped.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                Modifier empty = Modifier.Companion;
                Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(empty, 1.0f), this.offset);
                String drawerId = this.drawerId;
                Modifier headerTagged = HostCall.testTag(sized, "column-drawer-header-".concat(drawerId));
                JSONObject header = this.header;
                CanvasState elementState = this.context;
                JSONObject actionIcon = this.actionIcon;
                Modifier headerMenu;
                // Each branch opens a replace group with its own key, so switching header between
                // null and non-null does not misalign the remembered values inside
                // contextMenuTarget.
                if (header != null) {
                    composer.startReplaceGroup(1141145493);
                    headerMenu = Locals.contextMenuTarget(empty, elementState, actionIcon, null, composer, 196614, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1141147615);
                    composer.endReplaceGroup();
                    headerMenu = empty;
                }
                Modifier headerModifier = headerTagged.then(headerMenu);
                Alignment.Vertical headerAlignment = LayoutKeys.headerRowAlignment;
                Arrangement.Horizontal start = Arrangements.start;
                // The header row arranges its children from the start with the header alignment;
                // the tabs row below uses the same arrangement with its own alignment.
                MeasurePolicy headerPolicy = RowLayout.rowMeasurePolicy(start, headerAlignment, composer, 48);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = Modifiers.materialize(composer, headerModifier);
                // Node emission: a new node on first insertion, the existing one on recomposition.
                // The policy, locals, key hash and materialized modifier are then applied in that
                // order.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = NodeFactories.DEFAULT;
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setMeasurePolicy, composer, headerPolicy);
                MathUtil.update(setLocalMap, composer, headerLocals);
                JsonHelper.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
                MathUtil.update(setModifier, composer, headerMaterialized);

                Object rememberedPress = composer.rememberedValue();
                Object emptyValue = Composer.Companion.getEmpty();
                // One PressState is remembered for the header's lifetime and shared by the tabs
                // area's press indication and every drawerTab call.
                if (rememberedPress == emptyValue) {
                    rememberedPress = new PressState((byte) 5, false);
                    composer.updateRememberedValue(rememberedPress);
                }
                PressState pressState = (PressState) rememberedPress;
                if (pressState != null) {
                    BitFlags.mark(pressState.flags, 5);
                }
                // Weight 1 with fill true gives the tabs area the row space not taken by
                // unweighted siblings.
                Modifier weighted = Modifiers.chain(new LayoutWeight(1.0f, true));
                boolean contextChanged = composer.changedInstance(elementState);
                int selectedIndex = this.selectedIndex;
                // Rebuilds the click handler only when elementState or selectedIndex changes; |
                // keeps both changed calls running every time, so slot reads stay in order.
                boolean clickChanged = contextChanged | composer.changed(selectedIndex);
                Object clickHandler = composer.rememberedValue();
                State tabState = this.tabState;
                if (clickChanged || clickHandler == emptyValue) {
                    clickHandler = new TaskDispatcher((byte) 13, selectedIndex, elementState, tabState);
                    composer.updateRememberedValue(clickHandler);
                }
                Modifier tabsArea = CanvasComposeUtils.pointerInput(weighted, (Transformer) clickHandler);
                CompositionLocal themeLocal = Theme.localThemeColors;
                long accentColor = ((ThemeColors) composer.consume(themeLocal)).accent;
                long surfaceColor = ((ThemeColors) composer.consume(themeLocal)).surface;
                // Press feedback uses the theme's accent and surface colors and the reduced-motion
                // flag, all read from composition locals here, so a change to any of them
                // recomposes this body.
                Modifier tabsAreaModifier = tabsArea.then(new PressIndicationElement(pressState, accentColor, surfaceColor, (Boolean) composer.consume(MotionLocals.localReducedMotion)));
                MeasurePolicy tabsAreaPolicy = BoxLayout.measurePolicy(LayoutKeys.tabBoxAlignment, false);
                int tabsAreaHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabsAreaLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabsAreaMaterialized = Modifiers.materialize(composer, tabsAreaModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setMeasurePolicy, composer, tabsAreaPolicy);
                MathUtil.update(setLocalMap, composer, tabsAreaLocals);
                JsonHelper.setCompositeKeyHash(tabsAreaHash, composer, setKeyHash, composer);
                MathUtil.update(setModifier, composer, tabsAreaMaterialized);

                // The tabs scroll horizontally with a remembered scroll state, so the scroll
                // position survives recomposition; the row carries a per-drawer test tag.
                Modifier tabsRowModifier = HostCall.testTag(HostCall.horizontalScroll(empty, HostCall.rememberScrollState(composer), false), "column-drawer-tabs-".concat(drawerId));
                MeasurePolicy tabsRowPolicy = RowLayout.rowMeasurePolicy(start, LayoutKeys.tabRowAlignment, composer, 0);
                int tabsRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap tabsRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier tabsRowMaterialized = Modifiers.materialize(composer, tabsRowModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setMeasurePolicy, composer, tabsRowPolicy);
                MathUtil.update(setLocalMap, composer, tabsRowLocals);
                JsonHelper.setCompositeKeyHash(tabsRowHash, composer, setKeyHash, composer);
                MathUtil.update(setModifier, composer, tabsRowMaterialized);

                composer.startReplaceGroup(2106686951);
                JSONObject layout = this.layout;
                // position walks the panels list, and index counts every entry whether drawn or
                // not, so index stays the panel's position in layout. Example: with panels a, b, c
                // and no entry for b, a is drawn at index 0 and c at index 2, and c uses
                // tab_presentations entry 2.
                ArrayList tabs = JsonBuilder.toList(JsonBuilder.getArray("panels", layout));
                int size = tabs.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    Object tab = tabs.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index goes negative only after overflowing past Integer.MAX_VALUE; the
                    // helper throws in that case, and throw null marks the path as ending.
                    if (index < 0) {
                        Lists.throwIndexOverflow();
                        throw null;
                    }
                    String tabName = tab.toString();
                    JSONObject panelObj = (JSONObject) this.panelsById.get(tabName);
                    if (panelObj != null) {
                        // A movable group keyed by the tab string lets the composer carry a tab's
                        // remembered state with it when the panel order changes.
                        composer.startMovableGroup(1908750232, tab.toString());
                        // A tab is active when its string equals the active entry of layout;
                        // getString throws if layout has no active key.
                        boolean isActive = tab.equals(layout.getString("active"));
                        Modifier tabTagged = HostCall.testTag(empty, "drawer-tab-" + tab);
                        Modifier tabMenu;
                        if (header != null) {
                            composer.startReplaceGroup(1908762866);
                            // Each tab's context menu target gets its own JSON payload, with kind
                            // panel and the tab's name, rather than the shared actionIcon.
                            tabMenu = Locals.contextMenuTarget(empty, elementState, JsonBuilder.jsonOf(new Pair("kind", "panel"), new Pair("panel", tab)), null, composer, 196614,
                                    12);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1908766166);
                            composer.endReplaceGroup();
                            tabMenu = empty;
                        }
                        Modifier tabModifier = tabTagged.then(tabMenu);
                        // Unboxes groupIndex, so a null groupIndex throws here as soon as any tab
                        // has a panel entry.
                        int groupIndex = this.groupIndex;
                        String tabKey = tab.toString();
                        HapticFeedback currentValue = (HapticFeedback) tabState.getValue();
                        boolean hasHeader = header != null;
                        composer.startReplaceGroup(-2055160865);
                        boolean showMenu;
                        // With tracking off, the group closes at once, and none of the remembered
                        // states or effects below exist for this tab.
                        if (!(Boolean) composer.consume(Locals.trackingEnabled)) {
                            composer.endReplaceGroup();
                            showMenu = false;
                        } else {
                            String trackingId = JsonHelper.concat("drawer:", groupIndex, ":", index);
                            Object firstRemembered = composer.rememberedValue();
                            HapticFeedback initial = HapticFeedback.EMPTY;
                            if (firstRemembered == emptyValue) {
                                // Two MutableStates start at HapticFeedback.EMPTY and are
                                // remembered once; both are passed to the registration and to the
                                // pointer tracker below.
                                firstRemembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(firstRemembered);
                            }
                            MutableState firstState = (MutableState) firstRemembered;
                            Object secondRemembered = composer.rememberedValue();
                            if (secondRemembered == emptyValue) {
                                secondRemembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(secondRemembered);
                            }
                            MutableState secondState = (MutableState) secondRemembered;
                            // The registration is rebuilt when any of its seven inputs changes,
                            // and SideEffect runs the current one after each composition that is
                            // applied.
                            boolean registrationChanged = composer.changed(currentValue) | composer.changed(hasHeader) | composer.changedInstance(elementState) | composer.changed(trackingId) | composer.changed(selectedIndex) | composer.changed(index) | composer.changed(tabKey);
                            Object registration = composer.rememberedValue();
                            if (registrationChanged || registration == emptyValue) {
                                registration = new PanelBoundsUpdater(currentValue, hasHeader, elementState, trackingId, selectedIndex, index, tabKey, firstState, secondState);
                                composer.updateRememberedValue(registration);
                            }
                            EffectsKt.SideEffect((Function0) registration, composer, 0);
                            boolean cleanupChanged = composer.changedInstance(elementState) | composer.changed(trackingId);
                            Object cleanup = composer.rememberedValue();
                            if (cleanupChanged || cleanup == emptyValue) {
                                cleanup = new ElementCleanup(elementState, trackingId, (byte) 3);
                                composer.updateRememberedValue(cleanup);
                            }
                            // The effect restarts when elementState or trackingId changes and is
                            // disposed when the tab leaves composition.
                            EffectsKt.DisposableEffect(elementState, trackingId, (Transformer) cleanup, composer, 0);
                            boolean trackerChanged = composer.changedInstance(elementState);
                            Object tracker = composer.rememberedValue();
                            if (trackerChanged || tracker == emptyValue) {
                                tracker = new TaskDispatcher2(elementState, firstState, secondState, (byte) 17);
                                composer.updateRememberedValue(tracker);
                            }
                            tabModifier = CanvasComposeUtils.pointerInput(tabModifier, (Transformer) tracker);
                            showMenu = false;
                            composer.endReplaceGroup();
                        }
                        JSONObject presentation = JsonBuilder.getArray("tab_presentations", this.presentations).getJSONObject(index);
                        // showMenu ends up true exactly when header is non-null; the tracking
                        // branch only sets it to false first.
                        if (header != null) {
                            showMenu = true;
                        }
                        // drawerTab receives the host, the element state, the panel config, both
                        // indices, the active flag, the shared press state and the tab's modifier,
                        // with its tags, context target and tracker already applied.
                        DrawerTabs.drawerTab(this.canvasHost, elementState, panelObj, selectedIndex, index, isActive, pressState, tabModifier, presentation, showMenu, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                    index = nextIndex;
                }
                // JsonHelper.endGroups closes what was opened for the tab list before the grip is
                // emitted.
                JsonHelper.endGroups(composer, false, true, true);
                // The grip is a Box 20 wide that fills the height, painted in the theme accent
                // with a rectangle shape and tagged per drawer.
                Modifier gripTagged = HostCall.testTag(Backgrounds.background(SizeModifiers.width(empty, 20.0f).then(SizeModifiers.fillMaxHeight), ((ThemeColors) composer.consume(Theme.localThemeColors)).accent, Shapes.rectangle),
                        "column-drawer-grip-".concat(drawerId));
                Modifier gripMenu;
                // Both branches open a replace group with their own key and share the single
                // endReplaceGroup after them; like the header row, the grip's context menu uses
                // actionIcon.
                if (header != null) {
                    composer.startReplaceGroup(-2134374583);
                    gripMenu = Locals.contextMenuTarget(empty, elementState, actionIcon, null, composer, 6, 28);
                } else {
                    gripMenu = empty;
                    composer.startReplaceGroup(-2134373701);
                }
                composer.endReplaceGroup();
                Modifier gripModifier = gripTagged.then(gripMenu);
                MeasurePolicy gripPolicy = BoxLayout.measurePolicy(LayoutKeys.defaultAlignment, false);
                int gripHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap gripLocals = composer.getCurrentCompositionLocalMap();
                Modifier gripMaterialized = Modifiers.materialize(composer, gripModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtil.update(setMeasurePolicy, composer, gripPolicy);
                MathUtil.update(setLocalMap, composer, gripLocals);
                JsonHelper.setCompositeKeyHash(gripHash, composer, setKeyHash, composer);
                MathUtil.update(setModifier, composer, gripMaterialized);
                // The grip handle is composed inside the grip Box with the label Move panel group.
                Theme.gripHandle("Move panel group", false, composer, 6, 2);
                // The first endNode closes the grip Box, and the second closes the node that
                // encloses it.
                composer.endNode();
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable leave invoke without being wrapped or
     * declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
