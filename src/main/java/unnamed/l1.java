package unnamed;

import android.content.Intent;

/**
 * An activity's result as the import flow reads it (ActionHandler2 case 23): e is the result code
 * (Activity.RESULT_OK is -1), f the returned Intent, which may be null.
 */
public class l1 {
    public final int e;
    public final Intent f;

    public l1(int resultCode, Intent data) {
        this.e = resultCode;
        this.f = data;
    }
}
