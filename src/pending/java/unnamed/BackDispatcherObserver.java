package unnamed;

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
    public final void onStateChanged(FormFieldKeys source, LifecycleEvent event) {
        // Only ON_CREATE registers the callback; every other event is ignored.
        if (event == LifecycleEvent.ON_CREATE) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = this.activity.getOnBackInvokedDispatcher();
            // getClass() fails fast with NullPointerException if no dispatcher is returned.
            onBackInvokedDispatcher.getClass();
            this.mutex.registerCallback(onBackInvokedDispatcher);
        }
    }
}
