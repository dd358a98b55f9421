/*
 * A shared function-reference instance that returns the larger of two integer arguments, boxed as
 * an Integer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MaxIntFunction extends FunctionReferenceImpl implements BinaryFunction {
    public static final MaxIntFunction MAX = new MaxIntFunction(2, ScopeProvider.class, "max", "max(II)I", 1);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to Number and narrowed with intValue first, so 3.9 and 3 give 3;
        // a null argument throws NullPointerException.
        return Integer.valueOf(Math.max(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MaxIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
