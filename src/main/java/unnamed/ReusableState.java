/*
 * Decides how a provided composition-local value is stored in a LocalValueSlot, reusing the
 * previous slot when it is compatible and building a new one otherwise. Slots carry a kind: 1
 * wraps a MutableState, 0 a compute transformer, and 3 a plain value. createState and
 * createCompose build the ProvidedValue that reconcile later receives. A null previous slot fails
 * every instanceof test, so it always leads to a fresh slot.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ReusableState extends ProvidableCompositionLocal {
    public ProvidedValue createState(Object value) {
        // The third argument is true exactly when the value is null.
        return new ProvidedValue(this, value, value == null, null, null, null, true);
    }

    public LocalValueSlot getState() {
        return state;
    }

    /**
     * Returns the previous slot when it can be kept, otherwise a new slot. Example: previous holds
     * a plain value "a", and a non-dynamic provided value is "a", so the kind 3 check passes and
     * the same slot is returned.
     */
    public final LocalValueSlot reconcile(ProvidedValue provided, LocalValueSlot previous) {
        Transformer compute = provided.compute;
        Object value = provided.value;
        boolean isDynamic = provided.isDynamic;
        boolean isSlot = previous instanceof LocalValueSlot;
        boolean holdsState = isSlot ? StateKinds.matches(previous.kind, 1) : isSlot;
        LocalValueSlot result = null;
        if (holdsState) {
            // A dynamic value updates the existing state in place, so readers of that state see
            // the change without a new slot. A non-dynamic value cannot reuse a state slot.
            if (isDynamic) {
                ((MutableState) previous.value).setValue(provided.getEffectiveValue());
            } else {
                previous = null;
            }
            result = previous;
        } else {
            boolean isSlot2 = previous instanceof LocalValueSlot;
            if (isSlot2 ? StateKinds.matches(previous.kind, 3) : isSlot2) {
                // Dropped when the value is null without the explicit-null flag, when the value is
                // dynamic, or when the effective value differs from the stored one.
                if (!provided.explicitNull && value == null || isDynamic || !Equality.areEqual(provided.getEffectiveValue(), previous.value)) {
                    previous = null;
                }
                result = previous;
            } else {
                boolean isSlot3 = previous instanceof LocalValueSlot;
                if (isSlot3 ? StateKinds.matches(previous.kind, 0) : isSlot3) {
                    // Compute slots are kept only for the identical transformer instance.
                    if (compute != (Transformer) previous.value) {
                        previous = null;
                    }
                    result = previous;
                }
            }
        }
        // No reusable slot: build a new one from the provided value.
        if (result == null) {
            MutableState snapshotState = provided.state;
            if (isDynamic) {
                if (snapshotState == null) {
                    MutationPolicy policy = provided.mutationPolicy;
                    // Without a supplied policy, the new state uses Sentinel.structuralPolicy.
                    MutationPolicy resolvedPolicy = policy == null ? Sentinel.structuralPolicy : policy;
                    snapshotState = new MutableFlag(value, resolvedPolicy);
                }
                result = new LocalValueSlot(snapshotState, (byte) 1);
            } else if (compute != null) {
                result = new LocalValueSlot(compute, (byte) 0);
            } else if (snapshotState != null) {
                result = new LocalValueSlot(snapshotState, (byte) 1);
            } else {
                Object effectiveValue = provided.getEffectiveValue();
                result = new LocalValueSlot(effectiveValue, (byte) 3);
            }
        }
        return result;
    }

    /**
     * Slot built from the constructor's action and returned by getState.
     */
    public final LocalValueSlot state;

    public ReusableState(Action action) {
        super(action);
        this.state = new LocalValueSlot(action);
    }

    /**
     * Supplies only a compute transformer; unless the value is dynamic, reconcile stores it in a
     * kind 0 slot.
     */
    public final ProvidedValue createCompose(Transformer compute) {
        return new ProvidedValue(this, null, false, null, null, compute, false);
    }
}
