package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.coroutines.Continuation;
import kotlin.ranges.ClosedFloatingPointRange;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The name several files call for the ICC profile store and the semantics setters: the profile
 * members are IccFileStore's under the names these callers use, the semantics setters and key codes
 * come from KeySemantics.
 */
public final class Keys extends KeySemantics {
    public static final Object LOCK = IccFileStore.lock;
    public static final Object lock = IccFileStore.lock;
    /** Stands for a null value in a state flow's slot. */
    public static final Object NONE = new Object();

    private Keys() {
    }

    public static JSONArray listProfiles(Context context) throws JSONException {
        return IccFileStore.listProfiles(context);
    }

    public static JSONArray listEntries(Context context) throws JSONException {
        return IccFileStore.listProfiles(context);
    }

    public static File profileDirectory(Context context) {
        return IccFileStore.getProfileDirectory(context);
    }

    public static File getIccDirectory(Context context) {
        return IccFileStore.getProfileDirectory(context);
    }

    public static byte[] readBytes(File file) throws IOException {
        return IccFileStore.readFileBytes(file);
    }

    /** The hidden profile ids; a null id reads them without writing. */
    public static JSONArray hiddenProfiles(Context context, String id, Boolean visible) throws IOException, JSONException {
        return IccFileStore.updateMenuVisibility(context, id, visible);
    }

    public static JSONArray store(Context context, String id, boolean visible) throws IOException, JSONException {
        return IccFileStore.updateMenuVisibility(context, id, visible);
    }

    /** Lists the profiles, with their visibility, off the main thread. */
    public static Object load(Context context, Continuation continuation) {
        return yf.E0(ux.f, new WorkerTask(context, null, 10), continuation);
    }

    /** The profile library's entries under the name its loader (PagesLoadContinuation) calls. */
    public static Object loadPages(Context context, Continuation continuation) {
        return load(context, continuation);
    }

    /** The app's range info handed on as Compose's (no steps). */
    @SuppressWarnings("unchecked")
    private static androidx.compose.ui.semantics.ProgressBarRangeInfo rangeInfo(ProgressBarRangeInfo info) {
        return new androidx.compose.ui.semantics.ProgressBarRangeInfo(info.current, (ClosedFloatingPointRange<Float>) (Object) info.range, 0);
    }

    public static void setRangeInfo(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        setRangeInfo(receiver, rangeInfo(info));
    }

    public static void setProgressBarRangeInfo(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        setProgressBarRangeInfo(receiver, rangeInfo(info));
    }

    public static void setRange(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        setRange(receiver, rangeInfo(info));
    }

    public static void l(SemanticsPropertyReceiver receiver, ProgressBarRangeInfo info) {
        l(receiver, rangeInfo(info));
    }
}
