/*
 * Provides a shared Kotlin Function0, TRUE_PROVIDER, that returns Boolean.TRUE on every call. The
 * arity given to the constructor goes to Lambda, and the shared instance uses 0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueConstant extends Lambda implements Function0
{
    public static final TrueConstant TRUE_PROVIDER;
    
    static {
        TRUE_PROVIDER = new TrueConstant(0);
    }
    
    @Override
    public final Object invoke() {
        return Boolean.TRUE;
    }
    
    public TrueConstant(final int arity) {
        super(arity);
    }
}
