/*
 * Acts as a Compose content lambda or as a value callback, depending on mode. With mode 0, apply2
 * composes the current/new color pair row, an optional pick button, optional labels, and the
 * caller's content and trailing slots. With mode 1 it reacts to a (Double, Boolean) result by
 * updating visibility, drag and format-request state. With any other mode it forwards everything
 * to StringUtils.colorPicker. The seven untyped state fields are cast differently in each mode, so
 * callers must fill them in the layout the chosen mode reads.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.Pair;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

public final class ColorPickerDialog implements BinaryFunction {
    /**
     * 0 composes the color pair layout, 1 handles a (Double, Boolean) callback, and any other
     * value composes the full picker through StringUtils.colorPicker.
     */
    public final byte mode;
    /**
     * In mode 0, state1 is the ThemeColors, state2 the content lambda, state3 a BinaryFunction
     * slot, state4 the ColorUiSession, state5 the color JSON, state6 optional text and state7 an
     * optional Action.
     */
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final boolean isEditable;
    public final boolean isCurrentVisible;
    public final boolean isNewVisible;
    public final JSONObject options;
    /**
     * Mode 1 reads state1, state3, state4 and state6 as MutableStates, state2 as the Transformer,
     * state5 as a Modifier and state7 as the CanvasHost. Other modes read state1 as a Modifier,
     * state2 as the CanvasHost, state3 as a DragController, state4, state5 and state7 as JSON, and
     * state6 as text.
     */
    public final Object state4;
    public final Object state5;
    public final Object state6;
    public final Object state7;

    /**
     * Parameter order differs from field order: the flags come first, mode comes last, and
     * isNewVisible sits between state3 and options.
     */
    public ColorPickerDialog(boolean isEditable, boolean isCurrentVisible, Object state1, Object state2,
                             Object state3, boolean isNewVisible, JSONObject options, Object state4,
                             Object state5, Object state6, Object state7, byte mode) {
        this.mode = mode;
        this.isEditable = isEditable;
        this.isCurrentVisible = isCurrentVisible;
        this.state1 = state1;
        this.state2 = state2;
        this.state3 = state3;
        this.isNewVisible = isNewVisible;
        this.options = options;
        this.state4 = state4;
        this.state5 = state5;
        this.state6 = state6;
        this.state7 = state7;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        // A mismatch between mode and the stored state types shows up as a ClassCastException from
        // the casts below.
        try {
            Object obj1 = this.state2;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.state1;
            Object obj3 = this.state6;
            Object obj4 = this.state7;
            Object obj5 = this.state4;
            Object obj6 = this.state5;
            Object obj7 = this.state3;
            byte b = this.mode;
            if (b != 0) {
                if (b != 1) {
                    CanvasHost host = (CanvasHost) obj1;
                    DragController dragController = (DragController) obj7;
                    JSONObject json5 = (JSONObject) obj6;
                    JSONObject json4 = (JSONObject) obj5;
                    JSONObject json7 = (JSONObject) obj4;
                    String text = (String) obj3;
                    Modifier elevation = (Modifier) obj2;
                    Composer composer = (Composer) first;
                    ((Integer)second).getClass();
                    // second is only checked to be a non-null Integer; the value passed as flags
                    // comes from ResultKt.K(1).
                    int flags = ResultKt.K(1);
                    StringUtils.colorPicker(host, this.options, dragController, json5, json4, json7, text, this.isEditable,
                            this.isCurrentVisible, elevation, this.isNewVisible, composer, flags);
                } else {
                    Transformer transformer = (Transformer) obj1;
                    MutableState visibleState = (MutableState) obj7;
                    Modifier modifier = (Modifier) obj6;
                    MutableState stateA = (MutableState) obj5;
                    MutableState stateB = (MutableState) obj3;
                    CanvasHost host = (CanvasHost) obj4;
                    MutableState stateC = (MutableState) obj2;
                    // Unboxing first and second throws NullPointerException if either is null.
                    Double doubleBox = (Double) first;
                    double doubleValue = doubleBox;
                    boolean booleanValue = (Boolean) second;
                    // The visibility state is cleared on every call, before the Boolean is
                    // inspected.
                    visibleState.setValue(Boolean.FALSE);
                    // When the Boolean is true, setDragActive is called with true. stateC then
                    // gets a new request from createFormatRequest, built from the options, the
                    // three flags, the host, the number and a {"type": "format"} object. The boxed
                    // number goes straight to the transformer only when stateB holds null.
                    if (booleanValue) {
                        Closeables.setDragActive(modifier, stateA, stateB, true);
                        JSONObject format = JsonBuilder.jsonOf(new Pair("type", "format"));
                        stateC.setValue(Closeables.createFormatRequest(this.options, this.isEditable, this.isCurrentVisible,
                                this.isNewVisible, host, doubleValue, format));
                        if ((Transformer) stateB.getValue() == null) {
                            transformer.transform(doubleBox);
                        }
                    } else {
                        // When the Boolean is false, only setDragActive is called, with false;
                        // stateC and the transformer are left alone.
                        Closeables.setDragActive(modifier, stateA, stateB, false);
                    }
                }
                return unit;
            } else {
                ComposableLambda contentSlot = (ComposableLambda) obj1;
                BinaryFunction binary = (BinaryFunction) obj7;
                ColorUiSession colorSession = (ColorUiSession) obj5;
                JSONObject json = (JSONObject) obj6;
                String text = (String) obj3;
                Action action = (Action) obj4;
                ThemeColors theme = (ThemeColors) obj2;
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                Integer six = 6;
                Integer zero = 0;
                // The low bits of changed, read through shouldExecute, decide whether this group
                // composes or is skipped wholesale by skipToGroupEnd at the end.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy policy = ir.a(new ScrollParams(2.0F, new ExceptionThrower((byte) 0)), LayoutKeys.r,
                            composer, 6);
                    // The composite key hash and the current composition locals are read before
                    // the node opens and written into it just after.
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
                    Modifier identity = Modifier.Companion;
                    Modifier base = DelayUtils.J(composer, identity);
                    ComposeRuntime.c.getClass();
                    // Opens the outer layout node. A new node is created from ModifierDefaults.Y
                    // while inserting; otherwise the existing one is reused. The final endNode of
                    // this group must close it.
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 provider = ModifierDefaults.Y;
                    if (inserting) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    // Through StateFactory.M, each under its own LayoutKeys slot, the node then
                    // receives the measure policy, the composition local map and the key hash, and
                    // after StateFactory.C it receives the modifier. The inner nodes below follow
                    // the same pattern, with CanvasHelpers2.applyPair taking the key hash.
                    Function2 slot1 = LayoutKeys.B;
                    StateFactory.M(slot1, composer, policy);
                    Function2 slot2 = LayoutKeys.A;
                    StateFactory.M(slot2, composer, map);
                    Integer hashBox = hashCode;
                    Function2 nodeSlot = LayoutKeys.C;
                    StateFactory.M(nodeSlot, composer, hashBox);
                    StateFactory.C(composer);
                    Function2 slot3 = LayoutKeys.z;
                    StateFactory.M(slot3, composer, base);
                    Modifier inner = SizeModifiers.e(identity, 1.0F);
                    Alignment.Vertical alignment = LayoutKeys.p;
                    MeasurePolicy policy1 = DerivedValueCache.rememberCache(
                            new ScrollParams(12.0F, new ExceptionThrower((byte) 0)), alignment, composer, 54);
                    int hash1 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap map1 = composer.getCurrentCompositionLocalMap();
                    Modifier inner2 = DelayUtils.J(composer, inner);
                    // Opens the inner row node, which is closed by the endNode after the content
                    // and trailing slots are placed.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(provider);
                    } else {
                        composer.useNode();
                    }
                    StateFactory.M(slot1, composer, policy1);
                    StateFactory.M(slot2, composer, map1);
                    CanvasHelpers2.applyPair(hash1, composer, nodeSlot, composer);
                    StateFactory.M(slot3, composer, inner2);
                    Modifier pairLabel = EmptyValueArray.d0(identity, "color-pair");
                    // Remembered slots are positional, so these three remember blocks must keep
                    // their order. Each one rebuilds its handler only when its key instance
                    // changes or its slot is still empty.
                    boolean pairChanged = composer.changedInstance(colorSession);
                    Object lambda1 = composer.rememberedValue();
                    Object sentinel = Composer.Companion.getEmpty();
                    if (pairChanged || lambda1 == sentinel) {
                        // The click handler for the pair modifier is keyed on colorSession alone.
                        lambda1 = new DebugAction(colorSession, (byte) 0);
                        composer.updateRememberedValue(lambda1);
                    }
                    Modifier clickable = ClickableComposables.l0(identity, false, null, null, (Action) lambda1, 15);
                    boolean currentChanged = composer.changedInstance(json);
                    Object lambda2 = composer.rememberedValue();
                    if (currentChanged || lambda2 == sentinel) {
                        // The current and new handlers are both keyed on json and differ only in
                        // the byte they give ActionDispatcher7: 5 and 6.
                        lambda2 = new ActionDispatcher7(json, (byte) 5);
                        composer.updateRememberedValue(lambda2);
                    }
                    Modifier currentLabel = EmptyValueArray.d0(
                            ModifierUtils.applyInteractionOption(clickable, false, (Transformer) lambda2), "color-current");
                    boolean newChanged = composer.changedInstance(json);
                    Object lambda3 = composer.rememberedValue();
                    if (newChanged || lambda3 == sentinel) {
                        lambda3 = new ActionDispatcher7(json, (byte) 6);
                        composer.updateRememberedValue(lambda3);
                    }
                    Modifier newLabel = EmptyValueArray.d0(
                            ModifierUtils.applyInteractionOption(identity, false, (Transformer) lambda3), "color-new");
                    // colorSwatches receives only whether text exists, not the text itself.
                    boolean hasText = text != null;
                    JSONObject options = this.options;
                    boolean isEditable = this.isEditable;
                    EmptyLists.colorSwatches(options, 54.0F, 48.0F, pairLabel, currentLabel, newLabel, hasText, isEditable,
                            composer, 3504, 0);
                    // Each branch of a condition opens its own replace group with a distinct key.
                    // Empty branches still open and close a group, so group starts and ends stay
                    // balanced.
                    if (action != null) {
                        composer.startReplaceGroup(944127970);
                        // The pick button is composed only with a non-null action, using
                        // theme.buttonFill and content from ColorPickerHolder(json, 1).
                        DelayUtils.e(action,
                                EmptyValueArray.d0(Ranges.g(DelayUtils.l(SizeModifiers.m(identity, 48.0F),
                                        RoundRectPaths.b), theme.buttonFill, ClickableComposables.s), "color-pick"),
                                false, null, null,
                                CanvasHelpers.rememberKeyedContent(1359036810, new ColorPickerHolder(json, (byte) 1),
                                        composer),
                                composer, 1572864, 60);
                    } else {
                        composer.startReplaceGroup(-817218337);
                    }
                    composer.endReplaceGroup();
                    boolean isCurrentVisible = this.isCurrentVisible;
                    boolean isNewVisible = this.isNewVisible;
                    WeightModifierFactory weight = WeightModifierFactory.INSTANCE;
                    // contentSlot is composed exactly once across these branches, and binary
                    // exactly once whenever it is non-null. With isCurrentVisible, the row holds a
                    // RootLayout filler and binary, and contentSlot follows the labels. With
                    // isNewVisible and a binary, both sit in the row. Otherwise contentSlot sits
                    // in the row, and any binary gets its own node at the end.
                    if (isCurrentVisible) {
                        composer.startReplaceGroup(-796559255);
                        CanvasComposeKt.RootLayout(composer, weight.apply(identity, 1.0F, true));
                        if (binary != null) {
                            // The inner binary check has its own nested group, so two groups close
                            // here.
                            composer.startReplaceGroup(944137289);
                            binary.apply2(composer, zero);
                        } else {
                            composer.startReplaceGroup(-817218337);
                        }
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    } else if (binary != null && isNewVisible) {
                        composer.startReplaceGroup(-796458319);
                        contentSlot.invoke(composer, six);
                        CanvasComposeKt.RootLayout(composer, weight.apply(identity, 1.0F, true));
                        binary.apply2(composer, zero);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-796391111);
                        CanvasComposeKt.RootLayout(composer, weight.apply(identity, 1.0F, true));
                        contentSlot.invoke(composer, six);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                    // Without editing, a block of two labels in theme.mutedText is composed below
                    // the row. The first label comes from CanvasHelpers2.getJsonStringWithLayout
                    // with json and "current"; the second is json's "new" string.
                    if (!isEditable) {
                        composer.startReplaceGroup(-471096404);
                        Modifier sized = SizeModifiers.q(identity, 108.0F);
                        MeasurePolicy measure = DerivedValueCache.rememberCache(ScopeUtils.b_2, LayoutKeys.o, composer, 0);
                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                        Modifier inner3 = DelayUtils.J(composer, sized);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(provider);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.M(slot1, composer, measure);
                        StateFactory.M(slot2, composer, map2);
                        CanvasHelpers2.applyPair(hash2, composer, nodeSlot, composer);
                        ComposeWidgets.drawLabel(
                                CanvasHelpers2.getJsonStringWithLayout(composer, inner3, slot3, json, "current"),
                                weight.apply(identity, 1.0F, true), theme.mutedText, CanvasDialogs.packIntPair(11), null,
                                0L, new FontWeightSpec(3, (byte) 17), 0L, 0, false, 0, 0, null, composer, 24576, 0,
                                261096);
                        // JSONObject.getString throws JSONException when "new" is missing, and the
                        // catch below rethrows it unchanged.
                        String newText = json.getString("new");
                        newText.getClass();
                        ComposeWidgets.drawLabel(newText, weight.apply(identity, 1.0F, true), theme.mutedText,
                                CanvasDialogs.packIntPair(11), null, 0L, new FontWeightSpec(3, (byte) 17), 0L, 0, false,
                                0, 0, null, composer, 24576, 0, 261096);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1740000133);
                        composer.endReplaceGroup();
                    }
                    if (isCurrentVisible) {
                        composer.startReplaceGroup(-471085556);
                        contentSlot.invoke(composer, six);
                    } else {
                        composer.startReplaceGroup(-1740000133);
                    }
                    composer.endReplaceGroup();
                    if (binary != null && !isNewVisible && !isCurrentVisible) {
                        composer.startReplaceGroup(-471083693);
                        // The trailing binary gets its own node, so it is laid out apart from the
                        // row.
                        Modifier padded = EmptyValueArray.O(identity, 0.0F, 6.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy2 policy2 = ContentColorsKt.colorFor(LayoutKeys.f, false);
                        int hash2 = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
                        Modifier inner3 = DelayUtils.J(composer, padded);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(provider);
                        } else {
                            composer.useNode();
                        }
                        StateFactory.M(slot1, composer, policy2);
                        StateFactory.M(slot2, composer, map2);
                        CanvasHelpers2.applyPair(hash2, composer, nodeSlot, composer);
                        StateFactory.M(slot3, composer, inner3);
                        binary.apply2(composer, zero);
                        composer.endNode();
                    } else {
                        composer.startReplaceGroup(-1740000133);
                    }
                    composer.endReplaceGroup();
                    // Closes the outer node opened at the top of the group.
                    composer.endNode();
                } else {
                    // Skipping leaves the previously composed content in place.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        } catch (Throwable thrown) {
            // Every Throwable, including JSONException from getString, leaves apply2 as the same
            // object; the RuntimeException return type only lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is and the
        // method never returns.
        throw (T) thrown;
    }
}
