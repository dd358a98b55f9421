/*
 * Runs one native call on a long handle as a coroutine step. apply2 makes a fresh continuation
 * through create and runs invokeSuspend on it at once with Unit as the resume value. The stage
 * byte, copied into every new continuation, picks the call. Stages 0 and 1 produce a value: the
 * project package prompt, or document info wrapped in a JSONObject. Stages 2 to 5 wait on or free
 * the handle and yield Unit.
 */
package unnamed;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class NativeCallContinuation2 extends TypedLayoutNode implements BinaryFunction<Object, Object, Object> {
    public Object input;
    /**
     * create copies this, so every continuation made from this one performs the same native call.
     */
    public final byte stage;
    /**
     * Passed unchanged to the native call in every stage.
     */
    public final long handle;

    public NativeCallContinuation2(long handle, Continuation completion, byte stage) {
        super(2, completion);
        this.stage = stage;
        this.handle = handle;
    }

    @Override
    public final Object apply2(Object receiver, Object completion) {
        Object result = Unit.INSTANCE;
        // Stages 0 and 1 return the value their call produced. Stages 2 to 5 discard it, so result
        // stays Unit.
        switch (stage) {
            case 0:
                // Each call builds a new continuation bound to the given completion and runs it
                // with Unit, so this instance serves only as a template.
                result = ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            case 1:
                result = ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            case 2:
                ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            case 3:
                ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            case 4:
                ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            case 5:
                ((NativeCallContinuation2) this.create((Continuation) completion, (CoroutineScope) receiver)).run(result);
                break;
            default:
                throw new IllegalStateException("NativeCallContinuation2 stage " + stage + " is built by nothing");
        }

        return result;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        NativeCallContinuation2 continuation;
        // For stages 0 to 5 the new continuation gets this handle and stage plus the given
        // completion, and value is ignored.
        switch (this.stage) {
            case 0:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 0);
                break;
            case 1:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 1);
                break;
            case 2:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 2);
                break;
            case 3:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 3);
                break;
            case 4:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 4);
                break;
            case 5:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 5);
                break;
            default:
                continuation = new NativeCallContinuation2(this.handle, completion, (byte) 6);
                continuation.input = value;
        }

        return continuation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            long handle = this.handle;
            Object value;
            // throwOnFailure runs before every native call, so a failed resume value is rethrown
            // without the handle being touched.
            switch (this.stage) {
                case 0:
                    RuntimeSupport.throwOnFailure(result);
                    value = Native.projectPackagePrompt(handle);
                    break;
                case 1:
                    RuntimeSupport.throwOnFailure(result);
                    // The JSONObject constructor can throw JSONException. The catch below rethrows
                    // it unchecked.
                    value = new JSONObject(Native.documentInfo(handle));
                    break;
                case 2:
                    value = Unit.INSTANCE;
                    RuntimeSupport.throwOnFailure(result);
                    Native.documentStorageWaitWork(handle);
                    break;
                case 3:
                    value = Unit.INSTANCE;
                    RuntimeSupport.throwOnFailure(result);
                    Native.documentStorageWaitFree(handle);
                    break;
                case 4:
                    value = Unit.INSTANCE;
                    RuntimeSupport.throwOnFailure(result);
                    Native.paperFree(handle);
                    break;
                case 5:
                    value = Unit.INSTANCE;
                    RuntimeSupport.throwOnFailure(result);
                    Native.sessionFree(handle);
                    break;
                default:
                    throw new IllegalStateException("NativeCallContinuation2 stage " + this.stage + " is built by nothing");
            }
            return value;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as it is. The return
        // type exists only so callers can write throw.
        throw (T) thrown;
    }


    /** Runs the step on the fresh continuation (a suspend lambda's invoke: create, then invokeSuspend). */
    public final Object run(Object result) {
        return invokeSuspend(result);
    }
}
