package unnamed;
import androidx.compose.ui.Alignment;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Packs eighteen composable bodies into one two-argument function, picked by caseId. The four
 * captured args mean something different in each case, and each case casts them to its own types.
 * Any caseId outside 0 to 17 runs the default body.
 */
/**
 * ComposeSwitchLambda's bodies that no file builds (kinds 0, 1, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, default), moved here unchanged in their first-commit
 * text; 6, built only by ComposeHelpers2Uncalled.ListSection, added later. Only kind 2 (a swatch's restart, CanvasComposeUtils) is built, and 3 (DialogScreens.showLayoutFrame's restart) and 17 (CanvasComposeUtils.syncDrawers' restart) are back in ComposeSwitchLambda. This file stays out of the build; ComposeSwitchLambda throws for the others.
 */
public final class ComposeSwitchLambdaUncalled implements BinaryFunction {
    public final byte caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored exactly as passed. A mismatch between caseId and the argument types
     * shows up only when apply2 runs, as a ClassCastException.
     */
    public ComposeSwitchLambdaUncalled(Object obj, Object obj2, Object obj3, Object obj4, byte caseId) {
        this.caseId = caseId;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    /**
     * obj must be a Composer and obj2 a boxed Integer of flags. Every branch returns
     * Unit.INSTANCE. Any throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public final Object apply2(Object obj, Object obj2) {
        try {
            switch (this.caseId) {
                case 0: {
                    Modifier iz = (Modifier) this.arg0;
                    MutableState j = (MutableState) this.arg1;
                    ContentSlot slot1 = (ContentSlot) this.arg2;
                    BlockRunner runner = (BlockRunner) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    // The body runs only when shouldExecute agrees, given bit 0 of the flags and
                    // whether the low two bits differ from 2. Otherwise the branch skips to the
                    // group end, so the earlier output stays in place.
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Object marker = Composer.Companion.getEmpty();
                        Object value = pg.rememberedValue();
                        // Built once and kept in the composer's slot. Later passes get the same
                        // instance back until the slot is cleared.
                        if (value == marker) {
                            value = new ValueUpdater(j, (byte) 1);
                            pg.updateRememberedValue(value);
                        }
                        Modifier iz2 = CanvasComposeUtils.withCallback(iz, (Transformer) value);
                        MeasurePolicy2 my = ContentColorsKt.boxPolicy(JobKey.ALIGN_KEY, true);
                        // The key hash and the local map are read before startReusableNode, so
                        // they describe the surrounding position rather than the new node.
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz3 = DelayUtils.materialize(pg, iz2);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        // A fresh node is created only while inserting. On later passes the
                        // existing node is reused, so the setters below update it rather than
                        // replace it.
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        // Setters run in a fixed order: measure policy, locals, hash, then
                        // endUpdates, then the modifier. The node blocks in every case keep this
                        // same order.
                        StateFactory.set(JobKey.MEASURE_KEY, pg, my);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        Integer boxedHash = hashCode;
                        StateFactory.set(JobKey.HASH_KEY, pg, boxedHash);
                        StateFactory.endUpdates(pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz3);
                        // The slot content is composed inside the node, between its setters and
                        // its closing endGroup(true).
                        slot1.invoke(pg, 0);
                        Object action = pg.rememberedValue();
                        // Same remember pattern as above, so the action handed to runner stays the
                        // same instance across passes.
                        if (action == marker) {
                            action = new BooleanStateAction(j, (byte) 1);
                            pg.updateRememberedValue(action);
                        }
                        runner.run((Action) action, pg, 6);
                        // endGroup(true) closes the node opened by startReusableNode; each such
                        // start needs exactly one of these.
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    ColorUiSession ap1 = (ColorUiSession) this.arg2;
                    JSONObject object = (JSONObject) this.arg3;
                    MutableState j = (MutableState) this.arg1;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier iz = EmptyValueArray.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F);
                        Alignment.Vertical p = JobKey.CENTER_ALIGN;
                        ScrollParams scrollParams = new ScrollParams(8.0F, new ExceptionThrower((byte) 0));
                        MeasurePolicy k = DerivedValueCache.rememberCache(scrollParams, p, pg, 54);
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz2 = DelayUtils.materialize(pg, iz);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        Integer boxedHash = hashCode;
                        StateFactory.set(JobKey.HASH_KEY, pg, boxedHash);
                        StateFactory.endUpdates(pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz2);
                        // getView must not be null; getClass throws NullPointerException before
                        // the picker is built.
                        JSONObject object1 = ap1.getView();
                        object1.getClass();
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        // The handler is rebuilt whenever ap1 changes, so it never keeps a stale
                        // session.
                        boolean changedAp = pg.changed(ap1);
                        Object value = pg.rememberedValue();
                        if (changedAp || value == Composer.Companion.getEmpty()) {
                            value = new BridgeEventHandler(ap1, (byte) 2);
                            pg.updateRememberedValue(value);
                        }
                        EmptyLists.colorPicker(host, object1, weight, (Transformer) value, pg, 0);
                        // getString throws JSONException when "all_swatches" is missing. That
                        // exception leaves through sneakyThrow.
                        String allSwatches = object.getString("all_swatches");
                        allSwatches.getClass();
                        Object action = pg.rememberedValue();
                        if (action == Composer.Companion.getEmpty()) {
                            action = new BooleanStateAction(j, (byte) 5);
                            pg.updateRememberedValue(action);
                        }
                        DialogScreens.labelButton(allSwatches, "color-swatches", false, false, null, false, false, (Action) action, pg, 12582960, 124);
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    JSONObject object = (JSONObject) this.arg0;
                    ImportController u = (ImportController) this.arg1;
                    Action hf = (Action) this.arg2;
                    Action hf1 = (Action) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        MeasurePolicy k = BoxLayout.columnPolicy(ScopeUtils.DEFAULT_ARRANGEMENT, JobKey.BOX_ALIGN, pg, 0);
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz = DelayUtils.materialize(pg, Modifier.Companion);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        Integer boxedHash = hashCode;
                        StateFactory.set(JobKey.HASH_KEY, pg, boxedHash);
                        StateFactory.endUpdates(pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz);
                        // getJSONObject throws when "capabilities" is missing. optBoolean treats a
                        // missing or non-boolean "export" as false, which hides the export button.
                        if (object.getJSONObject("capabilities").optBoolean("export")) {
                            // The two branches open groups with different keys, so switching the
                            // export button on or off replaces that group instead of matching old
                            // slots.
                            pg.startReplaceableGroup(1626738542);
                            boolean z = !u.isReady();
                            Modifier testTag = EmptyValueArray.testTag(Modifier.Companion, "export-package-preview");
                            ComposableBlock exportLabel = CanvasHelpers.rememberLambda(-208743512, new ToolbarLabelRenderer(object, (byte) 1), pg);
                            ContextUtils.button(hf, testTag, z, null, null, null, exportLabel, pg, 805306416, 504);
                        } else {
                            pg.startReplaceableGroup(1595944258);
                        }
                        // Closes whichever replaceable group was opened above. The copy button
                        // below is always composed.
                        pg.endReplaceGroup();
                        // Both buttons stay disabled while u is not ready.
                        boolean z = !u.isReady();
                        Modifier testTag = EmptyValueArray.testTag(Modifier.Companion, "copy-original-package");
                        ComposableBlock copyLabel = CanvasHelpers.rememberLambda(-198592989, new ToolbarLabelRenderer(object, (byte) 2), pg);
                        ContextUtils.button(hf1, testTag, z, null, null, null, copyLabel, pg, 805306416, 504);
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    ArrayList list = (ArrayList) this.arg1;
                    ArrayList list2 = (ArrayList) this.arg2;
                    ElementMap iz = (ElementMap) this.arg3;
                    Modifier iz2 = (Modifier) this.arg0;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ContextUtils.listSection(list, list2, iz, iz2, pg, ResultKt.updateFlags(385));
                    return Unit.INSTANCE;
                }
                case 6: {
                    LazyItems wt = (LazyItems) this.arg1;
                    Modifier iz = (Modifier) this.arg0;
                    ListState kt = (ListState) this.arg2;
                    LazyListMeasureParams ab1 = (LazyListMeasureParams) this.arg3;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CollectionUtils.lazyList(wt, iz, kt, ab1, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
                case 7: {
                    SnapshotState2 vq1 = (SnapshotState2) this.arg0;
                    StyleState mw = (StyleState) this.arg1;
                    Typography qa = (Typography) this.arg3;
                    ContentSlot slot1 = (ContentSlot) this.arg2;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    TypographySection.section(vq1, mw, qa, slot1, pg, ResultKt.updateFlags(3073));
                    return Unit.INSTANCE;
                }
                case 8: {
                    JSONObject object = (JSONObject) this.arg0;
                    String tag = (String) this.arg1;
                    ThemeColors da = (ThemeColors) this.arg2;
                    String meterTag = (String) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    // Three nested nodes follow: an outer column, a row inside it, and an inner
                    // weighted column. The endGroup(true) calls below close them innermost first.
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier iz = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        MeasurePolicy k = BoxLayout.columnPolicy(new ScrollParams(3.0F, new ExceptionThrower((byte) 0)), JobKey.BOX_ALIGN, pg, 6);
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz2 = DelayUtils.materialize(pg, iz);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        Integer boxedHash = hashCode;
                        StateFactory.set(JobKey.HASH_KEY, pg, boxedHash);
                        StateFactory.endUpdates(pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz2);
                        Modifier iz3 = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
                        Alignment.Vertical p = JobKey.CENTER_ALIGN;
                        ScrollParams scrollParams = new ScrollParams(6.0F, new ExceptionThrower((byte) 0));
                        MeasurePolicy k1 = DerivedValueCache.rememberCache(scrollParams, p, pg, 54);
                        int hashCode2 = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap2 = pg.getCurrentCompositionLocalMap();
                        Modifier iz4 = DelayUtils.materialize(pg, iz3);
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k1);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap2);
                        JsonHelper.applyPair(hashCode2, pg, JobKey.HASH_KEY, pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz4);
                        WeightModifier rs = new WeightModifier(1.0F, true);
                        ScrollParams params = new ScrollParams(6.0F, new ExceptionThrower((byte) 0));
                        MeasurePolicy k2 = DerivedValueCache.rememberCache(params, p, pg, 54);
                        int hashCode3 = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = pg.getCurrentCompositionLocalMap();
                        Modifier iz5 = DelayUtils.materialize(pg, rs);
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k2);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap3);
                        JsonHelper.applyPair(hashCode3, pg, JobKey.HASH_KEY, pg);
                        // The label must exist; a missing "label" key throws from the JSON lookup.
                        String jsonStringWithLayout = JsonHelper.getJsonStringWithLayout(pg, iz5, JobKey.MODIFIER_KEY, object, "label");
                        WeightModifier weightModifier = new WeightModifier(1.0F, false);
                        ComposeWidgets.text(jsonStringWithLayout, weightModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, pg, 0, 24960, 241660);
                        CanvasHelpers.chip(object.optJSONObject("chip"), pg, 0);
                        // Closes the inner weighted column holding the label text and the chip.
                        pg.endNode();
                        // "value" is required. getString throws JSONException when it is absent,
                        // and getClass rejects null.
                        String value = object.getString("value");
                        value.getClass();
                        // A null tag means no test tag at all, rather than an empty one.
                        Modifier testTag = tag == null ? Modifier.Companion : EmptyValueArray.testTag(Modifier.Companion, tag);
                        // A missing "warning" reads as false, so the value uses the normal text
                        // color.
                        long color = object.optBoolean("warning") ? da.error : da.text;
                        // Asks for the OpenType "tnum" feature so digits have equal widths and the
                        // value does not shift as it changes.
                        TextStyle textStyle = TextStyle.copy((TextStyle) pg.consume(ComposeWidgets.sharedLocal), 0L, 0L, null, null, "tnum", 0L, 0, 0L, null, null, 0, 16777151);
                        ComposeWidgets.text(value, testTag, color, 0L, null, 0L, new FontWeightSpec(6, (byte) 17), 0L, 0, false, 1, 0, textStyle, pg, 0, 27648, 105464);
                        // Closes the row that holds the label column and the value.
                        pg.endNode();
                        JSONObject meter = object.optJSONObject("meter");
                        // The meter is optional. Each branch opens a group with its own key, and
                        // both are closed by the endGroup(false) below.
                        if (meter == null) {
                            pg.startReplaceableGroup(-1637934329);
                        } else {
                            pg.startReplaceableGroup(-1637934328);
                            Modifier testTag2 = meterTag != null ? EmptyValueArray.testTag(Modifier.Companion, meterTag) : Modifier.Companion;
                            CanvasHelpers.meter(meter, testTag2, pg, 0);
                        }
                        pg.endReplaceGroup();
                        // Closes the outer column opened at the start of this case.
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ColorValue2 colorValue = (ColorValue2) this.arg0;
                    Action hf = (Action) this.arg1;
                    Decorator eh = (Decorator) this.arg3;
                    ContentSlot slot1 = (ContentSlot) this.arg2;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    JsonBuilder.decoratedItem(colorValue, hf, eh, slot1, pg, ResultKt.updateFlags(27655));
                    return Unit.INSTANCE;
                }
                case 10: {
                    String title = (String) this.arg0;
                    ContentSlot slot1 = (ContentSlot) this.arg2;
                    ContentSlot slot2 = (ContentSlot) this.arg1;
                    ContentSlot slot3 = (ContentSlot) this.arg3;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    NewDrawingScreensKt.screenLayout(title, slot1, slot2, slot3, pg, ResultKt.updateFlags(3511));
                    return Unit.INSTANCE;
                }
                case 11: {
                    String s = (String) this.arg0;
                    JSONObject object = (JSONObject) this.arg1;
                    PaletteState ha = (PaletteState) this.arg2;
                    CanvasHost host = (CanvasHost) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // getClass throws NullPointerException when s is null, before any modifier
                        // is built.
                        s.getClass();
                        // The label is dimmed to 0.4 alpha when naming is not allowed. getBoolean
                        // throws if "can_name" is missing.
                        Modifier iz = AnimationMath.bindPalette(AppDispatchers.alpha(DelayUtils.clip(SizeModifiers.defaultMinSize(Modifier.Companion, PanelComposables.dimensions(pg).contentPadding, 0.0f, 2), RoundRectPaths.DEFAULT_SHAPE), object.getBoolean("can_name") ? 1.0f : 0.4f), ha, pg);
                        boolean z = object.getBoolean("can_name");
                        String s1 = JsonHelper.getHostString(host, "native_copy", "palettes", "name");
                        ComponentType componentType = new ComponentType(0);
                        boolean changedHa = pg.changed(ha);
                        Object value = pg.rememberedValue();
                        // The click action is rebuilt whenever ha changes.
                        if (changedHa || value == Composer.Companion.getEmpty()) {
                            value = new StateActionRunner(ha, (byte) 1);
                            pg.updateRememberedValue(value);
                        }
                        ComposeWidgets.text(s, EmptyValueArray.paddingSymmetric(EmptyValueArray.testTag(AnimationMath.clickableLabel(iz, z, s1, componentType, (Action) value, 8), "palette-color-name"), 6.0f, 3.0f), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, pg, 0, 24960, 241660);
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    PaletteState ha = (PaletteState) this.arg1;
                    JSONObject object = (JSONObject) this.arg2;
                    Modifier iz = (Modifier) this.arg0;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AnimationMath.paletteItem(ha, object, this.arg3, iz, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
                case 13: {
                    AnimationDriver driver = (AnimationDriver) this.arg0;
                    JSONObject object = (JSONObject) this.arg1;
                    Set set = (Set) this.arg2;
                    CanvasHost host = (CanvasHost) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        Modifier iz = EmptyValueArray.testTag(EmptyValueArray.semantics(Modifier.Companion, driver, true), "tool-picker-list");
                        MeasurePolicy k = BoxLayout.columnPolicy(ScopeUtils.DEFAULT_ARRANGEMENT, JobKey.BOX_ALIGN, pg, 0);
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz2 = DelayUtils.materialize(pg, iz);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, k);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        JsonHelper.applyPair(hashCode, pg, JobKey.HASH_KEY, pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz2);
                        ArrayList list = JsonHelper.getJsonList(pg, 1969712998, object, "choices");
                        int size = list.size();
                        int index = 0;
                        int position = 0;
                        // position walks the list, while index counts composed choices and drives
                        // the divider test.
                        while (position < size) {
                            Object item = list.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index goes negative only if the counter overflows int. The helper
                            // throws, and throw null marks the path as ending for the compiler.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            JSONObject choice = (JSONObject) item;
                            // Every choice after the first is preceded by a divider.
                            if (index > 0) {
                                // Every choice after the first gets a divider above it. Both
                                // branches use distinct group keys, so the slot layout stays
                                // consistent when the list changes.
                                pg.startReplaceableGroup(2065703236);
                                DelayUtils.divider(null, 0.0F, ((ThemeColors) pg.consume(PanelComposables.localThemeColors)).divider, pg, 0, 3);
                            } else {
                                pg.startReplaceableGroup(-431990979);
                            }
                            pg.endReplaceGroup();
                            // Membership is tested on the control object's JSON text. A choice is
                            // disabled when that text is in set, so set entries must use that same
                            // string form.
                            boolean contains = set.contains(choice.getJSONObject("control").toString());
                            boolean enabled = !contains;
                            Modifier iz3 = SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 58.0F, 0.0F, 2);
                            Modifier iz4 = AppDispatchers.alpha(CanvasHelpers2.appendString("tool-picker-choice-", choice.getString("label"), iz3),
                                    !contains ? 1.0F : 0.38F);
                            boolean selected = choice.getBoolean("selected");
                            ComponentType componentType = new ComponentType(1);
                            // The non-short-circuit | makes both changed calls run on every pass.
                            // The call sequence is then the same whether or not host changed.
                            boolean changed = pg.changed(host) | pg.changed(choice);
                            Object value = pg.rememberedValue();
                            // Rebuilt when host or choice changes, so selection always targets the
                            // current pair.
                            if (changed || value == Composer.Companion.getEmpty()) {
                                value = new ChoiceSelectHandler((byte) 1, host, choice);
                                pg.updateRememberedValue(value);
                            }
                            Modifier iz5 = EmptyValueArray.paddingPair(SelectionModifiers.selectable(iz4, selected, enabled, componentType, (Transformer) value, 8), 0.0F, 8.0F, 1);
                            MeasurePolicy k1 = DerivedValueCache.rememberCache(new ScrollParams(12.0F, new ExceptionThrower((byte) 0)), JobKey.CENTER_ALIGN, pg, 54);
                            int hashCode1 = Long.hashCode(pg.getCompositeKeyHashCode());
                            CompositionLocalMap localMap1 = pg.getCurrentCompositionLocalMap();
                            Modifier iz6 = DelayUtils.materialize(pg, iz5);
                            UiNodeRuntime.holder.getClass();
                            pg.startReusableNode();
                            if (pg.getInserting()) {
                                pg.createNode(DefaultLocalProvider.FACTORY);
                            } else {
                                pg.useNode();
                            }
                            StateFactory.set(JobKey.MEASURE_KEY, pg, k1);
                            StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap1);
                            JsonHelper.applyPair(hashCode1, pg, JobKey.HASH_KEY, pg);
                            StateFactory.set(JobKey.MODIFIER_KEY, pg, iz6);
                            // The icon is optional; a missing "icon" key leaves only an empty
                            // group in its place.
                            String icon = JsonBuilder.optStringOrNull("icon", choice);
                            if (icon == null) {
                                pg.startReplaceableGroup(-66569859);
                            } else {
                                pg.startReplaceableGroup(-66569858);
                                CanvasDialogs.iconView(icon, null, null, 0L, pg, 48, 28);
                            }
                            pg.endReplaceGroup();
                            WeightModifier rs = new WeightModifier(1.0F, true);
                            MeasurePolicy k2 = BoxLayout.columnPolicy(new ScrollParams(4.0F, new ExceptionThrower((byte) 0)), JobKey.BOX_ALIGN, pg, 6);
                            int hashCode2 = Long.hashCode(pg.getCompositeKeyHashCode());
                            CompositionLocalMap localMap2 = pg.getCurrentCompositionLocalMap();
                            Modifier iz7 = DelayUtils.materialize(pg, rs);
                            pg.startReusableNode();
                            if (pg.getInserting()) {
                                pg.createNode(DefaultLocalProvider.FACTORY);
                            } else {
                                pg.useNode();
                            }
                            StateFactory.set(JobKey.MEASURE_KEY, pg, k2);
                            StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap2);
                            JsonHelper.applyPair(hashCode2, pg, JobKey.HASH_KEY, pg);
                            ComposeWidgets.text(JsonHelper.getJsonStringWithLayout(pg, iz7, JobKey.MODIFIER_KEY, choice, "label"), null, 0L, 0L, FontWeight.Medium, 0L, null, 0L, 0, false,
                                    0, 0, null, pg, 1572864, 0, 262078);
                            // "description" is required for every choice; getString throws when it
                            // is missing.
                            String description = choice.getString("description");
                            description.getClass();
                            ComposeWidgets.text(description, null, ((ThemeColors) pg.consume(PanelComposables.localThemeColors)).secondaryText, 0L, null, 0L, null, 0L, 2, false, 1, 0, null,
                                    pg, 0, 24960, 241658);
                            // Closes the weighted text column holding label and description.
                            pg.endNode();
                            // Trailing content is given a zero minimum size. The enabled flag is
                            // passed to it as well.
                            CompositionLocalKt.CompositionLocalProvider(ContentLocals.minimumSize.provides(new DpValue(0.0F)), ComposableLambdaKt.rememberComposableLambda(-16600439, true, new ChoiceTrailingContent((byte) 1, choice, enabled), pg, 54), pg, 56);
                            // Closes the row node for this choice before moving to the next item.
                            pg.endNode();
                            index = nextIndex;
                        }
                        pg.endReplaceGroup();
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 14: {
                    CanvasHost host = (CanvasHost) this.arg0;
                    JSONObject object = (JSONObject) this.arg1;
                    BitmapResult bitmap = (BitmapResult) this.arg2;
                    Transformer onEvent = (Transformer) this.arg3;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    CanvasDialogs.bitmapDialog(host, object, bitmap, onEvent, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
                case 15: {
                    String tag = (String) this.arg0;
                    String title = (String) this.arg1;
                    Action onClick = (Action) this.arg2;
                    CanvasHost host = (CanvasHost) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // The row is at least 56 high and fills the width, with 8 of horizontal
                        // padding.
                        Modifier iz = EmptyValueArray.paddingPair(SizeModifiers.defaultMinSize(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 56.0F, 0.0F, 2), 8.0F, 0.0F, 2);
                        MeasurePolicy2 my = ContentColorsKt.boxPolicy(JobKey.ALIGN_KEY, false);
                        int hashCode = Long.hashCode(pg.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = pg.getCurrentCompositionLocalMap();
                        Modifier iz2 = DelayUtils.materialize(pg, iz);
                        UiNodeRuntime.holder.getClass();
                        pg.startReusableNode();
                        if (pg.getInserting()) {
                            pg.createNode(DefaultLocalProvider.FACTORY);
                        } else {
                            pg.useNode();
                        }
                        StateFactory.set(JobKey.MEASURE_KEY, pg, my);
                        StateFactory.set(JobKey.COMPOSITION_KEY, pg, localMap);
                        Integer boxedHash = hashCode;
                        StateFactory.set(JobKey.HASH_KEY, pg, boxedHash);
                        StateFactory.endUpdates(pg);
                        StateFactory.set(JobKey.MODIFIER_KEY, pg, iz2);
                        // tag must be non-null because concat throws on null. The title's test tag
                        // is the tag followed by "-title".
                        Modifier iz3 = EmptyValueArray.testTag(EmptyValueArray.paddingPair(ModifierFactory.INSTANCE.create(Modifier.Companion, JobKey.TINT_KEY), 56.0F, 0.0F, 2), tag.concat("-title"));
                        // The title uses an 18 sp size and a semibold weight.
                        long fontSize = CanvasDialogs.sp(18);
                        FontWeight fontWeight = FontWeight.SemiBoldAlias;
                        ComposeWidgets.text(title, iz3, 0L, fontSize, fontWeight, 0L, new FontWeightSpec(3, (byte) 17), 0L, 2, false, 1, 0, null, pg, 1597440, 24960, 240556);
                        DelayUtils.iconButton(onClick, ModifierFactory.INSTANCE.create(Modifier.Companion, JobKey.BORDER_KEY), false, null, null, ComposableLambdaKt.rememberComposableLambda(231227533, true, new ActionMenuHandler(host, (byte) 29), pg, 54), pg, 1572864, 60);
                        pg.endNode();
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    JSONObject object = (JSONObject) this.arg0;
                    String prefix = (String) this.arg1;
                    CanvasHost host = (CanvasHost) this.arg2;
                    Transformer onAction = (Transformer) this.arg3;
                    Composer pg = (Composer) obj;
                    int flags = (Integer) obj2;
                    if (pg.shouldExecute((flags & 3) != 2, flags & 1)) {
                        // Category is optional; optStringOrNull yields null when it is absent.
                        String category = JsonBuilder.optStringOrNull("category", object);
                        String label = object.getString("label");
                        label.getClass();
                        // The key puts "all" in place of a missing category, so chips without a
                        // category still get a stable key.
                        String key = JsonHelper.concat3(prefix, "-action-", category == null ? "all" : category);
                        // Non-short-circuit | again keeps all three change checks running on every
                        // pass. The task is rebuilt when host, onAction or category changes.
                        boolean z = pg.changed(host) | pg.changedInstance(onAction) | pg.changedInstance(category);
                        Object value = pg.rememberedValue();
                        if (z || value == Composer.Companion.getEmpty()) {
                            value = new ActionTask3(host, onAction, category, (byte) 25);
                            pg.updateRememberedValue(value);
                        }
                        PanelRenderer2.actionChip(label, key, null, (Action) value, 0L, false, CanvasHelpers.rememberLambda(1037829894, new ToolbarLabelRenderer(object, (byte) 17), pg), pg, 1572864, 52);
                    } else {
                        pg.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Handles caseId 18 and also any unexpected id, since no case rejects ids outside
                // the range.
                default: {
                    CanvasHost host = (CanvasHost) this.arg1;
                    JSONObject object = (JSONObject) this.arg2;
                    TimelineState sk = (TimelineState) this.arg3;
                    Modifier iz = (Modifier) this.arg0;
                    Composer pg = (Composer) obj;
                    ((Integer) obj2).getClass();
                    ComposeHelpers.timelinePanel(host, object, sk, iz, pg, ResultKt.updateFlags(1));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, with no wrapping. The throw is written
            // here only to satisfy the compiler, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException can happen here. The
        // throwable passes through as is.
        throw (T) thrown;
    }
}
