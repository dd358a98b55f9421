/*
 * Mutable boxed float that can be serialized and prints as its value.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableFloat implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
