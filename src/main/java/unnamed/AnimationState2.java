/*
 * Holds one public mutable float that can be serialized, and whose text form is just that float's
 * decimal string.
 */
package unnamed;

import java.io.Serializable;

public final class AnimationState2 implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
