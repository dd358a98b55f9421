/*
 * Cubic ease-out curve exposed as one shared function reference. transform maps a progress value t
 * to 1 - (1 - t)^3, so t = 0 gives 0, t = 1 gives 1, and t = 0.5 gives 1 - 0.125 = 0.875.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class EaseOutCubic extends FunctionReferenceImpl implements Transformer {
    /**
     * The shared instance describes a one-argument float-to-float ease function on BubbleUiKt.
     */
    public static final EaseOutCubic EASE = new EaseOutCubic(1, BubbleUiKt.class, "ease", "ease(F)F", 1);

    @Override
    public final Object transform(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        ProvidableCompositionLocal composeSpec = BubbleUiKt.ringOriginLocal;
        float f = 1 - floatValue;
        return Float.valueOf(1 - (f * f * f));
    }

    public EaseOutCubic(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }


    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }


    public static void noWhenBranchMatched() {
        Logger.throwKsPlain();
    }
}
