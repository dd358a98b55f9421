package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.animation.core.TweenSpec;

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
import unnamed.unit.Constraints;
import kotlin.jvm.functions.Function3;

/**
 * The ComposeBlock blocks that no file builds, moved here unchanged (first-commit text): kinds 0, 2, 3,
 * 7, 9, 10, 12, 14, 15, 17, 20 and the default block; and 1, the colour footer's mini colour
 * pair, built only by the nine-argument ColorPickerContent, which no file builds (ZenButtonComposable's
 * ColorPickerContent of 21 arguments is the zen chrome, another class). Built are
 * 4 (DialogScreens.showProgressDialog), 8 (ExportOptionsPanel), 11 (the shortcuts page's keymap menu, SettingsContent.shortcutsPage),
 * 16 (PanelComposables) and 19 (ColumnDrawer); 13 stays in ComposeBlock, built only by
 * the waiting LibraryPanelLambda. The kinds here
 * name types and members no file defines. ComposeBlock throws for them.
 */
public final class ComposeBlockUncalled implements ContentFunction {
    /**
     * Values 0 to 20 select a block; any other value runs the default block.
     */
    public final byte id;
    public final Object first;
    public final Object second;

    /**
     * first and second are cast to different types depending on id, so only the pair each block
     * expects works.
     */
    public ComposeBlockUncalled(Object first, Object second, byte id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input1, Object input2, Object input3) {
        try {
            byte id = this.id;
            Object empty = Composer.Companion.getEmpty();
            Function0 nodeFactory = ModifierDefaults.nodeFactory;
            Modifier modifier = Modifier.Companion;
            Unit unit = Unit.INSTANCE;
            Object second = this.second;
            Object first = this.first;
            int zero = 0;
            switch (id) {
                case 0: {
                    MutableState visibleState = (MutableState) first;
                    ContentSlot content = (ContentSlot) second;
                    ConstraintTransformer scope = (ConstraintTransformer) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        // When the caller left bits 1 and 2 (mask 6) empty, they are filled here
                        // from the scope: 4 if it changed, 2 if not. For example, flags 16 with an
                        // unchanged scope becomes 18.
                        flags |= (composer.changed(scope) ? (char) 4 : (char) 2) | 0;
                    }
                    // The body runs only when this returns true; otherwise the group is skipped.
                    // The second argument is false only when flags & 19 equals 18, meaning bit 16
                    // is set and the scope was reported unchanged (2). A changed scope (4) always
                    // asks for work, and bit 0 is passed on separately.
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        boolean visible = (Boolean) visibleState.getValue();
                        Modifier scopedModifier = scope.modifyLayout(modifier);
                        Easing easing = Easing2.easeOutCubic;
                        // Enter and exit are built from the same arguments (250, 2, ease-out
                        // cubic). The specs are rebuilt on every pass; only the offset callbacks
                        // are remembered.
                        TweenSpec enterSpec = Ranges.springSpec(250, 2, easing);
                        // Remembered slots are read in call order, so the enter and exit callbacks
                        // sit in two consecutive slots. Adding, removing or swapping a
                        // rememberedValue call before them changes which object each read returns.
                        // Both callbacks are created only on first composition and kept after
                        // that.
                        Object rememberedEnter = composer.rememberedValue();
                        if (rememberedEnter == empty) {
                            rememberedEnter = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(rememberedEnter);
                        }
                        Transformer enterOffset = (Transformer) rememberedEnter;
                        Variant sizeTransform = AnimationSpecs.sizeTransform;
                        ValueLambda enterLambda = new ValueLambda(enterOffset, (byte) 1);
                        Object defaultEnter = InteractionSource.DEFAULT;
                        Variant enterVariant = new Variant(enterSpec, enterLambda, (byte) 10);
                        TransitionData enterData = new TransitionData(null, enterVariant, null, null, null, 125);
                        InteractionSource enter = new InteractionSource(enterData);
                        TweenSpec exitSpec = Ranges.springSpec(250, 2, easing);
                        Object rememberedExit = composer.rememberedValue();
                        if (rememberedExit == empty) {
                            rememberedExit = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(rememberedExit);
                        }
                        Transformer exitOffset = (Transformer) rememberedExit;
                        ValueLambda exitLambda = new ValueLambda(exitOffset, (byte) 3);
                        Object defaultExit = ModifierKey.DEFAULT;
                        Variant exitVariant = new Variant(exitSpec, exitLambda, (byte) 10);
                        TransitionData exitData = new TransitionData(null, exitVariant, null, null, null, 125);
                        AppDispatchers.AnimatedVisibility(visible, scopedModifier, enter, new ModifierKey(exitData), null,
                                CanvasHelpers.rememberKeyedContent(1402409195, new ContentLambda2(content, (byte) 0), composer),
                                composer, 196608, 16);
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
                case 1: {
                    CanvasHost host = (CanvasHost) first;
                    ColorUiSession session = (ColorUiSession) second;
                    boolean expanded = (Boolean) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(expanded) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        // Expanded shows a compact centered row with spacing 8, a 38 by 34 color
                        // pair and the hex string. Collapsed shows the full-width color section.
                        // Each branch opens a group with its own key, so switching branches does
                        // not reuse the other branch's slots.
                        if (expanded) {
                            composer.startReplaceableGroup(495689583);
                            Alignment.Vertical alignment = JobKey.centerKey;
                            AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                            MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new Element(8.0f, alignmentLambda), alignment, composer, 54);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.composed(composer, modifier);
                            Log2.traceKey.getClass();
                            // A node is created only while inserting. On later passes the existing
                            // node is kept, and the setters below update its policy, scope map,
                            // hash and modifier.
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            MathUtil.setValue(JobKey.measurePolicyKey, composer, rowPolicy);
                            MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                            MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                            MathUtil.endNode(composer);
                            MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                            JSONObject view = session.getView();
                            view.getClass();
                            ContentColorsKt.renderColorPair(view, 38.0f, 34.0f, EmptyValueArray.testTag(modifier, "color-mini-pair"), null, null, false, false, composer, 3504, 240);
                            // getString throws JSONException when "hex" is missing.
                            String string = session.getView().getString("hex");
                            string.getClass();
                            ComposeWidgets.drawLabel(string, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // endGroup(true) closes the node opened by startNode, then
                            // endGroup(false) closes the replaceable group opened before it.
                            // Closing runs in the reverse of opening.
                            composer.endNode();
                            composer.endReplaceGroup();
                            return unit;
                        }
                        composer.startReplaceableGroup(570187556);
                        JSONObject view = session.getView();
                        view.getClass();
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                        // The event handler is rebuilt whenever a different session instance
                        // arrives, and otherwise kept from first composition. This keeps it from
                        // holding an earlier session.
                        boolean changed = composer.changedInstance(session);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new BridgeEventHandler(session, (byte) 3);
                            composer.updateRememberedValue(remembered);
                        }
                        ContentColorsKt.renderColorSection(host, view, fullWidth, (Transformer) remembered, composer, 384);
                        composer.endReplaceGroup();
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
                case 2: {
                    Function2 modifierKey = JobKey.modifierKey;
                    Function2 hashKey = JobKey.hashKey;
                    Function2 scopeKey = JobKey.composerRefKey;
                    Function2 policyKey = JobKey.measurePolicyKey;
                    List list = (List) first;
                    JSONObject view = (JSONObject) second;
                    ConstraintsScope constraintsScope = (ConstraintsScope) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    Integer num = 160;
                    constraintsScope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(constraintsScope) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        // Asks the native side whether two panes of at least 160 each, with a gap
                        // of 12, fit the available width. Example request:
                        // {"kind":"panes_fit","width":700.0,"minimum":[160,160],"gap":12}.
                        JsonPair[] pairs = new JsonPair[4];
                        pairs[0] = new JsonPair("kind", "panes_fit");
                        Float paneWidth = constraintsScope.getMaxWidth();
                        pairs[1] = new JsonPair("width", paneWidth);
                        List minimums = ComposeHelpers2.listOf(new Integer[]{num, num});
                        JSONArray minimumArray = new JSONArray(minimums);
                        pairs[2] = new JsonPair("minimum", minimumArray);
                        Integer gap = 12;
                        pairs[3] = new JsonPair("gap", gap);
                        String request = JsonBuilder.build(pairs).toString();
                        request.getClass();
                        // Boolean.parseBoolean is true only for "true" in any letter case. Any
                        // other reply, including null, selects the stacked column layout below.
                        if (Boolean.parseBoolean(Native.dialogUi(request))) {
                            composer.startReplaceableGroup(900181806);
                            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                            AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                            // Side by side, each option gets weight 1 in a full-width row, so the
                            // options share the width equally.
                            MeasurePolicy rowPolicy = DerivedValueCache.rememberCache(new Element(12.0f, alignmentLambda), JobKey.ownerKey, composer, 6);
                            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = DelayUtils.composed(composer, fullWidth);
                            Log2.traceKey.getClass();
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.skipToGroupEnd();
                            }
                            MathUtil.setValue(policyKey, composer, rowPolicy);
                            MathUtil.setValue(scopeKey, composer, scopeMap);
                            CanvasHelpers2.updateHash(hashCode, composer, hashKey, composer);
                            MathUtil.setValue(modifierKey, composer, materialized);
                            composer.startReplaceableGroup(1362121516);
                            // One option is drawn per index of list; an empty list leaves an empty
                            // row or column.
                            Iterator it = ComposeHelpers2.indicesOf(list).iterator();
                            while (true) {
                                IntIterator indices = (IntIterator) it;
                                if (!indices.hasNext) {
                                    break;
                                }
                                ContextUtils.renderOption(view, list, indices.nextInt(), new WeightModifier(1.0f, true), composer);
                            }
                            CanvasHelpers2.writeBooleans(composer, false, true, false);
                            return unit;
                        }
                        composer.startReplaceableGroup(900186619);
                        AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                        MeasurePolicy columnPolicy = Boxes.layoutBox(new Element(12.0f, alignmentLambda), JobKey.rowKey, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, modifier);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        MathUtil.setValue(policyKey, composer, columnPolicy);
                        MathUtil.setValue(scopeKey, composer, scopeMap);
                        CanvasHelpers2.updateHash(hashCode, composer, hashKey, composer);
                        MathUtil.setValue(modifierKey, composer, materialized);
                        composer.startReplaceableGroup(-1739078773);
                        Iterator it = ComposeHelpers2.indicesOf(list).iterator();
                        while (true) {
                            IntIterator indices = (IntIterator) it;
                            if (!indices.hasNext) {
                                break;
                            }
                            ContextUtils.renderOption(view, list, indices.nextInt(), SizeModifiers.fillMaxWidth(modifier, 1.0f), composer);
                        }
                        CanvasHelpers2.writeBooleans(composer, false, true, false);
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
                case 3: {
                    Transformer transformer = (Transformer) first;
                    ChildNodes children = (ChildNodes) second;
                    ComposeScope scope = (ComposeScope) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    // Blocks that run no change check on their scope use mask 17 instead. The
                    // second argument is false only when bit 16 is set and bit 0 is clear, as with
                    // flags 16.
                    if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new TaggedValue((byte) 13);
                            composer.updateRememberedValue(remembered);
                        }
                        TaggedValue taggedValue = (TaggedValue) remembered;
                        if (taggedValue != null) {
                            Preconditions.check(taggedValue.tag, 13);
                        }
                        ((SnapshotStateList) taggedValue.value).clear();
                        // The remembered holder's list is emptied before transformer fills it.
                        // Each composition therefore starts from an empty list instead of adding
                        // to entries from earlier passes. The holder is created once, with tag 13.
                        transformer.transform(taggedValue);
                        taggedValue.renderChildren(children, composer, 0);
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
                case 7: {
                    ImportController importer = (ImportController) first;
                    JSONObject json = (JSONObject) second;
                    ElementKey scope = (ElementKey) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(scope) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        Modifier scoped = EmptyValueArray.keyedModifier(modifier, scope);
                        AlignmentLambda alignmentLambda = new AlignmentLambda((byte) 0);
                        MeasurePolicy columnPolicy = Boxes.layoutBox(new Element(12.0f, alignmentLambda), JobKey.rowKey, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, scoped);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        MathUtil.setValue(JobKey.measurePolicyKey, composer, columnPolicy);
                        MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                        MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                        MathUtil.endNode(composer);
                        MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                        // A null preview draws nothing here. A bitmap is drawn full width and at
                        // most 320 tall.
                        Bitmap preview = (Bitmap) importer.previewBitmap.getValue();
                        if (preview == null) {
                            composer.startReplaceableGroup(1004669535);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(1004669536);
                            JsonBuilder.drawImage(new BitmapResult(preview), null, SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), 0.0f, 320.0f, 1), null, null, composer, 432, 248);
                            composer.endReplaceGroup();
                        }
                        // optString gives "" for a missing key, and an empty body is treated like
                        // a missing one, so no label is drawn.
                        String body = json.optString("body");
                        body.getClass();
                        if (body.length() <= 0) {
                            body = null;
                        }
                        if (body == null) {
                            composer.startReplaceableGroup(1004814274);
                        } else {
                            composer.startReplaceableGroup(1004814275);
                            ComposeWidgets.drawLabel(body, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        }
                        composer.endReplaceGroup();
                        // A spinner of size 20 is shown only while isReady() returns true.
                        if (importer.isReady()) {
                            composer.startReplaceableGroup(-660321358);
                            SpinnerComposables.drawSpinner(SizeModifiers.sizeSquare(modifier, 20.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                        } else {
                            composer.startReplaceableGroup(973390288);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
                case 9: {
                    JSONObject json = (JSONObject) first;
                    ContentSlot content = (ContentSlot) second;
                    ConstraintTransformer scope = (ConstraintTransformer) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(scope) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        // Visible whenever json is non-null; otherwise this works like block 0.
                        // Both paths reach the single return below.
                        boolean visible = json != null;
                        Modifier scopedModifier = scope.modifyLayout(modifier);
                        Easing easing = Easing2.easeOutCubic;
                        TweenSpec enterSpec = Ranges.springSpec(250, 2, easing);
                        Object rememberedEnter = composer.rememberedValue();
                        if (rememberedEnter == empty) {
                            rememberedEnter = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(rememberedEnter);
                        }
                        Transformer enterOffset = (Transformer) rememberedEnter;
                        Variant sizeTransform = AnimationSpecs.sizeTransform;
                        ValueLambda enterLambda = new ValueLambda(enterOffset, (byte) 1);
                        Object defaultEnter = InteractionSource.DEFAULT;
                        Variant enterVariant = new Variant(enterSpec, enterLambda, (byte) 10);
                        TransitionData enterData = new TransitionData(null, enterVariant, null, null, null, 125);
                        InteractionSource enter = new InteractionSource(enterData);
                        TweenSpec exitSpec = Ranges.springSpec(250, 2, easing);
                        Object rememberedExit = composer.rememberedValue();
                        if (rememberedExit == empty) {
                            rememberedExit = new NativeDispatchFunction((byte) 8);
                            composer.updateRememberedValue(rememberedExit);
                        }
                        Transformer exitOffset = (Transformer) rememberedExit;
                        ValueLambda exitLambda = new ValueLambda(exitOffset, (byte) 3);
                        Object defaultExit = ModifierKey.DEFAULT;
                        Variant exitVariant = new Variant(exitSpec, exitLambda, (byte) 10);
                        TransitionData exitData = new TransitionData(null, exitVariant, null, null, null, 125);
                        AppDispatchers.AnimatedVisibility(visible, scopedModifier, enter, new ModifierKey(exitData), null,
                                CanvasHelpers.rememberKeyedContent(1331729726, new ContentLambda2(content, (byte) 3), composer),
                                composer, 196608, 16);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
                case 10: {
                    ActionHandlerX offsetSource = (ActionHandlerX) first;
                    Transformer applyOffset = (Transformer) second;
                    Modifier target = (Modifier) input1;
                    Composer composer = (Composer) input2;
                    ((Integer) input3).getClass();
                    // This block has no skip check and returns the modifier from applyOffset
                    // instead of unit, so its body runs every time it is invoked.
                    composer.startReplaceableGroup(759876635);
                    Object rememberedState = composer.rememberedValue();
                    if (rememberedState == empty) {
                        // The derived state is created only when the slot is empty. A different
                        // offsetSource passed in first on a later composition is not picked up by
                        // this slot.
                        rememberedState = ThreadLocalHolders.derivedStateOf(offsetSource);
                        composer.updateRememberedValue(rememberedState);
                    }
                    MutableState targetState = (MutableState) rememberedState;
                    Object rememberedAnimation = composer.rememberedValue();
                    if (rememberedAnimation == empty) {
                        // The animation starts at the target's current value, so its first frame
                        // matches the target and does not jump.
                        Offset value = (Offset) targetState.getValue();
                        long packedValue = value.packedValue;
                        TwoWayConverter converter = AppDispatchers.variant;
                        Offset threshold = new Offset(4333543705419175690L);
                        rememberedAnimation = new Animatable(value, converter, threshold, "Animatable");
                        composer.updateRememberedValue(rememberedAnimation);
                    }
                    Animatable animation = (Animatable) rememberedAnimation;
                    // The effect is rebuilt only when the animation instance changes. That
                    // instance is itself remembered once, so the effect normally stays the same
                    // object.
                    boolean animationChanged = composer.changedInstance(animation);
                    Object rememberedEffect = composer.rememberedValue();
                    if (animationChanged || rememberedEffect == empty) {
                        rememberedEffect = new SuspendTask(targetState, animation, null, (byte) 3);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    AppDispatchers.sideEffect((BinaryFunction) rememberedEffect, composer, unit);
                    State animationState = animation.asState();
                    boolean stateChanged = composer.changed(animationState);
                    Object rememberedOffset = composer.rememberedValue();
                    if (stateChanged || rememberedOffset == empty) {
                        rememberedOffset = new StateLambda(animationState, (byte) 0);
                        composer.updateRememberedValue(rememberedOffset);
                    }
                    // The returned modifier reads the animated value through a remembered lambda,
                    // which is rebuilt only when the animation's state object changes.
                    Modifier result = (Modifier) applyOffset.transform((ActionHandlerX) rememberedOffset);
                    composer.endReplaceGroup();
                    return result;
                }
                case 12: {
                    JSONObject bounds = (JSONObject) first;
                    InsetsNode insets = (InsetsNode) second;
                    MeasureScope scope = (MeasureScope) input1;
                    IntrinsicMeasurable measurable = (IntrinsicMeasurable) input2;
                    androidx.compose.ui.unit.Constraints constraints = (androidx.compose.ui.unit.Constraints) input3;
                    scope.getClass();
                    measurable.getClass();
                    // Lays out a popup placed from x, y and width in bounds, each scaled by
                    // density. The width cap is the smaller of 400 in px and the bounds width
                    // minus a 12 margin on each side, clamped to 0. Example: with density 2 and
                    // toPx scaling by it, width 300 gives scaledWidth 600 and margin 24; 600 - 48
                    // = 552 against 800, so maxWidth is 552.
                    float margin = scope.toPx(12.0f);
                    float x = JsonBuilder.getFloat("x", bounds);
                    float left = scope.density() * x;
                    float width = JsonBuilder.getFloat("width", bounds);
                    float scaledWidth = scope.density() * width;
                    float y = JsonBuilder.getFloat("y", bounds);
                    float top = scope.density() * y;
                    int maxWidth = ScopeUtils.toIntRounded(Math.min(scope.toPx(400.0f), scaledWidth - 2.0f * margin));
                    LayoutBox placeable = measurable.measure(ConstraintFactory.bounded(0, maxWidth < 0 ? 0 : maxWidth, 0, 0, 13));
                    long packed = constraints.packed;
                    // Height left for placement is the max height minus the bottom inset and one
                    // margin. The layout itself always takes the full incoming max size.
                    float availableHeight = Constraints.maxHeight(packed) - insets.getState().bottomInset - margin;
                    int layoutWidth = Constraints.maxWidth(packed);
                    int layoutHeight = Constraints.maxHeight(packed);
                    PositionBlock block = new PositionBlock(placeable, left, scaledWidth, top, margin, availableHeight);
                    return scope.layout(layoutWidth, layoutHeight, EmptyAlignments.empty, block);
                }
                case 14: {
                    Spannable spannable = (Spannable) first;
                    TypefaceResolver resolver = (TypefaceResolver) second;
                    Metrics request = (Metrics) input1;
                    int start = (Integer) input2;
                    int end = (Integer) input3;
                    TextStyleSpec fontFamily = request.fontFamily;
                    FontWeight weight = request.fontWeight;
                    // Missing request fields fall back here: weight to Normal, style to 0 and
                    // synthesis to 65535.
                    FontWeight resolvedWeight = weight == null ? FontWeight.Normal : weight;
                    FontWeightSpec style = request.fontStyle;
                    int styleValue = style != null ? style.value : zero;
                    FontWeightSpec synthesis = request.fontSynthesis;
                    int synthesisValue = synthesis != null ? synthesis.value : 65535;
                    Object typeface = ((TypefaceCache) ((ResolverHolder) resolver.holder).cache).getTypeface(fontFamily, resolvedWeight, styleValue, synthesisValue).first;
                    // A null typeface from the cache throws here instead of producing a span.
                    typeface.getClass();
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end
                    // of the range does not take the font.
                    spannable.setSpan(new FontSpan((Typeface) typeface, (byte) 1), start, end, 33);
                    return unit;
                }
                case 15: {
                    String error = (String) second;
                    MutableState nameState = (MutableState) first;
                    ElementKey scope = (ElementKey) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(scope) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        Modifier scoped = EmptyValueArray.keyedModifier(modifier, scope);
                        MeasurePolicy columnPolicy = Boxes.layoutBox(new Element(8.0f, new AlignmentLambda((byte) 0)), JobKey.rowKey, composer, 6);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, scoped);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        MathUtil.setValue(JobKey.measurePolicyKey, composer, columnPolicy);
                        MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                        MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                        MathUtil.endNode(composer);
                        MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                        // A null name throws here.
                        String name = (String) nameState.getValue();
                        name.getClass();
                        Modifier fieldModifier = EmptyValueArray.testTag(SizeModifiers.fillMaxWidth(modifier, 1.0f), "paper-rename-name");
                        long hintColor = ((ThemeColors) composer.consume(TextFields.localColors)).faintText;
                        // The change handler is created once and writes into nameState.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            remembered = new TextStateLambda(nameState, (byte) 19);
                            composer.updateRememberedValue(remembered);
                        }
                        TextFields.textField(name, (Transformer) remembered, fieldModifier, null, null, null, null, 0.0f, false, 1L, null, null, null, 64, false, new ColorValue(hintColor),
                                null, composer, 805306800, 3072, 89592);
                        // An empty error string draws only the field, with no error label.
                        if (error.length() > 0) {
                            composer.startReplaceableGroup(771017914);
                            ComposeWidgets.drawLabel(error, null, ((PaletteColors) composer.consume(PaletteLocals.current)).textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                        } else {
                            composer.startReplaceableGroup(-1882128039);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
                case 17: {
                    ElementEntry entry = (ElementEntry) first;
                    CanvasHost host = (CanvasHost) second;
                    ConstraintTransformer scope = (ConstraintTransformer) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    scope.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changed(scope) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        JSONObject item = entry.toJson();
                        // A null "preview" selects the icon branch; otherwise getInt("preview")
                        // picks the preview. Both branches require "label".
                        boolean noPreview = item.isNull("preview");
                        if (!noPreview) {
                            composer.startReplaceableGroup(-1407515457);
                            ClickableComposables.renderPreview(host, item.getInt("preview"),
                                    SizeModifiers.size(EmptyValueArray.padding(scope.transform(modifier, JobKey.imageKey), 0.0f, 6.0f, 0.0f, 0.0f, 13), 103.36f, 14.0f), composer, 0);
                            String label = item.getString("label");
                            label.getClass();
                            Modifier labelModifier = EmptyValueArray.padding(scope.transform(modifier, JobKey.titleKey), 8.0f, 0.0f, 8.0f, 5.0f, 2);
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new SemanticsLambda((byte) 4);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposeWidgets.drawLabel(label, Ranges.pointerHandler(labelModifier, (Transformer) remembered), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960,
                                    241660);
                            composer.endReplaceGroup();
                        } else {
                            CanvasDialogs.renderTintedIcon(CanvasHelpers2.iconContent(composer, -599579543, item, "icon"), item.getString("label"), SizeModifiers.sizeSquare(modifier, 18.0f), 0L, composer, 384, 24);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return unit;
                }
                case 20: {
                    ControlSpec control = (ControlSpec) first;
                    String testTag = (String) second;
                    Modifier target = (Modifier) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    target.getClass();
                    composer.startReplaceableGroup(-1884482213);
                    // Only bits 1 to 3 (mask 0xe) of the caller's flags are passed through.
                    Modifier result = ControlComposables.renderPair(target, control, JsonBuilder.build(new JsonPair("kind", "control")), testTag, 2, null, composer, flags & 0xe | 0x6000, 16);
                    composer.endReplaceGroup();
                    return result;
                }
                default: {
                    SwatchSpec spec = (SwatchSpec) first;
                    ThemeColors colors = (ThemeColors) second;
                    BinaryFunction content = (BinaryFunction) input1;
                    Composer composer = (Composer) input2;
                    int flags = (Integer) input3;
                    content.getClass();
                    if ((flags & 6) == 0) {
                        flags |= (composer.changedInstance(content) ? (char) 4 : (char) 2) | 0;
                    }
                    if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
                        // The field is full width, at least spec.paddingStart tall, clipped to the
                        // corner shape and filled with colors.input.
                        Modifier fieldModifier = EmptyValueArray.paddingOffset(Ranges.background(DelayUtils.clipWith(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifier, 1.0f), spec.paddingStart, 0.0f, 2), RoundRectPaths.corner), colors.input, ClickableComposables.fieldShape), spec.paddingTop,
                                0.0f, 2);
                        MeasurePolicy2 boxPolicy = BoxPolicies.boxPolicy(JobKey.boxAlignKey, false);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap scopeMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = DelayUtils.composed(composer, fieldModifier);
                        Log2.traceKey.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        MathUtil.setValue(JobKey.measurePolicyKey, composer, boxPolicy);
                        MathUtil.setValue(JobKey.composerRefKey, composer, scopeMap);
                        MathUtil.setValue(JobKey.hashKey, composer, Integer.valueOf(hashCode));
                        MathUtil.endNode(composer);
                        MathUtil.setValue(JobKey.modifierKey, composer, materialized);
                        // content receives only bits 1 to 3 of flags, which carry the change state
                        // filled in above.
                        content.apply2(composer, flags & 0xe);
                        composer.endNode();
                        return unit;
                    }
                    composer.skipCurrentGroup();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Rethrows checked exceptions (such as JSON errors) without declaring them. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // This never returns normally. T is inferred as an unchecked type at the call site, so
        // checked exceptions pass through unwrapped, and the return type lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
