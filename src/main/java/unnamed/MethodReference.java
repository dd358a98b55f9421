package unnamed;

import java.lang.reflect.InvocationTargetException;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method (receiver::name), as the dialogs hand on their dismiss
 * and close actions: invoking it calls that method of the receiver. kind tells the call sites apart.
 */
public final class MethodReference extends FunctionReferenceImpl implements Action {
    public final int kind;
    private final Class<?> ownerClass;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            Object result = ownerClass.getMethod(getName()).invoke(getBoundReceiver());
            return result == null ? Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw MethodReference.<RuntimeException>rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No method " + getSignature() + " on " + ownerClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
