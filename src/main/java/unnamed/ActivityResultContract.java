package unnamed;

import android.content.Intent;

import art.capycanvas.MainActivity;

/**
 * What an activity request does (the app's copy of an activity-result contract): the Intent that
 * starts it for an input, a hook run before it starts, and how the activity's result (the returned
 * Intent and result code) becomes the value handed back.
 */
public abstract class ActivityResultContract {
    /** The Intent that starts the request; a contract that needs no context gives it in the one-argument form. */
    public Intent createIntent(MainActivity context, Object input) {
        return createIntent(input);
    }

    /** The Intent for an input, for a contract that needs no context (CreateDocumentContract). */
    public Intent createIntent(Object input) {
        throw new UnsupportedOperationException("The contract makes no intent of its own");
    }

    /** Runs before the request starts; the plain contract has nothing to prepare. */
    public void prepare(MainActivity context, Object input) {
        onInput(input);
    }

    /** The hook before the request starts, for a contract that needs no context; nothing by default. */
    public void onInput(Object input) {
    }

    public abstract Object parseResult(Intent result, int resultCode);
}
