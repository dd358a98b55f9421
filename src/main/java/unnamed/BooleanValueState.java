/*
 * Immutable Compose State that always reports the boolean it was built with, boxed on each read.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class BooleanValueState implements State {
    public final boolean value;

    public BooleanValueState(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
