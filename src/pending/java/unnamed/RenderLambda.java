/*
 * Composable two-argument lambda whose `switching_field` selects a body; only kind 4 renders, and
 * any other kind throws. Kind 4 draws a colour-format picker: a row holding a box with a clickable
 * label plus chevron and a dropdown menu of formats, followed by an optional hint from the
 * format's "space" entry. Each layout node is built by hand in the same order: start the node,
 * create or reuse it, set measure policy, composition locals, key hash and modifier, emit
 * children, end the node. The menu's open state is remembered in the composition and shared by the
 * click, dismiss and menu-content callbacks.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import org.json.JSONObject;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RenderLambda implements BinaryFunction {
    /**
     * Picks the body in `apply2`; only 4 is handled, and every other value throws.
     */
    public final byte switching_field;
    /**
     * For kind 4, the format `JSONObject` (its "label" and "space" are read).
     */
    public final Object arg1;
    /**
     * For kind 4, the list of label strings laid over each other in the picker.
     */
    public final Object arg2;
    /**
     * For kind 4, the `SelectionHandler` handed to the menu content.
     */
    public final Object arg3;
    /**
     * For kind 4, the picker's index, used in its test tag and passed to the menu content.
     */
    public final int intArg;

    public RenderLambda(byte b, int value, Object obj, Object obj2, Object obj3) {
        this.switching_field = b;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.intArg = value;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object obj, Object obj2) {
        try {
            boolean fallback = false;
            int intArg = this.intArg;
            Unit unit = VoidResult.INSTANCE;
            switch (this.switching_field) {
                case 4:
                    {
                        JSONObject format = (JSONObject) this.arg1;
                        ArrayList labels = (ArrayList) this.arg2;
                        SelectionHandler selectionHandler = (SelectionHandler) this.arg3;
                        Composer composer = (Composer) obj;
                        int intValue = (Integer) obj2;
                        // When `shouldExecute` declines, `skipToGroupEnd` keeps the earlier
                        // output.
                        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                            Alignment.Vertical centerVertically = JobKey.CENTER_VERTICALLY;
                            // Outer row: 4 spacing between children, vertically centred.
                            MeasurePolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(4.0F, new ArrangementAlignment((byte) 0)), centerVertically, composer, 54);
                            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier modifier = Modifier.Companion;
                            Modifier materialized = ModifierOps.materialize(composer, modifier);
                            composer.startNode();
                            boolean inserting = composer.getInserting();
                            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                            // On first composition the node is created; on later ones the existing
                            // node is reused and only its properties are updated.
                            if (inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            Function2 setPolicy = JobKey.SET_MEASURE_POLICY;
                            // The same setter sequence is repeated for every node built below, so
                            // a node's properties stay in a fixed order.
                            StateHelpers.set(setPolicy, composer, rowPolicy);
                            Function2 setLocals = JobKey.SET_LOCALS;
                            StateHelpers.set(setLocals, composer, locals);
                            Integer hash = keyHash;
                            Function2 setKeyHash = JobKey.SET_KEY_HASH;
                            StateHelpers.set(setKeyHash, composer, hash);
                            StateHelpers.prepareNode(composer);
                            Function2 setModifier = JobKey.SET_MODIFIER;
                            StateHelpers.set(setModifier, composer, materialized);
                            Object rememberedValue = composer.rememberedValue();
                            Object empty = Composer.Companion.getEmpty();
                            // Remembered without keys, so the open flag starts false once and
                            // keeps its value across recompositions.
                            if (rememberedValue == empty) {
                                rememberedValue = StateHelpers.mutableValueOf(Boolean.FALSE);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            MutableState expanded = (MutableState) rememberedValue;
                            Alignment topStart = JobKey.TOP_START;
                            // This box anchors the dropdown next to the clickable label; it is
                            // closed only after the menu is emitted.
                            MeasurePolicy boxPolicy = BoxPolicies.create(topStart, false);
                            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                            Modifier boxModifier = ModifierOps.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            StateHelpers.set(setPolicy, composer, boxPolicy);
                            StateHelpers.set(setLocals, composer, boxLocals);
                            ComposeSupport.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                            StateHelpers.set(setModifier, composer, boxModifier);
                            Modifier clipped = ModifierOps.clip(modifier, CornerShapes.ROUNDED);
                            Object openCallback = composer.rememberedValue();
                            // No keys are needed here, because the state object it captures is
                            // itself remembered once.
                            if (openCallback == empty) {
                                openCallback = new BooleanStateAction(expanded, (byte) 7);
                                composer.updateRememberedValue(openCallback);
                            }
                            // The clickable area is clipped to the rounded shape, padded 6 on each
                            // side, and tagged from the "color-format-" prefix plus `intArg`.
                            Modifier tagged = ComposeSupport.taggedWithIndex("color-format-", intArg,
                                    ModifierHelpers.padding(ComposeParts.clickable(clipped, false, null, null, (Action) openCallback, 15), 6.0F, 6.0F));
                            boolean formatChanged = composer.changedInstance(format);
                            Object semanticsBlock = composer.rememberedValue();
                            // Rebuilt only when the format instance changes.
                            if (formatChanged || semanticsBlock == empty) {
                                semanticsBlock = new ActionDispatcher7(format, (byte) 7);
                                composer.updateRememberedValue(semanticsBlock);
                            }
                            Modifier rowModifier = SemanticsModifiers.apply(tagged, false, (Transformer) semanticsBlock);
                            MeasurePolicy innerRowPolicy = RowLayouts.rowPolicy(ScopeUtils.defaultArrangement, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ModifierOps.materialize(composer, rowModifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            StateHelpers.set(setPolicy, composer, innerRowPolicy);
                            StateHelpers.set(setLocals, composer, rowLocals);
                            ComposeSupport.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                            StateHelpers.set(setModifier, composer, rowMaterialized);
                            MeasurePolicy labelPolicy = BoxPolicies.create(topStart, false);
                            int labelKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap labelLocals = composer.getCurrentCompositionLocalMap();
                            Modifier labelModifier = ModifierOps.materialize(composer, modifier);
                            composer.startNode();
                            if (composer.getInserting()) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            StateHelpers.set(setPolicy, composer, labelPolicy);
                            StateHelpers.set(setLocals, composer, labelLocals);
                            ComposeSupport.setKeyHash(labelKeyHash, composer, setKeyHash, composer);
                            StateHelpers.set(setModifier, composer, labelModifier);
                            // If the format's "label" matches no entry, every label is drawn
                            // transparent. With labels ["A","B"] and label "B", "A" gets alpha 0
                            // and "B" gets alpha 1.
                            composer.startReplaceGroup(137090932);
                            int size = labels.size();
                            int index = 0;
                            while (index < size) {
                                Object label = labels.get(index);
                                index++;
                                String text = (String) label;
                                // Every label is laid out so the box keeps the widest size; only the current one is visible.
                                Texts.text(text, ComposeViews.alpha(modifier, text.equals(format.getString("label")) ? 1.0F : 0.0F), 0L, 0L, null, 0L,
                                        null, 0L, 0, false, 1, 0, null, composer, 0, 24576, 245756);
                            }
                            composer.endReplaceGroup();
                            // Closes the label box; the spacer and chevron then join the inner
                            // row, which the next `endNode` closes.
                            composer.endNode();
                            Spacers.spacer(composer, SizeModifiers.width(modifier, 4.0F));
                            IconViews.icon("chevron-down", null, SizeModifiers.size(modifier, 12.0F), 0L, composer, 438, 24);
                            composer.endNode();
                            // Reading the state during composition subscribes to it, so opening or
                            // closing the menu recomposes this body.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            Object dismissCallback = composer.rememberedValue();
                            if (dismissCallback == empty) {
                                dismissCallback = new BooleanStateAction(expanded, (byte) 8);
                                composer.updateRememberedValue(dismissCallback);
                            }
                            // The menu content captures the format, the handler, the index and the
                            // open state, so it can act on a chosen entry and close the menu.
                            JsonKt.dropdownMenu(isExpanded, (Action) dismissCallback, null, null, null, 0L,
                                    ComposableLambdaKt.rememberComposableLambda(-1374681649, true, new FormatMenuContent(format, selectionHandler, intArg, expanded), composer, 54), composer, 1572912, 60);
                            // Closes the anchoring box; the hint that follows joins the outer row.
                            composer.endNode();
                            // `isNull` is true for a missing key as well as an explicit JSON null,
                            // so the hint appears only when "space" holds a value.
                            if (!format.isNull("space")) {
                                HintText.show(ComposeSupport.getJsonString(composer, 884010581, format, "space"), null, composer, 0, 2);
                            } else {
                                // Opens an empty group so the following `endReplaceGroup` has a
                                // group to close when there is no hint.
                                composer.startReplaceGroup(1611254924);
                            }
                            composer.endReplaceGroup();
                            // Closes the outer row opened at the start of the body.
                            composer.endNode();
                            return unit;
                        }
                        composer.skipToGroupEnd();
                        return unit;
                    }
                default:
                    // Built by nothing: these bodies stand in RenderLambdaUncalled.
                    throw new IllegalStateException("RenderLambda kind " + this.switching_field + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Any throwable, such as `JSONException` or `ClassCastException`, leaves `apply2`
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast throws the same object; the method never returns normally.
        throw (T) thrown;
    }
}
