package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * One function object serves ten rendering branches chosen by kind. The meaning and type of valueA
 * to valueD depend on kind, and each branch casts them, so a caller that packs the wrong types
 * gets a ClassCastException from apply2.
 */
/**
 * ComposeBlockLambda2's bodies that no file builds (kinds 0, 1, 2, 3, 4, 6, 8, default), moved here unchanged in their first-commit
 * text. Only kinds 5 (the settings back button, MenuSettingsContent) and 9 (TooltipComponents) are built; 7 stays
 * in ComposeBlockLambda2, built only by the waiting ToolbarPanelRendererUncalled. This file stays out of the build; ComposeBlockLambda2 throws for the others.
 */
public final class ComposeBlockLambda2Uncalled implements BinaryFunction {
    public final byte kind;
    public final Object valueA;
    public final Object valueB;
    public final Object valueC;
    public final boolean compact;
    public final Object valueD;

    /**
     * The argument order differs from the field order: o3 goes to valueD and the final boolean
     * goes to compact.
     */
    public ComposeBlockLambda2Uncalled(byte b, Object o, Object o1, Object o2, Object o3, boolean z) {
        this.kind = b;
        this.valueA = o;
        this.valueB = o1;
        this.valueC = o2;
        this.compact = z;
        this.valueD = o3;
    }

    @Override
    public Object apply2(Object composer, Object version) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    final String prefix = (String) valueA;
                    final String actionId = (String) valueB;
                    final JSONObject json = (JSONObject) valueC;
                    final Transformer transformer = (Transformer) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    // Every composable branch starts this way. When shouldExecute returns false,
                    // skipToGroupEnd must run and the method must return at once, so the skipped
                    // group keeps its slots and later groups stay aligned.
                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                    // The test tag joins prefix and actionId, so prefix "tools" and actionId
                    // "grid" give "tools-action-grid". Two rows with the same pair get the same
                    // tag.
                    final Modifier base = EmptyValueArray.withTag(SizeModifiers.fill, prefix + "-action-" + actionId);
                    // The toggle and the checkbox below both read "selected" from the same object,
                    // so they always show the same state within one pass.
                    final boolean selected = json.getBoolean("selected");
                    ComponentType rvObj = new ComponentType(1);
                    boolean changed = composer22.changed(transformer);
                    changed |= composer22.changed(actionId);
                    Object rvObj2 = composer22.rememberedValue();
                    // The sentinel means nothing has been remembered yet. The handler is rebuilt
                    // when transformer or actionId changes, so the toggle never keeps a handler
                    // built for an earlier action.
                    if (changed || rvObj2 == SelectionDefaults.defaultSpec) {
                        rvObj2 = new ToolSettingSender(transformer, actionId, (byte) 0);
                        composer22.updateRememberedValue(rvObj2);
                    }
                    final Transformer onClick = (Transformer) rvObj2;
                    final boolean isCompact = this.compact;

