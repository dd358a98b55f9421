/*
 * Handles a key event wrapped in a jo0, with $type choosing whether the MutableState is used as a
 * flag or as a holder of a key-handling function. Type 0 marks the state selected for a matching
 * key, and types 1 to 3 pass the native KeyEvent to the function held in the state and return its
 * answer. Any other type stores whether gf.K(event) equals 2 and returns false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyStateHandler
implements Function1 {
    public final byte $type;
    public final MutableState $selectedState$delegate;

    public KeyStateHandler(MutableState mutableState, byte by) {
        this.$type = by;
        this.$selectedState$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent nativeKeyEvent;
        boolean bl2 = false;
        switch (this.$type) {
            default: {
                nativeKeyEvent = ((jo0)object).a;
                this.$selectedState$delegate.setValue(gf.K(nativeKeyEvent) == 2);
                return Boolean.FALSE;
            }
            case 3: {
                nativeKeyEvent = ((jo0)object).a;
                return (Boolean)((Function1)this.$selectedState$delegate.getValue()).invoke(nativeKeyEvent);
            }
            case 2: {
                nativeKeyEvent = ((jo0)object).a;
                return (Boolean)((Function1)this.$selectedState$delegate.getValue()).invoke(nativeKeyEvent);
            }
            case 1: {
                nativeKeyEvent = ((jo0)object).a;
                return (Boolean)((Function1)this.$selectedState$delegate.getValue()).invoke(nativeKeyEvent);
            }
            case 0: 
        }
        // Type 0 leaves the switch and lands here. Selection happens only when gf.K gives 2 and
        // the key code maps to io0.D, or to io0.G with Shift held; the return value reports
        // whether it happened.
        nativeKeyEvent = ((jo0)object).a;
        if (gf.K(nativeKeyEvent) == 2
                && (io0.a(zd.h(nativeKeyEvent.getKeyCode()), io0.D)
                || io0.a(zd.h(nativeKeyEvent.getKeyCode()), io0.G) && nativeKeyEvent.isShiftPressed())) {
            CanvasComposeUtils.setSelected(this.$selectedState$delegate, true);
            bl2 = true;
        }
        return bl2;
    }
}
