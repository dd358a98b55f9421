package unnamed;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The lifecycle of a ConfigProvider (its getConfig): holds the current state and walks every
 * observer, in the order they were added, through the events between its own state and the
 * current one.
 */
public class Config {
    public final ConfigProvider owner;
    public LifecycleState state = LifecycleState.INITIALIZED;
    private final LinkedHashMap<dv0, LifecycleState> observers = new LinkedHashMap<>();

    public Config(ConfigProvider owner) {
        this.owner = owner;
    }

    public void addObserver(dv0 observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED);
        sync(observer);
    }

    public final void register(dv0 observer) {
        addObserver(observer);
    }

    public void removeObserver(dv0 observer) {
        observers.remove(observer);
    }

    public void handleState(LifecycleState next) {
        if (state == next) {
            return;
        }
        state = next;
        for (dv0 observer : new ArrayList<>(observers.keySet())) {
            sync(observer);
        }
    }

    private void sync(dv0 observer) {
        LifecycleState current;
        while ((current = observers.get(observer)) != null && current != state) {
            Lifecycle.State from = Lifecycle.State.valueOf(current.name());
            Lifecycle.Event event = current.compareTo(state) < 0 ? Lifecycle.Event.upFrom(from) : Lifecycle.Event.downFrom(from);
            if (event == null) {
                // No event leads from here (INITIALIZED down to DESTROYED): the observer just follows.
                observers.put(observer, state);
                return;
            }
            observers.put(observer, LifecycleState.valueOf(event.getTargetState().name()));
            observer.d(owner, event);
        }
    }
}
