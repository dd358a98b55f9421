package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractLayoutNode extends RestrictedContinuation implements FunctionBase {
    @Override
    public final int arity() {
        // Always reports two parameters.
        return 2;
    }

    @Override
    public final String toString() {
        // Without a completion, the lambda form is rendered; otherwise the default string is used.
        if (completion == null) {
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }

    public AbstractLayoutNode(Continuation continuation) {
        super(continuation);
    }
}
