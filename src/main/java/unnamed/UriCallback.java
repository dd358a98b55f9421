/*
 * Result callback for a URI picker. It completes the import controller's pending session with a
 * Pair of the picked URI and a flag: false for kind 0, true for any other kind. When no URI was
 * picked it completes the session with null.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import android.net.Uri;
import kotlin.Unit;
import kotlin.Pair;

public final class UriCallback implements Transformer {
    public final byte kind;
    public final ImportController owner;

    public UriCallback(ImportController importController, byte kind) {
        this.kind = kind;
        this.owner = importController;
    }

    @Override
    public final Object transform(Object value) {
        Unit unit = Unit.INSTANCE;
        byte kind = this.kind;
        ImportController importController = this.owner;
        Uri uri = (Uri) value;
        if (kind == 0) {
            CompletableDeferred asyncHandle = importController.session;
            // With no session waiting, the result is dropped. Completing a deferred that is
            // already completed has no effect.
            if (asyncHandle != null) {
                Pair pair = null;
                if (uri != null) {
                    Boolean flag = Boolean.FALSE;
                    pair = new Pair(uri, flag);
                }
                asyncHandle.complete(pair);
            }
        } else {
            CompletableDeferred asyncHandle2 = importController.session;
            if (asyncHandle2 != null) {
                Pair pair2 = null;
                if (uri != null) {
                    Boolean flag2 = Boolean.TRUE;
                    pair2 = new Pair(uri, flag2);
                }
                asyncHandle2.complete(pair2);
            }
        }
        return unit;
    }
}
