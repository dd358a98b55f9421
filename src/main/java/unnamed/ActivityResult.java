package unnamed;

import android.content.Intent;

/**
 * The result of an activity started for a result: the returned Intent and the result code, as
 * FilePickContract hands it on for a pass-through request (read as l1).
 */
public final class ActivityResult extends l1 {
    public ActivityResult(Intent data, int resultCode) {
        super(resultCode, data);
    }
}
