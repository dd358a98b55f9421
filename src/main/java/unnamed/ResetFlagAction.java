package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * An option row's action in PresetOptionsLambda (kind 1 the plain rows, kind 2 the "-option-"
 * rows): it hides the menu held in state, then hands the picked index to the transformer.
 */
public final class ResetFlagAction implements Action {
    public final byte kind;
    public final Transformer transformer;
    public final int index;
    public final MutableState state;

    public ResetFlagAction(Transformer transformer, int index, MutableState state, byte kind) {
        this.kind = kind;
        this.transformer = transformer;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        transformer.invoke(index);
        return Unit.INSTANCE;
    }
}
