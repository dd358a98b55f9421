package unnamed;

import androidx.lifecycle.Lifecycle;

/**
 * Watches a lifecycle for a saved-state controller (kind 2): state may be saved once the owner
 * has started, and no longer after it has stopped.
 */
public final class LifecycleCallback implements dv0 {
    public final SavedStateController controller;
    public final byte kind;

    public LifecycleCallback(SavedStateController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void d(ConfigProvider owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            controller.savingAllowed = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            controller.savingAllowed = false;
        }
    }
}
