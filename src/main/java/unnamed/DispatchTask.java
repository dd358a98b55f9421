package unnamed;

import androidx.compose.runtime.MutableState;
import android.app.RemoteAction;
import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import java.util.Arrays;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

/**
 * Runs one small job chosen by kind, casting payload to the type that kind expects. Kinds 13 and
 * 18 return true; the others return their own value or Unit.
 */
public final class DispatchTask implements Action {

    public final byte kind;
    public final Object payload;

    public DispatchTask(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.host = null;
        this.followUp = null;
        this.callback = null;
    }

    /** The request form (the panel drag controller's edge contacts): kind 1 is the only one built. */
    public final art.capycanvas.CanvasHost host;
    public final JSONObject followUp;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * Run on the engine thread (CanvasHost.runOnCanvas): asks the engine the request, then sends
     * followUp (the panel tab a press selects) when there is one; the engine's answer goes to
     * callback on the main thread.
     */
    public DispatchTask(art.capycanvas.CanvasHost host, JSONObject request, JSONObject followUp, kotlin.jvm.functions.Function1 callback, int kind) {
        this.kind = (byte) kind;
        this.payload = request;
        this.host = host;
        this.followUp = followUp;
        this.callback = callback;
    }

    private Object sendRequest() throws org.json.JSONException {
        if (this.kind != 1) {
            throw new IllegalStateException("DispatchTask request kind " + this.kind + " is built by nothing");
        }
        art.capycanvas.CanvasHost host = this.host;
        if (host.released || host.nativeHandle == 0L) {
            return Unit.INSTANCE;
        }
        Object reply = new org.json.JSONTokener(art.capycanvas.Native.query(host.nativeHandle, this.payload.toString())).nextValue();
        if (this.followUp != null) {
            art.capycanvas.Native.dispatch(host.nativeHandle, this.followUp.toString());
        }
        host.refresh(true);
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (callback != null) {
            host.mainHandler.post(() -> callback.invoke(reply));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object call() {
        try {
            if (this.host != null) {
                return sendRequest();
            }
            switch (kind) {
                case 1:
                    CapyBarController capyBarCtrl = (CapyBarController) payload;
                    JSONObject json = JsonBuilder.jsonOf(new Pair("kind", "capy"));

                    // Nothing is posted once the controller is closed.
                    if (!capyBarCtrl.ended)
                        CanvasComposeUtils.post(capyBarCtrl.host, json);

                    return Unit.INSTANCE;
                case 8:
                    return this.payload;
                case 14:

                    RemoteAction action = (RemoteAction) payload;
                    EditorUtils.sendPendingIntent(action.getActionIntent());

                    return Unit.INSTANCE;
                case 20:
                    // The vector painter's redraw: a write to its never-equal state (MirroredPainter).
                    ((MirroredPainter) payload).layoutState.setValue(Unit.INSTANCE);
                    return Unit.INSTANCE;
                case 0:
                    ThemeColors thing2 = (ThemeColors) payload;
                    // The copy keeps the theme's dark flag and colours and sets the third flag to true.
                    return new ThemeColors(thing2.dark, thing2.json, true);
                case 3: case 4: case 9: case 11: case 12: case 13: case 16: case 17: case 18:
                case 2: case 10:
                case 5: case 6: case 19:
                case 7:
                case 15:
                    // Built by nothing: their bodies stand in DispatchTaskUncalled.
                    throw new IllegalStateException("DispatchTask kind built by nothing");
                default:
                    ((BubbleGestureController) payload).onUpdate();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
