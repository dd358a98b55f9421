package unnamed;

import android.content.Intent;

import art.capycanvas.MainActivity;

/**
 * What an activity request does (the app's copy of an activity-result contract): the Intent that
 * starts it for an input, a hook run before it starts, and how the activity's result (the returned
 * Intent and result code) becomes the value handed back.
 */
public abstract class ActivityResultContract {
    public abstract Intent createIntent(MainActivity context, Object input);

    /** Runs before the request starts; the plain contract has nothing to prepare. */
    public void prepare(MainActivity context, Object input) {
    }

    public abstract Object parseResult(Intent result, int resultCode);
}
