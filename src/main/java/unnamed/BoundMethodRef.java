package unnamed;

import art.capycanvas.CanvasHost;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to its receiver, whose body is chosen by kind: 22 and 23 are
 * CanvasHost::clearActionError (the action-error dialog's dismiss and OK), which clears the
 * error and the title the dialog shows, so that it closes.
 */
public final class BoundMethodRef extends FunctionReferenceImpl implements Action {
    public final byte kind;

    public BoundMethodRef(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object run() {
        CanvasHost host = (CanvasHost) this.receiver;
        host.actionError.setValue(null);
        host.actionErrorMessage.setValue(null);
        return Unit.INSTANCE;
    }
}
