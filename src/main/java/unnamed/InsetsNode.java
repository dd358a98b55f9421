/*
 * Holds one inset type as Compose state. key is a bit mask, and the current InsetsPair and a
 * visibility flag sit in MutableState, so readers recompose when d() changes them. d() copies
 * values from a WindowInsetsCompat2 only when its mask is zero or shares a bit with key. The four
 * ee2 getters and toString read the pair's a, b, c and d fields through b(). Equality and hashing
 * use only key, so two nodes with the same type and different names are equal.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;

public final class InsetsNode implements ee2 {
    public final short key;
    public final String name;
    public final MutableState state;
    public final MutableState visible;

    @Override
    public final int a(wy density) {
        return b().d;
    }

    public final InsetsPair b() {
        return (InsetsPair) this.state.getValue();
    }

    public final void c(boolean isVisible) {
        this.visible.setValue(Boolean.valueOf(isVisible));
    }

    public final void d(WindowInsetsCompat2 insets, int typeMask) {
        short s2 = this.key;
        // A typeMask of 0 always updates; otherwise the masks must overlap. For example, key 4
        // updates under mask 6 but not under mask 3.
        if (typeMask == 0 || (s2 & typeMask) != 0) {
            InsetsPair g = insets.a.g(s2);
            this.state.setValue(g);
            c(insets.a.q(s2));
        }
    }

    @Override
    public final int e(wy density) {
        return b().b;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj instanceof InsetsNode) {
                short s = ((InsetsNode) obj).key;
                short s2 = this.key;
                if (s2 == s) {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.key;
    }

    @Override
    public final int j(wy density, LayoutDirection layoutDirection) {
        return b().c;
    }

    @Override
    public final int k(wy density, LayoutDirection layoutDirection) {
        return b().a;
    }

    @Override
    public final String toString() {
        int i = b().a;
        int i2 = b().b;
        int i3 = b().c;
        int i4 = b().d;
        return this.name + "(" + i + ", " + i2 + ", " + i3 + ", " + i4 + ")";
    }

    /**
     * The int type is narrowed to short, so only its low 16 bits are kept as key.
     */
    public InsetsNode(String str, int type) {
        this.key = (short) type;
        this.name = str;
        this.state = StateFactory.z(InsetsPair.e);
        this.visible = StateFactory.z(true);
    }


    /** The current insets (b()) under the name other callers use. */
    public final InsetsPair getState() {
        return b();
    }
}
