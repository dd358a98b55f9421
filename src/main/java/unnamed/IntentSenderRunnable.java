/*
 * Reports a failed IntentSender launch through the registry. run delivers result code 0
 * (Activity.RESULT_CANCELED) for the stored request code, with an intent whose action marks an
 * intent-sender request and whose extra carries the caught SendIntentException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderRunnable implements Runnable {
    public final ActivityResultRegistry registry;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public IntentSenderRunnable(final ActivityResultRegistry registry, final int requestCode, final IntentSender.SendIntentException exception) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        this.registry.dispatchResult(this.requestCode, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception));
    }
}
