/*
 * Runs one of three deferred jobs, picked by the constructor that built the action: attaching a
 * Surface to a CanvasHost's native renderer, clearing a state flag and logging a preset deletion,
 * or sending an activate_tile command for a panel. Each constructor fixes stage and fills intArg,
 * firstArg and secondArg with the types that call() later casts back, so the fields only make
 * sense with their stage. Any exception, checked JSON ones included, leaves call() unchanged
 * through rethrow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.os.SystemClock;
import android.util.Log;
import android.view.Surface;

import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.Pair;

public final class LaunchAction implements Action {
    /**
     * Picks the branch of call(): 0 for surface attach, 1 for preset deletion, any other value for
     * the tile command.
     */
    public final int stage;
    public final int intArg;
    public final Object firstArg;
    public final Object secondArg;

    public LaunchAction(int i, CanvasHost actionHost, Surface surface) {
        this.stage = 0;
        this.intArg = i;
        this.firstArg = actionHost;
        this.secondArg = surface;
    }

    public LaunchAction(Analytics analytics, int i, MutableState mutableState) {
        this.stage = 1;
        this.firstArg = analytics;
        this.intArg = i;
        this.secondArg = mutableState;
    }

    public LaunchAction(CanvasHost canvasHost, JSONObject jSONObject, int i) {
        this.stage = 2;
        this.firstArg = canvasHost;
        this.secondArg = jSONObject;
        this.intArg = i;
    }

    @Override
    public final Object call() {
        try {
            switch (this.stage) {
                case 0:
                    int i = this.intArg;
                    CanvasHost actionHost = (CanvasHost) this.firstArg;
                    Surface surface = (Surface) this.secondArg;
                    // A stale request does nothing. If the host's surface id has changed since
                    // this action was built, or the surface is no longer valid, nothing is
                    // attached.
                    if (i != actionHost.surfaceId || !surface.isValid()) {
                        return Unit.INSTANCE;
                    }
                    Log.i("CapyStartup", "gpu_attach boot_ns=" + SystemClock.elapsedRealtimeNanos());
                    // After the native attach the host is marked attached and surfaceReady is
                    // published, a follow-up task is posted to the main handler, and only then is
                    // rendering turned on and a frame scheduled with zero delay.
                    Native.attach(actionHost.nativeHandle, surface);
                    actionHost.attached = true;
                    actionHost.surfaceReady.setValue(Boolean.TRUE);
                    actionHost.mainHandler.post(new CanvasHostTask(actionHost, (byte) 4));
                    actionHost.setRendering(true);
                    actionHost.scheduleFrame(0L);
                    return Unit.INSTANCE;
                case 1:
                    Analytics analytics = (Analytics) this.firstArg;
                    ((MutableState) this.secondArg).setValue(Boolean.FALSE);
                    analytics.logEvent("delete_preset", new Pair("index", Integer.valueOf(this.intArg)));
                    return Unit.INSTANCE;
                default:
                    CanvasHost actionHost2 = (CanvasHost) this.firstArg;
                    JSONObject json = (JSONObject) this.secondArg;
                    int i2 = this.intArg;
                    // A panel JSONObject without an "id" string makes getString throw
                    // JSONException, which reaches the caller unchecked through rethrow.
                    CanvasHost.sendCanvasCommand(actionHost2, JsonBuilder.build(new Pair("type", "activate_tile"), new Pair("panel", json.getString("id")), new Pair("tile", Integer.valueOf(i2))), false, null, 6);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
