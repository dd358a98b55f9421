/*
 * Composes the body of one settings page from a JSON state object. A scrolling, test-tagged outer
 * column holds a width-limited inner column. Its content is chosen in priority order: a shortcut
 * editor, a modifier-key editor, a pen-button editor, a shortcut category, the shortcuts page, or
 * the page's card groups. Input and touch pages then get extra controls, followed by an optional
 * error line and an optional notice line. The width limit comes from Native.dialogUi. Every node
 * and replace group opened here is closed before returning, so the composer's groups stay
 * balanced.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.AnimatedContentScope;

/**
 * Takes four arguments in order: the animated content scope, the settings state JSON, the composer
 * and the change flags. The fields supply the box whose max width bounds the content, the canvas
 * host, a flag passed negated to the shortcut editor, the expanded state for the profile card, and
 * a string handed to each row.
 */
public final class SettingsPanel implements Function4 {
    public final MutableState expanded;
    public final CanvasHost host;
    public final BoxScope imePadding;
    public final String infoFlags;
    public final boolean sinceTimes;

    public SettingsPanel(BoxScope panelBounds, CanvasHost canvasHost, boolean z, MutableState toggleState, String str) {
        this.imePadding = panelBounds;
        this.host = canvasHost;
        this.sinceTimes = z;
        this.expanded = toggleState;
        this.infoFlags = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        try {
            Function2 setModifier = LayoutKeys.SET_MODIFIER;
            Function2 setKeyHash = LayoutKeys.SET_KEY_HASH;
            Function2 setLocals = LayoutKeys.SET_LOCALS;
            Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
            AnimatedContentScope contentScope = (AnimatedContentScope) obj;
            JSONObject jSONObject = (JSONObject) obj2;
            Composer composer = (Composer) obj3;
            int intValue = (Integer) obj4;
            Alignment.Horizontal columnAlignment = LayoutKeys.COLUMN_ALIGNMENT;
            contentScope.getClass();
            // Each editor object is optional; optJSONObject yields null when it is absent, and the
            // first non-null one in the branch below decides the content.
            JSONObject optJSONObject = jSONObject.optJSONObject("shortcut_editor");
            JSONObject optJSONObject2 = jSONObject.optJSONObject("modifier_editor");
            JSONObject optJSONObject3 = jSONObject.optJSONObject("pen_button_editor");
            JSONObject optJSONObject4 = jSONObject.optJSONObject("shortcut_page");
            String str2 = null;
            // A category is taken only when shortcut_page exists, the page is shortcuts, and its
            // category is not JSON null; otherwise str2 stays null and that branch is skipped.
            if (!(optJSONObject4 == null || !Equality.areEqual(jSONObject.getString("page"), "shortcuts") || optJSONObject4.isNull("category"))) {
                str2 = optJSONObject4.getString("category");
            }
            // Linear search for the page entry whose id equals page; pageEntry ends up null when
            // none matches, which later leaves the groups and titles empty.
            ArrayList pages = JsonBuilder.toObjectList(JsonBuilder.getArray("pages", jSONObject));
            Iterator it = pages.iterator();
            Object pageEntry;
            while (true) {
                if (!it.hasNext()) {
                    pageEntry = null;
                    break;
                }
                pageEntry = it.next();
                if (Equality.areEqual(((JSONObject) pageEntry).getString("id"), jSONObject.getString("page"))) {
                    break;
                }
            }
            JSONObject jSONObject2 = (JSONObject) pageEntry;
            Modifier fillWidth = SizeModifiers.FILL_WIDTH;
            String contentTag;
            // The test tag names the shortcut being edited when there is one. Otherwise it joins
            // the page with the last entry of navigation.input for the input page, or of
            // navigation.shortcuts for any other page. For example, page input with input [a, b]
            // gives settings-content-input-b. An empty array makes getString(-1) throw.
            if (optJSONObject != null) {
                contentTag = TextConcat.concat("settings-content-shortcut:", optJSONObject.getString("id"));
            } else {
                String string = jSONObject.getString("page");
                JSONObject jSONObject3 = jSONObject.getJSONObject("navigation");
                JSONArray jSONArray = jSONObject3.getJSONArray(Equality.areEqual(jSONObject.getString("page"), "input") ? "input" : "shortcuts");
                contentTag = "settings-content-" + string + "-" + jSONArray.getString(jSONArray.length() - 1);
            }
            Modifier contentModifier = ModifierExtensions.paddingSymmetric(ModifierExtensions.verticalScroll(ModifierExtensions.testTag(fillWidth, contentTag), ModifierExtensions.rememberScroll(composer), true), 0.0F, 16.0F, 1);
            Alignment.Horizontal contentAlignment = LayoutKeys.CONTENT_ALIGNMENT;
            MeasurePolicy k = Layouts.columnPolicy(Arrangements.DEFAULT_VERTICAL, contentAlignment, composer, 48);
            // The usual layout-node emission: reuse the node when recomposing, create it when
            // inserting, then set policy, locals, key hash and modifier. This node stays open
            // until the final endNode, so everything below becomes its child.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ce = composer.getCurrentCompositionLocalMap();
            Modifier J = Modifiers.materialize(composer, contentModifier);
            Log2.INSTANCE.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, k);
            NodeUpdater.set(setLocals, composer, ce);
            NodeUpdater.set(setKeyHash, composer, hashCode);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, J);
            // Asks the native layer for the content's maximum width, given the box's max width and
            // a minimum of 0. The reply is parsed as a JSON value and must be a number, or the
            // cast throws.
            Pair[] widthRequest = new Pair[3];
            widthRequest[0] = new Pair("kind", "preferences_content_width");
            Float width = this.imePadding.maxWidth();
            widthRequest[1] = new Pair("width", width);
            Float minimum = 0.0F;
            widthRequest[2] = new Pair("minimum", minimum);
            String jSONObject4 = JsonBuilder.objectOf(widthRequest).toString();
            String dialogUi = Native.dialogUi(jSONObject4);
            Object widthValue = new JSONTokener(dialogUi).nextValue();
            float floatValue = ((Number) widthValue).floatValue();
            Modifier modifierBase = Modifier.Companion;
            // Caps the inner column at the width the native layer returned, then fills whatever
            // width is allowed.
            Modifier e = SizeModifiers.fillWidth(SizeModifiers.widthIn(modifierBase, 0.0F, floatValue, 1), 1.0F);
            ArrangementLambda spacing = new ArrangementLambda((byte) 0);
            // Children of the inner column are spaced 24 apart; the first of the two closing
            // endNode calls ends this column.
            MeasurePolicy k2 = Layouts.columnPolicy(new Measure(24.0F, spacing), columnAlignment, composer, 6);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap ce2 = composer.getCurrentCompositionLocalMap();
            Modifier J2 = Modifiers.materialize(composer, e);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, k2);
            NodeUpdater.set(setLocals, composer, ce2);
            NodeUpdater.set(setKeyHash, composer, hashCode2);
            NodeUpdater.updateKeyHash(composer);
            NodeUpdater.set(setModifier, composer, J2);
            CanvasHost canvasHost = this.host;
            // Each branch runs inside a replace group with its own key, so switching between
            // editors does not reuse another branch's slots.
            if (optJSONObject != null) {
                composer.startReplaceGroup(-1864224337);
                // The mask 0x70 keeps only bits 4 to 6 of the incoming change flags before passing
                // them on.
                PanelRenderer2.shortcutEditor(canvasHost, jSONObject, optJSONObject, !this.sinceTimes, composer, intValue & 0x70);
                composer.endReplaceGroup();
            } else {
                Object empty = Composer.Companion.getEmpty();
                if (optJSONObject2 != null) {
                    composer.startReplaceGroup(-1956240562);
                    Pair[] pairArr2 = new Pair[2];
                    // The modifier caption is fetched natively for the host's locale with a
                    // modifier_hold request, and its text serves both as the editor title and in
                    // the reset action pair.
                    JSONObject optJSONObject5 = optJSONObject2.getJSONObject("key");
                    Pair[] pairArr = new Pair[2];
                    pairArr[0] = new Pair("type", "modifier_hold");
                    String string2 = optJSONObject2.getString("label");
                    pairArr[1] = new Pair("label", string2);
                    String captionRequest = JsonBuilder.objectOf(pairArr).toString();
                    String nativeCaption = Native.nativeCaption(captionRequest, canvasHost.getLocaleTag());
                    String string3 = new JSONObject(nativeCaption).getString("text");
                    pairArr2[0] = JsonHelper.checkedPair(string3, "type", "reset_modifier_key");
                    pairArr2[1] = new Pair("key", optJSONObject5);
                    JSONObject Q = JsonBuilder.objectOf(pairArr2);
                    // The two callbacks are remembered in consecutive slots and rebuilt only on
                    // first composition or when a different key object arrives, since
                    // changedInstance compares by identity. The two remembered reads must stay in
                    // this order.
                    boolean keyChanged = composer.changedInstance(optJSONObject5);
                    Object V = composer.rememberedValue();
                    if (keyChanged || V == empty) {
                        V = new ToolActionHandler2(optJSONObject5, (byte) 4);
                        composer.updateRememberedValue(V);
                    }
                    Transformer onReset = (Transformer) V;
                    boolean keyChanged2 = composer.changedInstance(optJSONObject5);
                    Object V2 = composer.rememberedValue();
                    if (keyChanged2 || V2 == empty) {
                        V2 = new ToolActionHandler2(optJSONObject5, (byte) 5);
                        composer.updateRememberedValue(V2);
                    }
                    Transformer onChange = (Transformer) V2;
                    String removeLabel = JsonHelper.lookupCopy(canvasHost, "native_copy", "shortcuts", "remove_modifier");
                    // Only the modifier editor gets a remove action: the localized label paired
                    // with a remove_modifier_key payload for the same key. The pen-button editor
                    // passes null there.
                    JSONObject Q2 = JsonBuilder.objectOf(new Pair("type", "remove_modifier_key"), new Pair("key", optJSONObject5));
                    PanelRenderer2.keyEditor(canvasHost, "modifier", string3, optJSONObject2, Q, onReset, onChange, new Pair(removeLabel, Q2), composer, 48);
                    composer.endReplaceGroup();
                } else if (optJSONObject3 != null) {
                    composer.startReplaceGroup(-1955306160);
                    Pair[] pairArr3 = new Pair[2];
                    String string4 = optJSONObject3.getString("trigger");
                    String v = JsonHelper.lookupCopyText(canvasHost, "native_copy", "shortcuts", "pen_action_help");
                    pairArr3[0] = new Pair("type", "reset_trigger");
                    pairArr3[1] = new Pair("trigger", string4);
                    JSONObject Q3 = JsonBuilder.objectOf(pairArr3);
                    // Here the trigger string is checked with changed, which compares by equality,
                    // so an equal string from a fresh JSON parse keeps the remembered callbacks.
                    boolean triggerChanged = composer.changed(string4);
                    Object V3 = composer.rememberedValue();
                    if (triggerChanged || V3 == empty) {
                        V3 = new ActionFunction(string4, (byte) 15);
                        composer.updateRememberedValue(V3);
                    }
                    Transformer onResetTrigger = (Transformer) V3;
                    boolean triggerChanged2 = composer.changed(string4);
                    Object V4 = composer.rememberedValue();
                    if (triggerChanged2 || V4 == empty) {
                        V4 = new ActionFunction(string4, (byte) 16);
                        composer.updateRememberedValue(V4);
                    }
                    PanelRenderer2.keyEditor(canvasHost, "pen-button", v, optJSONObject3, Q3, onResetTrigger, (Transformer) V4, null, composer, 12582960);
                    composer.endReplaceGroup();
                } else if (str2 != null) {
                    composer.startReplaceGroup(-1864167232);
                    PanelRenderer2.shortcutCategory(canvasHost, jSONObject, str2, composer, intValue & 0x70);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1954441167);
                    if (Equality.areEqual(jSONObject.getString("page"), "shortcuts")) {
                        composer.startReplaceGroup(-1864161805);
                        PanelRenderer2.shortcutsPage(canvasHost, jSONObject, composer, intValue & 0x70);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1954257833);
                        // Groups come from the matched page entry; without one, an empty replace
                        // group keeps the group structure the same shape.
                        ArrayList groups = jSONObject2 != null ? JsonBuilder.toObjectList(JsonBuilder.getArray("groups", jSONObject2)) : null;
                        if (groups == null) {
                            composer.startReplaceGroup(-1954257834);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1954257833);
                            composer.startReplaceGroup(-1864155182);
                            // i2 is the group index; the negative check can only trip after int
                            // overflow.
                            int i2 = 0;
                            Iterator it2 = groups.iterator();
                            while (it2.hasNext()) {
                                Object group = it2.next();
                                int i4 = i2 + 1;
                                if (i2 < 0) {
                                    CollectionUtils.indexOverflow();
                                    throw null;
                                }
                                JSONObject jSONObject5 = (JSONObject) group;
                                // The profile card is drawn only before the last group of the
                                // color page. Every other group opens an empty replace group with
                                // a different key, so the start and end calls still pair up.
                                if (!Equality.areEqual(jSONObject.getString("page"), "color") || i2 != groups.size() - 1) {
                                    composer.startReplaceGroup(2054142149);
                                } else {
                                    composer.startReplaceGroup(2068889004);
                                    // The card reads profile_copy from the host config and
                                    // receives the expanded state, which this panel passes along
                                    // without changing.
                                    JSONObject profileCopy = canvasHost.getConfig().getJSONObject("profile_copy");
                                    MutableState toggleState = this.expanded;
                                    PanelRenderer2.card(null, CollectionUtils.listOf(ComposableLambdaKt.rememberComposableLambda(2104977442, true, new ExportDialogAction(profileCopy, toggleState, (byte) 2), composer, 54)), composer, 48, 1);
                                }
                                composer.endReplaceGroup();
                                ArrangementLambda groupSpacing = new ArrangementLambda((byte) 0);
                                // Each group gets its own column spaced 10 apart, closed by the
                                // endNode after its card.
                                MeasurePolicy k3 = Layouts.columnPolicy(new Measure(10.0F, groupSpacing), columnAlignment, composer, 6);
                                int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
                                CompositionLocalMap ce3 = composer.getCurrentCompositionLocalMap();
                                Modifier J3 = Modifiers.materialize(composer, modifierBase);
                                Log2.INSTANCE.getClass();
                                composer.startNode();
                                if (composer.getInserting()) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, k3);
                                NodeUpdater.set(setLocals, composer, ce3);
                                NodeUpdater.set(setKeyHash, composer, hashCode3);
                                NodeUpdater.updateKeyHash(composer);
                                NodeUpdater.set(setModifier, composer, J3);
                                String string5 = jSONObject5.getString("title");
                                Modifier titlePadding = ModifierExtensions.paddingSymmetric(modifierBase, 4.0F, 0.0F, 2);
                                Modifier titleModifier = CanvasHelpers2.appendString("settings-group-title-", jSONObject5.getString("title"), titlePadding);
                                // The group title is 18sp with a 24sp line height, and its test
                                // tag is built from the group title.
                                long titleSize = LoadingGuard.sp(18);
                                long lineHeight = LoadingGuard.sp(24);
                                ComposeWidgets.text(string5, titleModifier, 0L, titleSize, FontWeights.TITLE_WEIGHT, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 1597440, 48, 260012);
                                // startGroupList opens a group that the endReplaceGroup after the
                                // row lambdas closes; a row counts as visible when its visible
                                // flag is missing.
                                ArrayList rows = JsonHelper.startGroupList(composer, 1839163392, jSONObject5, "rows");
                                ArrayList arrayList = new ArrayList();
                                for (Object obj5 : rows) {
                                    if (((JSONObject) obj5).optBoolean("visible", true)) {
                                        arrayList.add(obj5);
                                    }
                                }
                                ArrayList arrayList2 = new ArrayList(Collections2.sizeOrDefault(arrayList));
                                Iterator it3 = arrayList.iterator();
                                while (it3.hasNext()) {
                                    JSONObject jSONObject6 = (JSONObject) it3.next();
                                    String str4 = this.infoFlags;
                                    // Each visible row becomes a remembered composable lambda
                                    // carrying the row, infoFlags and the host, kept in row order.
                                    arrayList2.add(ComposableLambdaKt.rememberComposableLambda(1395581058, true, new RowContent(jSONObject6, str4, canvasHost), composer, 54));
                                }
                                composer.endReplaceGroup();
                                String string6 = jSONObject.getString("page");
                                // Extra rows are fetched for the whole page on every group pass,
                                // and only those whose section equals this group's title are kept.
                                // They are appended after the JSON rows in the same card.
                                ArrayList extraRows = PanelRenderer2.extraRows(string6, jSONObject);
                                ArrayList arrayList3 = new ArrayList();
                                for (Object obj6 : extraRows) {
                                    if (Equality.areEqual(((JSONObject) obj6).getString("section"), jSONObject5.getString("title"))) {
                                        arrayList3.add(obj6);
                                    }
                                }
                                PanelRenderer2.card(null, ListUtils.plus(arrayList2, PanelRenderer2.rowItems(canvasHost, arrayList3)), composer, 0, 1);
                                composer.endNode();
                                i2 = i4;
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            }
            // Input and touch pages add extra controls, given the set of group titles, or an empty
            // set when no page entry matched. startGroupString opens the group that the following
            // endReplaceGroup closes, as does the empty group on other pages.
            if (CollectionUtils.setOf(new String[]{"input", "touch"}).contains(jSONObject.getString("page"))) {
                String page = JsonHelper.startGroupString(composer, -1864071612, jSONObject, "page");
                Set titles;
                if (jSONObject2 != null) {
                    ArrayList groupList = JsonBuilder.toObjectList(JsonBuilder.getArray("groups", jSONObject2));
                    ArrayList arrayList4 = new ArrayList(Collections2.sizeOrDefault(groupList));
                    Iterator it4 = groupList.iterator();
                    while (it4.hasNext()) {
                        arrayList4.add(((JSONObject) it4.next()).getString("title"));
                    }
                    titles = ListUtils.toSet(arrayList4);
                } else {
                    titles = null;
                }
                PanelRenderer2.inputExtras(canvasHost, jSONObject, page, titles == null ? EmptySets.INSTANCE : titles, composer, intValue & 0x70);
            } else {
                composer.startReplaceGroup(-1968900311);
            }
            composer.endReplaceGroup();
            String optString = jSONObject.optString("error");
            // optString returns an empty string when error is absent, so both an empty string and
            // the literal text null count as no error.
            String str7 = (optString.length() <= 0 || optString.equals("null")) ? null : optString;
            if (str7 == null) {
                composer.startReplaceGroup(-1951374276);
            } else {
                composer.startReplaceGroup(-1951374275);
                long j2 = ((Palette) composer.consume(ColorLocals.LOCAL_COLORS)).error;
                ComposeWidgets.text(str7, ModifierExtensions.testTag(modifierBase, "settings-error"), j2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            }
            composer.endReplaceGroup();
            // A notice state value takes precedence. Otherwise the host status payload is shown
            // only when its timestamp is null, so a timestamped status shows nothing.
            String str8 = (String) canvasHost.noticeState.getValue();
            if (str8 == null) {
                CanvasStateHolder status = canvasHost.getStatus();
                if (status != null && (Long) status.timestamp != null) {
                    status = null;
                }
                str8 = status != null ? (String) status.payload : null;
            }
            if (str8 == null) {
                composer.startReplaceGroup(-1951156625);
            } else {
                composer.startReplaceGroup(-1951156624);
                ComposeWidgets.text(str8, null, ((Palette) composer.consume(ColorLocals.LOCAL_COLORS)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
            }
            composer.endReplaceGroup();
            // Closes the inner column, then the outer one, matching the two startNode calls at the
            // top.
            composer.endNode();
            composer.endNode();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged, including checked JSON exceptions from
            // getString and getJSONObject on missing keys.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
