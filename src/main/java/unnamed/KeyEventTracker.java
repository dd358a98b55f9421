package unnamed;

import android.view.KeyEvent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Tracks held keys so that once a key-down is consumed, its matching key-up is consumed too. Keys
 * in suppressedKeys are passed through unconsumed until their key-up removes them.
 */
public final class KeyEventTracker {
    public final ConcurrentHashMap.KeySetView pressedKeys = ConcurrentHashMap.newKeySet();
    public final ConcurrentHashMap.KeySetView suppressedKeys = ConcurrentHashMap.newKeySet();
    public volatile Object focusOwner;
    public OwnerActionPair pendingHolder;

    public final boolean isActive() {
        return (this.focusOwner != null) || !this.pressedKeys.isEmpty() || !this.suppressedKeys.isEmpty();
    }

    /**
     * Returns true when the event is consumed. Action 1 is ACTION_UP and action 0 is ACTION_DOWN.
     */
    public final boolean onKeyEvent(KeyEvent event) {
        if (this.suppressedKeys.contains(event.getKeyCode())) {
            if (event.getAction() == 1) {
                this.suppressedKeys.remove(event.getKeyCode());
            }
            return false;
        }

        // Flag 2 marks events sent by a soft keyboard.
        boolean z = (this.focusOwner != null) || !this.pressedKeys.isEmpty() || ((event.getFlags() & 2) != 0);

        if (event.getAction() == 1) {
            boolean removed = this.pressedKeys.remove(event.getKeyCode());
            // An up for a key recorded as pressed is consumed even if focusOwner was cleared after
            // its down, so down and up stay paired.
            return removed || z;
        } else {
            if (z && event.getAction() == 0) {
                this.pressedKeys.add(event.getKeyCode());
            }
            return z;
        }
    }

    public final void updateOwner(Object owner, TextFieldValue state, boolean isFocused, Action enterAction) {
        // focusOwner is set only while focused with an active composition, and is cleared only by
        // the owner that holds it.
        if (isFocused && state.composition != null) {
            this.focusOwner = owner;
        } else if (this.focusOwner == owner) {
            this.focusOwner = null;
        }

        if (isFocused && enterAction != null) {
            this.pendingHolder = new OwnerActionPair(owner, enterAction);
        }

        if (!isFocused) {
            if (this.focusOwner == owner) {
                this.focusOwner = null;
            }
            // The pending pair is dropped only when it belongs to this owner. Another owner's pair
            // survives this owner losing focus.
            OwnerActionPair holder = this.pendingHolder;
            Object holderOwner = holder != null ? holder.first : null;
            if (holderOwner == owner) {
                this.pendingHolder = null;
            }
        }
    }

    // The key handlers and text fields reach this tracker under other names (CanvasHost's
    // keyRouter, keyHandler, keyFilter, keyDispatcher, keyShortcuts, x0, textInput, textSync,
    // selectionTracker, queryTracker); each form below is onKeyEvent or updateOwner.

    public final boolean handles(KeyEvent event) {
        return onKeyEvent(event);
    }

    public final boolean accept(KeyEvent event) {
        return onKeyEvent(event);
    }

    public final boolean dispatch(KeyEvent event) {
        return onKeyEvent(event);
    }

    public final boolean handleKey(KeyEvent event) {
        return onKeyEvent(event);
    }

    public final boolean b(KeyEvent event) {
        return onKeyEvent(event);
    }

    public final void c(Object owner, Object state, Boolean isFocused, Object enterAction) {
        updateOwner(owner, (TextFieldValue) state, isFocused, (Action) enterAction);
    }

    public final void update(Object owner, Object state, Boolean isFocused, Object enterAction) {
        updateOwner(owner, (TextFieldValue) state, isFocused, (Action) enterAction);
    }

    public final void update(Object owner, Object state, Boolean isFocused) {
        updateOwner(owner, (TextFieldValue) state, isFocused, null);
    }

    /** The token of the text owner whose key handling is active, and the pending (token, value) entry; CanvasCleanup clears its own. */
    public Object activeToken;
    public kotlin.Pair pendingEntry;

    /** updateOwner under the name the text field's value callback calls (CoreTextFieldUpdater). */
    public final void onValueChanged(Object owner, TextFieldValue state, boolean isFocused, Action enterAction) {
        updateOwner(owner, state, isFocused, enterAction);
    }
}
