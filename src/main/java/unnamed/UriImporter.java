package unnamed;

import android.app.Application;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import art.capycanvas.CanvasHost;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;
import kotlinx.coroutines.CoroutineScope;

/**
 * The host's image importer: answers the engine's import and place requests by picking images (or
 * reading the clipboard), asks the profile prompt and tells the engine how the request ended.
 */
public class UriImporter extends DropImporter {
    /** The native capture of the running import; 0 when none. */
    public long captureHandle;
    public boolean picking;
    /** The document types its picker offers (CanvasActionCoroutine 8, and 9's open and place before the project types). */
    public final String[] mimeTypes = {"image/*"};
    /** The profile prompt the engine asked for; null when none is shown. */
    public final MutableState promptState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The import's progress, null when no import runs. */
    public final MutableState progress = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public UriImporter(CanvasHost host, Application application) {
        super(host, application);
    }

    public final CompletableDeferred getPickJob() {
        return this.callbacks;
    }

    public final void setPickJob(CompletableDeferred job) {
        this.callbacks = job;
    }

    public final MutableState getPickingState() {
        return this.active;
    }

    public final CompletableDeferred getPromptJob() {
        return this.pendingTask;
    }

    public final void setPromptJob(CompletableDeferred job) {
        this.pendingTask = job;
    }

    public final String text(String text) {
        return this.message(text);
    }

    public final void setProgress(Object progress) {
        this.progress.setValue(progress);
    }

    /** Tells the engine that its request ended without an import; the message is shown when not null. */
    public final void reportFailure(int requestId, String message) {
        this.host.runOnHost(new DocumentCompleteCallback(requestId, false, message));
    }

    public static void abort(UriImporter importer, int requestId) {
        importer.reportFailure(requestId, null);
    }

    /**
     * Imports images for the engine's request: picked ones, or with fromClipboard the clipboard's,
     * or with a label a new image of that name. Bits 2 and 4 of defaults (Kotlin's mask, 1 << i for the
     * i-th value after the importer, from 0) take false and null; the callers' 12 leaves fromClipboard given.
     */
    public static void handleImport(UriImporter importer, JSONObject request, boolean fromClipboard, String label, int defaults) {
        if ((defaults & 2) != 0) {
            fromClipboard = false;
        }
        if ((defaults & 4) != 0) {
            label = null;
        }
        int requestId;
        try {
            requestId = request.getInt("id");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        importer.cancelled = false;
        importer.handle = System.currentTimeMillis() * 1000000L;
        ImportImageTask task = new ImportImageTask(request, null, requestId, importer, label, fromClipboard, (byte) 1);
        BuildersKt.launch(ViewModelKt.getViewModelScope(importer.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (scope, continuation) -> task.invoke((CoroutineScope) scope, (Continuation) continuation));
    }

    /** The engine's "place" request: images are picked and placed as handleImport does. */
    public static void place(UriImporter importer, JSONObject request, boolean fromClipboard, String label, int defaults) {
        handleImport(importer, request, fromClipboard, label, defaults);
    }
}
