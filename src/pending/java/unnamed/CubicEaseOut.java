/*
 * Function object for a cubic ease-out curve: it turns a Number t into the Float 1 − (1 − t)³.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CubicEaseOut extends FunctionReferenceImpl implements Function {
    public static final CubicEaseOut EASE_OUT = new CubicEaseOut(1, Easings.class, "ease", "ease(F)F", 1);

    @Override
    public final Object invoke(Object input) {
        float floatValue = ((Number) input).floatValue();
        // loads the easing holder
        Object holder = BubbleUiKt.ringOriginLocal;
        // For t = 0.5: f = 0.5, f³ = 0.125, so the result is 0.875.
        float f = 1.0f - floatValue;
        return Float.valueOf(1.0f - ((f * f) * f));
    }

    public CubicEaseOut(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
