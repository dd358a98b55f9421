/*
 * Reads a Compose State on each run. Kind 0 returns the value as a float; any other kind returns
 * the value unchanged after casting it to Offset.
 */
package unnamed;

import androidx.compose.runtime.State;


public final class LazyValueHolder implements Action {
    public final State value;
    public final byte kind;

    public LazyValueHolder(State value, byte b) {
        this.kind = b;
        this.value = value;
    }

    @Override
    public Object run() {
        byte kind = this.kind;
        State state = this.value;
        Object obj;
        if(kind == 0) {
            obj = ((Number)state.getValue()).floatValue();
        }
        else {
            obj = state.getValue();
            // This cast throws ClassCastException if the state holds anything but an Offset.
            long packedOffset = ((Offset)obj).packedOffset;
        }
        return obj;
    }
}
