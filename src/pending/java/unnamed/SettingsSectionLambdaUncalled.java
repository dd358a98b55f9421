package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScope;
import kotlin.collections.EmptyList;

/**
 * SettingsSectionLambda's variants that no file builds, moved here unchanged (in their first-commit
 * text): 0, 3-9 and the default (10). Variants 1 and 2 are built (NewDrawingUi's paperDrawer and
 * toolbarText restarts); variant 8's builder, DrawingSettingsContent's bubble properties section,
 * waits in DrawingSettingsContentUncalled. They name composables no file defines (variant 8:
 * StateUtil.renderBubble) and stay out of the build; SettingsSectionLambda throws for them.
 * Variant 5 (the proof profile button) is the first commit's other text of the built DispatchLambda2 kind 7
 * (the same group keys 770432089/770432090 and steps), where the profile's name is
 * HostStrings.getHostString(host, profile, composer), which variants 5 and 7 now call (first-commit
 * name resolveProfile).
 */
final class SettingsSectionLambdaUncalled {
    // Selects which section this lambda renders; the captured values are read according to it.
    public final int variant;
    /**
     * Slot names do not follow types across variants. For example, variant 3 keeps a Modifier in
     * first, while variants 4, 5 and 7 keep the CanvasHost there.
     */
    public final Object third;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;

