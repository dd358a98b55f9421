/*
 * Renders one of several Compose UI fragments, chosen by a byte fixed at construction, and uses
 * three captured objects whose types depend on that byte. invoke receives a scope-like first
 * argument, the composer and a flags integer. Each branch casts its inputs, asks the composer
 * whether it may skip, and otherwise emits layout nodes, cards and labels. The fragments are a row
 * of status cards beside a rendered screen, a search-field hint box, a document title, a
 * selectable filter row, a flow of drawing tabs and a padded label. Any exception from a branch,
 * including checked JSON errors, leaves invoke unchanged through a generic rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Pair;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SwitchableContentLambda implements ContentFunction {
    // Selects which of the composable bodies below invoke renders.
    public final byte caseId;
    /**
     * Captured values whose runtime types depend on caseId. For example, case 1 reads them as
     * ThemeColors, CanvasHost and JSONObject, while case 6 reads them as JSONObject, String and
     * ChannelHolder. Building with a byte whose branch expects other types fails with
     * ClassCastException on the first invoke.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * The selector byte comes last and the three captured objects come first, in the order
     * captured1, captured2, captured3. Each branch of invoke must be built with objects matching
     * the casts it performs.
     */
    public SwitchableContentLambda(Object first, Object second, Object third, byte b) {
        this.caseId = b;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    /**
     * Dispatches on caseId. Every branch returns Unit.INSTANCE after emitting UI or skipping,
     * except the bytes listed near the end, which throw. Each branch casts obj to a scope or
     * receiver type only to null-check it through getClass, casts obj2 to the Composer, and uses
     * obj3 as an integer of change flags.
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            byte b = this.caseId;
            // These locals are shared by the branches: the factory for new layout nodes, the
            // composer's empty sentinel for remembered values, the base Modifier and the Unit
            // result.
            Function0 nodeFactory = NodeFactories.layoutNode;
            Object empty = Composer.Companion.getEmpty();
            Modifier identity = Modifier.Companion;
            Unit result = Unit.INSTANCE;
            Object obj4 = this.captured3;
            Object obj5 = this.captured2;
            Object obj6 = this.captured1;
            switch (b) {
                case 1:
                    ThemeColors themeColors = (ThemeColors) obj6;
                    CanvasHost canvasHost = (CanvasHost) obj5;
                    JSONObject screenSpec = (JSONObject) obj4;
                    ConstraintTransformer constraintTransformer2 = (ConstraintTransformer) obj;
                    Composer composer2 = (Composer) obj2;
                    int compoundKeyHash2 = (Integer) obj3;
                    // getClass here only forces a NullPointerException on a null scope argument;
                    // the scope itself is not used afterwards.
                    constraintTransformer2.getClass();
                    // shouldExecute receives true unless the flags masked with 17 equal 16. When
                    // it returns false, the whole group is skipped and the nodes emitted last time
                    // are kept as they are.
                    if (!composer2.shouldExecute((compoundKeyHash2 & 17) != 16, compoundKeyHash2 & 1)) {
                        composer2.skipToGroupEnd();
                    } else {
                        // The outer row fills its available size and holds two things: an inner
                        // row that takes the leftover width, and a trailing card.
                        Modifier modifierM = EmptyValueArray.padding(SizeModifiers.fillSize, 4.0f, 0.0f, 2);
                        ScopeSpec spaced = ScopeProvider.spaced;
                        Alignment.Vertical topVertical = JobKey.topVertical;
                        MeasurePolicy rowPolicy2 = RowLayouts.measurePolicy(spaced, topVertical, composer2, 54);
                        int hashCode3 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
                        Modifier outerRow = ModifierDefaults.materialize(composer2, modifierM);
                        MeasureScope.instance.getClass();
                        // Each node is emitted the same way. startNode is called, then createNode
                        // while the composer is inserting for the first time, or useNode to reuse
                        // the existing node. After that the measure policy, the composition locals
                        // and the compound hash are set, and then the modifier. Each startNode
                        // must be matched by an endNode.
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        Function2 setMeasurePolicy2 = JobKey.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy2, composer2, rowPolicy2);
                        Function2 setLocalMap2 = JobKey.setLocalMap;
                        NodeUpdater.set(setLocalMap2, composer2, localMap3);
                        Integer hashKey2 = hashCode3;
                        Function2 setCompoundHash2 = JobKey.setCompoundHash;
                        NodeUpdater.set(setCompoundHash2, composer2, hashKey2);
                        NodeUpdater.refresh(composer2);
                        Function2 setModifier2 = JobKey.setModifier;
                        NodeUpdater.set(setModifier2, composer2, outerRow);
                        // A weight of 1 with fill set makes the inner row take all width left
                        // after the trailing card is measured.
                        LayoutWeightElement strokeSpec2 = new LayoutWeightElement(1.0f, true);
                        // Children of the inner row are spaced 12 apart and aligned to the top.
                        MeasurePolicy rowPolicy3 = RowLayouts.measurePolicy(new SpacedArrangement(12.0f, new SpacingAlignment((byte) 0)), topVertical, composer2, 54);
                        int hashCode4 = Long.hashCode(composer2.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
                        Modifier innerRow = ModifierDefaults.materialize(composer2, strokeSpec2);
                        composer2.startNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(nodeFactory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy2, composer2, rowPolicy3);
                        NodeUpdater.set(setLocalMap2, composer2, localMap4);
                        JsonHelper.setCompoundHash(hashCode4, composer2, setCompoundHash2, composer2);
                        NodeUpdater.set(setModifier2, composer2, innerRow);
                        // The first card appears only while the primary status message is
                        // non-empty. Both branches open a replace group with different keys, so
                        // that the composer can tell the shown and hidden states apart when the
                        // message toggles.
                        int length = ((String) canvasHost.primaryStatus.message.getValue()).length();
                        if (length > 0) {
                            composer2.startReplaceGroup(-1728739779);
                            RoundedCornerShape cardShape = RoundRectPaths.cardShape;
                            SurfaceKt.surface(PanelComposables.elevated(identity, cardShape, 0L, null, null, false, null, composer2, 54, 62), cardShape, themeColors.surface, 0L, 0.0f, 0.0f,
                                    CanvasHelpers.composable(311986986, new ShortcutMenuAction(canvasHost, (byte) 8), composer2), composer2, 120);
                        } else {
                            composer2.startReplaceGroup(-1754695986);
                        }
                        composer2.endReplaceGroup();
                        // The same rule applies to the secondary status text. Each card's content
                        // is a ShortcutMenuAction over the host, with a distinct byte: 8, 9 and 10
                        // for the three cards.
                        if (((String) canvasHost.secondaryStatus.text.getValue()).length() > 0) {
                            composer2.startReplaceGroup(-1728353364);
                            RoundedCornerShape cardShape2 = RoundRectPaths.cardShape;
                            SurfaceKt.surface(PanelComposables.elevated(identity, cardShape2, 0L, null, null, false, null, composer2, 54, 62), cardShape2, themeColors.surface, 0L, 0.0f, 0.0f,
                                    CanvasHelpers.composable(-790844063, new ShortcutMenuAction(canvasHost, (byte) 9), composer2), composer2, 120);
                        } else {
                            composer2.startReplaceGroup(-1754695986);
                        }
                        composer2.endReplaceGroup();
                        // The screen is rendered last inside the inner row, after any status
                        // cards. optJSONObject passes null when "screen" is absent rather than
                        // throwing.
                        EditorUtils.renderScreen(canvasHost, screenSpec.optJSONObject("screen"), composer2, 0);
                        // This closes the inner row. The card that follows is therefore a sibling
                        // placed after it in the outer row, and the next endNode closes the outer
                        // row.
                        composer2.endNode();
                        RoundedCornerShape cardShape3 = RoundRectPaths.cardShape;
                        SurfaceKt.surface(PanelComposables.elevated(identity, cardShape3, 0L, null, null, false, null, composer2, 54, 62), cardShape3, themeColors.surface, 0L, 0.0f, 0.0f,
                                CanvasHelpers.composable(-2018899221, new ShortcutMenuAction(canvasHost, (byte) 10), composer2), composer2, 120);
                        composer2.endNode();
                    }
                    return result;
                case 2:
                    JSONObject labels = (JSONObject) obj6;
                    ThemeColors themeColors2 = (ThemeColors) obj5;
                    MutableState searchState = (MutableState) obj4;
                    Function2 fieldContent = (Function2) obj;
                    Composer composer3 = (Composer) obj2;
                    int compoundKeyHash3 = (Integer) obj3;
                    // getClass forces a NullPointerException on a null field content before the
                    // flags are examined.
                    fieldContent.getClass();
                    // When neither of the bits in mask 6 is set, the flags carry no change
                    // information about fieldContent, so the composer is asked directly. For
                    // example, flags 0 with a changed fieldContent become 4, and (4 & 19) != 18
                    // then lets the body run. An unchanged fieldContent gives 2 instead.
                    if ((compoundKeyHash3 & 6) == 0) {
                        compoundKeyHash3 |= composer3.changed(fieldContent) ? 4 : 2;
                    }
                    if (!composer3.shouldExecute((compoundKeyHash3 & 19) != 18, compoundKeyHash3 & 1)) {
                        composer3.skipToGroupEnd();
                    } else {
                        // A top-start box stacks its children. The hint label is emitted before
                        // the field content, so the field is drawn over it.
                        MeasurePolicy boxPolicy2 = Boxes.policy(JobKey.topStart, false);
                        int hashCode5 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap localMap5 = composer3.getCurrentCompositionLocalMap();
                        Modifier fieldBox = ModifierDefaults.materialize(composer3, identity);
                        MeasureScope.instance.getClass();
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(JobKey.setMeasurePolicy, composer3, boxPolicy2);
                        NodeUpdater.set(JobKey.setLocalMap, composer3, localMap5);
                        Integer hashKey3 = hashCode5;
                        NodeUpdater.set(JobKey.setCompoundHash, composer3, hashKey3);
                        NodeUpdater.refresh(composer3);
                        NodeUpdater.set(JobKey.setModifier, composer3, fieldBox);
                        // The hint is shown only while the search text is empty. Typing a single
                        // character switches to the other replace group, which removes the label.
                        if (((TextFieldValue) searchState.getValue()).content.text.length() == 0) {
                            composer3.startReplaceGroup(1439267094);
                            // getJSONObject and getString throw when "color" or "swatch_search" is
                            // missing. That exception propagates out of invoke.
                            String string2 = labels.getJSONObject("color").getString("swatch_search");
                            string2.getClass();
                            ComposeWidgets.drawLabel(string2, null, themeColors2.hint, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262138);
                        } else {
                            composer3.startReplaceGroup(1628957954);
                        }
                        composer3.endReplaceGroup();
                        // Only the flag bits in mask 14 are forwarded to the field content.
                        fieldContent.invoke(composer3, compoundKeyHash3 & 14);
                        composer3.endNode();
                    }
                    return result;
                case 6:
                    JSONObject document = (JSONObject) obj6;
                    String title = (String) obj5;
                    ChannelHolder channelHolder = (ChannelHolder) obj4;
                    ModifierApplier modifierApplier2 = (ModifierApplier) obj;
                    Composer composer7 = (Composer) obj2;
                    int compoundKeyHash7 = (Integer) obj3;
                    modifierApplier2.getClass();
                    if (!composer7.shouldExecute((compoundKeyHash7 & 17) != 16, compoundKeyHash7 & 1)) {
                        composer7.skipToGroupEnd();
                    } else {
                        // With a null document, the title is shown exactly as captured. Otherwise
                        // it is rebuilt from the document's title, a modified marker and a suffix.
                        if (document != null) {
                            String string3 = document.getString("title");
                            boolean modified = document.getBoolean("modified");
                            String suffix = "";
                            String str4 = modified ? " •" : "";
                            // With more than one channel entry, the suffix is a dropdown marker.
                            // Otherwise the part of the captured title after " · " is kept. For
                            // example, title "Old · Layer 2" with a single entry, document title
                            // "Sketch" and modified true gives "Sketch • · Layer 2". With two
                            // entries it gives "Sketch • ▾".
                            if (channelHolder.entries().size() > 1) {
                                suffix = " ▾";
                            } else {
                                String rest = TextUtils.substringAfter(title, " · ", "");
                                if (rest.length() != 0) {
                                    suffix = " · ".concat(rest);
                                }
                            }
                            title = string3 + str4 + suffix;
                        }
                        // The label is tagged "document-title" so that it can be located by that
                        // tag.
                        ComposeWidgets.drawLabel(title, EmptyValueArray.tag(identity, "document-title"), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer7, 48, 24960, 241660);
                    }
                    return result;
                case 8:
                    JSONObject filter = (JSONObject) obj6;
                    JSONObject settings = (JSONObject) obj5;
                    CanvasHost canvasHost3 = (CanvasHost) obj4;
                    LazyListMeasuredCache lazyListMeasuredCache = (LazyListMeasuredCache) obj;
                    Composer composer9 = (Composer) obj2;
                    int compoundKeyHash9 = (Integer) obj3;
                    lazyListMeasuredCache.getClass();
                    if (!composer9.shouldExecute((compoundKeyHash9 & 17) != 16, compoundKeyHash9 & 1)) {
                        composer9.skipToGroupEnd();
                    } else {
                        // The row is at least 44 tall and spans the full width. It is tagged with
                        // "filter-type-" followed by the filter id, so that each filter row gets a
                        // distinct tag.
                        Modifier modifierI = SizeModifiers.heightRange(SizeModifiers.fillWidth(identity, 1.0f), 44.0f, 0.0f, 2);
                        Modifier taggedFilter = JsonHelper.taggedWith("filter-type-", filter.optString("id"), modifierI);
                        long j;
                        // A filter is highlighted when its id equals the settings "category".
                        // optString yields a value for missing keys instead of throwing, so an
                        // absent id or category never fails here.
                        if (StringUtils.equal(filter.optString("id"), settings.optString("category"))) {
                            composer9.startReplaceGroup(-240993760);
                            j = ((ThemeColors) composer9.consume(PanelComposables.localColors)).highlight;
                            composer9.endReplaceGroup();
                        } else {
                            composer9.startReplaceGroup(-240993179);
                            composer9.endReplaceGroup();
                            j = ColorValue.transparent;
                        }
                        Modifier filterBackground = Ranges.background(taggedFilter, j, ClickableComposables.rectangle);
                        // The click action is remembered and rebuilt only when the host or the
                        // filter changes, or on the first composition when the stored value is the
                        // empty sentinel. This keeps the same action instance across
                        // recompositions.
                        boolean filterChanged = composer9.changed(canvasHost3) | composer9.changed(filter);
                        Object object6 = composer9.rememberedValue();
                        if (filterChanged || object6 == empty) {
                            object6 = new ActionDispatcher2((byte) 5, canvasHost3, filter);
                            composer9.updateRememberedValue(object6);
                        }
                        Modifier modifierM2 = EmptyValueArray.padding(ClickableComposables.clickable(filterBackground, false, null, null, (Action) object6, 15), 6.0f, 0.0f, 2);
                        Alignment.Vertical centerVertical2 = JobKey.centerVertical;
                        MeasurePolicy rowPolicy4 = RowLayouts.measurePolicy(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 0)), centerVertical2, composer9, 54);
                        int hashCode6 = Long.hashCode(composer9.getCompositeKeyHashCode());
                        CompositionLocalMap localMap6 = composer9.getCurrentCompositionLocalMap();
                        Modifier filterRow = ModifierDefaults.materialize(composer9, modifierM2);
                        MeasureScope.instance.getClass();
                        composer9.startNode();
                        if (composer9.getInserting()) {
                            composer9.createNode(nodeFactory);
                        } else {
                            composer9.useNode();
                        }
                        NodeUpdater.set(JobKey.setMeasurePolicy, composer9, rowPolicy4);
                        NodeUpdater.set(JobKey.setLocalMap, composer9, localMap6);
                        Integer hashKey6 = hashCode6;
                        NodeUpdater.set(JobKey.setCompoundHash, composer9, hashKey6);
                        NodeUpdater.refresh(composer9);
                        // The modifier is applied to the row node before the "icon" value is read
                        // from the filter and passed to the tinted icon.
                        CanvasDialogs.renderTintedIcon(JsonHelper.applyModifierAndGet(composer9, filterRow, JobKey.setModifier, filter, "icon"), null, null, 0L, composer9, 48, 28);
                        // The filter's "label" is required: getString throws when it is missing.
                        String string4 = filter.getString("label");
                        string4.getClass();
                        ComposeWidgets.drawLabel(string4, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer9, 0, 24960, 241662);
                        composer9.endNode();
                    }
                    return result;
                case 10:
                    JSONObject tabsSpec = (JSONObject) obj6;
                    ThemeColors themeColors3 = (ThemeColors) obj5;
                    ScopeData scopeData = (ScopeData) obj4;
                    FlowRowScope tabsScope = (FlowRowScope) obj;
                    Composer composer11 = (Composer) obj2;
                    int compoundKeyHash11 = (Integer) obj3;
                    tabsScope.getClass();
                    if (!composer11.shouldExecute((compoundKeyHash11 & 17) != 16, compoundKeyHash11 & 1)) {
                        composer11.skipToGroupEnd();
                    } else {
                        // "tabs_enabled" controls both the selectability and the opacity of every
                        // tab. Each entry of "tabs" must be a JSONObject with a "selected"
                        // boolean, or the cast or getBoolean fails.
                        boolean tabsEnabled = tabsSpec.getBoolean("tabs_enabled");
                        JSONArray jSONArray = tabsSpec.getJSONArray("tabs");
                        jSONArray.getClass();
                        ArrayList tabList = JsonBuilder.toList(jSONArray);
                        int size = tabList.size();
                        int position = 0;
                        int tabIndex = 0;
                        // position walks the copied list, while tabIndex counts the emitted tabs.
                        // tabIndex is used for the test tag and for the remembered click event.
                        while (position < size) {
                            Object obj7 = tabList.get(position);
                            position++;
                            int nextIndex = tabIndex + 1;
                            // A negative tabIndex can only come from int overflow. indexOverflow
                            // is expected to throw, and throw null exists only to end the branch
                            // for the compiler.
                            if (tabIndex < 0) {
                                CollectionUtils.indexOverflow();
                                throw null;
                            }
                            JSONObject jSONObject4 = (JSONObject) obj7;
                            boolean selected = jSONObject4.getBoolean("selected");
                            Modifier tabShape = ModifierDefaults.clip(SizeModifiers.height(identity, 32.0f), RoundRectPaths.pillShape());
                            long j3;
                            // Selected tabs use the theme accent. Others use the tab background
                            // read from the composer. Each branch has its own replace group, so
                            // that toggling the selection keeps the group structure consistent.
                            if (selected) {
                                composer11.startReplaceGroup(-39997527);
                                composer11.endReplaceGroup();
                                j3 = themeColors3.accent;
                            } else {
                                composer11.startReplaceGroup(-39996951);
                                j3 = NewDrawingScreensKt.tabBackground(composer11);
                                composer11.endReplaceGroup();
                            }
                            // Disabled tabs are drawn at 0.4 opacity and enabled ones at full
                            // opacity.
                            Modifier tabFaded = AppDispatchers.alpha(Ranges.background(tabShape, j3, ClickableComposables.rectangle), tabsEnabled ? 1.0f : 0.4f);
                            ModifierSpec tabRole = new ModifierSpec(4);
                            // The click event for each tab is remembered per position. It is
                            // rebuilt when the scope data or the index changes, so a tab moved to
                            // a new index gets an event carrying that index.
                            boolean tabChanged = composer11.changed(scopeData) | composer11.changed(tabIndex);
                            Object object9 = composer11.rememberedValue();
                            if (tabChanged || object9 == empty) {
                                object9 = new TabAnalyticsEvent(scopeData, tabIndex, (byte) 0);
                                composer11.updateRememberedValue(object9);
                            }
                            // Tags take the form "new-drawing-tab-" followed by the index, so the
                            // first tab is tagged with index 0.
                            Modifier modifierM3 = EmptyValueArray.padding(JsonHelper.taggedWithIndex("new-drawing-tab-", tabIndex, ClickableComposables.selectable(tabFaded, selected, tabsEnabled, tabRole, (Action) object9, 8)), 12.0f, 0.0f, 2);
                            MeasurePolicy boxPolicy4 = Boxes.policy(JobKey.center, false);
                            int hashCode8 = Long.hashCode(composer11.getCompositeKeyHashCode());
                            CompositionLocalMap localMap8 = composer11.getCurrentCompositionLocalMap();
                            Modifier tabBox = ModifierDefaults.materialize(composer11, modifierM3);
                            MeasureScope.instance.getClass();
                            composer11.startNode();
                            if (composer11.getInserting()) {
                                composer11.createNode(nodeFactory);
                            } else {
                                composer11.useNode();
                            }
                            NodeUpdater.set(JobKey.setMeasurePolicy, composer11, boxPolicy4);
                            NodeUpdater.set(JobKey.setLocalMap, composer11, localMap8);
                            Integer hashKey8 = hashCode8;
                            NodeUpdater.set(JobKey.setCompoundHash, composer11, hashKey8);
                            NodeUpdater.refresh(composer11);
                            // The tab's "label" string is drawn centred in its box, after the box
                            // modifier has been applied.
                            ComposeWidgets.drawLabel(JsonHelper.applyModifierAndGet(composer11, tabBox, JobKey.setModifier, jSONObject4, "label"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, composer11, 0, 24576, 245758);
                            composer11.endNode();
                            // The index advances only after the tab's node is closed, which keeps
                            // it in step with the emitted tabs.
                            tabIndex = nextIndex;
                        }
                    }
                    return result;
                default:
                    // The default branch handles every byte not listed in a case. Its captured
                    // objects are read as label text, text style and element entry, in a different
                    // order from their storage.
                    String str5 = (String) obj6;
                    ElementEntry elementEntry2 = (ElementEntry) obj4;
                    TextStyle textStyle = (TextStyle) obj5;
                    ConstraintTransformer constraintTransformer3 = (ConstraintTransformer) obj;
                    Composer composer13 = (Composer) obj2;
                    int compoundKeyHash13 = (Integer) obj3;
                    constraintTransformer3.getClass();
                    if (!composer13.shouldExecute((compoundKeyHash13 & 17) != 16, compoundKeyHash13 & 1)) {
                        composer13.skipToGroupEnd();
                    } else {
                        // Entries whose kind is "badge" get padding 5, and all others get 7.
                        Modifier badgePadding = EmptyValueArray.padding(identity, elementEntry2.kind.equals("badge") ? 5.0f : 7.0f, 0.0f, 2);
                        ComposeWidgets.drawLabel(str5, badgePadding, 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, textStyle, composer13, 0, 24576, 114684);
                    }
                    return result;
                // The IllegalStateException thrown here passes through the catch and is rethrown
                // unchanged.
                case 0:
                case 3:
                case 4:
                case 5:
                case 7:
                case 9:
                case 11:
                    // Built by nothing: these bodies stand in SwitchableContentLambdaUncalled.
                    throw new IllegalStateException("SwitchableContentLambda kind " + b + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword here only tells the compiler that this
            // path ends, and the original Throwable reaches the caller as it was thrown.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable, checked or
        // not, is thrown without wrapping.
        throw (T) thrown;
    }
}
