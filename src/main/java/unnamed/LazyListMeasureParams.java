package unnamed;

import java.io.File;

import org.json.JSONObject;

/**
 * What a lazy list measures with (ComposeHelpers2.ListSection hands it on, LazyListMeasureLambda reads
 * it): the item provider source, the list state, the content padding, the vertical arrangement, the
 * horizontal alignment, the coroutine scope and the sticky items placement.
 */
public class LazyListMeasureParams {
    public final Object itemProviderSource;
    public final Object state;
    public final Object contentPadding;
    public final Object verticalArrangement;
    public final Object horizontalAlignment;
    public final Object coroutineScope;
    public final Object stickyItemsPlacement;

    /*
     * The name also stands, in EmptyMarker.loadStorage, for the app's storage layout that the engine
     * gives for the app's directories (Native.storage): its root (the sessions directory, where the session
     * store reads it, SessionStorage.paths().root, and the paper import, CanvasActionDispatcher 17), its profile directory and its temporary directory,
     * cleared once per process (tempCleared).
     */
    public static boolean tempCleared;
    public Object root;
    public Object directory;
    public Object tempDir;

    public LazyListMeasureParams(JSONObject storage) {
        this(null, null, null, null, null, null, null);
        this.root = new File(storage.optString("sessions"));
        this.directory = new File(storage.optString("profiles"));
        this.tempDir = new File(storage.optString("temp"));
    }

    /** A new file in the temporary directory (made when missing), named with prefix and suffix (CanvasHost.getStorage's callers). */
    public File createTempFile(String prefix, String suffix) {
        ((File) tempDir).mkdirs();
        try {
            return File.createTempFile(prefix, suffix, (File) tempDir);
        } catch (java.io.IOException e) {
            throw LazyListMeasureParams.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public LazyListMeasureParams(Object itemProviderSource, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object coroutineScope, Object stickyItemsPlacement) {
        this.itemProviderSource = itemProviderSource;
        this.state = state;
        this.contentPadding = contentPadding;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.coroutineScope = coroutineScope;
        this.stickyItemsPlacement = stickyItemsPlacement;
    }
}
