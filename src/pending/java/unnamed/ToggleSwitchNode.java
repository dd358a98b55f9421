/*
 * Clickable node for a two-state switch: its click action is a BooleanToggleAction built from
 * onToggle and the initial checked value, and applySemantics exposes the current checked value as
 * toggle state, role, autofill value and autofill action.
 */
package unnamed;

import android.view.autofill.AutofillValue;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ToggleSwitchNode extends RecognizerNode {
    public boolean checked;
    public Fn1 onToggle;
    public final DispatchTask dispatchTask;

    public ToggleSwitchNode(boolean checked, SharedFlowHolder sharedFlowHolder, boolean enabled, boolean interactive, ClickableParams clickableParams, Fn1 onToggle) {
        // BooleanToggleAction receives checked by value here, while applySemantics reads the field
        // each time it runs.
        super(sharedFlowHolder, null, enabled, interactive, null, clickableParams, new BooleanToggleAction(onToggle, checked, (byte) 1));
        this.checked = checked;
        this.onToggle = onToggle;
        this.dispatchTask = new DispatchTask(this, (byte) 19);
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver textBinder) {
        Keys.setToggleState(textBinder, TextRangeUtils.toggleStateOf(this.checked));
        Keys.setRole(textBinder, ComposeKeys.TOGGLE_ROLE);
        boolean isChecked = this.checked;
        Keys.setAutofillValue(textBinder, new AutofillToggle(AutofillValue.forToggle(isChecked)));
        Keys.setAutofillAction(textBinder, new ToggleAutofillHandler(textBinder, (byte) 1));
    }
}
