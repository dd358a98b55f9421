/*
 * Base for a restricted continuation whose arity is fixed at two. Its toString uses LambdaRenderer
 * while the continuation has no completion, and otherwise falls back to the inherited text.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.internal.FunctionBase;

public abstract class AbstractLayoutNode extends RestrictedContinuationImpl implements FunctionBase {
    @Override
    public final int getArity() {
        return 2;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }

    public AbstractLayoutNode(Continuation continuation) {
        super(continuation);
    }
}
