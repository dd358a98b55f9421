package unnamed;

import android.util.Log;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched on the host's scope. Kind 18 takes a BackController: it closes the export
 * dialog while one is open, else offers the back to the key interceptor, the panels and the last key
 * handler, and when none takes it asks the engine to go back ({"type":"back"}) and hands its answer to
 * the back handler; then it clears the controller's pending and active flags.
 */
public final class PreviewWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public PreviewWorker(Object target, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PreviewWorker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PreviewWorker(target, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        BackController controller = (BackController) target;
        CanvasHost host = controller.host;
        // The export dialog is the app's (host.exportPrompt holds the engine's export request while the dialog
        // asks, as the first commit's export step hands it there): back closes it as its close does, before
        // the engine is asked, as the first commit's back closes an open part first (SuspendCall 14). Then,
        // in that back's order, the key interceptor, the panels and the last key handler (the latest shown
        // dialog's) are offered an Escape press; the first that takes it stops the rest.
        android.view.KeyEvent escape = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ESCAPE);
        int handlers = host.keyHandlers.size();
        boolean open = host.exportPrompt.getValue() != null;
        if (open) {
            host.cancelExport();
        }
        if (open || host.keyInterceptor != null && host.keyInterceptor.invoke(escape) || host.panels.handleBack()
                || handlers > 0 && Boolean.TRUE.equals(host.keyHandlers.get(handlers - 1).invoke(escape))) {
            controller.pending = false;
            controller.setActive(false);
            return Unit.INSTANCE;
        }
        // The engine is asked on its thread; its answer ({"handled": …}) goes to the back handler
        // (CanvasActionDispatcher 18) on the main thread, which takes an unhandled back on to the
        // system. The controller takes the next back press once the answer is in.
        host.runOnCanvas(false, (Runnable) () -> {
            JSONObject reply = null;
            try {
                if (!host.released && host.nativeHandle != 0L) {
                    reply = new JSONObject(Native.query(host.nativeHandle, new JSONObject().put("type", "back").toString()));
                    host.refresh(false);
                }
            } catch (Exception e) {
                Log.e("CapyCanvas", "Native canvas operation failed", e);
            }
            JSONObject answer = reply;
            host.mainHandler.post(() -> {
                controller.pending = false;
                controller.setActive(false);
                if (answer != null) {
                    new CanvasActionDispatcher(host, (byte) 18).transform(answer);
                }
            });
        });
        return Unit.INSTANCE;
    }
}
