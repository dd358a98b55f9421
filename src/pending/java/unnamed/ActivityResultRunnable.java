/*
 * Runs one of two deferred actions, chosen by kind, against a typed owner. Kind 0 reports a failed
 * intent-sender launch as an activity result. Any other kind hands requestCode and payload to the
 * owner's print session.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class ActivityResultRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final int requestCode;
    public final Object payload;

    public ActivityResultRunnable(Object owner, int requestCode, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.requestCode = requestCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int requestCode = this.requestCode;
        Object owner = this.owner;

        // Any kind other than 0 takes the default branch, which needs the owner to be a
        // SessionHolder whose session is a PrintSession.
        switch (kind) {
            case 0 -> {
                ResultDispatcher recorder = (ResultDispatcher) owner;
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) payload;
                int activityResultCode = requestCode;
                // The send exception goes into the result intent as an extra, so whoever receives
                // the result can read the failure cause.
                Intent resultIntent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
                // The result code is 0, which Android defines as RESULT_CANCELED.
                recorder.dispatchResult(activityResultCode, 0, resultIntent);
            }
            default -> {
                SessionHolder holder = (SessionHolder) owner;
                PrintSession printSession = (PrintSession) holder.session;

                printSession.deliver(requestCode, payload);
            }
        }
    }
}