                    Modifier modifier = BackgroundModifier.toggleable(base, selected, isCompact, rvObj, onClick, 8);
                    Alignment alignment = JobKey.centerAlignment;
                    MeasurePolicy policy = DerivedValueCache.rememberCache(ScopeUtils.measurer, alignment, composer22, 48);
                    int compositeHash = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    Modifier resolved = DelayUtils.resolveModifier(composer22, modifier);
                    ComposeRuntime.instance.getClass();
                    // Node setup always runs in this order: start a reusable node, create it when
                    // inserting or reuse it otherwise, then set measure policy, composition
                    // reference, hash and modifier. The endNode(true) at the end of the branch
                    // closes this node.
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        Function0 composeNode = DefaultLocalProvider.LocalComposeNode;
                        composer22.createNode(composeNode);
                    } else {
                        composer22.useNode();
                    }
                    Function2 slot1 = JobKey.measurePolicyKey;
                    StateFactory.set(slot1, composer22, policy);
                    Function2 slot2 = JobKey.compositionRefKey;
                    StateFactory.set(slot2, composer22, localMap);
                    Function2 slot3 = JobKey.hashKey;
                    StateFactory.set(slot3, composer22, compositeHash);
                    StateFactory.markUpdate(composer22);
                    Function2 slot4 = JobKey.modifierKey;
                    StateFactory.set(slot4, composer22, resolved);

                    Object rvObj3 = json.getBoolean("selected");
                    String label = json.getString("label");
                    // Throws NullPointerException here if the label is null, before any widget is
                    // drawn.
                    label.getClass();

                    Object rvObj4 = composer22.rememberedValue();
                    // This value is remembered with no keys, so it is built once for the lifetime
                    // of this slot and never rebuilt.
                    if (rvObj4 == SelectionDefaults.defaultSpec) {
                        rvObj4 = new ThemeColor((byte) 2);
                        composer22.updateRememberedValue(rvObj4);
                    }
                    Modifier checkboxModifier = ModifierUtils.applyInteraction(Modifier.Companion, (Transformer) rvObj4);
                    boolean changed2 = composer22.changed(transformer);
                    changed2 |= composer22.changed(actionId);
                    Object rvObj9 = composer22.rememberedValue();
                    // This remembered slot is separate from the toggle's one and uses the same
                    // keys, so the checkbox handler is rebuilt under the same conditions.
                    if (changed2 || rvObj9 == SelectionDefaults.defaultSpec) {
                        rvObj9 = new ToolSettingSender(transformer, actionId, (byte) 1);
                        composer22.updateRememberedValue(rvObj9);
                    }
                    // The checkbox mirrors the toggle above it, using the same label and the same
                    // compact flag.
                    PanelComposables.renderCheckbox((boolean) rvObj3, label, checkboxModifier, isCompact, (Transformer) rvObj9, composer22, 0, 0);
                    String text = json.getString("label");
                    long color = 0L;
                    long textColor = 0L;
                    text.getClass();

                    // Draws the same label text again beside the checkbox.
                    ComposeWidgets.drawLabel(text, null, color, 0L, null, textColor, null, 0L, 0, false, 1, 0, null, composer22, 0, 27648, 237566);
                    composer22.endNode();
                    return unit;
                }
                case 1: {
                    final Shape shapeKey = AnimationMath.defaultShape;
                    Function2 capture1 = JobKey.modifierKey;
                    Function2 capture2 = JobKey.hashKey;
                    Function2 capture3 = JobKey.compositionRefKey;
                    Function2 capture4 = JobKey.measurePolicyKey;

                    final JSONObject json = (JSONObject) valueC;
                    final ThemeColors colors = (ThemeColors) valueA;
                    final CanvasHost host = (CanvasHost) valueB;
                    final Action onClose = (Action) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    Alignment center = JobKey.centerAlignment;
                    Alignment.Horizontal start = JobKey.startAlignment;

                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }

                    Modifier container;
                    // Compact mode fills the available space with 16 of padding. Otherwise a 480
                    // width passes through sizeRange and then gets 24 of padding.
                    if (compact) {
                        container = EmptyValueArray.padding(SizeModifiers.fill, 16.0f);
                    } else {
                        container = EmptyValueArray.padding(SizeModifiers.sizeRange(SizeModifiers.widthOf(Modifier.Companion, 480.0f), 0.0f, 420.0f, 1), 24.0f);
                    }
                    // Children of this column are spaced 18 apart.
                    ScrollParams spacing = new ScrollParams(18.0f, new ExceptionThrower((byte) 0));
                    MeasurePolicy policy2 = LayoutHelper.layoutMeasure(spacing, start, composer22, 6);
                    int hash2 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap map2 = composer22.getCurrentCompositionLocalMap();
                    Modifier containerResolved = DelayUtils.resolveModifier(composer22, container);
                    ComposeRuntime.instance.getClass();
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                    } else {
                        composer22.useNode();
                    }
                    StateFactory.set(capture4, composer22, policy2);
                    StateFactory.set(capture3, composer22, map2);
                    CanvasHelpers2.applyPair(hash2, composer22, capture2, composer22);
                    StateFactory.set(capture1, composer22, containerResolved);

                    // The header row, with the title and the close button, exists only when
                    // compact is false, so onClose has no way to fire in compact mode. The else
                    // arm still opens a group so the endNode(false) below always has a group to
                    // close.
                    if (!compact) {
                        composer22.startReplaceableGroup(1917042104);
                        MeasurePolicy policy3 = DerivedValueCache.rememberCache(ScopeUtils.measurer, center, composer22, 48);
                        int hash3 = Long.hashCode(composer22.getCompositeKeyHashCode());
                        CompositionLocalMap map3 = composer22.getCurrentCompositionLocalMap();
                        Modifier headerModifier = DelayUtils.resolveModifier(composer22, Modifier.Companion);
                        composer22.startReusableNode();
                        if (composer22.getInserting()) {
                            composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                        } else {
                            composer22.useNode();
                        }
                        StateFactory.set(capture4, composer22, policy3);
                        StateFactory.set(capture3, composer22, map3);
                        CanvasHelpers2.applyPair(hash3, composer22, capture2, composer22);

                        String jsonTitle = CanvasHelpers2.getJsonStringWithLayout(composer22, headerModifier, capture1, json, "title");
                        // The title takes the remaining row width through a weight of 1, so the
                        // close button keeps its 36 size at the row's end.
                        ComposeWidgets.drawLabel(jsonTitle, new RowWeight(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer22.consume(ColorTokens.tokensKey)).titleLarge, composer22, 0, 0, 131068);

                        Modifier closeSize = SizeModifiers.size(Modifier.Companion, 36.0f);
                        // The close button's semantics handler is keyed on the json instance and
                        // rebuilt when a new object arrives.
                        boolean changed3 = composer22.changedInstance(json);
                        Object rvObj = composer22.rememberedValue();
                        if (changed3 || rvObj == SelectionDefaults.defaultSpec) {
                            rvObj = new ToolActionHandler2(json, (byte) 14);
                            composer22.updateRememberedValue(rvObj);
                        }
                        Modifier tagged = ModifierUtils.withSemantics(closeSize, false, (Transformer) rvObj);
                        Modifier closeTag = EmptyValueArray.withTag(tagged, "close-toolbar-manager");
                        boolean arg3 = false;
                        DelayUtils.iconButton(onClose, closeTag, arg3, null, null, AnimationMath.closeButtonContent, composer22, 1572864, 60);
                        composer22.endNode();
                    } else {
                        composer22.startReplaceableGroup(-716292595);
                    }
                    composer22.endReplaceableGroup();

                    // Throws NullPointerException here if the description is null.
                    String desc = json.getString("description");
                    desc.getClass();
                    long mutedColor = colors.mutedText;
                    long surfaceColor = colors.surface;
                    ComposeWidgets.drawLabel(desc, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262138);

                    Modifier listArea = EmptyValueArray.verticalScroll(ComposeScope.fillAvailable(Modifier.Companion), EmptyValueArray.rememberScrollState(composer22), true);
                    EdgeArrangement arrangement = ScopeUtils.arrangement;
                    MeasurePolicy policy4 = LayoutHelper.layoutMeasure(arrangement, start, composer22, 0);
                    int hash4 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap map4 = composer22.getCurrentCompositionLocalMap();
                    Modifier listAreaResolved = DelayUtils.resolveModifier(composer22, listArea);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                    } else {
                        composer22.useNode();
                    }
                    StateFactory.set(capture4, composer22, policy4);
                    StateFactory.set(capture3, composer22, map4);
                    CanvasHelpers2.applyPair(hash4, composer22, capture2, composer22);
                    StateFactory.set(capture1, composer22, listAreaResolved);

                    // The placeholder below is drawn only when the "toolbars" array is empty. The
                    // list container after it is emitted in both cases.
                    ArrayList toolbars = JsonBuilder.toList(JsonBuilder.getArray("toolbars", json));
                    if (toolbars.isEmpty()) {
                        composer22.startReplaceableGroup(1810793628);
                        Modifier fullWidth = SizeModifiers.fillFraction(Modifier.Companion, 1.0f);
                        Modifier emptyArea = EmptyValueArray.paddingSymmetric(fullWidth, 0.0f, 60.0f, 1);
                        MeasurePolicy policy5 = ContentColorsKt.colorFor(JobKey.colorKey, false);
                        int hash5 = Long.hashCode(composer22.getCompositeKeyHashCode());
                        CompositionLocalMap map5 = composer22.getCurrentCompositionLocalMap();
                        Modifier emptyAreaResolved = DelayUtils.resolveModifier(composer22, emptyArea);
                        composer22.startReusableNode();
                        if (composer22.getInserting()) {
                            composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                        } else {
                            composer22.useNode();
                        }
                        StateFactory.set(capture4, composer22, policy5);
                        StateFactory.set(capture3, composer22, map5);
                        CanvasHelpers2.applyPair(hash5, composer22, capture2, composer22);

                        String emptyLabel = CanvasHelpers2.getJsonStringWithLayout(composer22, emptyAreaResolved, capture1, json, "empty_label");
                        ComposeWidgets.drawLabel(emptyLabel, null, colors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262138);
                        composer22.endNode();
                    } else {
                        composer22.startReplaceableGroup(284282071);
                    }
                    composer22.endReplaceableGroup();

                    Modifier clipped = DelayUtils.modify(Modifier.Companion, InsetsFactory.uniformInsets(12.0f));
                    Modifier listBox = BackgroundModifier.background(clipped, surfaceColor, shapeKey);
                    MeasurePolicy policy6 = LayoutHelper.layoutMeasure(arrangement, start, composer22, 0);
                    int hash6 = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap map6 = composer22.getCurrentCompositionLocalMap();
                    Modifier listBoxResolved = DelayUtils.resolveModifier(composer22, listBox);
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                    } else {
                        composer22.useNode();
                    }
                    StateFactory.set(capture4, composer22, policy6);
                    StateFactory.set(capture3, composer22, map6);
                    CanvasHelpers2.applyPair(hash6, composer22, capture2, composer22);
                    StateFactory.set(capture1, composer22, listBoxResolved);
                    // This group wraps all the toolbar rows and is closed by writeBooleans after
                    // the loop.
                    composer22.startReplaceableGroup(-1789276976);

                    int count = 0;
                    Iterator iterator = toolbars.iterator();
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        // The count can only go negative by wrapping past Integer.MAX_VALUE, so
                        // this guard stops the index from silently turning negative.
                        if (count < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        JSONObject toolbar = (JSONObject) element;
                        // A divider goes before every row except the first, so three toolbars give
                        // two dividers. Both arms open a group that is closed just below, so the
                        // slot layout stays the same whichever arm runs.
                        if (count > 0) {
                            composer22.startReplaceableGroup(-757598307);
                            DelayUtils.divider(null, 0.0f, colors.divider, composer22, 0, 3);
                        } else {
                            composer22.startReplaceableGroup(-2026872079);
                        }
                        composer22.endReplaceableGroup();

                        String panel = toolbar.getString("panel");
                        // A row is highlighted when the top-level "selected" value equals its
                        // "panel" string. Several rows with the same panel would all be
                        // highlighted.
                        boolean selected = StringUtils.equalsString(json.optString("selected"), panel);
                        Modifier rowModifier = CanvasHelpers2.appendString("managed-toolbar-", panel,
                                BackgroundModifier.background(SizeModifiers.sizeRange(SizeModifiers.fillFraction(Modifier.Companion, 1.0f), 64.0f, 0.0f, 2),
                                        selected ? colors.highlight : surfaceColor, shapeKey));
                        ComponentType rvObj = new ComponentType(3);
                        // The click task is rebuilt when the host instance or the panel changes,
                        // so each row keeps a handler for its own panel.
                        boolean changed4 = composer22.changedInstance(host);
                        changed4 |= composer22.changed(panel);
                        Object rvObj2 = composer22.rememberedValue();
                        if (changed4 || rvObj2 == SelectionDefaults.defaultSpec) {
                            rvObj2 = new ShortcutActionTask((byte) 15, host, panel);
                            composer22.updateRememberedValue(rvObj2);
                        }
                        Modifier rowClickable = AnimationMath.clickable(rowModifier, selected, false, rvObj, (Action) rvObj2, 10);
                        rowClickable = EmptyValueArray.padding(rowClickable, 12.0f);
                        // Row children are spaced 12 apart and centered.
                        MeasurePolicy policy7 = DerivedValueCache.rememberCache(new ScrollParams(12.0f, new ExceptionThrower((byte) 0)), center, composer22, 54);
                        int hash7 = Long.hashCode(composer22.getCompositeKeyHashCode());
                        CompositionLocalMap map7 = composer22.getCurrentCompositionLocalMap();
                        Modifier rowResolved = DelayUtils.resolveModifier(composer22, rowClickable);
                        ComposeRuntime.instance.getClass();
                        composer22.startReusableNode();
                        if (composer22.getInserting()) {
                            composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                        } else {
                            composer22.useNode();
                        }
                        StateFactory.set(capture4, composer22, policy7);
                        StateFactory.set(capture3, composer22, map7);
                        CanvasHelpers2.applyPair(hash7, composer22, capture2, composer22);

                        String icon = CanvasHelpers2.getJsonStringWithLayout(composer22, rowResolved, capture1, toolbar, "icon");
                        CanvasDialogs.renderTintedIcon(icon, null, null, 0L, composer22, 48, 28);

                        // Title and subtitle sit 3 apart in this column.
                        ScrollParams spacing3 = new ScrollParams(3.0f, new ExceptionThrower((byte) 0));
                        MeasurePolicy policy8 = LayoutHelper.layoutMeasure(spacing3, start, composer22, 6);
                        int hash8 = Long.hashCode(composer22.getCompositeKeyHashCode());
                        CompositionLocalMap map8 = composer22.getCurrentCompositionLocalMap();
                        Modifier textColumn = DelayUtils.resolveModifier(composer22, Modifier.Companion);
                        composer22.startReusableNode();
                        if (composer22.getInserting()) {
                            composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                        } else {
                            composer22.useNode();
                        }
                        StateFactory.set(capture4, composer22, policy8);
                        StateFactory.set(capture3, composer22, map8);
                        CanvasHelpers2.applyPair(hash8, composer22, capture2, composer22);

                        String titleIcon = CanvasHelpers2.getJsonStringWithLayout(composer22, textColumn, capture1, toolbar, "title");
                        ComposeWidgets.drawLabel(titleIcon, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262142);

                        String subtitle = toolbar.getString("subtitle");
                        // Throws NullPointerException here if the subtitle is null, before any
                        // part of it is drawn.
                        subtitle.getClass();
                        long color = colors.mutedText;
                        long secondaryColor = ((TextStyle) composer22.consume(ComposeWidgets.sharedLocal)).spanStyle.fontSize;
                        // The secondary color is checked before it is scaled for the subtitle.
                        CanvasDialogs.checkUnspecifiedType(secondaryColor);
                        long subColor = Helpers.scaleByFraction(0.83333f, secondaryColor, secondaryColor & 0xFF00000000L);
                        ComposeWidgets.drawLabel(subtitle, null, color, subColor, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 0, 0, 262122);

                        // The first call closes the text column and the second closes the row node
                        // opened for this toolbar. Both must run on every pass of the loop.
                        composer22.endNode();
                        composer22.endNode();

                        count++;
                    }
                    // Closes the loop group and the list nodes opened before the loop.
                    CanvasHelpers2.writeBooleans(composer22, false, true, true);

                    // optJSONObject returns null when "delete_action" is absent. The button is
                    // then disabled through hasDelete, while the remembered task is still built
                    // with the null action.
                    JSONObject deleteAction = json.optJSONObject("delete_action");
                    boolean hasDelete = deleteAction != null;
                    BiasAlignment deleteAlignment = JobKey.deleteAlignment;
                    Modifier aligned = new DataElement(deleteAlignment);
                    Modifier deleteModifier = EmptyValueArray.withTag(aligned, "delete-managed-toolbar");

                    Object saverDefaults = SaverSupport.defaults;
                    NullableStateCreator paletteLocal = ObfuscatedSnapshotTable.saverPrimary;
                    TextAttributes buttonColors = SaverSupport.rememberSaver(((ColorPalette) composer22.consume(paletteLocal)).primary, ((ColorPalette) composer22.consume(paletteLocal)).secondary, composer22, 12);

                    // The delete task is rebuilt when either the action object or the host
                    // changes.
                    boolean changed6 = composer22.changedInstance(deleteAction);
                    changed6 |= composer22.changedInstance(host);
                    Object rvObj5 = composer22.rememberedValue();
                    if (changed6 || rvObj5 == SelectionDefaults.defaultSpec) {
                        rvObj5 = new ActionDispatchTask((byte) 1, host, deleteAction);
                        composer22.updateRememberedValue(rvObj5);
                    }
                    ContextUtils.showDialog((Action) rvObj5, deleteModifier, hasDelete, null, buttonColors, null, null, null, CanvasHelpers.rememberKeyedContent(977570245, new SettingsContentLambda(json, (byte) 1), composer22), composer22, 805306368, 488);
                    // Closes the outer column node opened near the top of this branch.
                    composer22.endNode();
                    return unit;
                }
                case 2: {
                    final String prefix = (String) valueA;
                    final List choices = (List) valueC;
                    final String actionId = (String) valueB;
                    final Transformer callback = (Transformer) valueD;
                    final Composer composer22 = (Composer) composer;
                    ((Integer) version).getClass();
                    // The flags passed on are fixed, so the callee gets the same changed bits on
                    // every call from here.
                    int bits = ResultKt.updateChangedFlags(1);
                    CanvasHelpers.renderColorChoiceRow(prefix, choices, actionId, this.compact, callback, composer22, bits);
                    return unit;
                }
                case 3: {
                    final String prefix = (String) valueA;
                    final Action onClick = (Action) valueC;
                    final String actionId = (String) valueB;
                    final String iconUrl = (String) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                    // The swatch tag is "gradient-" joined to the prefix, so prefix "warm" gives
                    // "gradient-warm".
                    Modifier swatch = EmptyValueArray.withTag(DelayUtils.modify(SizeModifiers.size(Modifier.Companion, PanelComposables.dimensions(composer22).itemSize), Defaults.roundShape), "gradient-".concat(prefix));
                    // compact is passed through as the clickable condition, so this value decides
                    // whether the swatch reacts to clicks.
                    Modifier modifier = AnimationMath.clickableWhen(swatch, this.compact, null, null, onClick, 14);
                    MeasurePolicy policy = ContentColorsKt.colorFor(JobKey.colorKey, false);
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    Modifier resolved = DelayUtils.resolveModifier(composer22, modifier);
                    ComposeRuntime.instance.getClass();
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        composer22.createNode(DefaultLocalProvider.LocalComposeNode);
                    } else {
                        composer22.useNode();
                    }
                    StateFactory.set(JobKey.measurePolicyKey, composer22, policy);
                    StateFactory.set(JobKey.compositionRefKey, composer22, localMap);
                    StateFactory.set(JobKey.hashKey, composer22, hashCode);
                    StateFactory.markUpdate(composer22);
                    StateFactory.set(JobKey.modifierKey, composer22, resolved);

                    Modifier iconModifier = SizeModifiers.size(Modifier.Companion, PanelComposables.dimensions(composer22).iconSize);
                    CanvasDialogs.renderTintedIcon(actionId, iconUrl, iconModifier, 0L, composer22, 0, 24);
                    composer22.endNode();
                    return unit;
                }
                case 4: {
                    final CanvasHost host = (CanvasHost) valueA;
                    final JSONObject json = (JSONObject) valueC;
                    final JSONObject outOrErr = (JSONObject) valueB;
                    final ContentSlot extra = (ContentSlot) valueD;
                    final Composer composer22 = (Composer) composer;
                    ((Integer) version).getClass();
                    int bits = ResultKt.updateChangedFlags(1);
                    NewDrawingScreensKt.BrowserSection(host, json, outOrErr, extra, this.compact, composer22, bits);
                    return unit;
                }
                case 6: {
                    final CanvasHost host = (CanvasHost) valueA;
                    final JSONObject view = (JSONObject) valueC;
                    final Modifier modifier = (Modifier) valueB;
                    final Action onAction = (Action) valueD;
                    final Composer composer22 = (Composer) composer;
                    ((Integer) version).getClass();
                    int bits = ResultKt.updateChangedFlags(1);
                    ShortcutActions.renderShortcutPanel(host, view, modifier, this.compact, onAction, composer22, bits);
                    return unit;
                }
                case 8: {
                    final ScaleMetrics dimensions = (ScaleMetrics) valueB;
                    final String toolActionId = (String) valueA;
                    final JSONObject action = (JSONObject) valueC;
                    final CanvasHost host = (CanvasHost) valueD;
                    final Composer composer22 = (Composer) composer;
                    int flags = ((Integer) version).intValue();
                    if (!composer22.shouldExecute((flags & 3) != 2, flags & 1)) {
                        composer22.skipToGroupEnd();
                        return unit;
                    }
                    Modifier modifier = SizeModifiers.fillFraction(Modifier.Companion, 1.0f);
                    modifier = SizeModifiers.height(modifier, dimensions.itemSize);
                    modifier = CanvasHelpers2.getHostString("tool-action-", toolActionId, modifier);

                    long backgroundColor;
                    // Both arms open and close their own group at once, so the slot layout matches
                    // whichever background is chosen. Compact uses the theme highlight and
                    // non-compact a transparent background.
                    if (this.compact) {
                        composer22.startReplaceableGroup(-1375766857);
                        backgroundColor = ((ThemeColors) composer22.consume(PanelComposables.localThemeColors)).highlight;
                        composer22.endReplaceableGroup();
                    } else {
                        composer22.startReplaceableGroup(-1375766276);
                        composer22.endReplaceableGroup();
                        backgroundColor = ColorValue.transparent;
                    }
                    modifier = BackgroundModifier.background(modifier, backgroundColor, AnimationMath.defaultShape);
                    // The "enabled" flag decides whether the row accepts clicks. A missing key
                    // throws JSONException, which is rethrown unchecked.
                    boolean action2 = action.getBoolean("enabled");
                    ComponentType rvObj = new ComponentType(3);
                    boolean changed = composer22.changedInstance(host);
                    changed |= composer22.changed(toolActionId);
                    Object rvObj2 = composer22.rememberedValue();
                    // Rebuilt when the host instance or the toolActionId changes.
                    if (changed || rvObj2 == SelectionDefaults.defaultSpec) {
                        rvObj2 = new ShortcutActionTask((byte) 11, host, toolActionId);
                        composer22.updateRememberedValue(rvObj2);
                    }
                    Modifier clickModifier = AnimationMath.clickable(modifier, this.compact, action2, rvObj, (Action) rvObj2, 8);
                    MeasurePolicy policy = ContentColorsKt.colorFor(JobKey.colorKey, false);
                    int hashCode = Long.hashCode(composer22.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer22.getCurrentCompositionLocalMap();
                    Modifier clickResolved = DelayUtils.resolveModifier(composer22, clickModifier);
                    ComposeRuntime.instance.getClass();
                    composer22.startReusableNode();
                    if (composer22.getInserting()) {
                        Function0 nodeFactory = DefaultLocalProvider.LocalComposeNode;
                        composer22.createNode(nodeFactory);
                    } else {
                        composer22.useNode();
                    }
                    Function2 slot1 = JobKey.measurePolicyKey;
                    StateFactory.set(slot1, composer22, policy);
                    Function2 slot2 = JobKey.compositionRefKey;
                    StateFactory.set(slot2, composer22, localMap);
                    Function2 slot3 = JobKey.hashKey;
                    StateFactory.set(slot3, composer22, hashCode);
                    StateFactory.markUpdate(composer22);
                    Function2 slot4 = JobKey.modifierKey;

                    // The icon lookup also applies the resolved click modifier through slot4, so
                    // this call must stay after the node setters above it.
                    String icon = CanvasHelpers2.getJsonStringWithLayout(composer22, clickResolved, slot4, action, "icon");
                    String labelText = action.getString("label");
                    Modifier tintedSize = SizeModifiers.size(Modifier.Companion, dimensions.iconSize);
                    CanvasDialogs.renderTintedIcon(icon, labelText, tintedSize, 0L, composer22, 0, 24);
                    composer22.endNode();
                    return unit;
                }
                default: {
                    final CanvasHost host = (CanvasHost) valueA;
                    final MutableState hoveredState = (MutableState) valueB;
                    final State messageState = (MutableState) valueC;
                    final State sourceState = (MutableState) valueD;
                    // In this branch the two parameters carry a hover event instead of composer
                    // state: the first is the item name and the second is true when the pointer
                    // enters and false when it leaves.
                    String name = (String) composer;
                    boolean add = (Boolean) version;
                    name.getClass();

                    // Entering always replaces the hovered name. Leaving clears it only when it
                    // still names this item, so a late leave from "a" after an enter on "b" leaves
                    // "b" in place.
                    if (add) {
                        hoveredState.setValue(name);
                    } else {
                        String current = (String) hoveredState.getValue();
                        if (StringUtils.equalsString(current, name)) {
                            hoveredState.setValue(null);
                        }
                    }
                    // A hover message goes out only on an enter, only while messageState holds a
                    // JSON object, and only when compact is false. Leaving never sends.
                    if (add && (JSONObject) messageState.getValue() != null) {
                        boolean value = this.compact;
                        if (!value) {
                            Pair[] arr = new Pair[3];
                            arr[0] = new Pair("type", "application_menu_hover");
                            String source = (String) sourceState.getValue();
                            arr[1] = new Pair("open", source);
                            arr[2] = new Pair("hovered", name);
                            JSONObject payload = JsonBuilder.objectOf(arr);
                            // The callback receives the source and name read at send time, so it
                            // can compare them with the states once the host replies.
                            host.sendMessage(payload, new ActionLambda2((byte) 3, source, name, messageState, sourceState, hoveredState, value));
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as the JSONException thrown by getString or getBoolean for a
            // missing or mistyped key pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
