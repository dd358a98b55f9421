package unnamed;

import art.capycanvas.CanvasHost;

/**
 * Handles the system back key for the editor (CallbackAdapter tag 1). A press while one is still
 * being handled is ignored; otherwise PreviewWorker 18 hands "back" to the engine and clears the
 * controller once the engine has applied it.
 */
public final class BackController {
    public final CanvasHost host;
    /** A back press waits for the engine. */
    public boolean pending;
    private boolean active;

    public BackController(CanvasHost host) {
        this.host = host;
    }

    public boolean isBusy() {
        return pending || active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
