/*
 * When hidden, posts an emoji initializer task to the main looper to run 500 ms later, then
 * removes itself from the lifecycle it was given.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import android.os.Looper;

public final class PostedCallback implements ItemCallbacks {
    public final Lifecycle callback;

    public PostedCallback(Lifecycle callback) {
        this.callback = callback;
    }

    @Override
    public final void onHide() {
        nu.a(Looper.getMainLooper()).postDelayed(new EmojiInitializerTask(), 500L);

        callback.removeObserver(this);
    }

}
