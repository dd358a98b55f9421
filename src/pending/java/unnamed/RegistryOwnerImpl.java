/*
 * Wraps a StateHolder and forwards register, contains, getAll and get to it, while owning a
 * saved-state controller and a lifecycle bridge. The constructor restores the controller from a
 * Bundle under the saved-state registry key when one is present, then registers a DispatchTask
 * under that same key. getSource and getLifecycle create their object on first call and return the
 * same instance afterwards.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class RegistryOwnerImpl implements RegistryOwner, LifecycleProvider {
    public Variant controller;
    public LifecycleBridge lifecycle;
    public final StateHolder delegate;

    public RegistryOwnerImpl(StateHolder stateHandle) {
        this.delegate = stateHandle;
        Object obj = stateHandle.get("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = obj instanceof Bundle ? (Bundle) obj : null;
        // The controller is still null here, so only the Bundle check decides. A missing or
        // non-Bundle value leaves creation to getSource.
        if (bundle != null && this.controller == null) {
            SavedStateController savedStateController = new SavedStateController(this, new DispatchTask(this, (byte) 6));
            Variant savedStateRegistryController = new Variant(savedStateController);
            this.controller = savedStateRegistryController;
            savedStateRegistryController.restoreState(bundle);
        }
        stateHandle.register("androidx.savedstate.SavedStateRegistry", new DispatchTask(this, (byte) 5));
    }

    @Override
    public final RegistrationHandle register(String key, Action action) {
        return this.delegate.register(key, action);
    }

    @Override
    public final ViewStateHolder getSource() {
        Variant savedStateRegistryController = this.controller;
        if (savedStateRegistryController == null) {
            SavedStateController savedStateController = new SavedStateController(this, new DispatchTask(this, (byte) 6));
            savedStateRegistryController = new Variant(savedStateController);
            this.controller = savedStateRegistryController;
            // When no Bundle was found at construction, the controller starts from null state on
            // first access.
            savedStateRegistryController.restoreState(null);
        }
        return (ViewStateHolder) savedStateRegistryController.second;
    }

    @Override
    public final boolean contains(Object key) {
        return this.delegate.contains(key);
    }

    @Override
    public final Map getAll() {
        return this.delegate.getAll();
    }

    @Override
    public final Object get(String key) {
        return this.delegate.get(key);
    }

    @Override
    public final LifecycleBridge getLifecycle() {
        LifecycleBridge lifecycleRegistry = this.lifecycle;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleBridge(this, false);
            this.lifecycle = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }
}
