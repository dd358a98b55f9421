/*
 * Runs one of two suspendable actions on a File held in a shared Ref.ObjectRef: kind 0 deletes the
 * file, and any other kind opens it and passes the raw descriptor to Native.sessionFingerprint.
 * invoke builds a fresh instance through create and runs invokeSuspend on it, so each call starts
 * with a new continuation that keeps the same Ref and kind.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import art.capycanvas.Native;

import java.io.File;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;

public final class FileSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final int kind;
    /**
     * The Ref is read only when invokeSuspend runs, so a File stored into it after construction is
     * the one used.
     */
    public final Ref.ObjectRef file;
    
    public FileSuspendLambda(final Ref.ObjectRef file, final Continuation continuation, final int kind) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, continuation);
        this.kind = kind;
        this.file = file;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.kind) {
            case 0: {
                return ((FileSuspendLambda)this.create(o, (Continuation)o2)).invokeSuspend(uo2.a);
            }
            default: {
                return ((FileSuspendLambda)this.create(o, (Continuation)o2)).invokeSuspend(uo2.a);
            }
        }
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        switch (this.kind) {
            case 0: {
                return new FileSuspendLambda(this.file, continuation, 0);
            }
            default: {
                // Any kind other than 0 becomes 1 in the copy.
                return new FileSuspendLambda(this.file, continuation, 1);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        try {
            switch (this.kind) {
                default: {
                    ResultUtils.throwOnFailure(o);
                    // detachFd hands ownership of the descriptor to the native call, so the
                    // ParcelFileDescriptor will not close it; a failure to open reaches the catch
                    // below.
                    return Native.sessionFingerprint(ParcelFileDescriptor.open((File)this.file.element, 268435456).detachFd());
                }
                case 0: {
                    ResultUtils.throwOnFailure(o);
                    final File file = (File)this.file.element;
                    Boolean value;
                    // A null element yields null rather than a Boolean, so callers see three
                    // outcomes: true, false or null.
                    if (file != null) {
                        value = file.delete();
                    }
                    else {
                        value = null;
                    }
                    return value;
                }
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
