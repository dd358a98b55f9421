package unnamed;

import androidx.compose.ui.state.ToggleableState;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.view.autofill.AutofillValue;

/**
 * Semantics for a toggleable node. toggleState is written as is, so it must be set before
 * semantics are applied.
 */
public final class ToggleSemantics extends RecognizerNode {
    public ToggleableState toggleState;

    public ToggleSemantics(final SharedFlowHolder interaction, final NodeFactory nodeFactory, final boolean enabled, final boolean focusable, final String label, final ComponentType role, final Action onToggle) {
        super(interaction, nodeFactory, enabled, focusable, label, role, onToggle);
    }

    @Override
    public final void applySemantics(final SemanticsPropertyReceiver paintSink) {
        // The state, the toggle role, an autofill value and a toggle action are always all written
        // together.
        Keys.putToggleState(paintSink, this.toggleState);
        Keys.putRole(paintSink, JobKey.toggleRole);
        Keys.putAutofillValue(paintSink, new ToggleValue(AutofillValue.forToggle(this.toggleState == ToggleableState.On)));
        Keys.putAction(paintSink, new ToggleAutofillHandler(paintSink, (byte) 2));
    }
}
