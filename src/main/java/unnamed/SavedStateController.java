package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateController {
    public boolean attached;
    public boolean restored;
    public final ContentProvider owner;
    public final DispatchTask onAttach;
    public final MutableSlotState lock = new MutableSlotState((byte) 10);
    public final LinkedHashMap providers = new LinkedHashMap();
    /** The providers by key, under the name the registry iterates them by. */
    public final LinkedHashMap components = providers;
    public boolean savingAllowed = true;
    public Bundle restoredState;
    /** The state restored from the saved bundle, until every key was consumed (the registry reads and clears it). */
    public Bundle savedState;

    public SavedStateController(ContentProvider contentProvider, DispatchTask dispatchTask) {
        this.owner = contentProvider;
        this.onAttach = dispatchTask;
    }

    /**
     * Allowed once, and only while the owner's lifecycle is INITIALIZED. Otherwise it reports the
     * failure and returns without attaching.
     */
    public final void performAttach() {
        ContentProvider contentProvider = this.owner;
        if (((ConfigProvider) contentProvider).getConfig().state != LifecycleState.INITIALIZED) {
            Logger.fail(
                    "Restarter must be created only during owner's initialization stage");
            return;
        }
        if (this.attached) {
            Logger.fail("SavedStateRegistry was already attached.");
            return;
        }
        // onAttach runs before the observer is added and before attached is set, so if it throws,
        // the controller stays unattached.
        this.onAttach.call();
        ((ConfigProvider) contentProvider).getConfig().addObserver(new LifecycleCallback(this, (byte) 2));
        this.attached = true;
    }
}
