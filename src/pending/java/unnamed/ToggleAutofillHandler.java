/*
 * Callback on a semantics receiver whose kind picks the action. Kind 0 marks the given toggle node
 * suppressed, applies its owner to the receiver, flushes layout and reports false. Every other
 * kind reads an autofill value and, only when that value is a toggle, sets the receiver's toggle
 * state from it and reports true; a non-toggle value reports false.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import android.view.autofill.AutofillValue;

public final class ToggleAutofillHandler implements Transformer {
    public final byte kind;
    public final SemanticsPropertyReceiver state;

    public ToggleAutofillHandler(SemanticsPropertyReceiver paintSink, byte kind) {
        this.kind = kind;
        this.state = paintSink;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = Boolean.TRUE;
        byte kind = this.kind;
        SemanticsPropertyReceiver paintSink = this.state;
        switch (kind) {
            case 0:
                ToggleNode toggleNode = (ToggleNode) ((ValueHolder2) obj);
                toggleNode.getClass();
                toggleNode.suppressed = true;
                toggleNode.owner.apply(paintSink);
                EditorUtils.flushLayout(toggleNode);
                return Boolean.FALSE;
            case 1:
                AutofillTarget autofillTarget = (AutofillTarget) obj;
                AutofillValue autofillValue = autofillTarget.value;
                // isToggle is checked first because AutofillValue.getToggleValue throws for values
                // of any other type.
                Boolean valueOf = autofillValue.isToggle() ? Boolean.valueOf(autofillValue.getToggleValue()) : null;
                if (valueOf != null) {
                    Keys.applyToggle(paintSink, TextRangeUtils.toToggleState(valueOf.booleanValue()));
                    return bool;
                }
                return Boolean.FALSE;
            default:
                // Same steps as kind 1, so kind 2 and above, and negative kinds, behave exactly
                // like it.
                AutofillTarget autofillTarget2 = (AutofillTarget) obj;
                AutofillValue autofillValue2 = autofillTarget2.value;
                Boolean valueOf2 = autofillValue2.isToggle() ? Boolean.valueOf(autofillValue2.getToggleValue()) : null;
                if (valueOf2 != null) {
                    Keys.applyToggle(paintSink, TextRangeUtils.toToggleState(valueOf2.booleanValue()));
                    return bool;
                }
                return Boolean.FALSE;
        }
    }
}
