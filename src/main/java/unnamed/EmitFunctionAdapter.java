/*
 * Adapts SuspendAction.emit to the three-argument ComposableContent call shape through the shared
 * EMIT instance, which gives its NamedFunctionRef base arity 3, the owner class, the name and the
 * JVM signature.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitFunctionAdapter extends NamedFunctionRef implements ComposableContent {
    public static final EmitFunctionAdapter EMIT = new EmitFunctionAdapter(3, SuspendAction.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // unnamed.ComposableContent
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The first argument must be a SuspendAction and the third a Continuation, or the casts
        // throw ClassCastException; emit's result is returned as is.
        return ((SuspendAction) collector).emit(value, (Continuation) continuation);
    }

    public EmitFunctionAdapter(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
