package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class TypedLayoutNode extends ContinuationImpl implements IntValued {
    public final byte type;

    /**
     * Type is narrowed to a byte, so values outside -128..127 wrap; for example, 300 becomes 44.
     */
    public TypedLayoutNode(int type, Continuation continuation) {
        super(continuation);
        this.type = (byte) type;
    }

    /** A fresh copy of this block bound to the completion; the blocks that are run again give it. */
    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Continuation;Any?) has not been overridden");
    }

    /** The same fresh copy in the form kotlinx's builders (launch, withContext) start a block by. */
    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override // unnamed.IntValued
    public final int intValue() {
        return type;
    }

    @Override
    public final String toString() {
        // With a completion, the superclass text is used. Without one, the object renders as a
        // lambda.
        if (getCompletion() != null) return super.toString();
        KotlinReflection.factory.getClass();
        return KeyCodes.renderLambdaToString(this);
    }
}
