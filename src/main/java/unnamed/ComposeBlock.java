/*
 * Holds several small Compose content bodies and one layout measure step in a single
 * ContentFunction class, with the byte id choosing which one invoke runs. The two captured values,
 * first and second, are given their meaning by the chosen case: strings, JSON objects, state
 * holders or hosts. For composable cases, invoke receives a scope, the Composer and change flags,
 * checks the flags to decide whether to redraw, and either emits nodes and labels or skips to the
 * group end. The measure case instead receives a measure scope, a measurable and constraints, and
 * returns a layout result. Any thrown exception, checked or not, passes out of invoke unwrapped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Spannable;

import art.capycanvas.CanvasHost;
import art.capycanvas.CanvasSessionManager;
import art.capycanvas.Native;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Triple;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.unit.Constraints;
import kotlin.jvm.functions.Function3;

/**
 * Composable blocks that share one class; {@link #id} selects which block runs.
 */
public final class ComposeBlock implements ContentFunction {
    /**
     * Selects the case in invoke; ids with no case reach the default branch and throw
     * IllegalStateException.
     */
    public final byte id;
    /**
     * First captured value; its type is fixed per id, for example a List of JsonPair for id 5 or a
     * CaptureController for id 8, and invoke casts it without checking.
     */
    public final Object first;
    /**
     * Second captured value, cast per id like first; a wrong type for the id fails with
     * ClassCastException inside invoke.
     */
    public final Object second;

