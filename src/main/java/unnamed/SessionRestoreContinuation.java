/*
 * Coroutine step that reads a stored session through Native, takes the uri from it when one is
 * present, asks the import controller for a fingerprint and passes that to Native.sessionPrepare.
 * create copies the captured values onto a new continuation, invoke builds such a copy and runs
 * its body at once, and apply2 forwards to invoke. The session handle lives in a shared LongRef,
 * so writes made by other holders of that ref are seen here.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import art.capycanvas.CanvasSessionManager;
import art.capycanvas.Native;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SessionRestoreContinuation extends TypedLayoutNode implements BinaryFunction<Object, Object, Object>, Function2<Object, Object, Object> {
    public final Ref.LongRef session;
    public final long sessionId;
    public final long cookieId;
    public final JSONObject params;
    public final JSONObject flags;
    public final CanvasSessionManager host;

    public SessionRestoreContinuation(Ref.LongRef session, long sessionId, long cookieId, JSONObject params, JSONObject flags, CanvasSessionManager host, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.sessionId = sessionId;
        this.cookieId = cookieId;
        this.params = params;
        this.flags = flags;
        this.host = host;
    }

    @Override // unnamed.TypedLayoutNode
    public final Continuation create(Continuation continuation, Object value) {
        return new SessionRestoreContinuation(this.session, this.sessionId, this.cookieId, this.params, this.flags, this.host, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call works on a fresh copy, so this instance's captured values are reused without
        // change; the body's result is dropped and Unit is returned.
        SessionRestoreContinuation sessionRestoreContinuation = (SessionRestoreContinuation) create((Continuation) continuation, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        sessionRestoreContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override // unnamed.BinaryFunction
    public final Object apply2(Object scope, Object continuation) {
        return invoke(scope, continuation);
    }

    @Override // unnamed.TypedLayoutNode
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result is rethrown before any session work starts.
            ResultKt.throwOnFailure(result);
            Ref.LongRef longHolder = this.session;
            long handle = longHolder.element;
            String string = this.params.getString("key");
            string.getClass();
            // The last argument is true when the flags say the previous exit was not clean;
            // getString and getBoolean throw JSONException for a missing key.
            String sessionRead = Native.sessionRead(handle, this.sessionId, this.cookieId, string, !this.flags.getBoolean("clean_exit"));
            ImportController importController = this.host.host.importController;
            // The literal text "null" is treated the same as no stored session.
            if (StringUtils.equalsValue(sessionRead, "null")) {
                sessionRead = null;
            }
            // The ref is read again, so a handle changed during sessionRead is the one passed on;
            // with no stored session, readFingerprint receives a null uri.
            Native.sessionPrepare(longHolder.element, this.cookieId, importController.readFingerprint(sessionRead != null ? new JSONObject(sessionRead).getString("uri") : null, longHolder.element));
            return Unit.INSTANCE;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
