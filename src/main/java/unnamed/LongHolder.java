package unnamed;

import java.io.Serializable;

/**
 * Mutable boxed long. toString prints only the number.
 */
public final class LongHolder implements Serializable {
    public long value;

    /** The value under the name Kotlin's LongRef gives it (element), as the HDR intensity gesture reads its tap refs. */
    public final long getElement() {
        return this.value;
    }

    public final void setElement(long element) {
        this.value = element;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
