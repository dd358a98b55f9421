package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

/**
 * The activity's result registry (MainActivity.activityResultRegistry): each launch key has a
 * request code both ways, and a result for a code goes to the key's callback when the key was
 * launched and a callback is registered; otherwise it waits in pendingResults under the key.
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap rcToKey = new LinkedHashMap();
    public final LinkedHashMap keyToRc = new LinkedHashMap();
    /** Per key, the callback (a Function1 taking the PendingResult) registered for it. */
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap keyToLifecycleContainers = new LinkedHashMap();
    public final ArrayList launchedKeys = new ArrayList();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();

    /** Returns false when no key has this request code. */
    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = (String) rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        PendingResult result = new PendingResult(resultCode, data);
        Function1 callback = (Function1) keyToCallback.get(key);
        if (callback != null && launchedKeys.remove(key)) {
            callback.invoke(result);
        } else {
            parsedPendingResults.remove(key);
            pendingResults.putParcelable(key, result);
        }
        return true;
    }
}
