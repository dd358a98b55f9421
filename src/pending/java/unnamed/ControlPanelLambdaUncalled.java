package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import kotlin.Pair;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * One composable lambda class serves seven bodies. The variant byte picks the body, and the six
 * object fields change meaning with it. Variant 0 decorates a text field, 1 lays out the main
 * screen, 2 lists selectable labels, 3 and 4 show a profile editor, 5 adds texture dialog buttons,
 * and any other value shows column drawers.
 */
/**
 * ControlPanelLambda's bodies that no file builds (kinds 0, 2, 4, 5), moved here unchanged in their first-commit
 * text. Only kinds 1, 3 and 6 (the default branch) are built. This file stays out of the build; ControlPanelLambda throws for the others.
 */
public final class ControlPanelLambdaUncalled {

    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fields are stored untyped and each branch of invoke casts them, so a field set that does not
     * match the variant fails with ClassCastException on the first call.
     */
    public ControlPanelLambdaUncalled(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Every variant returns the unit singleton. The receiver's type, and whether the receiver is
     * read at all, depend on the variant.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flagsObject) {
        try {
            NodeConstructor nodeFactory = Log2.NODE_FACTORY;
            Unit unit = UnitValue.INSTANCE;
            if (variant == 0) {
                // Text field decoration: leading slot, placeholder over the inner field, trailing slot.
                ContentSlot leading = (ContentSlot) first;
                ContentSlot trailing = (ContentSlot) second;
                TextStyle style = (TextStyle) third;
                DensityValue colors = (DensityValue) fourth;
                State text = (State) fifth;
                ContentSlot placeholder = (ContentSlot) sixth;
                ContentBlock inner = (ContentBlock) receiver;
                Composer composer = (Composer) composerObject;
                int flags = (Integer) flagsObject;
                Integer zero = 0;
                // When bits 1–2 are unset, the caller did not report whether the receiver changed.
                // This check then sets 4 when it changed and 2 when it did not (2 << 1 = 4).
                if ((flags & 6) == 0) {
                    flags |= 2 << (composer.changedInstance(inner) ? 1 : 0);
                }
                // composer.shouldRun gets bit 0 and whether flags & 0x13 differ from 18. When it
                // returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    Modifier padded = ModifierDefaults.paddingSymmetric(SizeModifiers.FILL_MAX_SIZE, 6.0F, 0.0F, 2);
                    Alignment.Vertical centerVertically = LayoutKeys.CENTER_VERTICALLY;
                    ExceptionThrower alignmentBlock = new ExceptionThrower((byte) 0);
                    MeasureRule rowRule = DerivedValueCache.rowMeasurePolicy(new Measure(8.0F, alignmentBlock), centerVertically, composer, 54);
                    // The key hash is read before startReusableNode opens the node group.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = Modifiers.materialize(composer, padded);
                    // While inserting, a fresh layout node is created. On recomposition the
                    // existing node is reused and only the setters below update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // These setters apply to the node just opened, so they must run after node
                    // creation and before any child is emitted.
                    Function2 setMeasurePolicy = LayoutKeys.SET_MEASURE_POLICY;
                    MathUtil.set(setMeasurePolicy, composer, rowRule);
                    Function2 setLocals = LayoutKeys.SET_LOCALS;
                    MathUtil.set(setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    Function2 setKeyHash = LayoutKeys.SET_COMPOSITE_KEY_HASH;
                    MathUtil.set(setKeyHash, composer, keyHash);
                    MathUtil.applyKeyHash(composer);
                    Function2 setModifier = LayoutKeys.SET_MODIFIER;
                    MathUtil.set(setModifier, composer, rowModifier);
                    // Both branches open a replace group under distinct keys, so adding or
                    // removing the leading slot does not shift later groups. The single end(false)
                    // closes whichever group was opened.
                    if (leading == null) {
                        composer.startReplaceGroup(-1191246241);
                    } else {
                        composer.startReplaceGroup(100120034);
                        leading.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    // Weight 1 with fill lets the field box take all the width left between the
                    // leading and trailing slots.
                    RunSpec weight = new RunSpec(1.0F, true);
                    BoxMeasureRule boxRule = AlignmentHelper.boxMeasurePolicy(LayoutKeys.TOP_START, false);
                    int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = Modifiers.materialize(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    MathUtil.set(setMeasurePolicy, composer, boxRule);
                    MathUtil.set(setLocals, composer, boxLocals);
                    NodeKeys.updateKeyHash(boxHashCode, composer, setKeyHash, composer);
                    MathUtil.set(setModifier, composer, boxModifier);
                    // The placeholder is shown only while the field is empty.
                    if (((TextFieldValue) text.getValue()).content.text.length() == 0) {
                        composer.startReplaceGroup(-1335248844);
                        ComposeWidgets.provideTextStyle(TextStyle.copy(style, colors.placeholderColor, 0L, null, null, null, 0L, 0, 0L, null, null, 0, 16777214),
                                CanvasHelpers.composableLambda(1886428044, new SlotWrapper(placeholder, (byte) 11), composer), composer, 48);
                    } else {
                        composer.startReplaceGroup(1540495938);
                    }
                    composer.endReplaceGroup();
                    // Only the receiver change bits (mask 0xe) are passed on to the inner field.
                    inner.invoke(composer, flags & 0xe);
                    // This end(true) closes the field box node. The last end(true) of this branch
                    // closes the row.
                    composer.endNode();
                    if (trailing == null) {
                        composer.startReplaceGroup(-1190970465);
                    } else {
                        composer.startReplaceGroup(100128930);
                        trailing.invoke(composer, zero);
                    }
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            Modifier base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            switch (variant) {
                case 2: {
                    Iterable labels = (List) first;
                    Transformer isSelected = (Transformer) second;
                    Transformer tagFor = (Transformer) sixth;
                    State selection = (State) fifth;
                    Transformer onSelect = (Transformer) third;
                    State expanded = (State) fourth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        int index = 0;
                        for (Object item : labels) {
                            int next = index + 1;
                            // Guards against more than Integer.MAX_VALUE items, where the index
                            // would wrap negative.
                            if (index < 0) {
                                CollectionUtils.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) item;
                            boolean selected = (Boolean) isSelected.invoke(index);
                            Modifier modifier = ModifierDefaults.testTag(base, (String) tagFor.invoke(index));
                            ContentSlot content = CanvasHelpers.composableLambda(-1604206317, new LabelText(label, (byte) 2), composer);
                            // The click action is rebuilt when selection, onSelect or index
                            // changes. Each item reads its own slot in loop order.
                            boolean clickChanged = composer.changed(selection) | composer.changed(onSelect) | composer.changed(index);
                            Object onClick = composer.rememberedValue();
                            if (clickChanged || onClick == empty) {
                                onClick = new IndexedSelectAction((byte) 2, index, onSelect, expanded, selection);
                                composer.updateRememberedValue(onClick);
                            }
                            DialogContainer.selectableItem(content, (Action) onClick, modifier, null, null, selected, null, null, composer, 6, 472);
                            index = next;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 4: {
                    CanvasHost host = (CanvasHost) first;
                    JSONObject request = (JSONObject) second;
                    JSONObject defaults = (JSONObject) sixth;
                    State openState = (State) fifth;
                    State profileState = (State) third;
                    State pendingState = (State) fourth;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                        boolean openChanged = composer.changed(openState);
                        Object onProfile = composer.rememberedValue();
                        if (openChanged || onProfile == empty) {
                            // Rebuilt only when openState changes. profileState is captured as
                            // first given.
                            onProfile = new StateLink(openState, profileState, (byte) 5);
                            composer.updateRememberedValue(onProfile);
                        }
                        Transformer onProfileChange = (Transformer) onProfile;
                        Object onDismiss = composer.rememberedValue();
                        if (onDismiss == empty) {
                            onDismiss = new StatePairAction(profileState, pendingState, (byte) 2);
                            composer.updateRememberedValue(onDismiss);
                        }
                        // Unlike variant 3, null is passed as the current profile.
                        ContentColorsKt.profileEditor(host, request, null, defaults, onProfileChange, (Action) onDismiss, composer, 196992);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
                case 5: {
                    // Texture dialog buttons: cancel and use.
                    JSONObject commonStrings = (JSONObject) first;
                    CanvasHost host = (CanvasHost) second;
                    JSONObject textureStrings = (JSONObject) sixth;
                    WeakMap textures = (WeakMap) third;
                    Selection selection = (Selection) fourth;
                    Long textureId = (Long) fifth;
                    ModifierApplier row = (ModifierApplier) receiver;
                    Composer composer = (Composer) composerObject;
                    int flags = (Integer) flagsObject;
                    if ((flags & 6) == 0) {
                        flags |= 2 << (composer.changed(row) ? 1 : 0);
                    }
                    if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                        // The weighted spacer takes the free width, so both buttons line up after
                        // it.
                        Spacers.spacer(composer, row.weight(base, 1.0F, true));
                        String cancelLabel = commonStrings.getString("cancel");
                        boolean cancelChanged = composer.changedInstance(host);
                        Object onCancel = composer.rememberedValue();
                        if (cancelChanged || onCancel == empty) {
                            onCancel = new HostAction(host, (byte) 1);
                            composer.updateRememberedValue(onCancel);
                        }
                        Dialogs.button(cancelLabel, "texture-cancel", false, false, null, false, false, (Action) onCancel, composer,
                                48, 124);
                        String useLabel = textureStrings.getString("use_texture");
                        // The use action is rebuilt when the host, textures or selection changes.
                        boolean useChanged = composer.changedInstance(host) | composer.changed(textures) | composer.changed(selection);
                        Object onUse = composer.rememberedValue();
                        if (useChanged || onUse == empty) {
                            onUse = new TextureCommand(host, textures, textureId, selection, (byte) 10);
                            composer.updateRememberedValue(onUse);
                        }
                        Dialogs.button(useLabel, "texture-use", true, false, null, false, false, (Action) onUse, composer,
                                432, 120);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    break;
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
