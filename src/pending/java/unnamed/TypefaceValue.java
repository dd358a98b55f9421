package unnamed;

import android.graphics.Typeface;

/**
 * Always reports resolved and returns the given typeface unchanged.
 */
public final class TypefaceValue implements FloatState2 {
    public final Object typeface;
    public final boolean resolved;

    public TypefaceValue(Typeface typeface) {
        this.typeface = typeface;
        this.resolved = true;
    }

    @Override
    public final Object getValue() {
        return this.typeface;
    }
}
