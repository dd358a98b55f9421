/*
 * Coroutine body that reads a canvas session's stored data through the native layer, turns its uri
 * into a path, and asks the native layer to prepare the session with that path. invoke builds a
 * fresh copy bound to the given continuation and runs it. create copies the captured session, read
 * handle, options, owner and prepare id into that copy.
 */
package unnamed;

import art.capycanvas.CanvasSessionManager;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SessionPrepareJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CanvasSession session;
    public final long readHandle;
    public final JSONObject options;
    public final CanvasSessionManager owner;
    public final long prepareId;

    public SessionPrepareJob(CanvasSession session, long readHandle, JSONObject options, CanvasSessionManager owner, long prepareId, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.readHandle = readHandle;
        this.options = options;
        this.owner = owner;
        this.prepareId = prepareId;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failure passed in from the previous resume is rethrown before any native call.
            ResultUtils.throwOnFailure(obj);

            CanvasSession session = this.session;
            // The last argument is true when clean_exit is false; getBoolean throws a
            // JSONException if that key is missing or not a boolean.
            String inputData = Native.sessionRead(session.handle, this.readHandle, !this.options.getBoolean("clean_exit"));
            PathResolver loader = this.owner.appContext.loader;
            // The text null counts as no data, so the path is then resolved with a null uri.
            if (Equality.areEqual(inputData, "null")) {
                inputData = null;
            }
            // Other data must parse as a JSON object with a uri string, or a JSONException is
            // thrown.
            String uri = inputData != null ? new JSONObject(inputData).getString("uri") : null;
            String path = loader.resolvePath(session.handle, uri);
            Native.sessionPrepare(session.handle, this.prepareId, path);

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call clones the job for the caller's continuation and runs the clone, leaving this
        // instance's fields untouched.
        SessionPrepareJob sessionPrepareJob = (SessionPrepareJob) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sessionPrepareJob.execute(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionPrepareJob job = new SessionPrepareJob(this.session, this.readHandle, this.options, this.owner, this.prepareId, continuation);
        return job;
    }

    /**
     * Throws the given throwable unchecked; the erased cast lets checked exceptions from the
     * native or JSON calls leave invokeSuspend unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
