/*
 * Holds how a provided value is supplied, whether as a constant, from a MutableState or from a
 * fallback object, and resolves the value a consumer reads. The constructor stores each argument
 * twice: once under the names used here and once under the names ReusableState reads.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ProvidedValue {

    public final ReusableState                              source;

    public final boolean                                     isConstant;
    public final ValueBinding        binding;
    public final MutableState               state;
    public final Transformer converter;
    public final boolean                                     isOptional;
    public final Object fallback;
    /**
     * Starts true; nothing in this class reads or clears it.
     */
    public boolean                                     isDirty = true;
    // The same values under the names ReusableState reads them by.
    public final Object value;
    public final boolean explicitNull;
    public final MutationPolicy mutationPolicy;
    public final Transformer compute;
    public final boolean isDynamic;

    public ProvidedValue(ReusableState source, Object fallback, boolean isConstant, ValueBinding binding, MutableState state, Transformer mapping, boolean presentCheck) {
        this.source = source;
        this.isConstant = isConstant;
        this.binding = binding;
        this.state = state;
        this.converter = mapping;
        this.isOptional = presentCheck;
        this.fallback = fallback;
        this.value = fallback;
        this.explicitNull = isConstant;
        // A binding that is not a MutationPolicy makes this cast fail with ClassCastException.
        this.mutationPolicy = (MutationPolicy) binding;
        this.compute = mapping;
        this.isDynamic = presentCheck;
    }

    /** The value a consumer reads (see resolve). */
    public final Object getEffectiveValue() {
        return resolve();
    }

    public final Object resolve() {
        Object v = null;
        // A constant resolves to null without consulting the state or the fallback.
        if (!isConstant) {
            MutableState simpleState = state;
            // A present state wins over the fallback, even when the state holds null.
            if (simpleState != null) {
                v = simpleState.getValue();
            } else {
                Object f = fallback;
                if (f != null) {
                    v = f;
                } else {
                    // With neither a state nor a non-null fallback, the problem is reported and
                    // then ExceptionThrower.throwKsDefault is called.
                    ErrorReporter.report("Unexpected form of a provided value");
                    ExceptionThrower.throwKsDefault();
                }
            }
        }
        return v;
    }
}