    /**
     * Variant 8 slots: CanvasHost in first, JSONObject in second, BubbleInfo in third, Indexed in
     * fourth and BubbleController in fifth.
     */
    public final Object invoke(Object composerObject, Object changedObject) {
        // Every throwable is passed to rethrow and reaches the caller as the original object, not
        // wrapped.
        try {
            int variant = this.variant;
            Modifier emptyModifier = Modifier.Companion;
            NodeConstructor nodeConstructor = LayoutNodes.CONSTRUCTOR;
            Object empty = Composer.Companion.getEmpty();
            Unit unit = Unit.INSTANCE;
            Object fourth = this.fourth;
            Object third = this.third;
            Object fifth = this.fifth;
            Object second = this.second;
            Object first = this.first;
            switch (variant) {
                case 0:
                    {
                        CanvasHost host = (CanvasHost) first;
                        JSONObject secondJson = (JSONObject) second;
                        JSONObject thirdJson = (JSONObject) third;
                        JSONObject fourthJson = (JSONObject) fourth;
                        JSONObject fifthJson = (JSONObject) fifth;
                        Composer composer = (Composer) composerObject;
                        ((Integer) changedObject).getClass();
                        // changedObject is only checked to be a non-null Integer; its bits are
                        // dropped. The delegate receives updateChangedFlags(1) instead.
                        SettingsPanels.renderPanel(host, secondJson, thirdJson, fourthJson, fifthJson, composer,
                                RecomposeScopeImplKt.updateChangedFlags(1));
                        return unit;
                    }
                case 3:
                    {
                        Modifier modifier = (Modifier) first;
                        MutableState state = (MutableState) second;
                        ComposableLambda content = (ComposableLambda) third;
                        ActionBar actionBar = (ActionBar) fourth;
                        Action action = (Action) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        // Bit 0 of changed is forwarded. The second argument is false only when
                        // the low two bits equal 2: changed = 2 gives false, while 1 or 3 give
                        // true. The else branch must call skipToGroupEnd so the composer stays in
                        // step.
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            Object remembered = composer.rememberedValue();
                            // The click lambda is created only when the slot holds the EMPTY
                            // marker, so it is built once. Unlike the callbacks in variants 4 and
                            // 6, it is not rebuilt when its inputs change.
                            if (remembered == empty) {
                                remembered = new LambdaState(state, 10);
                                composer.updateRememberedValue(remembered);
                            }
                            Modifier clickable = ModifierHelper.clickableOf(modifier, (Function1) remembered);
                            ProvidedValue measurePolicy = ProviderUtils.boxPolicy(ComposeConstants.TOP_START, true);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierLayout.materialize(composer, clickable);
                            UiNodes.INSTANCE.getClass();
                            // Node emission keeps a fixed order: start the reusable node, create
                            // or reuse it, set the measure policy, local map, key hash and
                            // modifier, emit the children, then end(true). Each remembered-value
                            // and changed call uses a slot, so reordering or removing calls shifts
                            // every later slot.
                            composer.startReusableNode();
                            // inserting is true on first composition, which builds a new node;
                            // otherwise the existing node is reused.
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                            ComposeHelpers.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            ComposeHelpers.set(ComposeConstants.SET_KEY_HASH, composer, boxedKeyHash);
                            ComposeHelpers.reconcileKeyHash(composer);
                            ComposeHelpers.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                            content.invoke(composer, 0);
                            actionBar.render(action, composer, 6);
                            // Closes the node opened above, so the content and the action bar
                            // become its children.
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 4:
                    {
                        JSONObject json = (JSONObject) second;
                        String tag = (String) third;
                        CanvasHost host = (CanvasHost) first;
                        EditController editor = (EditController) fourth;
                        ThemeColors colors = (ThemeColors) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            Modifier baseModifier = Modifier.Companion;
                            Modifier padded = UiUtils.padding(baseModifier, 16.0F, 12.0F, 8.0F, 0.0F, 8);
                            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(
                                    new SpacedArrangement(4.0F, new AlignmentSpec(0)), ComposeConstants.START,
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierLayout.materialize(composer, padded);
                            UiNodes.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            Function2 setLocalMap = ComposeConstants.SET_LOCAL_MAP;
                            ComposeHelpers.set(setLocalMap, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                            ComposeHelpers.set(setKeyHash, composer, boxedKeyHash);
                            ComposeHelpers.reconcileKeyHash(composer);
                            Function2 setModifier = ComposeConstants.SET_MODIFIER;
                            // The materialized modifier and its SET_MODIFIER updater are handed to
                            // resolveLabel, together with json and "title", rather than to
                            // ComposeHelpers.set.
                            ThemeColorsHolder.renderSection(
                                    ComposerHelper.resolveLabel(composer, materialized, setModifier, json, "title"),
                                    UiUtils.padding(baseModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), 0L, 0L,
                                    FontWeights.TITLE, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0,
                                    262076);
                            // The movable group is keyed by "kind", falling back to "label". The
                            // fallback getString runs eagerly, so a missing "label" throws
                            // JSONException even when "kind" is present.
                            composer.startMovableGroup(1650900984, json.optString("kind", json.getString("label")));
                            String label = json.getString("label");
                            label.getClass();
                            float radius = JsonUtils.getFloat("radius", json);
                            JSONObject numeric = json.getJSONObject("numeric");
                            numeric.getClass();
                            Modifier valueModifier = UiUtils.testTag(
                                    UiUtils.padding(baseModifier, 0.0F, 0.0F, 8.0F, 0.0F, 11), tag.concat("-value"));
                            // Uses | rather than || so both changed calls always run. Each one
                            // uses a slot, and short-circuiting would shift the slots that follow.
                            boolean valueChanged = composer.changedInstance(host) | composer.changed(editor);
                            Object valueCallback = composer.rememberedValue();
                            // Rebuilt whenever the host or editor instance changes, and on first
                            // composition.
                            if (valueChanged || valueCallback == empty) {
                                valueCallback = new Handler2(22, editor, host);
                                composer.updateRememberedValue(valueCallback);
                            }
                            NumericControls.renderField(label, radius, numeric, valueModifier, false, null, false, tag,
                                    false, false, false, false, false, null, null, null, null, null, null, null, 0L,
                                    (Function1) valueCallback, composer, 0, 0, 2097008);
                            // Closes the movable group opened with the kind or label key.
                            composer.endReplaceGroup();
                            HorizontalAlignment end = ComposeConstants.END;
                            Modifier buttonsModifier = UiUtils.padding(new AlignElement(end), 0.0F, 0.0F, 0.0F, 8.0F, 7);
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(
                                    new SpacedArrangement(8.0F, new AlignmentSpec(0)), ComposeConstants.TOP, composer,
                                    6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierLayout.materialize(composer, buttonsModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
                            // setKeyHash takes the place of the separate set and reconcileKeyHash
                            // pair used for the column node.
                            ComposerHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            ComposeHelpers.set(setModifier, composer, rowMaterialized);
                            JSONObject strings = host.getConfig();
                            strings.getClass();
                            // strings.common.cancel must exist; a missing key throws JSONException
                            // during composition.
                            String cancelText = strings.getJSONObject("common").getString("cancel");
                            cancelText.getClass();
                            String cancelTag = tag.concat("-cancel");
                            boolean cancelChanged = composer.changedInstance(host) | composer.changed(editor);
                            Object cancelCallback = composer.rememberedValue();
                            if (cancelChanged || cancelCallback == empty) {
                                // The trailing int tells the two SwipeCallback instances apart: 1
                                // for cancel, 2 for apply.
                                cancelCallback = new SwipeCallback(editor, host, 1);
                                composer.updateRememberedValue(cancelCallback);
                            }
                            ComposeHelpers.SectionHeader(cancelText, cancelTag, null, (Action) cancelCallback, composer,
                                    384);
                            String applyText = ComposerHelper.resolveString(host, "common", "apply");
                            String applyTag = tag.concat("-apply");
                            long accent = colors.accent;
                            ColorMath applyColor = new ColorMath(accent);
                            boolean applyChanged = composer.changedInstance(host) | composer.changed(editor);
                            Object applyCallback = composer.rememberedValue();
                            if (applyChanged || applyCallback == empty) {
                                applyCallback = new SwipeCallback(editor, host, 2);
                                composer.updateRememberedValue(applyCallback);
                            }
                            ComposeHelpers.SectionHeader(applyText, applyTag, applyColor, (Action) applyCallback,
                                    composer, 0);
                            // The first end closes the button row and the second closes the
                            // column; their order must match the two startReusableNode calls.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 5:
                    {
                        JSONObject json = (JSONObject) second;
                        JSONObject strings = (JSONObject) third;
                        PrintSession session = (PrintSession) fourth;
                        CanvasHost host = (CanvasHost) first;
                        MutableState state = (MutableState) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            // "profile" is optional. Both branches open a replace group with its
                            // own key, even the empty one, so switching between having and not
                            // having a profile keeps the slot layout consistent.
                            JSONObject profile = JsonUtils.optObject("profile", json);
                            String profileName;
                            if (profile == null) {
                                composer.startReplaceGroup(770432089);
                                composer.endReplaceGroup();
                                profileName = null;
                            } else {
                                composer.startReplaceGroup(770432090);
                                profileName = HostStrings.getHostString(host, profile, composer);
                                composer.endReplaceGroup();
                            }
                            // Falls back to strings "choose" when there is no profile or its name
                            // resolves to null. If both are missing, getString throws.
                            String buttonText = profileName == null ? strings.getString("choose") : profileName;
                            buttonText.getClass();
                            Modifier buttonModifier = UiUtils.testTag(emptyModifier, "proof-profile");
                            // The button is disabled once the print session is finished.
                            boolean enabled = !session.isFinished();
                            Object callback = composer.rememberedValue();
                            // Created once only; later changes to state do not replace the
                            // callback.
                            if (callback == empty) {
                                callback = new StateCallback(state, 7);
                                composer.updateRememberedValue(callback);
                            }
                            Flows.renderButton(buttonText, buttonModifier, enabled, 0L, (Action) callback, composer,
                                    24624, 8);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 6:
                    {
                        JSONObject json = (JSONObject) second;
                        ComposableLambda content = (ComposableLambda) first;
                        ModalState modalState = (ModalState) third;
                        String tag = (String) fourth;
                        ThemeColors colors = (ThemeColors) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            Modifier padded = UiUtils.paddingAround(emptyModifier, 16.0F, 12.0F, 16.0F, 8.0F);
                            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(
                                    new SpacedArrangement(8.0F, new AlignmentSpec(0)), ComposeConstants.START,
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierLayout.materialize(composer, padded);
                            UiNodes.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            Function2 setLocalMap = ComposeConstants.SET_LOCAL_MAP;
                            ComposeHelpers.set(setLocalMap, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                            ComposeHelpers.set(setKeyHash, composer, boxedKeyHash);
                            ComposeHelpers.reconcileKeyHash(composer);
                            Function2 setModifier = ComposeConstants.SET_MODIFIER;
                            ComposeHelpers.set(setModifier, composer, materialized);
                            String title = json.getString("title");
                            title.getClass();
                            ThemeColorsHolder.renderSection(title, null, 0L, 0L, FontWeights.TITLE, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 1572864, 0, 262078);
                            Integer contentChanged = 6;
                            // The caller's content is emitted between the title and the message,
                            // with the column scope and the modal state.
                            content.invoke(ColumnScopeInstance.INSTANCE, modalState, composer, contentChanged);
                            String message = json.getString("message");
                            message.getClass();
                            ThemeColorsHolder.renderSection(message,
                                    UiUtils.testTag(emptyModifier, tag.concat("-message")), colors.muted, 0L, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                            HorizontalAlignment end = ComposeConstants.END;
                            AlignElement alignEnd = new AlignElement(end);
                            emptyModifier.then(alignEnd);
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(
                                    new SpacedArrangement(8.0F, new AlignmentSpec(0)), ComposeConstants.TOP, composer,
                                    6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierLayout.materialize(composer, alignEnd);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
                            ComposerHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            String cancelText = ComposerHelper.resolveLabel(composer, rowMaterialized, setModifier, json,
                                    "cancel_label");
                            String cancelTag = tag.concat("-cancel");
                            // Both modal callbacks depend only on modalState and are rebuilt when
                            // that instance changes.
                            boolean cancelChanged = composer.changedInstance(modalState);
                            Object cancelCallback = composer.rememberedValue();
                            if (cancelChanged || cancelCallback == empty) {
                                cancelCallback = new ModalCallback(modalState, 0);
                                composer.updateRememberedValue(cancelCallback);
                            }
                            ButtonRow.renderButton(cancelText, cancelTag, null, true, (Action) cancelCallback, composer,
                                    3456);
                            String applyText = json.getString("apply_label");
                            applyText.getClass();
                            String applyTag = tag.concat("-apply");
                            long accent = colors.accent;
                            ColorMath applyColor = new ColorMath(accent);
                            // "can_apply" is required and only enables the apply button; the
                            // cancel button is always enabled.
                            boolean canApply = json.getBoolean("can_apply");
                            boolean applyChanged = composer.changedInstance(modalState);
                            Object applyCallback = composer.rememberedValue();
                            if (applyChanged || applyCallback == empty) {
                                applyCallback = new ModalCallback(modalState, 1);
                                composer.updateRememberedValue(applyCallback);
                            }
                            ButtonRow.renderButton(applyText, applyTag, applyColor, canApply, (Action) applyCallback,
                                    composer, 0);
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 7:
                    {
                        // Stays null unless a custom profile is set. It is then replaced by
                        // EmptyList when the options are built.
                        List customEntries = null;
                        JSONObject json = (JSONObject) second;
                        CanvasHost host = (CanvasHost) first;
                        MutableState profileState = (MutableState) fourth;
                        MutableState selectionState = (MutableState) fifth;
                        JSONObject details = (JSONObject) third;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            MeasurePolicy columnPolicy = Layouts.columnMeasurePolicy(
                                    new SpacedArrangement(8.0F, new AlignmentSpec(0)), ComposeConstants.START,
                                    composer, 6);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ModifierLayout.materialize(composer, emptyModifier);
                            UiNodes.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
                            ComposeHelpers.set(setMeasurePolicy, composer, columnPolicy);
                            Function2 setLocalMap = ComposeConstants.SET_LOCAL_MAP;
                            ComposeHelpers.set(setLocalMap, composer, localMap);
                            Integer boxedKeyHash = keyHash;
                            Function2 setKeyHash = ComposeConstants.SET_KEY_HASH;
                            ComposeHelpers.set(setKeyHash, composer, boxedKeyHash);
                            ComposeHelpers.reconcileKeyHash(composer);
                            Function2 setModifier = ComposeConstants.SET_MODIFIER;
                            ThemeColorsHolder.renderSection(
                                    ComposerHelper.resolveLabel(composer, materialized, setModifier, json,
                                            "interpret_help"),
                                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // Four built-in colour space choices; the first is built through
                            // toChoice with the "interpret_as" label.
                            Pair[] choices = new Pair[4];
                            String interpretLabel = json.getString("interpret_as");
                            choices[0] = ComposerHelper.toChoice(interpretLabel, "Srgb", "sRGB");
                            choices[1] = new Pair("DisplayP3", "Display P3");
                            choices[2] = new Pair("AdobeRgb", "Adobe RGB (1998)");
                            choices[3] = new Pair("ProPhoto", "ProPhoto RGB");
                            List builtInChoices = Types.asList(choices);
                            // A null profile value means no custom entry. The two replace groups
                            // keep different keys for the two cases.
                            JSONObject customProfile = (JSONObject) profileState.getValue();
                            if (customProfile == null) {
                                composer.startReplaceGroup(816325632);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(816325633);
                                String profileName = HostStrings.getHostString(host, customProfile, composer);
                                customEntries = Types.listOf(new Pair("custom", profileName));
                                composer.endReplaceGroup();
                            }
                            // Example: with a custom profile, options has 5 entries, the last
                            // keyed "custom"; without one, it has 4.
                            ArrayList options = ListUtils.concat(builtInChoices,
                                    customEntries == null ? EmptyList.INSTANCE : customEntries);
                            String selected = (String) selectionState.getValue();
                            Object selectCallback = composer.rememberedValue();
                            if (selectCallback == empty) {
                                selectCallback = new LambdaState(selectionState, 18);
                                composer.updateRememberedValue(selectCallback);
                            }
                            DrawingUtils.renderDropdown(interpretLabel, options, selected, false,
                                    (Function1) selectCallback, composer, 24576, 8);
                            // Captures both the profile state and the selection state, and is
                            // created once only.
                            Object profileCallback = composer.rememberedValue();
                            if (profileCallback == empty) {
                                profileCallback = new WindowCallback(profileState, selectionState, 5);
                                composer.updateRememberedValue(profileCallback);
                            }
                            RecomposeScope.renderProfileSelector(host, false, (Function1) profileCallback, composer,
                                    384, 2);
                            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(
                                    new SpacedArrangement(8.0F, new AlignmentSpec(0)), ComposeConstants.TOP, composer,
                                    6);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierLayout.materialize(composer, emptyModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            ComposeHelpers.set(setMeasurePolicy, composer, rowPolicy);
                            ComposeHelpers.set(setLocalMap, composer, rowLocalMap);
                            ComposerHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            ThemeColorsHolder.renderSection(
                                    ComposerHelper.resolveLabel(composer, rowMaterialized, setModifier, details,
                                            "channels"),
                                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                            // A depth of exactly "U16" selects depth_16 and any other string
                            // selects depth_8. A missing "depth" throws JSONException.
                            String depthText = host.getConfig().getJSONObject("export_copy")
                                    .getString(Strings.areEqual(details.getString("depth"), "U16") ? "depth_16"
                                            : "depth_8");
                            depthText.getClass();
                            ThemeColorsHolder.renderSection(depthText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                                    0, null, composer, 0, 0, 262142);
                            // Closes the row and then the column, in reverse order of opening.
                            composer.endNode();
                            composer.endNode();
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 8:
                    {
                        BubbleInfo bubble = (BubbleInfo) third;
                        CanvasHost host = (CanvasHost) first;
                        JSONObject json = (JSONObject) second;
                        ElementState indexed = (ElementState) fourth;
                        int index = indexed.index;
                        BubbleGestureController controller = (BubbleGestureController) fifth;
                        Composer composer = (Composer) composerObject;
                        int changed = (Integer) changedObject;
                        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                            JSONObject state = bubble.getState();
                            // The animation targets 1 when properties is true and 0 otherwise,
                            // under the label "bubble-properties".
                            StateHolder progress = FloatAnimations.animateFloat(
                                    state.getBoolean("properties") ? 1.0F : 0.0F, UiUtils.tween(200, 6, null),
                                    "bubble-properties", composer, 3120);
                            boolean showProperties = state.getBoolean("properties");
                            float progressValue = ((Number) progress.getValue()).floatValue();
                            // The low 32 bits of the packed value hold a float.
                            float packedFloat = Float.intBitsToFloat((int) (bubble.getRawValue() & 0xffffffffL));
                            // Example: index 2 with full true gives "bubble:2:true", so the key
                            // changes when either the index or full changes.
                            String key = "bubble:" + index + ":" + state.getBoolean("full");
                            boolean full = state.getBoolean("full");
                            String disclosure = state.getString("disclosure");
                            // The disclosure is passed only when full is false. It is still read
                            // in every case, so a missing "disclosure" throws even when full is
                            // true.
                            String shownDisclosure = !state.getBoolean("full") ? disclosure : null;
                            Integer boxedIndex = index;
                            // Uses | so both changedInstance calls always use their slots.
                            boolean dismissChanged = composer.changedInstance(controller)
                                    | composer.changedInstance(indexed);
                            Object dismissCallback = composer.rememberedValue();
                            if (dismissChanged || dismissCallback == empty) {
                                dismissCallback = new JsonEventAction((byte) 3, controller, indexed);
                                composer.updateRememberedValue(dismissCallback);
                            }
                            Action dismissAction = (Action) dismissCallback;
                            boolean measureChanged = composer.changedInstance(indexed)
                                    | composer.changedInstance(controller);
                            Object measureCallback = composer.rememberedValue();
                            if (measureChanged || measureCallback == empty) {
                                measureCallback = new ActionHandler5((byte) 1, controller, indexed);
                                composer.updateRememberedValue(measureCallback);
                            }
                            StateUtil.renderBubble(host, json, showProperties, progressValue, packedFloat, 49.0F, key,
                                    full, shownDisclosure, boxedIndex, dismissAction, (Function1) measureCallback,
                                    composer, 196608, 0);
                        } else {
                            composer.skipToGroupEnd();
                        }
                        return unit;
                    }
                case 9:
                    {
                        CanvasHost host = (CanvasHost) first;
                        JSONObject json = (JSONObject) second;
                        JSONObject details = (JSONObject) third;
                        CoroutineScope controller = (CoroutineScope) fourth;
                        Modifier modifier = (Modifier) fifth;
                        Composer composer = (Composer) composerObject;
                        ((Integer) changedObject).getClass();
                        Strings.renderInfo(host, json, details, controller, modifier, composer,
                                RecomposeScopeImplKt.updateChangedFlags(1));
                        return unit;
                    }
                default:
                    {
                        CanvasHost host = (CanvasHost) first;
                        JSONObject json = (JSONObject) second;
                        CoroutineScope controller = (CoroutineScope) fifth;
                        JSONObject details = (JSONObject) third;
                        JSONObject extra = (JSONObject) fourth;
                        Composer composer = (Composer) composerObject;
                        ((Integer) changedObject).getClass();
                        UiUtils.renderDetails(host, json, controller, details, extra, composer,
                                RecomposeScopeImplKt.updateChangedFlags(1));
                        return unit;
                    }
            }
        } finally {
            // (the first commit's catch stands in the class this was moved from)
        }
    }

    /** The constructors of the variants nothing builds, as they stood in SettingsSectionLambda. */
    static final class SettingsSectionLambda {
        public final int variant;
        public final Object third;
        public final Object first;
        public final Object second;
        public final Object fourth;
        public final Object fifth;

    /**
     * Variant 3: a clickable box holding the given content and an action bar.
     */
    public SettingsSectionLambda(Modifier first, MutableState second, ComposableLambda third, ActionBar fourth,
            Action fifth) {
        variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 6: a modal body with a title, the caller's content, a message, and cancel and apply
     * buttons.
     */
    public SettingsSectionLambda(JSONObject second, ComposableLambda first, ModalState third, String fourth,
            ThemeColors fifth) {
        variant = 6;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Variant 4: a numeric edit field with cancel and apply buttons; the tag string prefixes every
     * test tag.
     */
    public SettingsSectionLambda(JSONObject second, String third, CanvasHost first, EditController fourth,
            ThemeColors fifth) {
        variant = 4;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
    }
    }
}
