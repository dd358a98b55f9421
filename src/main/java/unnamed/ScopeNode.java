package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Two shapes chosen by constructor. Kind 0 wraps an UpdateListener with a ListenerSet and starts
 * inactive. Kind 1 owns an ArrayList and a copy-on-write listener list.
 */
public abstract class ScopeNode {

    public final byte kind;
    public boolean active;

    public final Object listeners;
    public final Object owner;

    public ScopeNode(UpdateListener owner) {
        this.kind = 0;
        this.active = false;
        this.listeners = new ListenerSet();
        this.owner = owner;
    }

    public ScopeNode(boolean active) {
        this.kind = 1;
        this.owner = new ArrayList();
        this.active = active;
        // A copy-on-write list lets listeners be iterated while others are added or removed.
        this.listeners = new CopyOnWriteArrayList();
    }

    public void onAttach() {
    }

    public abstract void onDetach();

    public void onEvent(BackEventData event) {
    }

    public void onReset() {
    }

    /** The back steps under the names the back adapter (CallbackAdapter) overrides them by. */
    public void onBackInvoked() {
    }

    public void onBackProgressed(BackEventData event) {
    }

    public void onBackStarted() {
    }
}
