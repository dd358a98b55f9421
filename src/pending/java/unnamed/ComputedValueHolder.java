/*
 * Adapts a function into a value source: evaluate hands the composition-local map to the wrapped
 * function and returns its result, while equality and hashing defer to that function.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

// Wraps a function that computes a value from composition locals
public final class ComputedValueHolder implements ValueSource {
    public final Function compute;

    public ComputedValueHolder(Function compute) {
        this.compute = compute;
    }

    @Override
    public Object evaluate(CompositionLocalMap locals) {
        // Calls the function on every evaluation; nothing is cached, so repeated calls recompute.
        return compute.apply(locals);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ComputedValueHolder)) return false;
        ComputedValueHolder that = (ComputedValueHolder) other;
        // Two holders are equal when Strings.areEqual accepts their wrapped functions.
        return Strings.areEqual(compute, that.compute);
    }

    @Override
    public int hashCode() {
        return compute.hashCode();
    }

    @Override
    public String toString() {
        return "ComputedValueHolder(compute=" + compute + ")";
    }
}
