/*
 * Serializable int-valued wrapper that narrows its constructor argument to a byte, so 200 is
 * stored, and returned by getValue2, as -56.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteValueBase implements IntValued, Serializable {
    @Override
    public final int getValue2() {
        return value;
    }

    public final byte value;

    public ByteValueBase(final int value) {
        this.value = (byte) value;
    }

    public final String toString() {
        KotlinReflection.factory.getClass();
        return KeyCodes.toStringOf(this);
    }

}
