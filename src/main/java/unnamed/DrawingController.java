package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import art.capycanvas.CanvasHost;

import java.util.HashSet;

/**
 * The drawing-session client's hand to the host: runs tasks on the engine thread, posts work to
 * it, keeps one drawing id locked while its renderer is made, and reports session errors.
 */
public final class DrawingController {
    public final ApiClient client;
    public final IdLock idLock = new IdLock();
    /** The message of the last renderer failure; null when the renderer is fine. */
    public final MutableState rendererError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public DrawingController(ApiClient client) {
        this.client = client;
    }

    /** Runs the task on the engine thread and returns its result. */
    public Object execute(Object task) {
        return this.client.host.runOnHost(task);
    }

    public static void post(DrawingController controller, Object task) {
        CanvasHost.runOnCanvas(controller.client.host, task);
    }

    public void setRendererError(String message) {
        this.rendererError.setValue(message);
    }

    public void reportError(String message) {
        CanvasHost.showError(this.client.host, message);
    }

    /** Holds each drawing id for one user at a time. */
    public static final class IdLock {
        private final HashSet held = new HashSet();

        public synchronized void acquire(long id) throws InterruptedException {
            while (this.held.contains(id)) {
                this.wait();
            }
            this.held.add(id);
        }

        public synchronized void release(long id) {
            this.held.remove(id);
            this.notifyAll();
        }
    }
}
