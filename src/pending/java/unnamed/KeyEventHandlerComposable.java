/*
 * Composable modifier factory that turns the text field's state into an onKeyEvent modifier. It
 * remembers two DeadKeyState objects across compositions, one of kind 11 and one of kind 4, and
 * builds a KeyProcessor from them and the captured field state. It also remembers a function
 * reference to that processor's process method, and recreates the reference when the composer
 * reports the processor instance as changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyEventHandlerComposable implements Function3 {

    public final FieldInputState fieldState;
    public final FieldSelection state;
    public final TextFieldValue textValue;
    public final boolean singleLine;
    public final boolean enabled;
    public final OffsetTranslator offsets;
    public final EditHistory history;
    public final EventHandlers handlers;
    public final int flags;

    public KeyEventHandlerComposable(FieldInputState fieldState, FieldSelection state, TextFieldValue textValue, boolean singleLine, boolean enabled, OffsetTranslator offsets, EditHistory history, EventHandlers handlers, int flags) {
        this.fieldState = fieldState;
        this.state = state;
        this.textValue = textValue;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.offsets = offsets;
        this.history = history;
        this.handlers = handlers;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        composer.startReplaceGroup(851809892);
        // rememberedValue reads slots in call order, so these reads must keep this order on every
        // composition. The empty sentinel marks the first composition, when each state is created
        // and stored.
        Object rememberedState = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (rememberedState == empty) {
            rememberedState = new DeadKeyState((byte) 11);
            composer.updateRememberedValue(rememberedState);
        }
        DeadKeyState preparedState = (DeadKeyState) rememberedState;
        if (preparedState != null) {
            // Checks that the remembered object still carries kind 11; the combiner below is
            // checked the same way for kind 4.
            Checks.checkKind(preparedState.kind, 11);
        }
        Object rememberedCombiner = composer.rememberedValue();
        if (rememberedCombiner == empty) {
            rememberedCombiner = new DeadKeyState((byte) 4);
            composer.updateRememberedValue(rememberedCombiner);
        }
        DeadKeyState combiner = (DeadKeyState) rememberedCombiner;
        if (combiner != null) {
            Checks.checkKind(combiner.kind, 4);
        }
        KeyProcessor processor = new KeyProcessor(fieldState, state, textValue, singleLine, enabled, preparedState, offsets, history, combiner, handlers, flags);
        // changedInstance compares by identity with the processor seen at this slot, and its
        // answer decides whether the stored reference is replaced.
        boolean changed = composer.changedInstance(processor);
        Object rememberedHandler = composer.rememberedValue();
        if (changed || rememberedHandler == empty) {
            ActionHandler4 reference = new ActionHandler4(1, processor, KeyProcessor.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, (byte) 10);
            composer.updateRememberedValue(reference);
            rememberedHandler = reference;
        }
        // The remembered slot holds a FunctionReferenceImpl, which is used as a Function1 taking
        // the key event.
        Function1 onKey = (Function1) (FunctionReferenceImpl) rememberedHandler;
        Modifier keyModifier = KeyModifiers.onKeyEvent(Modifier.Companion, onKey);
        composer.endReplaceGroup();
        return keyModifier;
    }
}
