package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackRegistration extends BackCallbackHandle {
    public boolean registered;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;

    public BackCallbackRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets the dispatcher-based callback, and every other level gets the
        // fallback.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallbackDispatcher(this, (byte) 1) : new BackCallbackFallback(this);
    }

    @Override
    public final void setBackHandlerEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        // This branch runs when enabled is true. The registered flag makes repeat calls no-ops, so
        // the callback is never registered twice or unregistered while absent.
        if ((!enabled ? 1 : 0) == 0) {
            if (this.registered) {
                return;
            }
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else {
            if (!this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
