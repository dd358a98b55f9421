/*
 * Emits the pen tilt settings panel into a Compose composer, reading every label, flag and nested
 * object from the captured settingsJson. Each layout node is opened with startReusableNode,
 * configured through the same four update keys, filled with children and closed with endNode, so
 * nodes must close in reverse order of opening: seven nodes without a device, eleven with one. One
 * remembered offset state is shared by the header's size callback and its pointer handler. Every
 * click or gesture callback is remembered in slot order and rebuilt only when the inputs it
 * captures change. Any missing JSON key aborts the composition by rethrowing the JSONException
 * unchecked.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable content of the pen tilt settings panel: a header row, a body column and a footer row.
 * It captures every input it reads, so each recomposition works from these fields alone.
 */
public final class PenTiltSettingsContent implements BinaryFunction {
    /**
     * Serves twice: serialized with toString as the pointer-input key, and compared by instance as
     * one of the inputs that rebuild the pointer handler.
     */
    public final JSONArray tiltArray;
    /**
     * Passed to the pointer handler, the editor and every action object, and checked with
     * changedInstance wherever one of those is remembered.
     */
    public final CanvasHost layoutState;
    /**
     * May be null. Null selects the firmer and lighter buttons, hides the device line and leaves
     * Apply always enabled. Non-null shows the device line and the sensitivity and direction rows,
     * and makes Apply depend on "ready".
     */
    public final JSONObject deviceJson;
    /**
     * Compared with composer.changed and handed to the pointer handler, so a new scale rebuilds
     * that handler.
     */
    public final float tiltScale;
    /**
     * Must be non-null, since it is joined to fixed suffixes for the test tags; for a prefix x the
     * close button is tagged x-close. The device line, section titles and axes row use fixed tags
     * that ignore it.
     */
    public final String testTagPrefix;
    /**
     * Used as the change key for the close button's Clickables callback and passed on to the
     * editor content and to each axis option.
     */
    public final MutableState onCloseState;
    /**
     * Must hold every key read below: "title", "editor", "axis_gutter", "firmer", "lighter",
     * "sensitivity", "direction", "swap_axes", "axes" and the enabled flags, plus "device" and
     * "ready" when a device is present.
     */
    public final JSONObject settingsJson;
    /**
     * Its p field colors the device line, and its A field is passed to MathUtils.A for the
     * sensitivity box and the axes row.
     */
    public final ThemeColors device;
    /**
     * Read only once, as the second argument to StateUtil.I for the editor.
     */
    public final JSONObject editorJson;
    /**
     * Stored under "kind" in the editor arguments and compared with composer.changed to decide
     * when the reset action is rebuilt.
     */
    public final String kind;
    /**
     * Both spacing fields are read on every composition, so a new instance takes effect at once.
     */
    public final GutterSizes gutterSizes;

    /**
     * Only stores references; no field is validated or copied. Apart from deviceJson, a null
     * argument fails inside invoke when it is first dereferenced.
     */
    public PenTiltSettingsContent(JSONArray tiltArray, CanvasHost layoutState, JSONObject deviceJson, float tiltScale, String testTagPrefix, MutableState onCloseState, JSONObject settingsJson, ThemeColors device, JSONObject editorJson, String kind, GutterSizes gutterSizes) {
        this.tiltArray = tiltArray;
        this.layoutState = layoutState;
        this.deviceJson = deviceJson;
        this.tiltScale = tiltScale;
        this.testTagPrefix = testTagPrefix;
        this.onCloseState = onCloseState;
        this.settingsJson = settingsJson;
        this.device = device;
        this.editorJson = editorJson;
        this.kind = kind;
        this.gutterSizes = gutterSizes;
    }

