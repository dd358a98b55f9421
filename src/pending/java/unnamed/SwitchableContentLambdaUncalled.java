package unnamed;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.layout.LayoutWeightElement;
import kotlin.Pair;

/**
 * The SwitchableContentLambda cases that nothing builds, moved here unchanged (first-commit text):
 * 0 (a bubble's shortcut menu), 4 (a header/body section list), 5 and 11 (label sheets and a delete
 * row), 7 (a property list), 9 (a resolution row with its menu) and 3 (a context-menu item, built only
 * by TaggedValue.addContent, which no file calls: moved to TaggedValueUncalled). Built are 1 (CanvasScreen), 6 (DrawingSelectorContent), 8 (FilterCategoryAction) and 10
 * (DrawingPanelLambda);
 * these name lambda classes and members no file defines (LabelAction, SheetAction, StringListAction,
 * CanvasStateAction, HostJsonAction, ModifierSpec, JsonSemantics, a three-argument ShortcutMenuAction).
 * SwitchableContentLambda throws for them.
 */
/**
 * One instance backs a single composable body. caseId picks the branch and fixes the type each
 * captured slot must hold; any caseId outside 0 to 11 falls to the default branch.
 */
final class SwitchableContentLambdaUncalled implements Function3 {
    // Selects which of the composable bodies below invoke renders.
    public final byte caseId;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * The arguments fill captured1 to captured3 in order, and b becomes caseId.
     */
    SwitchableContentLambdaUncalled(Object first, Object second, Object third, byte b) {
        this.caseId = b;
        this.captured1 = first;
        this.captured2 = second;
        this.captured3 = third;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            byte b = this.caseId;
            Function0 nodeFactory = NodeFactories.layoutNode;
            Object empty = SlotMarkers.empty;
            Modifier identity = Modifier.Companion;
            Unit result = Unit.INSTANCE;
            Object obj4 = this.captured3;
            Object obj5 = this.captured2;
            Object obj6 = this.captured1;
            switch (b) {
                case 3:
                    Function2 labelContent = (Function2) obj6;
                    Function3 trailingContent = (Function3) obj5;
                    Action onClick = (Action) obj4;
                    PixelFormat pixelFormat = (PixelFormat) obj;
                    Composer composer4 = (Composer) obj2;
                    int compoundKeyHash4 = (Integer) obj3;
                    // Fills bits 1 and 2 from pixelFormat by the same rule that case 2 applies to
                    // fieldContent.
                    if ((compoundKeyHash4 & 6) == 0) {
                        compoundKeyHash4 |= composer4.changedInstance(pixelFormat) ? 4 : 2;
                    }
                    if (!composer4.shouldExecute((compoundKeyHash4 & 19) != 18, compoundKeyHash4 & 1)) {
                        composer4.skipToGroupEnd();
                    } else {
                        String str = (String) labelContent.invoke(composer4, 0);
                        // A blank label is reported, but rendering still continues with it.
                        if (TextUtils.isBlank(str)) {
                            Logger2.report("Label must not be blank");
                        }
                        // Bits 1 to 3 of the flags move up to bits 10 to 12; flags 4 becomes 2048,
                        // and 7168 masks off every other bit.
                        CanvasComposeUtils.instance.labeledField(str, Boolean.TRUE, pixelFormat, trailingContent, onClick, composer4, (compoundKeyHash4 << 9) & 7168);
                    }
                    return result;
                case 0:
                    BubbleGestureController bubbleGestureController = (BubbleGestureController) obj6;
                    ElementState elementState = (ElementState) obj5;
                    ElementEntry elementEntry = (ElementEntry) obj4;
                    ConstraintTransformer constraintTransformer = (ConstraintTransformer) obj;
                    Composer composer = (Composer) obj2;
                    int compoundKeyHash = (Integer) obj3;
                    // Throws NullPointerException for a null receiver, so a null scope fails
                    // before anything is composed.
                    constraintTransformer.getClass();
                    // Bit 0 of the flags is passed as is. The second argument is false only when
                    // bits 0 and 4 read exactly 16: flags 16 gives false, and flags 0, 1 or 17
                    // give true. Cases 2 to 4 use mask 19 against 18 instead, which also takes bit
                    // 1 into account.
                    if (composer.shouldExecute((compoundKeyHash & 17) != 16, compoundKeyHash & 1)) {
                        Modifier fillSize = SizeModifiers.fillSize;
                        Alignment.Vertical centerVertical = JobKey.centerVertical;
                        MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(2.0f, new SpacingAlignment((byte) 0)), centerVertical, composer, 54);
                        int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ModifierDefaults.materialize(composer, fillSize);
                        MeasureScope.instance.getClass();
                        // Each startNode is closed by a matching end(true). While inserting, a
                        // node is created from nodeFactory; otherwise the existing node is reused.
                        // The setters that follow run in the same order in every case: measure
                        // policy, local map, compound hash, refresh, then modifier.
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = JobKey.setMeasurePolicy;
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocalMap = JobKey.setLocalMap;
                        NodeUpdater.set(setLocalMap, composer, localMap);
                        Integer hashKey = hashCode;
                        Function2 setCompoundHash = JobKey.setCompoundHash;
                        NodeUpdater.set(setCompoundHash, composer, hashKey);
                        NodeUpdater.refresh(composer);
                        Function2 setModifier = JobKey.setModifier;
                        NodeUpdater.set(setModifier, composer, rowModifier);
                        Modifier sized = SizeModifiers.size(identity, 24.0f);
                        Modifier fillHeight = SizeModifiers.fillHeight;
                        Modifier previousBase = sized.then(fillHeight);
                        boolean previousChanged = composer.changed(bubbleGestureController) | composer.changed(elementState);
                        // The click action is kept across recompositions. It is rebuilt only when
                        // the controller or the element state changed, or when the slot is still
                        // empty; otherwise the earlier instance is reused.
                        Object object = composer.rememberedValue();
                        if (previousChanged || object == empty) {
                            object = new JsonEventAction((byte) 0, bubbleGestureController, elementState);
                            composer.updateRememberedValue(object);
                        }
                        Modifier previousClickable = ClickableComposables.clickable(previousBase, false, null, null, (Action) object, 15);
                        Alignment center = JobKey.center;
                        MeasurePolicy boxPolicy = Boxes.policy(center, false);
                        int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap1 = composer.getCurrentCompositionLocalMap();
                        Modifier previousBox = ModifierDefaults.materialize(composer, previousClickable);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocalMap, composer, localMap1);
                        JsonHelper.setCompoundHash(hashCode1, composer, setCompoundHash, composer);
                        NodeUpdater.set(setModifier, composer, previousBox);
                        CanvasDialogs.renderTintedIcon("go-previous", null, null, 0L, composer, 54, 28);
                        // Closes the "previous" box. The label and the "next" box that follow are
                        // its siblings inside the row.
                        composer.endNode();
                        String string = elementEntry.properties().getString("text");
                        // org.json's getString throws on a missing key, so "text" is required;
                        // this call also makes a null fail here.
                        string.getClass();
                        LayoutWeightElement strokeSpec = new LayoutWeightElement(1.0f, true);
                        // The label's action also captures elementEntry, so it is rebuilt when any
                        // of the three changes.
                        boolean labelChanged = composer.changed(bubbleGestureController) | composer.changed(elementState) | composer.changed(elementEntry);
                        Object object2 = composer.rememberedValue();
                        if (labelChanged || object2 == empty) {
                            object2 = new ShortcutMenuAction(bubbleGestureController, elementState, elementEntry, (byte) 0);
                            composer.updateRememberedValue(object2);
                        }
                        ComposeWidgets.drawLabel(string, EmptyValueArray.padding(ClickableComposables.clickable(strokeSpec, false, null, null, (Action) object2, 15), 4.0f, 0.0f, 2), 0L, 0L, FontWeight.Bold, 0L, new FontWeightSpec(3, (byte) 17), 0L, 2, false, 1, 0, null, composer, 1572864, 24960, 240572);
                        Modifier nextBase = SizeModifiers.size(identity, 24.0f).then(fillHeight);
                        // The "next" action is built like the "previous" one but with selector 1
                        // instead of 0, keyed on the same two inputs.
                        boolean nextChanged = composer.changed(bubbleGestureController) | composer.changed(elementState);
                        Object object3 = composer.rememberedValue();
                        if (nextChanged || object3 == empty) {
                            object3 = new JsonEventAction((byte) 1, bubbleGestureController, elementState);
                            composer.updateRememberedValue(object3);
                        }
                        Modifier nextClickable = ClickableComposables.clickable(nextBase, false, null, null, (Action) object3, 15);
                        MeasurePolicy boxPolicy1 = Boxes.policy(center, false);
                        int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                        Modifier nextBox = ModifierDefaults.materialize(composer, nextClickable);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy1);
                        NodeUpdater.set(setLocalMap, composer, localMap2);
                        JsonHelper.setCompoundHash(hashCode2, composer, setCompoundHash, composer);
                        NodeUpdater.set(setModifier, composer, nextBox);
                        CanvasDialogs.renderTintedIcon("go-next", null, null, 0L, composer, 54, 28);
                        composer.endNode();
                        // The first end(true) closes the "next" box; this one closes the row
                        // opened at the top of the case.
                        composer.endNode();
                    } else {
                        // Taken when shouldCompose reports that nothing needs composing; none of
                        // the row's children are emitted.
                        composer.skipToGroupEnd();
                    }
                    return result;
                case 4:
                    ContentSlot header = (ContentSlot) obj6;
                    ContentSlot body = (ContentSlot) obj5;
                    Iterable sections = (List) obj4;
                    ModifierApplier modifierApplier = (ModifierApplier) obj;
                    Composer composer5 = (Composer) obj2;
                    int compoundKeyHash5 = (Integer) obj3;
                    modifierApplier.getClass();
                    // Fills bits 1 and 2 from modifierApplier by the same rule that case 2 applies
                    // to fieldContent.
                    if ((compoundKeyHash5 & 6) == 0) {
                        compoundKeyHash5 |= composer5.changedInstance(modifierApplier) ? 4 : 2;
                    }
                    if (!composer5.shouldExecute((compoundKeyHash5 & 19) != 18, compoundKeyHash5 & 1)) {
                        composer5.skipToGroupEnd();
                    } else {
                        // A null header still opens a group with its own key, so the group count
                        // matches the non-null path.
                        if (header == null) {
                            composer5.startReplaceGroup(247884538);
                        } else {
                            composer5.startReplaceGroup(-407645721);
                            header.invoke(composer5, 0);
                        }
                        composer5.endReplaceGroup();
                        // When a body is given, the section list is not rendered. Without one, a
                        // spacer with weight 1 comes first, then one row per SectionItem.
                        if (body != null) {
                            composer5.startReplaceGroup(-407643924);
                            body.invoke(modifierApplier, composer5, compoundKeyHash5 & 14);
                            composer5.endReplaceGroup();
                        } else {
                            composer5.startReplaceGroup(247967588);
                            Spacers.spacer(composer5, modifierApplier.apply(identity, 1.0f, true));
                            for (SectionItem sectionItem : (Iterable<SectionItem>) sections) {
                                DialogScreens.sectionRow(sectionItem.title, sectionItem.icon, sectionItem.subtitle, sectionItem.onClick, null, false, sectionItem.enabled, sectionItem.shortcut, composer5, 0, 48);
                            }
                            composer5.endReplaceGroup();
                        }
                    }
                    return result;
                case 5:
                    List list = (List) obj6;
                    Transformer transformer = (Transformer) obj5;
                    MutableState mutableState2 = (MutableState) obj4;
                    ComposeScope composeScope = (ComposeScope) obj;
                    Composer composer6 = (Composer) obj2;
                    int compoundKeyHash6 = (Integer) obj3;
                    composeScope.getClass();
                    if (!composer6.shouldExecute((compoundKeyHash6 & 17) != 16, compoundKeyHash6 & 1)) {
                        composer6.skipToGroupEnd();
                    } else {
                        // Each pair makes one menu item, read in list order. pair.first keys the
                        // remembered action together with the transformer, and pair.second is the
                        // shown label.
                        for (Pair pair : (List<Pair>) list) {
                            String str2 = (String) pair.getFirst();
                            String str3 = (String) pair.getSecond();
                            ContentSlot item4 = CanvasHelpers.composable(1306083257, new LabelAction(str3, (byte) 0), composer6);
                            boolean itemChanged = composer6.changedInstance(transformer) | composer6.changedInstance(str2);
                            Object object4 = composer6.rememberedValue();
                            if (itemChanged || object4 == empty) {
                                object4 = new SheetAction(transformer, str2, mutableState2, (byte) 0);
                                composer6.updateRememberedValue(object4);
                            }
                            SheetUtils.menuItem(item4, (Action) object4, null, null, null, false, null, null, composer6, 6, 508);
                        }
                    }
                    return result;
                case 7:
                    Iterable properties = (List) obj6;
                    MutableState mutableState3 = (MutableState) obj5;
                    CanvasHost canvasHost2 = (CanvasHost) obj4;
                    ComposeScope composeScope2 = (ComposeScope) obj;
                    Composer composer8 = (Composer) obj2;
                    int compoundKeyHash8 = (Integer) obj3;
                    composeScope2.getClass();
                    if (!composer8.shouldExecute((compoundKeyHash8 & 17) != 16, compoundKeyHash8 & 1)) {
                        composer8.skipToGroupEnd();
                    } else {
                        for (JSONObject jSONObject2 : (Iterable<JSONObject>) properties) {
                            // Every property must carry an "action" object, or getJSONObject
                            // throws before any item is emitted for it.
                            JSONObject jSONObject3 = jSONObject2.getJSONObject("action");
                            ContentSlot item5 = CanvasHelpers.composable(1427971873, new StringListAction(jSONObject2, (byte) 4), composer8);
                            boolean actionChanged = composer8.changedInstance(mutableState3) | composer8.changed(canvasHost2) | composer8.changed(jSONObject3);
                            Object object5 = composer8.rememberedValue();
                            if (actionChanged || object5 == empty) {
                                object5 = new CanvasStateAction(mutableState3, canvasHost2, jSONObject3, (byte) 1);
                                composer8.updateRememberedValue(object5);
                            }
                            // "op" is required and "role" is optional. With op "add" and no role,
                            // optString yields an empty string and the tag is "property-add-".
                            SheetUtils.menuItem(item5, (Action) object5, EmptyValueArray.tag(identity, "property-" + jSONObject3.getString("op") + "-" + jSONObject3.optString("role")), null, null, false, null, null, composer8, 6, 504);
                        }
                    }
                    return result;
                case 9:
                    Action onToggle = (Action) obj6;
                    JSONObject resolutionSpec = (JSONObject) obj5;
                    MutableState expandedState = (MutableState) obj4;
                    ModifierApplier modifierApplier3 = (ModifierApplier) obj;
                    Composer composer10 = (Composer) obj2;
                    int compoundKeyHash10 = (Integer) obj3;
                    modifierApplier3.getClass();
                    if (!composer10.shouldExecute((compoundKeyHash10 & 17) != 16, compoundKeyHash10 & 1)) {
                        composer10.skipToGroupEnd();
                    } else {
                        Modifier clipped = ModifierDefaults.clip(SizeModifiers.fixedSize(EmptyValueArray.paddingEach(identity, 0.0f, 0.0f, 3.0f, 0.0f, 11), 30.0f), RoundRectPaths.smallShape);
                        ModifierSpec buttonRole = new ModifierSpec(0);
                        boolean toggleChanged = composer10.changedInstance(onToggle);
                        Object object7 = composer10.rememberedValue();
                        if (toggleChanged || object7 == empty) {
                            object7 = new StateToggle((byte) 3, onToggle, expandedState);
                            composer10.updateRememberedValue(object7);
                        }
                        Modifier toggleClickable = ClickableComposables.clickable(clipped, false, null, buttonRole, (Action) object7, 11);
                        boolean specChanged = composer10.changed(resolutionSpec);
                        Object object8 = composer10.rememberedValue();
                        if (specChanged || object8 == empty) {
                            object8 = new JsonSemantics(resolutionSpec, (byte) 23);
                            composer10.updateRememberedValue(object8);
                        }
                        // The semantics transformer is kept until resolutionSpec changes, then
                        // rebuilt from the new spec.
                        Modifier choicesModifier = EmptyValueArray.tag(ModifierUtils.semantics(toggleClickable, false, (Transformer) object8), "new-drawing-resolution-choices");
                        MeasurePolicy boxPolicy3 = Boxes.policy(JobKey.center, false);
                        int hashCode7 = Long.hashCode(composer10.getCompoundKeyHash());
                        CompositionLocalMap localMap7 = composer10.getCurrentCompositionLocalMap();
                        Modifier choicesBox = ModifierDefaults.materialize(composer10, choicesModifier);
                        MeasureScope.instance.getClass();
                        composer10.startNode();
                        if (composer10.getInserting()) {
                            composer10.createNode(nodeFactory);
                        } else {
                            composer10.useNode();
                        }
                        NodeUpdater.set(JobKey.setMeasurePolicy, composer10, boxPolicy3);
                        NodeUpdater.set(JobKey.setLocalMap, composer10, localMap7);
                        Integer hashKey7 = hashCode7;
                        NodeUpdater.set(JobKey.setCompoundHash, composer10, hashKey7);
                        NodeUpdater.refresh(composer10);
                        NodeUpdater.set(JobKey.setModifier, composer10, choicesBox);
                        CanvasDialogs.renderTintedIcon("chevron-down", null, SizeModifiers.fixedSize(identity, 12.0f), 0L, composer10, 438, 24);
                        composer10.endNode();
                    }
                    return result;
                case 11:
                    Action onDelete = (Action) obj6;
                    String deleteLabel = (String) obj5;
                    MutableState deleteState = (MutableState) obj4;
                    ComposeScope composeScope3 = (ComposeScope) obj;
                    Composer composer12 = (Composer) obj2;
                    int compoundKeyHash12 = (Integer) obj3;
                    composeScope3.getClass();
                    if (!composer12.shouldExecute((compoundKeyHash12 & 17) != 16, compoundKeyHash12 & 1)) {
                        composer12.skipToGroupEnd();
                    } else {
                        Modifier deleteModifier = EmptyValueArray.tag(identity, "new-drawing-paper-color-delete");
                        ContentSlot item6 = CanvasHelpers.composable(443238539, new LabelAction(deleteLabel, (byte) 4), composer12);
                        boolean deleteChanged = composer12.changedInstance(onDelete);
                        Object object10 = composer12.rememberedValue();
                        if (deleteChanged || object10 == empty) {
                            object10 = new StateToggle((byte) 2, onDelete, deleteState);
                            composer12.updateRememberedValue(object10);
                        }
                        SheetUtils.menuItem(item6, (Action) object10, deleteModifier, null, null, false, null, null, composer12, 390, 504);
                    }
                    return result;
            }
        } catch (Throwable thrown) {
            // Every failure leaves invoke as the same object, unwrapped. That includes a
            // ClassCastException from a slot that holds the wrong type for caseId and a
            // JSONException from a missing key. The throw keyword here only satisfies the return
            // type, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable passed in is thrown with its own
        // type and stack trace.
        throw (T) thrown;
    }
}
