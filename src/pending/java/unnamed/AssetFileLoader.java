/*
 * Opens assets for a named file, picks a header byte array by platform level at construction, and
 * posts events to an executor.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetFileLoader {
    public Chunk[] chunks;
    public byte[] buffer;
    public boolean loaded = false;
    public final Executor executor;
    public final EventSink sink;
    public final String name;
    public final File file;
    public final byte[] magic;

    public AssetFileLoader(Executor executor, EventSink sink, String name, File file) {
        this.executor = executor;
        this.sink = sink;
        this.name = name;
        this.file = file;
        int sdk = Build.VERSION.SDK_INT;
        // SDK 31 and above use one header, 29 and 30 use another, and anything lower gets null.
        this.magic = sdk >= 31 ? Ranges.sdk31Header
                : (sdk == 29 || sdk == 30) ? Ranges.sdk29Header
                : null;
    }

    public final FileInputStream openAssetStream(AssetManager manager, String name) throws IOException {
        try {
            return manager.openFd(name).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A compressed asset cannot be opened as a file descriptor, so in that case the sink
            // is closed. Every FileNotFoundException returns null, and other IOExceptions
            // propagate.
            if (message != null && message.contains("compressed")) {
                sink.close();
            }
            return null;
        }
    }

    public final void dispatch(int type, Serializable detail) {
        // The task runs on the executor, not on the caller's thread.
        executor.execute(new HostCallTask(this, type, detail));
    }
}
