package unnamed;

import kotlin.coroutines.Continuation;

public final class TypeCheckedTransform extends TransformBase {

    @Override
    public final Object transform(Object result) {
        // The result is passed through unchanged after throwOnFailure.
        ResultUtils.throwOnFailure(result);
        return result;
    }

    public TypeCheckedTransform(Continuation continuation) {
        super(continuation);
    }
}
