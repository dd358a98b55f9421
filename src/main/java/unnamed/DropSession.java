package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

/**
 * One image import or drop at a time: the picker session whose result the activity hands back
 * (active, callbacks), the dropped content URIs being read (dragActive, signal), the answer to
 * the engine's profile prompt (pendingTask) and the messages the import shows.
 */
public class DropSession {
    public final CanvasHost host;
    public final Context context;
    /** A picker was launched for this session and its result is awaited in callbacks. */
    public final MutableState active = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** A drop is being placed; cleared once the engine chose its target. */
    public final MutableState dragActive = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The import details the engine asked to show; null when none. */
    public final MutableState details = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The picked URIs, or null when the picker was cancelled. */
    public CompletableDeferred callbacks;
    /** The answer to the engine's profile prompt; null dismisses it. */
    public CompletableDeferred pendingTask;
    public CancellationSignal signal;
    public boolean cancelled;
    public boolean busy;
    /** When the current import began, in nanoseconds of the epoch. */
    public long handle;
    /** A drop that could not read all its URIs, kept until the details are answered. */
    public Object pendingImport;
    /** The clipboard formats the import reads, as {"name": ...} objects. */
    public final ArrayList formats = new ArrayList();
    public final State state;

    public DropSession(CanvasHost host, Context context) {
        this.host = host;
        this.context = context;
        this.state = new State(new DrawingHolder(host));
    }

    public final CancellationSignal getCancellationSignal() {
        return this.signal;
    }

    /** The signal under the name the import steps set and clear (cancelSignal). */
    public final CancellationSignal getCancelSignal() {
        return this.signal;
    }

    public final void setCancelSignal(CancellationSignal signal) {
        this.signal = signal;
    }

    public final boolean isCancelled() {
        return this.cancelled || (this.signal != null && this.signal.isCanceled());
    }

    /** The text in the language of the UI copy, or the text itself when the copy has none. */
    public final String message(String text) {
        return this.host.getConfig().optString(text, text);
    }

    /** message under the name the import reads use for their failures. */
    public final String buildMessage(String text) {
        return this.message(text);
    }

    public final String getErrorMessage(String text) {
        return this.message(text);
    }

    public final String describeError(Exception e) {
        String message = e.getMessage();
        return message != null ? message : this.host.getConfig().optString("action_failed");
    }

    public final String describe(Exception e) {
        return this.describeError(e);
    }

    /** Ends the picker session: a pending pick is cancelled and the session is closed. */
    public final void reset() {
        CompletableDeferred pick = this.callbacks;
        this.callbacks = null;
        if (pick != null) {
            pick.cancel(null);
        }
        this.active.setValue(Boolean.FALSE);
    }

    /** Closes the import: reading stops, and a pending pick or prompt is answered with null. */
    public final void close() {
        this.cancelled = true;
        CancellationSignal signal = this.signal;
        if (signal != null) {
            signal.cancel();
        }
        if (this.callbacks != null) {
            this.callbacks.complete(null);
        }
        if (this.pendingTask != null) {
            this.pendingTask.complete(null);
        }
        this.details.setValue(null);
        this.dragActive.setValue(Boolean.FALSE);
    }

    /** Whether the drag carries content that can be imported as an image. */
    public final boolean accepts(DragEvent event) {
        ClipDescription description = event.getClipDescription();
        return event.getLocalState() == null && !this.busy && description != null
                && (description.hasMimeType("image/*") || description.hasMimeType("application/octet-stream") || description.hasMimeType("text/uri-list"));
    }

    /**
     * Imports the content URIs of a drop, at target (a layer boundary) when one is given. Returns
     * false, and takes no permissions, when the drop carries nothing this importer reads.
     */
    public final boolean handleDrop(Activity activity, DragEvent event, JSONObject source, JSONObject target) {
        if (!this.accepts(event)) {
            return false;
        }
        ArrayList uris = new ArrayList();
        ClipData clip = event.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null && "content".equals(uri.getScheme())) {
                    uris.add(uri);
                }
            }
        }
        if (uris.isEmpty()) {
            return false;
        }
        DragAndDropPermissions permissions = activity.requestDragAndDropPermissions(event);
        this.busy = true;
        this.cancelled = false;
        this.handle = System.currentTimeMillis() * 1000000L;
        this.dragActive.setValue(Boolean.TRUE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.host), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SuspendWorker(source, target, this, permissions, uris, null, (byte) 4));
        return true;
    }

    /** What the drop flow holds on to besides the session: where dropped files are queued. */
    public static final class State {
        public final DrawingHolder drawingHolder;

        public State(DrawingHolder drawingHolder) {
            this.drawingHolder = drawingHolder;
        }
    }
}
