/*
 * Composes one column drawer as nested layout nodes. The outer drawer node carries modifiers for
 * observation, z-order, tagging, dragging, grouping, dismissal, styling and optional scrolling.
 * Inside it sit a form node and a content box, and the content box gets one column node plus one
 * item box for each element of columnList. Each column's geometry comes from the "columns" array
 * of layoutJson, falling back to headerJson, and x and width are taken from the header column
 * whenever one exists. Every callback object is cached in the composer's slot table and rebuilt
 * only when one of its inputs reports a change, so the changed and rememberedValue calls must run
 * in the same order on every pass. Nodes close with endNode in reverse order of opening, and
 * LayerListContent renders each column's content under composition locals carrying the group id, a
 * layer number and the remembered holder.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Implements BinaryFunction so it can be invoked with the Composer and the integer of change bits;
 * all inputs are captured as final fields and read during each composition pass.
 */
public final class ColumnDrawer implements BinaryFunction {
    /**
     * When non-null, the drawer observes layout instead of placement and the content box uses
     * innerAlignment. Non-scrollable columns are then placed with ScopeUtils.offsetFor instead of
     * placeFor; the field is also an input of the form block.
     */
    public final JSONObject overrideJson;
    public final Action anchor;
    public final CanvasState context;
    /**
     * Kept as a short and handed to the drawer's zIndex modifier as its value.
     */
    public final short drawerWidth;
    public final String drawerType;
    /**
     * Non-null enables the group modifiers, enables the group header together with groupSource,
     * and sets the layer base for the column content.
     */
    public final Integer groupId;
    public final JSONObject currentJson;
    /**
     * Must hold an int "group" whenever it is read, otherwise getInt throws a JSONException that
     * apply2 lets propagate.
     */
    public final JSONObject groupSource;
    public final Action onDismiss;
    public final MutableState expanded;
    /**
     * Besides styling, decides whether each item box gets the panel fill as its background.
     */
    public final boolean animated;
    public final GlassOverlay theme;
    public final ThemeColors colors;
    /**
     * Chooses scroll modifiers, the content height taken from the columns, and how each column is
     * sized and placed.
     */
    public final boolean scrollable;
    /**
     * Must contain a "columns" array read for y, height and width; when scrollable the array must
     * not be empty.
     */
    public final JSONObject layoutJson;
    public final String titleKey;
    public final MutableState titleState;
    public final String[] keys;
    public final MutableState selectedState;
    public final Action onSelect;
    public final MutableState enabledState;
    public final boolean dragEnabled;
    public final String primaryLabel;
    public final String secondaryLabel;
    public final MutableState valueState;
    public final boolean visible;
    public final SnapshotStateList shape;
    public final MutableState offsetState;
    public final NumberState sizeState;
    public final boolean hasHeader;
    public final String[] columnKeys;
    public final JSONObject headerJson;
    /**
     * Only its size is used here: each element produces one column index.
     */
    public final ArrayList columnList;
    public final JSONObject footerJson;
    public final MutableState widthState;
    public final Job[] items;
    public final MutableState heightState;
    public final NumberState alignment;
    public final CoroutineScope insets;
    public final JSONObject styleJson;
    public final float scale;
    public final Map attributes;
    public final CanvasHost host;
    public final ColumnLayoutState tokens;
    public final JSONObject statsJson;
    public final ElementMap inputState;
    public final JSONObject metaJson;
    public final MutableState focusState;
    public final MutableState hoverState;