    /**
     * Takes the id last; the caller must pair it with values of the types its case casts to.
     */
    public ComposeBlock(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Returns Unit for every composable case and the measure result for id 19; a
     * ClassCastException from a mismatched input, or a JSONException from a missing key, leaves
     * through the catch block unchanged.
     */
    @Override
    public final Object invoke(Object input1, Object input2, Object input3) {
        try {
            byte id = this.id;
            // Composer's empty sentinel; id 11 compares the remembered slot against it to detect
            // that nothing has been stored yet.
            Object empty = Composer.Companion.getEmpty();
            // Factory passed to createNode when a layout node is inserted for the first time.
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            Modifier modifier = Modifier.Companion;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            // Kept at 0 so that `zero != 0` is false and the id 11 and 13 flag tests reduce to
            // `(flags & 17) != 16`.
            int zero = 0;
            switch (id) {
                case 4: {
                    String detail = (String) first;
                    String testPrefix = (String) second;
                    ElementKey scope = (ElementKey) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    // The first argument is false only when flags has bit 4 set and bit 0 clear:
                    // flags 16 gives 16 and no redraw request, while flags 17 or 0 gives true.
                    if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        androidx.compose.ui.Alignment.Horizontal alignment = JobKey.statusKey;
                        AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                        // Column-like policy with 12 as the spacing passed to ScrollParams and
                        // statusKey as the horizontal alignment.
                        MeasurePolicy columnPolicy = Boxes.layoutBox(new ScrollParams(12.0f, alignmentLambda), alignment, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, modifier);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        // While inserting, a fresh node is created; on recomposition the existing
                        // node is reused, so the setters below update it in place.
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, composition locals and key hash are written to the
                        // node first, then MathUtil.endNode runs, then the modifier is set; keep
                        // this order when adding properties.
                        MathUtil.setValue(JobKey.measurePolicyKey, composer, columnPolicy);
                        MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                        MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                        MathUtil.endNode(composer);
                        MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                        // The two group keys differ by one, so switching detail between null and
                        // non-null swaps groups instead of reusing the label's slots.
                        if (detail == null) {
                            composer.startReplaceableGroup(-1526903395);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-1526903394);
                            // Test tag is the prefix plus "-status": a prefix "export" gives
                            // "export-status".
                            ComposeWidgets.drawLabel(detail, EmptyValueArray.testTag(modifier, testPrefix.concat("-status")), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                            composer.endReplaceGroup();
                        }
                        // The spinner is shown whether or not a detail label is present, tagged
                        // prefix plus "-progress".
                        SpinnerComposables.drawSpinner(EmptyValueArray.testTag(modifier, testPrefix.concat("-progress")), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62);
                        // Closes the node opened by startNode above; the label and spinner become
                        // its children.
                        composer.endNode();
                        return unit;
                    }
                    // With no redraw needed, the previous output of this group is kept as it is.
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 5: {
                    Iterable items = (List) first;
                    String key = (String) second;
                    ModifierApplier applier = (ModifierApplier) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    applier.getClass();
                    if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        // Linear scan for the first JsonPair whose first element matches key by
                        // StringUtils.equalsKey; match is null when the list is empty or nothing
                        // matches.
                        Iterator it = items.iterator();
                        Object match;
                        do {
                            if (!it.hasNext()) {
                                match = null;
                                break;
                            }
                            match = it.next();
                        } while (!StringUtils.equalsKey(((JsonPair) match).first, key));
                        JsonPair pair = (JsonPair) match;
                        String str;
                        // Falls back to the key itself when no pair matched or the matched pair's
                        // second value is null, so an entry ("save", null) still shows "save".
                        if (pair == null || (str = (String) pair.second) == null) {
                            str = key;
                        }
                        ComposeWidgets.drawLabel(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 6: {
                    JSONObject json = (JSONObject) first;
                    CanvasSessionManager session = (CanvasSessionManager) second;
                    ElementKey scope = (ElementKey) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        // Picks the "restoring" text when the session is enabled and "explanation"
                        // otherwise; a missing key throws JSONException, which invoke rethrows.
                        String string = json.getString(session.getEnabled() ? "restoring" : "explanation");
                        string.getClass();
                        ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 8: {
                    // The four node setters are read once into locals because both layout branches
                    // below use them.
                    Function2 modifierKey = JobKey.modifierKey;
                    Function2 hashKey = JobKey.hashKey;
                    Function2 scopeKey = JobKey.composerRefKey;
                    Function2 policyKey = JobKey.measurePolicyKey;
                    CaptureController controller = (CaptureController) first;
                    MutableState mode = controller.mode;
                    JSONObject json = (JSONObject) second;
                    ConstraintsScope constraintsScope = (ConstraintsScope) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    // 160 is the minimum used for each of the two panes in the request below.
                    Integer num = 160;
                    constraintsScope.getClass();
                    // When bits 1 and 2 are both clear, the scope's change state is folded in: 4
                    // if it changed, 2 if not, so flags 0 with an unchanged scope becomes 2.
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(constraintsScope) ? (char) 4 : (char) 2) | 0;
                    }
                    // Redraw unless flags & 19 is exactly 18; flags 2 gives 2, so the body runs.
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        JsonPair[] pairs = new JsonPair[4];
                        pairs[0] = new JsonPair("kind", "panes_fit");
                        Float paneWidth = constraintsScope.getMaxWidth();
                        pairs[1] = new JsonPair("width", paneWidth);
                        List minimums = ComposeHelpers2.listOf(new Integer[]{num, num});
                        JSONArray minimumArray = new JSONArray(minimums);
                        pairs[2] = new JsonPair("minimum", minimumArray);
                        Integer gap = 12;
                        pairs[3] = new JsonPair("gap", gap);
                        // The request reads
                        // {"kind":"panes_fit","width":maxWidth,"minimum":[160,160],"gap":12}.
                        String request = JsonBuilder.build(pairs).toString();
                        request.getClass();
                        // Only a reply equal to "true" ignoring case chooses the row layout; any
                        // other text, including null, falls to the column layout.
                        if (Boolean.parseBoolean(Native.dialogUi(request))) {
                            composer.startReplaceableGroup(244321869);
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                            AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                            // Row policy with spacing 12, built through DerivedValueCache with
                            // ownerKey.
                            MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new ScrollParams(12.0f, alignmentLambda), JobKey.ownerKey, composer, 6);
                            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.composed(composer, fullWidth);
                            Log2.traceKey.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            MathUtil.setValue(policyKey, composer, rowPolicy);
                            MathUtil.setValue(scopeKey, composer, scopeMap);
                            CanvasHelpers2.updateHash(hashCode, composer, hashKey, composer);
                            MathUtil.setValue(modifierKey, composer, materialized);
                            composer.startReplaceableGroup(-1046894364);
                            // One item per index of the mode list, so a list of three entries
                            // renders indices 0, 1 and 2, and an empty list renders nothing inside
                            // the row.
                            Iterator it = ComposeHelpers2.indicesOf((List) mode.getValue()).iterator();
                            while (true) {
                                IntIterator indices = (IntIterator) it;
                                if (!indices.hasNext) {
                                    break;
                                }
                                // Each item gets weight 1.0 with fill set to true, so items share
                                // the row width equally.
                                ControlComposables.renderItem(json, controller, indices.nextInt(), new WeightModifier(1.0f, true), composer);
                            }
                            // Both layouts end with the same writeBooleans call after their item
                            // loops.
                            CanvasHelpers2.writeBooleans(composer, false, true, false);
                            return unit;
                        }
                        // The column branch has its own group key, so changing the native reply
                        // moves between two separate groups.
                        composer.startReplaceableGroup(244327673);
                        AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                        MeasurePolicy columnPolicy = Boxes.layoutBox(new ScrollParams(12.0f, alignmentLambda), JobKey.rowKey, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, modifier);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        MathUtil.setValue(policyKey, composer, columnPolicy);
                        MathUtil.setValue(scopeKey, composer, scopeMap);
                        CanvasHelpers2.updateHash(hashCode, composer, hashKey, composer);
                        MathUtil.setValue(modifierKey, composer, materialized);
                        composer.startReplaceableGroup(-353744189);
                        Iterator it = ComposeHelpers2.indicesOf((List) mode.getValue()).iterator();
                        while (true) {
                            IntIterator indices = (IntIterator) it;
                            if (!indices.hasNext) {
                                break;
                            }
                            // In the column each item takes the full width instead of a weight.
                            ControlComposables.renderItem(json, controller, indices.nextInt(), SizeModifiers.fillMaxWidth(modifier, 1.0f), composer);
                        }
                        CanvasHelpers2.writeBooleans(composer, false, true, false);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 13: {
                    JSONObject current = (JSONObject) first;
                    JSONObject labels = (JSONObject) second;
                    ModifierApplier applier = (ModifierApplier) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    applier.getClass();
                    // Same redraw test as the earlier cases, because `zero != 0` is false.
                    if (composer.shouldExecute((flags & 17) != 16 ? true : zero != 0, flags & 1)) {
                        // A missing "visible" key counts as true and shows the "hide" text; only
                        // an explicit false shows "show".
                        String string = labels.getString(current.optBoolean("visible", true) ? "hide" : "show");
                        string.getClass();
                        ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 16: {
                    Function3 customContent = (Function3) second;
                    MutableState tooltipText = (MutableState) first;
                    Catalog target = (Catalog) input1;
                    if (target != null) {
                        // Preconditions.check is applied to the target's payload with 13 before
                        // target is used.
                        Preconditions.check(target.payload, 13);
                    }
                    Composer composer = (Composer) input2;
                    ((Integer) input3).getClass();
                    target.getClass();
                    CornerShape shape = InsetsFactory.uniformInsets(9.0f);
                    // Width is capped at 400 for the plain text tooltip and left unbounded when
                    // customContent is supplied, which may size itself.
                    Modifier background = Ranges.background(SizeModifiers.widthIn(EmptyValueArray.testTag(modifier, "hover-tooltip"), 0.0f, customContent == null ? 400.0f : Float.POSITIVE_INFINITY, 1),
                            ColorFactory.colorOf(3422552070L), shape);
                    long textColor = ColorValue.defaultText;
                    // Border of width 1 in the text colour at 0.1 alpha, using the same 9 corner
                    // shape as the background, followed by 11 and 7 passed to paddingHV.
                    Modifier padded = EmptyValueArray.paddingHV(ContextUtils.bordered(background, 1.0f, ColorValue.withAlpha(0.1f, textColor), shape), 11.0f, 7.0f);
                    MeasurePolicy2 boxPolicy = ContentColorsKt.colorFor(JobKey.alignKey, false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = DelayUtils.composed(composer, padded);
                    Log2.traceKey.getClass();
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.setValue(JobKey.measurePolicyKey, composer, boxPolicy);
                    MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                    MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                    MathUtil.endNode(composer);
                    MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                    // Without customContent the text is drawn with the theme's bodyMedium style;
                    // with it, the same tooltip string is handed to customContent instead.
                    if (customContent == null) {
                        composer.startReplaceableGroup(-737345893);
                        ComposeWidgets.drawLabel((String) tooltipText.getValue(), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer.consume(ColorTokens.tokensKey)).bodyMedium, composer,
                                384, 0, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-737343329);
                        customContent.invoke((String) tooltipText.getValue(), composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    return unit;
                }
                case 18: {
                    CanvasHost host = (CanvasHost) first;
                    ElementState state = (ElementState) second;
                    ConstraintTransformer scope = (ConstraintTransformer) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    // Every drawn case delegates to BubbleUiKt.drawBubbleItem with the captured
                    // host and state.
                    if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        BubbleUiKt.drawBubbleItem(host, state, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                case 19: {
                    ActionHandlerX boundsSource = (ActionHandlerX) first;
                    CanvasState viewport = (CanvasState) second;
                    androidx.compose.ui.layout.MeasureScope scope = (androidx.compose.ui.layout.MeasureScope) input1;
                    androidx.compose.ui.layout.Measurable measurable = (androidx.compose.ui.layout.Measurable) input2;
                    Constraints constraints = (Constraints) input3;
                    scope.getClass();
                    measurable.getClass();
                    // Bounds are read afresh from boundsSource on each measure pass; a missing
                    // "bounds" object throws JSONException.
                    JSONObject bounds = ((JSONObject) boundsSource.invoke()).getJSONObject("bounds");
                    bounds.getClass();
                    // Width is the bound width times the viewport scale, rounded; width 200 at
                    // scale 1.5 gives 300, and a negative product is clamped to 0.
                    int width = ScopeUtils.toIntRounded(JsonBuilder.getFloat("width", bounds) * viewport.scale);
                    int height = 0;
                    if (width < 0) {
                        width = 0;
                    }
                    // Height follows the same rule: height 100 at scale 0.5 gives 50, negatives
                    // stay 0.
                    int scaledHeight = ScopeUtils.toIntRounded(JsonBuilder.getFloat("height", bounds) * viewport.scale);
                    if (scaledHeight >= 0) {
                        height = scaledHeight;
                    }
                    // true when either dimension is negative
                    if ((~width & ~height) >= 0) {
                        InlineChecks.fail("width and height must be >= 0");
                    }
                    // Exact constraints with minimum equal to maximum force the child to the
                    // scaled size; the incoming constraints are not consulted.
                    androidx.compose.ui.layout.Placeable placeable = ModifierHooks.measure(measurable, ConstraintFactory.exact(width, width, height, height));
                    int placeableWidth = placeable.getWidth();
                    int placeableHeight = placeable.getHeight();
                    // The placeable is placed at the origin (as PlacementBlock 16 placed it).
                    return ModifierHooks.layoutAtOrigin(scope, placeableWidth, placeableHeight, placeable);
                }
                case 11: {
                    CanvasHost host = (CanvasHost) second;
                    MutableState dialogState = (MutableState) first;
                    ComposeScope scope = (ComposeScope) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    // Runs the menu body unless flags & 17 is exactly 16.
                    if (composer.shouldExecute((flags & 17) != 16 ? true : zero != 0, flags & 1)) {
                        Triple[] entries = new Triple[4];
                        // Each label is looked up on the host under "native_copy", "shortcuts" and
                        // a per-entry key.
                        String importLabel = CanvasHelpers2.getHostString(host, "native_copy", "shortcuts", "import_menu");
                        JSONObject importMessage = JsonBuilder.build(new JsonPair("type", "choose_keymap_file"));
                        entries[0] = new Triple(importLabel, "keymap-import", importMessage);
                        String exportLabel = CanvasHelpers2.getHostString(host, "native_copy", "shortcuts", "export_menu");
                        JSONObject exportMessage = JsonBuilder.build(new JsonPair("type", "export_keymap"));
                        entries[1] = new Triple(exportLabel, "keymap-export", exportMessage);
                        String differencesLabel = CanvasHelpers2.getHostString(host, "native_copy", "shortcuts", "differences");
                        JsonPair[] detailPairs = new JsonPair[2];
                        // The differences entry sends "keymap_details" with "open" true; the other
                        // three messages carry only a type.
                        detailPairs[0] = new JsonPair("type", "keymap_details");
                        Boolean open = Boolean.TRUE;
                        detailPairs[1] = new JsonPair("open", open);
                        JSONObject differencesMessage = JsonBuilder.build(detailPairs);
                        entries[2] = new Triple(differencesLabel, "keymap-differences", differencesMessage);
                        String resetLabel = CanvasHelpers2.getHostString(host, "native_copy", "shortcuts", "reset_all");
                        JSONObject resetMessage = JsonBuilder.build(new JsonPair("type", "reset_all_shortcuts"));
                        entries[3] = new Triple(resetLabel, "keymap-reset-all", resetMessage);
                        // Entries are emitted in array order: import, export, differences, reset
                        // all.
                        for (Triple triple : (List<Triple>) ComposeHelpers2.listOf(entries)) {
                            String label = (String) triple.getFirst();
                            String tag = (String) triple.getSecond();
                            JSONObject message = (JSONObject) triple.getThird();
                            // The label is wrapped in a content lambda remembered under a fixed
                            // key.
                            ContentSlot content = CanvasHelpers.rememberKeyedContent(-1355684293, new StringContentLambda(label, (byte) 8), composer);
                            boolean changed = composer.changedInstance(host) | composer.changedInstance(message);
                            Object remembered = composer.rememberedValue();
                            // The action is rebuilt when the host or message instance changed or
                            // the slot still holds the empty sentinel; otherwise the remembered
                            // action is reused.
                            if (changed || remembered == empty) {
                                remembered = new KeymapActionTask(dialogState, host, message, (byte) 4);
                                composer.updateRememberedValue(remembered);
                            }
                            // Each entry gets its own test tag, for example "keymap-reset-all".
                            SheetUtils.ShowSheetOverlay(content, (Action) remembered, EmptyValueArray.testTag(modifier, tag), null, null, false, null, null, composer, 6, 504);
                        }
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
                case 0:
                case 1:
                case 2:
                case 3:
                case 7:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15:
                case 17:
                case 20:
                default:
                    // Built by nothing: these bodies stand in ComposeBlockUncalled.
                    throw new IllegalStateException("ComposeBlock kind " + id + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Passes every failure through rethrow, so callers see the original exception type,
            // not a wrapper.
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSON errors) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so this throws the original throwable unchanged; the method
        // never returns, and its RuntimeException return type only lets callers write `throw
        // rethrow(...)`.
        throw (T) thrown;
    }
}
