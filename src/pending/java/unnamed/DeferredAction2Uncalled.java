package unnamed;

import androidx.compose.runtime.MutableState;
import android.view.Choreographer;
import art.capycanvas.CanvasHost;
import art.capycanvas.Native;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;

/**
 * DeferredAction2's kind 1 body (send a batch of entries to the engine, then run the frame task, Mutex
 * kind 4, on the next frame), which no file builds, moved here unchanged (first-commit text): Mutex is a
 * class no file defines under that name. This file stays out of the build; DeferredAction2 throws for
 * kind 1.
 */
final class DeferredAction2Uncalled {
    public Object first;
    public Object second;
    public boolean flog;
    public Object label;
    public Object shoal;

    public final Object execute() {
        Unit unit = Unit.INSTANCE;
                ArrayList arrayList = (ArrayList) this.label;
                JSONObject jSONObject2 = (JSONObject) this.first;
                Callback callback = (Callback) this.shoal;
                boolean z2 = this.flog;
                CanvasHost canvasHost2 = (CanvasHost) this.second;
                FrameDispatcher2 frameDispatcher2 = canvasHost2.frameCallback;
                int size = arrayList.size();
                // Entries go to native one by one in list order, before any frame work is
                // scheduled.
                for (int i = 0; i < size; i++) {
                    JSONObject entry = (JSONObject) arrayList.get(i);
                    long handle = canvasHost2.nativeHandle;
                    String json = entry.toString();
                    json.getClass();
                    Native.dispatch(handle, json);
                }
                Mutex mutex = new Mutex(callback, jSONObject2, (byte) 4);
                // A frame callback is posted only when none is pending, so repeated calls post
                // once and the latest mutex replaces earlier ones. Otherwise the pending callback
                // is cancelled and the mutex runs through enqueue.
                if (z2) {
                    if (canvasHost2.pendingFrame == null) {
                        Choreographer choreographer = canvasHost2.choreographer;
                        if (choreographer != null) {
                            choreographer.postFrameCallback(frameDispatcher2);
                        }
                    }
                    canvasHost2.pendingFrame = mutex;
                } else {
                    Choreographer choreographer2 = canvasHost2.choreographer;
                    if (choreographer2 != null) {
                        choreographer2.removeFrameCallback(frameDispatcher2);
                    }
                    canvasHost2.pendingFrame = null;
                    canvasHost2.enqueue(mutex);
                }
                return unit;
    }
}
