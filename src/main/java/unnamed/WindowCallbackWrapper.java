/*
 * Wraps a Window.Callback and forwards every callback to the delegate unchanged, except key
 * events, which are first filtered through a KeyEventTracker while depth is above zero. In that
 * state, key codes the tracker lists as pressed, and key code 0, go to the tracker, which can
 * consume them so that the delegate never sees them. Any other key-down is added to the tracker's
 * suppressedKeys and, for non-modifier keys, runs the Action0 held in the second slot of its
 * pendingHolder. Every event that reaches the delegate removes its key code from suppressedKeys on
 * key-up.
 */
package unnamed;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Pair;

public final class WindowCallbackWrapper implements Window.Callback {
    public final Window.Callback delegate;
    public final KeyEventTracker guard;
    /**
     * Only read in this class; while it stays 0, each key event goes straight to the delegate.
     */
    public int depth;

    public WindowCallbackWrapper(Window.Callback callback, KeyEventTracker keyEventTrackerManager) {
        this.delegate = callback;
        this.guard = keyEventTrackerManager;
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        KeyEventTracker keyEventTrackerManager = this.guard;
        ConcurrentHashMap.KeySetView suppressedKeys = keyEventTrackerManager.suppressedKeys;
        if (this.depth > 0) {
            // Key code 0 is KeyEvent.KEYCODE_UNKNOWN, so events without a key code are offered to
            // the tracker whenever depth is positive.
            if (keyEventTrackerManager.pressedKeys.contains(Integer.valueOf(keyEvent.getKeyCode())) || keyEvent.getKeyCode() == 0) {
                // A consumed event returns before the try block, so its key code is not removed
                // from suppressedKeys here, even on key-up.
                if (keyEventTrackerManager.onKeyEvent(keyEvent)) {
                    return true;
                }
            } else if (keyEvent.getAction() == 0) {
                // Added before the modifier check, so modifier presses are suppressed too; they
                // just do not run the pending action.
                suppressedKeys.add(Integer.valueOf(keyEvent.getKeyCode()));
                if (!KeyEvent.isModifierKey(keyEvent.getKeyCode())) {
                    JsonPair jsonPair = keyEventTrackerManager.pendingHolder;
                    // Either the holder or its action may be null, in which case the key-down is
                    // only recorded.
                    if (jsonPair != null) {
                        Action0 action0 = (Action0) jsonPair.second;
                        if (action0 != null) {
                            action0.run();
                        }
                    }
                }
            }
        }
        // The finally clause runs even if the delegate throws, so a key-up still clears its
        // suppressed entry.
        try {
            return this.delegate.dispatchKeyEvent(keyEvent);
        } finally {
            // Action 1 is ACTION_UP; removal happens whatever depth is, so a key pressed while
            // depth was positive is cleared once it is released.
            if (keyEvent.getAction() == 1) {
                suppressedKeys.remove(Integer.valueOf(keyEvent.getKeyCode()));
            }
        }
    }

    /**
     * This method and all the methods below pass their arguments to the delegate and return its
     * result unchanged.
     */
    @Override // android.view.Window.Callback
    public final boolean dispatchGenericMotionEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchGenericMotionEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        return this.delegate.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent accessibilityEvent) {
        return this.delegate.dispatchPopulateAccessibilityEvent(accessibilityEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTouchEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final boolean dispatchTrackballEvent(MotionEvent motionEvent) {
        return this.delegate.dispatchTrackballEvent(motionEvent);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeFinished(ActionMode actionMode) {
        this.delegate.onActionModeFinished(actionMode);
    }

    @Override // android.view.Window.Callback
    public final void onActionModeStarted(ActionMode actionMode) {
        this.delegate.onActionModeStarted(actionMode);
    }

    @Override // android.view.Window.Callback
    public final void onAttachedToWindow() {
        this.delegate.onAttachedToWindow();
    }

    @Override // android.view.Window.Callback
    public final void onContentChanged() {
        this.delegate.onContentChanged();
    }

    @Override // android.view.Window.Callback
    public final boolean onCreatePanelMenu(int featureId, Menu menu) {
        return this.delegate.onCreatePanelMenu(featureId, menu);
    }

    @Override // android.view.Window.Callback
    public final View onCreatePanelView(int featureId) {
        return this.delegate.onCreatePanelView(featureId);
    }

    @Override // android.view.Window.Callback
    public final void onDetachedFromWindow() {
        this.delegate.onDetachedFromWindow();
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuItemSelected(int featureId, MenuItem menuItem) {
        return this.delegate.onMenuItemSelected(featureId, menuItem);
    }

    @Override // android.view.Window.Callback
    public final boolean onMenuOpened(int featureId, Menu menu) {
        return this.delegate.onMenuOpened(featureId, menu);
    }

    @Override // android.view.Window.Callback
    public final void onPanelClosed(int featureId, Menu menu) {
        this.delegate.onPanelClosed(featureId, menu);
    }

    @Override // android.view.Window.Callback
    public final boolean onPreparePanel(int featureId, View view, Menu menu) {
        return this.delegate.onPreparePanel(featureId, view, menu);
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested() {
        return this.delegate.onSearchRequested();
    }

    @Override // android.view.Window.Callback
    public final boolean onSearchRequested(SearchEvent searchEvent) {
        return this.delegate.onSearchRequested(searchEvent);
    }

    @Override // android.view.Window.Callback
    public final void onWindowAttributesChanged(WindowManager.LayoutParams layoutParams) {
        this.delegate.onWindowAttributesChanged(layoutParams);
    }

    @Override // android.view.Window.Callback
    public final void onWindowFocusChanged(boolean hasFocus) {
        this.delegate.onWindowFocusChanged(hasFocus);
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return this.delegate.onWindowStartingActionMode(callback);
    }

    @Override // android.view.Window.Callback
    public final ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return this.delegate.onWindowStartingActionMode(callback, type);
    }
}