    /**
     * obj must be the Composer and obj2 the boxed changed bits. The method either emits the whole
     * panel or skips to the group end, and returns Unit.INSTANCE either way.
     */
    @Override // unnamed.Invocable2
    public final Object invoke(Object obj, Object obj2) {
        // JSON getters throw the checked JSONException. The catch rethrows it unchecked through
        // sneakyThrow, so a missing key fails the composition instead of being swallowed.
        try {
            // The four keys are read once and reused in every node block below; which value each
            // one applies follows from the fixed order of the four update calls.
            Function2 modifierKey = ComposeConstants.z;
            Function2 hashKey = ComposeConstants.C;
            Function2 localMapKey = ComposeConstants.A;
            Function2 policyKey = ComposeConstants.B;
            Composer composer = (Composer) obj;
            // Unboxing a null obj2 would throw before any node is emitted.
            int changed = (Integer) obj2;
            // One horizontal arrangement and two vertical alignments are shared. crossAlignment
            // serves the header row and the bordered boxes, and crossAlignment2 serves the action,
            // section and footer rows.
            Arrangement.Horizontal columnArrangement = ModifierUtils.b;
            Alignment.Vertical crossAlignment = ComposeConstants.o;
            Alignment.Vertical crossAlignment2 = ComposeConstants.p;
            // The low two bits of changed equal 2 only when no input changed. In that case the
            // composer may skip and the else branch calls X() to reuse the last output.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                ColumnMeasurePolicy rootPolicy = ColumnPolicies.a(ModifierUtils.d, ComposeConstants.r, composer, 0);
                // The compound hash and the local map are taken before startReusableNode, in this
                // and every later block, so they describe the node that is about to open.
                int rootHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
                Modifier modifierCompanion = Modifier.Companion;
                // Every node's modifier goes through ModifierLayout.P with the composer before its
                // node opens.
                Modifier rootModifier = ModifierLayout.P(composer, modifierCompanion);
                composer.startReusableNode();
                boolean inserting = composer.getInserting();
                Function0 nodeFactory = LayoutNode.FACTORY;
                // While inserting, a new layout node is created from the factory; otherwise the
                // existing node is reused. Every node below repeats this step, and it must come
                // before the four updates that follow.
                if (inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, compound hash and modifier are applied to the current
                // node in this order. Each later node block keeps the same order.
                ComposeHelpers.updateRememberedValue(policyKey, composer, rootPolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, rootLocals);
                ComposerHelper.s(rootHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, rootModifier);
                Object rememberedOffset = composer.rememberedValue();
                // The sentinel is fetched once and compared against each remembered slot below.
                Object empty = Composer.Companion.getEmpty();
                // Composer.Companion.getEmpty() marks an empty slot. The offset state is therefore created once
                // and survives recompositions.
                if (rememberedOffset == empty) {
                    // The offset starts as Offset(0L); from then on only the remembered instance
                    // is read.
                    rememberedOffset = ComposeUtils.u(new Offset(0L));
                    composer.updateRememberedValue(rememberedOffset);
                }
                // The pointer handler below captures this same state object, so the size callback
                // and the gesture handler share one offset.
                MutableState mutableState = (MutableState) rememberedOffset;
                // The same Sizes.e(…, 1.0f) call also builds the actions row and footer modifiers.
                Modifier fillWidth = Sizes.e(modifierCompanion, 1.0f);
                Object rememberedSizeCallback = composer.rememberedValue();
                // This callback captures only the remembered offset state, which never changes, so
                // it is built once.
                if (rememberedSizeCallback == empty) {
                    rememberedSizeCallback = new LambdaState(mutableState, 11);
                    composer.updateRememberedValue(rememberedSizeCallback);
                }
                // The size callback sits on the inner modifier and the pointer input is added
                // around it, so the header row carries both.
                Modifier measuredModifier = ComposeUiUtils.U(fillWidth, (Function) rememberedSizeCallback);
                JSONArray tiltArray = this.tiltArray;
                // The serialized tilt array is the pointer-input key, so arrays with equal
                // contents give the same key.
                String pointerKey = tiltArray.toString();
                // One host reference goes to the pointer handler, the editor and every button
                // action.
                CanvasHost actionHost = this.layoutState;
                boolean changedHost = composer.changedInstance(actionHost);
                JSONObject deviceJson = this.deviceJson;
                boolean changedDevice = changedHost | composer.changedInstance(deviceJson);
                float tiltScale = this.tiltScale;
                // The checks are joined with the non-short-circuit |, so every changed or
                // changedInstance call runs on each pass. Each call uses a composer slot, and
                // skipping one would shift the slots read after it.
                boolean changedAny = changedDevice | composer.changed(tiltScale) | composer.changedInstance(tiltArray);
                Object rememberedHandler = composer.rememberedValue();
                // The handler is rebuilt whenever the host, device, scale or array reports a
                // change, so it never holds stale values.
                if (changedAny || rememberedHandler == empty) {
                    // A new handler object is built, but the remembered offset state is passed in
                    // unchanged, so the offset survives the rebuild.
                    rememberedHandler = new PointerHandler(mutableState, tiltScale, tiltArray, actionHost, deviceJson);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // The pointer-input modifier is keyed by the serialized array, then wrapped by
                // ModifierUtils.V with the values 16, 12, 16 and 12.
                Modifier headerModifier = ModifierUtils.V(PointerInput.a(measuredModifier, pointerKey, (PointerInputEventHandler) rememberedHandler), 16.0f, 12.0f, 16.0f, 12.0f);
                // The header row uses the shared arrangement and crossAlignment.
                MeasurePolicy headerPolicy = RowPolicies.a(columnArrangement, crossAlignment, composer, 48);
                int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerNodeModifier = ModifierLayout.P(composer, headerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, headerPolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, headerLocals);
                ComposerHelper.s(headerHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, headerNodeModifier);
                // The same paddingFactory.a(…, 1.0f, true) call builds the title column here and
                // later the firmer and lighter buttons and the sensitivity and direction rows.
                PaddingFactory paddingFactory = PaddingFactory.a;
                Modifier titleColumnModifier = paddingFactory.a(modifierCompanion, 1.0f, true);
                // The title and the optional device line are stacked with a spacing of 4.
                ColumnMeasurePolicy titlePolicy = ColumnPolicies.a(new SpacedArrangement(4.0f, new EasingAndChecks(0)), ComposeConstants.r, composer, 6);
                int titleHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleNodeModifier = ModifierLayout.P(composer, titleColumnModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, titlePolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, titleLocals);
                ComposerHelper.s(titleHash, composer, hashKey, composer);
                JSONObject settingsJson = this.settingsJson;
                // The title column's modifier goes through this helper together with the modifier
                // key, where other nodes call updateRememberedValue. The helper also reads "title"
                // from settingsJson.
                String title = ComposerHelper.l(composer, titleNodeModifier, modifierKey, settingsJson, "title");
                // The title text gets a Sizes.i modifier with 24 and its tag is the prefix plus
                // "-title".
                Modifier titleModifier = Sizes.i(modifierCompanion, 24.0f, 0.0f, 2);
                String testTagPrefix = this.testTagPrefix;
                BasicText.b(title, ModifierUtils.i0(titleModifier, testTagPrefix.concat("-title")), 0L, 0L, FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262076);
                ThemeColors themeColors = this.device;
                // Both branches open a group under a different key, and the q(false) below closes
                // either one. This keeps the slot table aligned when deviceJson switches between
                // null and non-null.
                if (deviceJson != null) {
                    // The device text is read through ComposerHelper.k under group key -898128734
                    // and drawn in themeColors.p, with a text style taken from the Theme
                    // composition local.
                    BasicText.b(ComposerHelper.k(composer, -898128734, settingsJson, "device"), ModifierUtils.i0(modifierCompanion, "pen-tilt-device"), themeColors.p, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((Theme) composer.consume(ThemeLocal.a)).l, composer, 48, 0, 131064);
                } else {
                    composer.startReplaceGroup(-2078470583);
                }
                composer.endReplaceGroup();
                // Closes the title column; the 8-wide spacer that follows separates it from the
                // close button.
                composer.endNode();
                SwitcherComposables.m(composer, Sizes.q(modifierCompanion, 8.0f));
                // A 24-unit box holds the 16-unit close icon. The roundedShape taken here is
                // reused by every button and bordered box in the panel.
                Modifier closeSize = Sizes.m(modifierCompanion, 24.0f);
                RtlAwareRoundedShape roundedShape = RoundedShapes.b;
                Modifier closeTagged = ModifierUtils.i0(MathUtils.F(closeSize, roundedShape), testTagPrefix.concat("-close"));
                MutableState onCloseState = this.onCloseState;
                boolean changedClose = composer.changed(onCloseState);
                Object rememberedCloseHover = composer.rememberedValue();
                // Rebuilt only when onCloseState reports a change.
                if (changedClose || rememberedCloseHover == empty) {
                    // The trailing integers on LambdaState and ActionRunnable pick a variant. For
                    // ActionRunnable, this file uses 11 for firmer, 12 for lighter, 14 for cancel,
                    // 15 for apply and 16 for close.
                    rememberedCloseHover = new LambdaState(onCloseState, 14);
                    composer.updateRememberedValue(rememberedCloseHover);
                }
                // The remembered callback is attached through Clickables.b, and the close action
                // is layered on next through ComposeUiUtils.E.
                Modifier closeHoverable = Clickables.b(closeTagged, false, (Function) rememberedCloseHover);
                // The close action depends on the host and the device, so it is rebuilt when
                // either of them changes.
                boolean changedCloseAction = composer.changedInstance(actionHost) | composer.changedInstance(deviceJson);
                Object rememberedCloseAction = composer.rememberedValue();
                if (changedCloseAction || rememberedCloseAction == empty) {
                    rememberedCloseAction = new ActionRunnable(actionHost, deviceJson, 16);
                    composer.updateRememberedValue(rememberedCloseAction);
                }
                Modifier closeModifier = ComposeUiUtils.E(closeHoverable, false, null, null, (Action) rememberedCloseAction, 15);
                // The close box uses a box measure policy aligned by ComposeConstants.j.
                MeasurePolicy closePolicy = BoxLayouts.boxMeasurePolicy(ComposeConstants.j, false);
                int closeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
                Modifier closeNodeModifier = ModifierLayout.P(composer, closeModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, closePolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, closeLocals);
                ComposerHelper.s(closeHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, closeNodeModifier);
                // The icon is looked up by the name "window-close" and sized 16 inside the 24-unit
                // box.
                SwitcherComposables.l("window-close", null, Sizes.m(modifierCompanion, 16.0f), 0L, composer, 438, 24);
                // The first call closes the close-button box and the second closes the header row.
                composer.endNode();
                composer.endNode();
                // The body modifier combines a FixedScaleSpec, a composer-derived value from
                // ModifierUtils.c0 and ModifierUtils.U with 16.
                Modifier bodyModifier = ModifierUtils.U(ModifierUtils.g0(new FixedScaleSpec(1.0f, false), ModifierUtils.c0(composer), true), 16.0f, 0.0f, 2);
                // The editor and the actions row are stacked 12 units apart.
                ColumnMeasurePolicy bodyPolicy = ColumnPolicies.a(new SpacedArrangement(12.0f, new EasingAndChecks(0)), ComposeConstants.r, composer, 6);
                int bodyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
                Modifier bodyNodeModifier = ModifierLayout.P(composer, bodyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, bodyPolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, bodyLocals);
                ComposerHelper.s(bodyHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, bodyNodeModifier);
                // settingsJson must contain "editor", "title" and "axis_gutter". Any missing key
                // throws, and that exception leaves through the catch above.
                JSONObject editorSettings = settingsJson.getJSONObject("editor");
                // A one-element pair array is built by ComposerHelper.g from the title, the
                // literal "kind" and this.kind, and JsonUtils.h0 turns it into the editor's
                // arguments object.
                KeyValuePair[] editorEntries = new KeyValuePair[1];
                String editorTitle = settingsJson.getString("title");
                String kind = this.kind;
                editorEntries[0] = ComposerHelper.g(editorTitle, "kind", kind);
                JSONObject editorArguments = JsonUtils.h0(editorEntries);
                String axisGutter = settingsJson.getString("axis_gutter");
                // The editor receives the host, editorJson, the "editor" object, the title, the
                // arguments and the axis gutter. Its content lambda is remembered under a fixed
                // key, so the same lambda instance is kept across recompositions.
                StateUtil.I(actionHost, this.editorJson, editorSettings, editorTitle, editorArguments, false, false, axisGutter, ComposableLambdaKt.rememberComposableLambda(978414836, true, new TiltEditorLambda(deviceJson, onCloseState, themeColors, settingsJson), composer, 54), composer, 100663296, 96);
                Modifier actionsModifier = Sizes.e(modifierCompanion, 1.0f);
                GutterSizes gutterSizes = this.gutterSizes;
                // Field a spaces the action buttons; field b spaces the sensitivity and direction
                // rows.
                float actionSpacing = gutterSizes.a;
                float sectionSpacing = gutterSizes.b;
                // The action row is spaced by gutterSizes.a and aligned with crossAlignment2.
                MeasurePolicy actionsPolicy = RowPolicies.a(new SpacedArrangement(actionSpacing, new EasingAndChecks(0)), crossAlignment2, composer, 48);
                int actionsHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsNodeModifier = ModifierLayout.P(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, actionsPolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, actionsLocals);
                ComposerHelper.s(actionsHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, actionsNodeModifier);
                // With no device, two firmer/lighter buttons are shown; with a device, the
                // sensitivity and direction rows are shown. Each branch opens its own group key
                // and closes it at its end.
                if (deviceJson == null) {
                    composer.startReplaceGroup(-1199701156);
                    boolean changedFirmer = composer.changedInstance(actionHost) | composer.changedInstance(deviceJson);
                    Object rememberedFirmer = composer.rememberedValue();
                    if (changedFirmer || rememberedFirmer == empty) {
                        // Without a device, the changedInstance check on deviceJson keeps
                        // comparing null. In practice only a new host rebuilds this action.
                        rememberedFirmer = new ActionRunnable(actionHost, deviceJson, 11);
                        composer.updateRememberedValue(rememberedFirmer);
                    }
                    // The button is enabled from "firmer_enabled", which must be present in
                    // settingsJson.
                    MathUtils.w((Action) rememberedFirmer, ModifierUtils.i0(Sizes.g(paddingFactory.a(modifierCompanion, 1.0f, true), 36.0f), testTagPrefix.concat("-firmer")), settingsJson.getBoolean("firmer_enabled"), roundedShape, null, null, ModifierUtils.g(12.0f, 2), ComposableLambdaKt.rememberComposableLambda(1318309830, true, new ActionContent(27, settingsJson), composer, 54), composer, 817892352, 368);
                    boolean changedLighter = composer.changedInstance(actionHost) | composer.changedInstance(deviceJson);
                    Object rememberedLighter = composer.rememberedValue();
                    if (changedLighter || rememberedLighter == empty) {
                        // Built like the firmer action but with variant 12. Its enabled state
                        // comes from "lighter_enabled", which must also be present.
                        rememberedLighter = new ActionRunnable(actionHost, deviceJson, 12);
                        composer.updateRememberedValue(rememberedLighter);
                    }
                    MathUtils.w((Action) rememberedLighter, ModifierUtils.i0(Sizes.g(paddingFactory.a(modifierCompanion, 1.0f, true), 36.0f), testTagPrefix.concat("-lighter")), settingsJson.getBoolean("lighter_enabled"), roundedShape, null, null, ModifierUtils.g(12.0f, 2), ComposableLambdaKt.rememberComposableLambda(1213382397, true, new ActionContent(28, settingsJson), composer, 54), composer, 817892352, 368);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1198873890);
                    Modifier sensitivityModifier = paddingFactory.a(modifierCompanion, 1.0f, true);
                    // The sensitivity row is spaced by gutterSizes.b. Like the title column, its
                    // modifier goes through ComposerHelper.l, which also reads the "sensitivity"
                    // label.
                    MeasurePolicy sensitivityPolicy = RowPolicies.a(new SpacedArrangement(sectionSpacing, new EasingAndChecks(0)), crossAlignment2, composer, 48);
                    int sensitivityHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sensitivityLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sensitivityNodeModifier = ModifierLayout.P(composer, sensitivityModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateRememberedValue(policyKey, composer, sensitivityPolicy);
                    ComposeHelpers.updateRememberedValue(localMapKey, composer, sensitivityLocals);
                    ComposerHelper.s(sensitivityHash, composer, hashKey, composer);
                    BasicText.b(ComposerHelper.l(composer, sensitivityNodeModifier, modifierKey, settingsJson, "sensitivity"), ModifierUtils.i0(paddingFactory.a(modifierCompanion, 1.0f, false), "pen-tilt-sensitivity-title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    // The shared shape is passed to MathUtils.F and then, with 1.0f and
                    // themeColors.A, to MathUtils.A to build the box around the two options.
                    Modifier sensitivityBoxModifier = MathUtils.A(MathUtils.F(modifierCompanion, roundedShape), 1.0f, themeColors.A, roundedShape);
                    MeasurePolicy sensitivityBoxPolicy = RowPolicies.a(columnArrangement, crossAlignment, composer, 0);
                    int sensitivityBoxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap sensitivityBoxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier sensitivityBoxNodeModifier = ModifierLayout.P(composer, sensitivityBoxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateRememberedValue(policyKey, composer, sensitivityBoxPolicy);
                    ComposeHelpers.updateRememberedValue(localMapKey, composer, sensitivityBoxLocals);
                    ComposerHelper.s(sensitivityBoxHash, composer, hashKey, composer);
                    ComposeHelpers.updateRememberedValue(modifierKey, composer, sensitivityBoxNodeModifier);
                    // This group wraps the option loop. The list is fixed: firmer first (value
                    // false, "minus"), then lighter (value true, "plus").
                    composer.startReplaceGroup(-1466352360);
                    // Each OptionSpec holds the JSON key, the Boolean passed as lighter and the
                    // icon name. With this fixed list, firmer is composed first.
                    for (OptionSpec optionSpec : (List<OptionSpec>) yf.s0(new OptionSpec[]{new OptionSpec("firmer", Boolean.FALSE, "minus"), new OptionSpec("lighter", Boolean.TRUE, "plus")})) {
                        String optionKey = (String) optionSpec.key;
                        boolean lighter = (Boolean) optionSpec.value;
                        String iconName = (String) optionSpec.label;
                        // Each option's label is read under its own key, so settingsJson must hold
                        // both "firmer" and "lighter".
                        String optionLabel = settingsJson.getString(optionKey);
                        // Each option gets its own AxisLambda with the host, device and lighter
                        // flag. Every option is drawn by Popups.e under the same lambda key.
                        AxisLambda optionContent = new AxisLambda(themeColors, testTagPrefix, optionKey, settingsJson, actionHost, deviceJson, lighter, iconName);
                        Popups.e(optionLabel, null, null, false, 0, ComposableLambdaKt.rememberComposableLambda(2084593017, true, optionContent, composer, 54), composer, 196608, 30);
                    }
                    // Closes the loop group, the sensitivity box and the sensitivity row.
                    ComposerHelper.v(composer, false, true, true);
                    Modifier directionModifier = paddingFactory.a(modifierCompanion, 1.0f, true);
                    // Unlike the other rows, the direction row arranges with BiasLambda over
                    // ComposeConstants.t instead of EasingAndChecks(0).
                    MeasurePolicy directionPolicy = RowPolicies.a(new SpacedArrangement(sectionSpacing, new BiasLambda(ComposeConstants.t)), crossAlignment2, composer, 48);
                    int directionHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap directionLocals = composer.getCurrentCompositionLocalMap();
                    Modifier directionNodeModifier = ModifierLayout.P(composer, directionModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateRememberedValue(policyKey, composer, directionPolicy);
                    ComposeHelpers.updateRememberedValue(localMapKey, composer, directionLocals);
                    ComposerHelper.s(directionHash, composer, hashKey, composer);
                    // The direction title is tagged "pen-tilt-direction-title" and sized by a
                    // FixedScaleSpec of 1 instead of the paddingFactory modifier.
                    BasicText.b(ComposerHelper.l(composer, directionNodeModifier, modifierKey, settingsJson, "direction"), ModifierUtils.i0(new FixedScaleSpec(1.0f, false), "pen-tilt-direction-title"), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
                    Modifier axesHeight = Sizes.g(modifierCompanion, 36.0f);
                    // The axes row is 36 units high, built through the same F and A chain as the
                    // sensitivity box, and tagged "pen-tilt-axes".
                    Modifier axesModifier = ModifierUtils.i0(MathUtils.A(MathUtils.F(axesHeight, roundedShape), 1.0f, themeColors.A, roundedShape), "pen-tilt-axes");
                    MeasurePolicy axesPolicy = RowPolicies.a(columnArrangement, crossAlignment, composer, 0);
                    int axesHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap axesLocals = composer.getCurrentCompositionLocalMap();
                    Modifier axesNodeModifier = ModifierLayout.P(composer, axesModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.updateRememberedValue(policyKey, composer, axesPolicy);
                    ComposeHelpers.updateRememberedValue(localMapKey, composer, axesLocals);
                    ComposerHelper.s(axesHash, composer, hashKey, composer);
                    ComposeHelpers.updateRememberedValue(modifierKey, composer, axesNodeModifier);
                    composer.startReplaceGroup(444821799);
                    // There are three fixed axis options, each with a key, an icon name and a tag
                    // name.
                    for (OptionSpec axisSpec : (List<OptionSpec>) yf.s0(new OptionSpec[]{new OptionSpec("reverse_horizontal", "flip-horizontal", "reverse-horizontal"), new OptionSpec("reverse_vertical", "flip-vertical", "reverse-vertical"), new OptionSpec("swap", "swap-orientation", "swap-axes")})) {
                        // Here the OptionSpec fields hold the JSON key, the icon name and the tag
                        // name, unlike the Boolean held by the sensitivity options.
                        String axisKey = (String) axisSpec.key;
                        String iconName = (String) axisSpec.value;
                        String tagName = (String) axisSpec.label;
                        // "axes" must hold a boolean for every key in this list, otherwise
                        // getBoolean throws.
                        boolean axisChecked = settingsJson.getJSONObject("axes").getBoolean(axisKey);
                        // Only "swap" takes its label from a different key, "swap_axes". For
                        // example, "reverse_vertical" is read from "reverse_vertical".
                        String axisLabel = settingsJson.getString(Strings.x(axisKey, "swap") ? "swap_axes" : axisKey);
                        // The axis content gets the checked state, the tag name, onCloseState, the
                        // key, the host, the resolved label and the icon, in that argument order.
                        Popups.e(axisLabel, null, null, false, 0, ComposableLambdaKt.rememberComposableLambda(2084593017, true, new AxisLambda(axisChecked, themeColors, tagName, onCloseState, axisKey, actionHost, axisLabel, iconName), composer, 54), composer, 196608, 30);
                    }
                    // Closes, in order, the loop group, the axes row, the direction row and the
                    // device branch group.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // The first call closes the actions row and the second closes the body column.
                composer.endNode();
                composer.endNode();
                // The footer spans the width through Sizes.e, is wrapped by ModifierUtils.S with
                // 16, and spaces its buttons 8 apart.
                Modifier footerModifier = ModifierUtils.S(Sizes.e(modifierCompanion, 1.0f), 16.0f);
                MeasurePolicy footerPolicy = RowPolicies.a(new SpacedArrangement(8.0f, new EasingAndChecks(0)), crossAlignment2, composer, 54);
                int footerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
                Modifier footerNodeModifier = ModifierLayout.P(composer, footerModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeHelpers.updateRememberedValue(policyKey, composer, footerPolicy);
                ComposeHelpers.updateRememberedValue(localMapKey, composer, footerLocals);
                ComposerHelper.s(footerHash, composer, hashKey, composer);
                ComposeHelpers.updateRememberedValue(modifierKey, composer, footerNodeModifier);
                // The reset action depends on the host and kind only, not on the device.
                boolean changedReset = composer.changedInstance(actionHost) | composer.changed(kind);
                Object rememberedReset = composer.rememberedValue();
                if (changedReset || rememberedReset == empty) {
                    // The reset action captures the host and kind, with variant 3.
                    rememberedReset = new ResetAction(actionHost, kind, 3);
                    composer.updateRememberedValue(rememberedReset);
                }
                Action resetAction = (Action) rememberedReset;
                Modifier resetModifier = ModifierUtils.i0(Sizes.g(modifierCompanion, 36.0f), testTagPrefix.concat("-reset"));
                // The reset label content is ActionContent variant 29 over settingsJson, following
                // variants 27 and 28 used for firmer and lighter.
                MathUtils.w(resetAction, resetModifier, false, roundedShape, null, null, ModifierUtils.g(12.0f, 2), ComposableLambdaKt.rememberComposableLambda(-237603348, true, new ActionContent(29, settingsJson), composer, 54), composer, 817892352, 372);
                // The same spacer helper used in the header is given FixedScaleSpec(1.0f, true)
                // here, between Reset and Cancel.
                SwitcherComposables.m(composer, new FixedScaleSpec(1.0f, true));
                boolean changedCancel = composer.changedInstance(actionHost) | composer.changedInstance(deviceJson);
                Object rememberedCancel = composer.rememberedValue();
                if (changedCancel || rememberedCancel == empty) {
                    rememberedCancel = new ActionRunnable(actionHost, deviceJson, 14);
                    composer.updateRememberedValue(rememberedCancel);
                }
                // Cancel's label comes from ItemLambda variant 0 and Apply's from variant 1, both
                // reading settingsJson.
                MathUtils.w((Action) rememberedCancel, ModifierUtils.i0(Sizes.g(modifierCompanion, 36.0f), testTagPrefix.concat("-cancel")), false, roundedShape, null, null, ModifierUtils.g(12.0f, 2), ComposableLambdaKt.rememberComposableLambda(-1966724701, true, new ItemLambda(0, settingsJson), composer, 54), composer, 817892352, 372);
                boolean changedApply = composer.changedInstance(actionHost) | composer.changedInstance(deviceJson);
                Object rememberedApply = composer.rememberedValue();
                if (changedApply || rememberedApply == empty) {
                    rememberedApply = new ActionRunnable(actionHost, deviceJson, 15);
                    composer.updateRememberedValue(rememberedApply);
                }
                Action applyAction = (Action) rememberedApply;
                Modifier applyModifier = ModifierUtils.i0(Sizes.g(modifierCompanion, 36.0f), testTagPrefix.concat("-apply"));
                // Without a device, Apply is always enabled. With a device, Apply is enabled only
                // when "ready" is true. Because of the short-circuit, "ready" is never read when
                // deviceJson is null.
                boolean applyEnabled = deviceJson == null || settingsJson.getBoolean("ready");
                // Apply is drawn with MathUtils.d, which takes one more argument than the
                // MathUtils.w calls used for the other buttons.
                MathUtils.d(applyAction, applyModifier, applyEnabled, roundedShape, null, null, null, ModifierUtils.g(12.0f, 2), ComposableLambdaKt.rememberComposableLambda(102374762, true, new ItemLambda(1, settingsJson), composer, 54), composer, 817892352, 368);
                // The first call closes the footer row and the second closes the root column.
                composer.endNode();
                composer.endNode();
            } else {
                // On skip, no node is touched and every remembered value stays as it was.
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } catch (Throwable error) {
            // Runtime exceptions and errors pass through unchanged as well. The throw keyword is
            // only there for the compiler, since sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens and the original Throwable
        // object is thrown.
        throw (T) thrown;
    }
}
