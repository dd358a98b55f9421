/*
 * Renders ToggleContent with the stored enabled flag, passing it the composer and flags derived
 * from the mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class ValueApplier implements BinaryFunction {
    public final boolean enabled;
    public final byte mode;

    public ValueApplier(int mode, boolean enabled) {
        this.enabled = enabled;
        this.mode = (byte) mode;
    }

    @Override
    public final Object apply2(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on before xf1.K, so mode 2 passes 3.
        int flags = xf1.K(this.mode | 1);
        ToggleContent.show(this.enabled, composer, flags);
        return rb2.a;
    }
}