    public ColumnDrawer(JSONObject overrideJson, Action anchor, CanvasState context, int drawerWidth, String drawerType, Integer groupId, JSONObject currentJson, JSONObject groupSource, Action onDismiss, MutableState expanded, boolean animated, GlassOverlay theme, ThemeColors colors, boolean scrollable, JSONObject layoutJson, String titleKey, MutableState titleState, String[] keys, MutableState selectedState, Action onSelect, MutableState enabledState, boolean dragEnabled, String primaryLabel, String secondaryLabel, MutableState valueState, boolean visible, SnapshotStateList shape, MutableState offsetState, NumberState sizeState, boolean hasHeader, String[] columnKeys, JSONObject headerJson, ArrayList columnList, JSONObject footerJson, MutableState widthState, Job[] items, MutableState heightState, NumberState alignment, CoroutineScope insets, JSONObject styleJson, float scale, Map attributes, CanvasHost host, ColumnLayoutState tokens, JSONObject statsJson, ElementMap inputState, JSONObject metaJson, MutableState focusState, MutableState hoverState) {
        super();
        this.overrideJson = overrideJson;
        this.anchor = anchor;
        this.context = context;
        // Only drawerWidth is converted; values outside -32768 to 32767 wrap, so 70000 is stored
        // as 4464.
        this.drawerWidth = ((short)drawerWidth);
        this.drawerType = drawerType;
        this.groupId = groupId;
        this.currentJson = currentJson;
        this.groupSource = groupSource;
        this.onDismiss = onDismiss;
        this.expanded = expanded;
        this.animated = animated;
        this.theme = theme;
        this.colors = colors;
        this.scrollable = scrollable;
        this.layoutJson = layoutJson;
        this.titleKey = titleKey;
        this.titleState = titleState;
        this.keys = keys;
        this.selectedState = selectedState;
        this.onSelect = onSelect;
        this.enabledState = enabledState;
        this.dragEnabled = dragEnabled;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.valueState = valueState;
        this.visible = visible;
        this.shape = shape;
        this.offsetState = offsetState;
        this.sizeState = sizeState;
        this.hasHeader = hasHeader;
        this.columnKeys = columnKeys;
        this.headerJson = headerJson;
        this.columnList = columnList;
        this.footerJson = footerJson;
        this.widthState = widthState;
        this.items = items;
        this.heightState = heightState;
        this.alignment = alignment;
        this.insets = insets;
        this.styleJson = styleJson;
        this.scale = scale;
        this.attributes = attributes;
        this.host = host;
        this.tokens = tokens;
        this.statsJson = statsJson;
        this.inputState = inputState;
        this.metaJson = metaJson;
        this.focusState = focusState;
        this.hoverState = hoverState;
    }

