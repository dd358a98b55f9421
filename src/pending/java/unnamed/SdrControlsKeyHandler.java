/*
 * Adapts a key event callback to SdrKeys.handleKey. It passes seven captured states, together with
 * the platform KeyEvent unwrapped from the incoming wrapper, and returns the result boxed as a
 * Boolean. Both kinds make the same call with the same arguments, so kind does not change
 * behaviour. The states are held by reference, so handleKey works on the same state objects the
 * caller holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;

public final class SdrControlsKeyHandler extends ReferenceBase implements Function {
    public final int kind;
    public final MutableState $brightness$delegate;
    public final MutableState $contrast$delegate;
    public final MutableState $hdrDialogVisible;
    public final MutableState $mode$delegate;
    public final ParcelableIntState $requestKeyFocus;
    public final MutableState $sdrDialogVisible;
    public final MutableState $zoom$delegate;

    public SdrControlsKeyHandler(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, ParcelableIntState parcelableIntState, int i) {
        // The superclass receives arity 1, the owning class, the name "key" and a JVM descriptor
        // listing seven state parameters and a KeyEvent with a boolean result.
        super(1, StateUtil.class, "key", "ProofSdrControls$key(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableIntState;Landroid/view/KeyEvent;)Z", 0);
        this.kind = i;
        // Constructor parameters are stored in the order handleKey receives them: mode, SDR
        // dialog, HDR dialog, brightness, contrast, zoom, then the key-focus request.
        this.$mode$delegate = mutableState;
        this.$sdrDialogVisible = mutableState2;
        this.$hdrDialogVisible = mutableState3;
        this.$brightness$delegate = mutableState4;
        this.$contrast$delegate = mutableState5;
        this.$zoom$delegate = mutableState6;
        this.$requestKeyFocus = parcelableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
                // getClass() throws NullPointerException when the wrapper carries no native event.
                keyEvent.getClass();
                return Boolean.valueOf(SdrKeys.handleKey(this.$mode$delegate, this.$sdrDialogVisible, this.$hdrDialogVisible, this.$brightness$delegate, this.$contrast$delegate, this.$zoom$delegate, this.$requestKeyFocus, keyEvent));
            default:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).nativeEvent;
                keyEvent2.getClass();
                return Boolean.valueOf(SdrKeys.handleKey(this.$mode$delegate, this.$sdrDialogVisible, this.$hdrDialogVisible, this.$brightness$delegate, this.$contrast$delegate, this.$zoom$delegate, this.$requestKeyFocus, keyEvent2));
        }
    }
}
