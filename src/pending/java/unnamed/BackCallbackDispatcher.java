/*
 * Forwards a platform back gesture. With kind 0, the callback is an Action that runs only when it
 * is non-null. Any other kind casts the callback to a BackCallbackRegistration and runs it.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackDispatcher implements OnBackInvokedCallback {
    public final byte kind;
    public final Object callback;

    public BackCallbackDispatcher(Object callback, byte kind) {
        super();
        this.kind = kind;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        Object target = this.callback;

        if (this.kind != 0) {
            ((BackCallbackRegistration)target).run();
        } else {
            Action action = (Action)target;
            if (action != null) {
                action.run();
            }
        }

    }
}