    /**
     * Runs one composition pass of the drawer. When the composer allows skipping, only
     * skipToGroupEnd runs; otherwise the whole node tree is emitted again. Any throwable,
     * including JSONException from getInt or put, leaves through rethrow.
     */
    @Override
    public final Object apply2(Object composerArg, Object changedArg) {
        try {
            // The four node setters are fetched once and applied to every node emitted below, in
            // the order measure policy, locals, key hash, modifier.
            Function2 setModifier = LayoutKeys.setModifier;
            Function2 setKeyHash = LayoutKeys.setCompositeKeyHash;
            Function2 setLocals = LayoutKeys.setLocals;
            Function2 setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Alignment innerAlignment = AnimationMath.innerAlignment;
            Alignment boxAlignment = LayoutKeys.boxAlignment;
            // When the low two bits of changed equal 2, no argument reported a change and the
            // composer may skip the body; the low bit is passed on as the second argument.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The holder is created once and then reused on every pass, since no input is
                // compared before reusing it.
                Object viewState = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (viewState == empty) {
                    viewState = new ViewStateHolder((byte) 6);
                    composer.updateRememberedValue(viewState);
                }

                ViewStateHolder holder = (ViewStateHolder) viewState;
                if (holder != null) {
                    Checks.check(holder.kind, 6);
                }

                Modifier base = Modifier.Companion;
                JSONObject overrideJson = this.overrideJson;
                Action anchor = this.anchor;
                CanvasState context = this.context;
                Modifier observed;
                if (overrideJson != null) {
                    // Each branch uses its own group key, so toggling overrideJson between null
                    // and non-null drops the other branch's cached DrawerSlotContent instead of
                    // reusing the wrong variant (flag 0 versus 1).
                    composer.startReplaceGroup(661326782);
                    // Uses | rather than || so both changed calls run on every pass. The composer
                    // records each compared value in its slot table, and skipping one call would
                    // shift every later slot.
                    boolean slotChanged = composer.changed(anchor) | composer.changedInstance(context);
                    Object slotContent = composer.rememberedValue();
                    if (slotChanged || slotContent == empty) {
                        slotContent = new DrawerSlotContent(anchor, context, (byte) 0);
                        composer.updateRememberedValue(slotContent);
                    }

                    observed = AppDispatchers.observeLayout(base, (Transformer) slotContent);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(661333718);
                    boolean slotChanged = composer.changed(anchor) | composer.changedInstance(context);
                    Object slotContent = composer.rememberedValue();
                    if (slotChanged || slotContent == empty) {
                        slotContent = new DrawerSlotContent(anchor, context, (byte) 1);
                        composer.updateRememberedValue(slotContent);
                    }

                    observed = AppDispatchers.observePlacement(base, (Transformer) slotContent);
                    composer.endReplaceGroup();
                }

                // Keyed on the same anchor and context as the slot content, so both are rebuilt
                // together.
                boolean blockChanged = composer.changed(anchor) | composer.changedInstance(context);
                Object inputBlock = composer.rememberedValue();
                if (blockChanged || inputBlock == empty) {
                    inputBlock = new ComposeBlock(anchor, context, (byte) 19);
                    composer.updateRememberedValue(inputBlock);
                }

                Modifier layered = LayerModifiers.zIndex(ModifierHooks.layoutWith(observed, inputBlock), this.drawerWidth);
                String drawerType = this.drawerType;
                // Tag example: drawerType "tool" gives "tool-drawer", and "notes" gives
                // "column-drawer-notes". A null drawerType would throw NullPointerException at
                // equals.
                Modifier tagged = EmptyValueArray.tagged(layered, drawerType.equals("tool") ? "tool-drawer" : "column-drawer-".concat(drawerType));
                MutableState expanded = this.expanded;
                // Reading expanded.getValue() during composition makes this scope recompose when
                // the expanded state changes.
                Modifier dragged = DragDropModifiersKt.applyDragGesture(tagged, context, false, ((Boolean) expanded.getValue()), composer, 0, 2);
                Integer groupId = this.groupId;
                JSONObject currentJson = this.currentJson;
                JSONObject groupSource = this.groupSource;
                Rect2 emptyRect = Rect2.EMPTY;
                Modifier groupModifier;
                if (groupId != null) {
                    composer.startReplaceGroup(661359276);
                    int groupValue = groupId;
                    Integer sourceGroup;
                    // sourceGroup stays null unless both currentJson and groupSource exist.
                    if (currentJson != null && groupSource != null) {
                        sourceGroup = groupSource.getInt("group");
                    }
                    else {
                        sourceGroup = null;
                    }

                    // An inner group nested in the groupId branch; the two endReplaceGroup calls
                    // close it and then the outer one, innermost first.
                    composer.startReplaceGroup(-1438587836);
                    // When the dragEnabledLocal composition local is false, the group modifier
                    // stays plain and none of the effects below are registered.
                    if (!((Boolean) composer.consume(DragDropModifiersKt.dragEnabledLocal))) {
                        composer.endReplaceGroup();
                        groupModifier = base;
                    }
                    else {
                        Object boundsSlot = composer.rememberedValue();
                        if (boundsSlot == empty) {
                            // The bounds start as Rect2.EMPTY and survive recompositions;
                            // structural equality means writing an equal rectangle does not
                            // invalidate readers.
                            boundsSlot = SnapshotStateKt.mutableStateOf(emptyRect, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(boundsSlot);
                        }

                        MutableState bounds = (MutableState) boundsSlot;
                        // The pending action is rebuilt when the context instance, the group id or
                        // the source group changes, and SideEffect runs it after each applied
                        // composition.
                        boolean actionChanged = composer.changedInstance(context) | composer.changed(groupValue) | composer.changed(sourceGroup);
                        Object pending = composer.rememberedValue();
                        if (actionChanged || pending == empty) {
                            pending = new PendingAction((byte) 6, groupValue, context, sourceGroup, bounds);
                            composer.updateRememberedValue(pending);
                        }

                        EffectsKt.SideEffect((Action) pending, composer, 0);
                        boolean placementChanged = composer.changedInstance(context) | composer.changed(groupValue);
                        Object placement = composer.rememberedValue();
                        if (placementChanged || placement == empty) {
                            placement = new ColumnPlacementBlock(groupValue, context, (byte) 2);
                            composer.updateRememberedValue(placement);
                        }

                        // Keyed on context and groupId: when either changes, the previous effect
                        // is disposed and the placement block runs again.
                        EffectsKt.DisposableEffect(context, groupId, (Transformer) placement, composer, 0);
                        boolean offsetChanged = composer.changedInstance(context);
                        Object offsetUpdater = composer.rememberedValue();
                        if (offsetChanged || offsetUpdater == empty) {
                            // The offset updater gets the same bounds state object as the pending
                            // action, so both share one rectangle.
                            offsetUpdater = new OffsetUpdater2(context, bounds, (byte) 1);
                            composer.updateRememberedValue(offsetUpdater);
                        }

                        groupModifier = CanvasComposeUtils.withPlacement(base, (Transformer) offsetUpdater);
                        composer.endReplaceGroup();
                    }

                    composer.endReplaceGroup();
                }
                else {
                    // This empty group keeps the slot structure aligned, so switching groupId
                    // between null and non-null does not shift the slots that follow.
                    composer.startReplaceGroup(661362204);
                    composer.endReplaceGroup();
                    groupModifier = base;
                }

                Modifier withHolder = yb1.a(dragged.then(groupModifier), holder);
                Action onDismiss = this.onDismiss;
                // The invoker is rebuilt only when onDismiss changes, keeping the handler instance
                // stable otherwise.
                boolean dismissChanged = composer.changed(onDismiss);
                Object invoker = composer.rememberedValue();
                if (dismissChanged || invoker == empty) {
                    invoker = new ActionInvoker(onDismiss, (byte) 6);
                    composer.updateRememberedValue(invoker);
                }

                Modifier clickable = BackgroundModifier.withHandler(withHolder, (Transformer) invoker);
                // The style block depends on expanded, animated, theme and colors, and a change in
                // any of them rebuilds it.
                boolean styleChanged = composer.changed(expanded);
                boolean animated = this.animated;
                styleChanged |= composer.changed(animated);
                GlassOverlay theme = this.theme;
                styleChanged |= composer.changedInstance(theme);
                ThemeColors colors = this.colors;
                styleChanged |= composer.changedInstance(colors);
                Object styleBlock = composer.rememberedValue();
                if (styleChanged || styleBlock == empty) {
                    styleBlock = new DrawerStyleBlock((byte) 2, theme, colors, expanded, animated);
                    composer.updateRememberedValue(styleBlock);
                }

                Modifier styled = EmptyValueArray.applyBlock(clickable, (Transformer) styleBlock);
                boolean scrollable = this.scrollable;
                Modifier scrollModifier;
                if (scrollable) {
                    composer.startReplaceGroup(661373686);
                    // rememberScroll is called only inside this group, so its state is dropped
                    // when scrollable turns false.
                    scrollModifier = StateFactory.scroll(base, EmptyValueArray.rememberScroll(composer), composer);
                    composer.endReplaceGroup();
                }
                else {
                    composer.startReplaceGroup(661374940);
                    composer.endReplaceGroup();
                    scrollModifier = base;
                }

                Modifier drawerModifier = styled.then(scrollModifier);
                JSONObject layoutJson = this.layoutJson;
                // The drawer's measure policy is rebuilt when layoutJson, scrollable or context
                // changes. changedInstance compares by identity, so a new JSONObject with equal
                // content still counts as a change.
                boolean headerChanged = composer.changedInstance(layoutJson) | composer.changed(scrollable) | composer.changedInstance(context);
                Object headerPolicy = composer.rememberedValue();
                if (headerChanged || headerPolicy == empty) {
                    headerPolicy = new BoundsMeasurePolicy(layoutJson, scrollable, context);
                    composer.updateRememberedValue(headerPolicy);
                }

                MeasurePolicy drawerPolicy = (MeasurePolicy) headerPolicy;
                // The key hash, the locals and the materialized modifier are captured before the
                // node is started, then written into it by the setters.
                int drawerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap drawerLocals = composer.getCurrentCompositionLocalMap();
                Modifier drawerMaterialized = Modifiers.materialize(composer, drawerModifier);
                // Each startReusableNode is matched by an endNode at the end of apply2. A new node
                // is created only while the composer is inserting; otherwise the existing node is
                // reused.
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = ModifierDefaults.nodeFactory;
                if (inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                StateFactory.updateNode(setMeasurePolicy, composer, drawerPolicy);
                StateFactory.updateNode(setLocals, composer, drawerLocals);
                CanvasHelpers2.applyKeyHash(drawerKeyHash, composer, setKeyHash, composer);
                StateFactory.updateNode(setModifier, composer, drawerMaterialized);
                // Starts as the fill modifier and is replaced with full width and a fixed height
                // when scrollable.
                Modifier contentModifier = SizeModifiers.FILL;
                Modifier layer = BackgroundModifier.withLayer(contentModifier, 0f, 0f, 0f, 0f, 0f, 0L, null, false, 0L, 0L, 0x000FFFFF);
                String titleKey = this.titleKey;
                // All comparisons are joined with | so every one runs on each pass in the same
                // order. The FormUpdateAction is rebuilt when any input changes, and instance
                // inputs such as keys, columnKeys and the JSON objects are compared by identity.
                boolean formChanged = composer.changed(titleKey);
                MutableState titleState = this.titleState;
                formChanged |= composer.changed(titleState);
                String[] keys = this.keys;
                formChanged |= composer.changedInstance(keys) | composer.changedInstance(currentJson);
                MutableState selectedState = this.selectedState;
                formChanged |= composer.changed(selectedState);
                Action onSelect = this.onSelect;
                formChanged |= composer.changed(onSelect);
                MutableState enabledState = this.enabledState;
                formChanged |= composer.changed(enabledState);
                boolean dragEnabled = this.dragEnabled;
                formChanged |= composer.changed(dragEnabled);
                String primaryLabel = this.primaryLabel;
                formChanged |= composer.changed(primaryLabel);
                String secondaryLabel = this.secondaryLabel;
                formChanged |= composer.changed(secondaryLabel);
                MutableState valueState = this.valueState;
                formChanged |= composer.changed(valueState);
                boolean visible = this.visible;
                formChanged |= composer.changed(visible);
                SnapshotStateList shape = this.shape;
                formChanged |= composer.changed(shape);
                MutableState offsetState = this.offsetState;
                formChanged |= composer.changed(offsetState);
                NumberState sizeState = this.sizeState;
                formChanged |= composer.changed(sizeState);
                boolean hasHeader = this.hasHeader;
                formChanged |= composer.changed(hasHeader);
                String[] columnKeys = this.columnKeys;
                formChanged |= composer.changedInstance(columnKeys);
                JSONObject headerJson = this.headerJson;
                formChanged |= composer.changedInstance(headerJson) | composer.changedInstance(context);
                ArrayList columnList = this.columnList;
                formChanged |= composer.changedInstance(columnList) | composer.changedInstance(overrideJson);
                JSONObject footerJson = this.footerJson;
                formChanged |= composer.changedInstance(footerJson);
                MutableState widthState = this.widthState;
                formChanged |= composer.changed(widthState);
                Job[] items = this.items;
                formChanged |= composer.changedInstance(items);
                MutableState heightState = this.heightState;
                formChanged |= composer.changed(heightState);
                NumberState alignment = this.alignment;
                formChanged |= composer.changed(alignment) | composer.changed(expanded);
                CoroutineScope insets = this.insets;
                formChanged |= composer.changedInstance(insets) | composer.changedInstance(theme);
                JSONObject styleJson = this.styleJson;
                formChanged |= composer.changedInstance(styleJson) | composer.changed(drawerType);
                Object formBlock = composer.rememberedValue();
                if (formChanged || formBlock == empty) {
                    formBlock = new FormUpdateAction(titleKey, keys, titleState, currentJson, selectedState, onSelect, dragEnabled, primaryLabel, secondaryLabel, visible, shape, hasHeader, columnKeys, headerJson, columnList, overrideJson, footerJson, context, items, insets, enabledState, valueState, offsetState, sizeState, widthState, heightState, alignment, expanded, theme, drawerType, styleJson);
                    composer.updateRememberedValue(formBlock);
                }

                // The form block is layered over the fill modifier, not over the scroll-adjusted
                // contentModifier.
                Modifier formModifier = EmptyValueArray.applyBlock(layer, (Transformer) formBlock);
                MeasurePolicy formPolicy = ContentColorsKt.boxMeasurePolicy(boxAlignment, false);
                int formKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
                Modifier formMaterialized = Modifiers.materialize(composer, formModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                StateFactory.updateNode(setMeasurePolicy, composer, formPolicy);
                StateFactory.updateNode(setLocals, composer, formLocals);
                CanvasHelpers2.applyKeyHash(formKeyHash, composer, setKeyHash, composer);
                StateFactory.updateNode(setModifier, composer, formMaterialized);
                if (scrollable) {
                    // For scrollable drawers the content box spans the full width, and its height
                    // is the lowest bottom edge of the columns.
                    Modifier fullWidth = SizeModifiers.fillWidth(base, 1f);
                    Iterator columns = JsonBuilder.objects(JsonBuilder.array("columns", layoutJson)).iterator();
                    // An empty columns array ends here through the NoSuchElementException helper,
                    // so a scrollable layout needs at least one column; the return is not reached.
                    if (!columns.hasNext()) {
                        NullabilityHelper.throwNoSuchElementDefault();
                        return null;
                    }

                    // content height is the lowest bottom edge among all columns
                    JSONObject first = (JSONObject) columns.next();
                    // Example: columns at y 0 with height 100 and at y 50 with height 200 give
                    // bottom 250, so the content box is 250 tall.
                    float firstTop = JsonBuilder.getFloat("y", first);
                    float bottom = JsonBuilder.getFloat("height", first) + firstTop;
                    while (columns.hasNext()) {
                        JSONObject column = (JSONObject) columns.next();
                        float columnTop = JsonBuilder.getFloat("y", column);
                        bottom = Math.max(bottom, JsonBuilder.getFloat("height", column) + columnTop);
                    }

                    contentModifier = SizeModifiers.height(fullWidth, bottom);
                }

                // The content box aligns on innerAlignment when overrideJson is set, otherwise on
                // boxAlignment.
                MeasurePolicy contentPolicy = ContentColorsKt.boxMeasurePolicy(overrideJson != null ? innerAlignment : boxAlignment, false);
                int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = Modifiers.materialize(composer, contentModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                StateFactory.updateNode(setMeasurePolicy, composer, contentPolicy);
                StateFactory.updateNode(setLocals, composer, contentLocals);
                CanvasHelpers2.applyKeyHash(contentKeyHash, composer, setKeyHash, composer);
                StateFactory.updateNode(setModifier, composer, contentMaterialized);
                // One replace group wraps the whole column loop, so the number of columns can
                // change between passes.
                composer.startReplaceGroup(1030832970);
                // The element itself is read but not used. position walks columnList, while index
                // is the column number used for JSON lookups.
                int size = columnList.size();
                int position = 0;
                int index = 0;
                while (position < size) {
                    columnList.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // index becomes negative only after int overflow, which the helper reports
                    // before any lookup with a negative index.
                    if (index < 0) {
                        ComposeHelpers2.throwIndexOverflow();
                        throw null;
                    }

                    // columns missing from the layout fall back to the header layout
                    JSONObject column = JsonBuilder.array("columns", layoutJson).optJSONObject(index);
                    drawColumn: {
                        if (column == null) {
                            if (headerJson != null) {
                                column = JsonBuilder.array("columns", headerJson).optJSONObject(index);
                            }
                            else {
                                column = null;
                            }

                            if (column == null) {
                                // A column with neither a layout entry nor a header entry is
                                // skipped, but index still advances, so later columns keep their
                                // numbers.
                                break drawColumn;
                            }
                        }

                        // Copying through toString keeps the puts below from changing the column
                        // object stored inside layoutJson or headerJson.
                        JSONObject columnJson = new JSONObject(column.toString());
                        if (headerJson != null) {
                            JSONObject headerColumn = JsonBuilder.array("columns", headerJson).optJSONObject(index);
                            if (headerColumn != null) {
                                // Header x and width take precedence over the layout. A layout
                                // column with x 10 and width 80 under a header column with x 12
                                // and width 90 is drawn at x 12 with width 90, keeping the
                                // layout's y and height.
                                columnJson.put("x", headerColumn.get("x"));
                                columnJson.put("width", headerColumn.get("width"));
                            }
                        }

                        Modifier columnModifier;
                        // Scrollable columns take their width from columnJson and report their
                        // layout to the callback. Otherwise they are placed from columnJson
                        // shifted by context.y, which is read once during this pass.
                        if (scrollable) {
                            composer.startReplaceGroup(20732158);
                            Modifier wrapped = SizeModifiers.wrapHeight(base, innerAlignment, true);
                            boolean callbackChanged = composer.changedInstance(columnJson) | composer.changedInstance(context);
                            Object callback = composer.rememberedValue();
                            if (callbackChanged || callback == empty) {
                                callback = new MultiStepCallback(columnJson, context, (byte) 29);
                                composer.updateRememberedValue(callback);
                            }

                            columnModifier = SizeModifiers.wrapWidth(SizeModifiers.width(AppDispatchers.observeLayout(wrapped, (Transformer) callback), JsonBuilder.getFloat("width", columnJson)), LayoutKeys.wrapAlignment);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(20735480);
                            composer.endReplaceGroup();
                            Modifier wrapped = SizeModifiers.wrapHeight(base, boxAlignment, true);
                            float contextY = context.y;
                            columnModifier = wrapped.then(overrideJson != null ? ScopeUtils.offsetFor(columnJson, contextY) : ScopeUtils.placeFor(base, columnJson, contextY));
                        }

                        // Every column stacks its children from the top using
                        // ScopeUtils.topArrangement and LayoutKeys.columnAlignment.
                        ColumnMeasure columnPolicy = ColumnPolicies.columnPolicy(ScopeUtils.topArrangement, LayoutKeys.columnAlignment, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }

                        StateFactory.updateNode(setMeasurePolicy, composer, columnPolicy);
                        StateFactory.updateNode(setLocals, composer, columnLocals);
                        CanvasHelpers2.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
                        StateFactory.updateNode(setModifier, composer, columnMaterialized);
                        float scale = this.scale;
                        Map attributes = this.attributes;
                        CanvasHost host = this.host;
                        // The group header appears only when both groupSource and groupId are set.
                        // Its key object is {"kind": "group", "group": n}, with n read from
                        // groupSource.
                        if (groupSource != null && groupId != null) {
                            composer.startReplaceGroup(-218826130);
                            Pair[] pairs = new Pair[2];
                            int group = groupSource.getInt("group");
                            pairs[0] = new Pair("kind", "group");
                            Integer boxedGroup = group;
                            pairs[1] = new Pair("group", boxedGroup);
                            JSONObject groupKey = JsonBuilder.objectOf(pairs);
                            Object headerBoundsSlot = composer.rememberedValue();
                            if (headerBoundsSlot == empty) {
                                // This bounds state is separate from the one in the group modifier
                                // and is remembered inside this column's group, so each column
                                // keeps its own header rectangle.
                                headerBoundsSlot = SnapshotStateKt.mutableStateOf(emptyRect, SnapshotStateKt.structuralEqualityPolicy());
                                composer.updateRememberedValue(headerBoundsSlot);
                            }

                            MutableState headerBounds = (MutableState) headerBoundsSlot;
                            ColumnDrawerLambda header = new ColumnDrawerLambda(scale, drawerType, currentJson, context, groupKey, group, headerBounds, groupSource, attributes, host, groupId, layoutJson);
                            PanelComposables.renderSlot(CanvasHelpers.rememberKeyedContent(1914034487, header, composer), composer, 6);
                        }
                        else {
                            // The empty group on this path lets the single endReplaceGroup after
                            // the if close a group on either path.
                            composer.startReplaceGroup(-254263439);
                        }

                        composer.endReplaceGroup();
                        Modifier fillWidth = SizeModifiers.fillWidth(base, 1f);
                        Modifier weight;
                        if (scrollable) {
                            weight = base;
                        }
                        else {
                            // Non-scrollable columns append FixedSizeModifier(1f, true) after the
                            // full-width modifier; scrollable columns append nothing.
                            weight = new FixedSizeModifier(1f, true);
                        }

                        Modifier weighted = fillWidth.then(weight);
                        Modifier background;
                        // Uses the panelFill of the ThemeColors read from
                        // PanelComposables.localMetrics, with AnimationMath.defaultShape.
                        if (animated) {
                            composer.startReplaceGroup(-561151589);
                            background = BackgroundModifier.withBackground(base, ((ThemeColors) composer.consume(PanelComposables.localMetrics)).panelFill, AnimationMath.defaultShape);
                            composer.endReplaceGroup();
                        }
                        else {
                            composer.startReplaceGroup(-561150087);
                            composer.endReplaceGroup();
                            background = base;
                        }

                        Modifier itemModifier = Modifiers.clipped(weighted.then(background));
                        MeasurePolicy itemPolicy = ContentColorsKt.boxMeasurePolicy(boxAlignment, false);
                        int itemKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                        Modifier itemMaterialized = Modifiers.materialize(composer, itemModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        }
                        else {
                            composer.useNode();
                        }

                        StateFactory.updateNode(setMeasurePolicy, composer, itemPolicy);
                        StateFactory.updateNode(setLocals, composer, itemLocals);
                        CanvasHelpers2.applyKeyHash(itemKeyHash, composer, setKeyHash, composer);
                        StateFactory.updateNode(setModifier, composer, itemMaterialized);
                        // Descendants read the group id, which may be null, from dragSourceLocal.
                        ProvidedValue dragSource = DragDropModifiersKt.dragSourceLocal.provides(groupId);
                        ProvidableCompositionLocal layerLocal = DragDropModifiersKt.layerLocal;
                        int layerBase;
                        // The layer number is groupId + 200, or 300 without a group, so groupId 5
                        // gives layer 205. A groupId near Integer.MAX_VALUE wraps to a negative
                        // number.
                        if (groupId != null) {
                            layerBase = groupId;
                        }
                        else {
                            layerBase = 100;
                        }

                        ProvidedValue[] providers = new ProvidedValue[4];
                        providers[0] = dragSource;
                        layerBase += 200;
                        providers[1] = layerLocal.provides(layerBase);
                        // The holder attached to the drawer modifier is also provided to the
                        // column content.
                        providers[2] = yb1.a.provides(holder);
                        providers[3] = NavigatorPanelsKt.defaultSpec.provides(this.tokens.clickHandler);
                        LayerListContent layers = new LayerListContent(visible, host, this.statsJson, dragEnabled, column, secondaryLabel, footerJson, offsetState, enabledState, currentJson, selectedState, onSelect, primaryLabel, valueState, shape, sizeState, hasHeader, columnKeys, titleState, headerJson, context, columnList, overrideJson, widthState, items, keys, heightState, alignment, expanded, insets, theme, styleJson, drawerType, scrollable, index, scale, attributes, this.inputState, this.metaJson, this.focusState, this.hoverState);
                        // The content lambda is remembered under a fixed key, and the four
                        // provided values apply only inside it.
                        CompositionLocalKt.CompositionLocalProvider(providers, (Function2) ComposableLambdaKt.rememberComposableLambda(1933945463, true, layers, composer, 54), composer, 56);
                        // These two endNode calls close the item box and then the column,
                        // innermost first.
                        composer.endNode();
                        composer.endNode();
                    }

                    index = nextIndex;
                }

                // Closes the loop group, then the content box, the form node and the drawer node,
                // innermost first.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endNode();
            }
            else {
                // The composer allowed skipping, so it jumps to the group end and keeps the nodes
                // from the previous pass.
                composer.skipToGroupEnd();
            }

            return rb2.a;
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked JSON exceptions through without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged and
        // no return value is ever produced.
        throw (T) thrown;
    }
}
