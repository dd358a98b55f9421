/*
 * Builds a CanvasStateHolder over an ActivityCallbackWrapper of the given mutex, registers itself
 * as that holder's handler and then stores it; changes to the enabled state are ignored.
 */
package unnamed;

public final class ObservableStateHolder extends EnabledCallback {
    public final CanvasStateHolder state;

    public ObservableStateHolder(tl0 mutex) {
        CanvasStateHolder canvasStateHolder = new CanvasStateHolder(new ActivityCallbackWrapper(mutex, (byte) 3));
        canvasStateHolder.addHandler(this);
        this.state = canvasStateHolder;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
    }
}
