/*
 * Forwards a platform back-invoked event to one of two callbacks chosen by kind. Kind 0 runs the
 * held Action and does nothing if it is null; every other kind casts the held object to
 * BackListener and calls onBack.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int kind;
    public final Object callback;

    public BackInvokedCallbackAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final void onBackInvoked() {
        int kind = this.kind;
        Object callback = this.callback;
        switch (kind) {
            case 0:
                Action action = (Action) callback;
                if (action != null) {
                    action.run();
                    return;
                }
                return;
            default:
                ((BackListener) callback).onBack();
                return;
        }
    }
}
