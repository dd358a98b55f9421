/*
 * Lifecycle observer that acts only on ON_CREATE. It fetches the activity's
 * OnBackInvokedDispatcher and hands it to the ViewHost's registerCallback, and every other event
 * is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import art.capycanvas.MainActivity;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherObserver implements StateChangeObserver {
    public final MainActivity activity;
    public final ViewHost mutex;

    public BackDispatcherObserver(ViewHost mutex, MainActivity activity) {
        this.mutex = mutex;
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(FormFieldKeys source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            // getClass() acts as a null check, throwing NullPointerException before registration
            // if the dispatcher is null.
            onBackInvokedDispatcher.getClass();
            this.mutex.registerCallback(onBackInvokedDispatcher);
        }
    }
}
