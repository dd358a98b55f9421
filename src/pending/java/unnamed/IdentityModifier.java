/*
 * Neutral modifier: folding it returns the initial value, any predicate test succeeds, and
 * chaining it with another modifier yields that other modifier unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class IdentityModifier implements Modifier {
    public static final IdentityModifier INSTANCE = new IdentityModifier();

    @Override
    public final Object apply(BinaryFunction binaryFunction, Object obj) {
        return obj;
    }

    @Override
    public final boolean matches(Transformer transformer) {
        return true;
    }

    @Override
    public final Modifier chain(Modifier elevation) {
        return elevation;
    }

    public final String toString() {
        return "Modifier";
    }
}
