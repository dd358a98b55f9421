/*
 * Keeps the snapshot state a capture run publishes to the UI, and starts, queues and cancels
 * native captures for a CanvasHost. start marks the controller busy, clears earlier results, takes
 * a handle from Native.captureControl and launches a SuspendCall on the host's scope. A start
 * while busy only queues its JSON and cancels the running capture. After cancel runs, every later
 * start returns at once. The getters and setters expose the same fields to the capture coroutine
 * under other names.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.SnapshotStateKt;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class CaptureController {
    public final CanvasHost host;

    public final MutableState capturing;
    public final MutableState mode;
    public final MutableState anchor;
    public final MutableState target;
    public final MutableState offset;
    public final MutableState dragging;
    public final MutableState locked;
    public final MutableState selection;
    /**
     * Zero means no native handle is held. Both cancel and reset skip Native.captureCancel in that
     * case.
     */
    public long captureId;

    public boolean cancelled;
    public Action0 onCancel;

    public JSONObject pendingJson;
    public JSONObject queuedJson;

    public CaptureController(CanvasHost host) {
        this.host = host;
        this.capturing = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.mode = SnapshotStateKt.mutableStateOf(EmptyList.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
        this.anchor = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.target = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.offset = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
        this.dragging = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.locked = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.selection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void cancel(Action0 onCancel) {
        cancelled = true;
        this.onCancel = onCancel;
        long id = captureId;
        if (id != 0L) {
            Native.captureCancel(id);
        }
        // When nothing is running, the callback fires at once and is cleared. While a capture
        // runs, it stays in onCancel, readable through getOnDone.
        if (!((Boolean) capturing.getValue()).booleanValue()) {
            Action0 action = this.onCancel;
            if (action != null) {
                action.invoke();
            }
            this.onCancel = null;
        }
    }

    public final void reset() {
        pendingJson = null;
        queuedJson = null;
        // The native handle is cancelled only while capturing is true. A leftover non-zero
        // captureId is otherwise left alone.
        if (((Boolean) capturing.getValue()).booleanValue()) {
            long id = captureId;
            if (id != 0L) {
                Native.captureCancel(id);
            }
        }

        // Results go back to their initial values: an empty list, nulls, 0 and false.
        EmptyList list = EmptyList.INSTANCE;
        mode.setValue(list);
        anchor.setValue(null);
        target.setValue(null);
        offset.setValue(0L);
        Boolean reset = false;
        dragging.setValue(reset);
        locked.setValue(reset);
        selection.setValue(null);
    }

    // The names the capture's coroutine (SuspendCall 10, 11) reads and writes.
    public final MutableState getBusy() {
        return capturing;
    }

    public final long getCaptureHandle() {
        return captureId;
    }

    public final void setCaptureHandle(long handle) {
        captureId = handle;
    }

    public final boolean getDisposed() {
        return cancelled;
    }

    public final JSONObject getRequest() {
        return pendingJson;
    }

    public final JSONObject getPending() {
        return queuedJson;
    }

    public final void setPending(JSONObject json) {
        queuedJson = json;
    }

    public final Action0 getOnDone() {
        return onCancel;
    }

    public final void setOnDone(Action0 action) {
        onCancel = action;
    }

    /** The inspection's results: swatches in mode, the extra swatch in anchor, the error in target (the export panel shows it), ready in selection. */
    public final MutableState getSwatches() {
        return mode;
    }

    public final MutableState getExtraSwatch() {
        return anchor;
    }

    public final MutableState getReady() {
        return selection;
    }

    public final MutableState getClippedChannels() {
        return offset;
    }

    public final MutableState getRangeBlocked() {
        return dragging;
    }

    public final MutableState getTransparent() {
        return locked;
    }

    public final MutableState getError() {
        return target;
    }

    public final void start(JSONObject json) {
        if (cancelled) return;
        final CanvasHost host = this.host;
        // A start while the prompt window is showing is dropped, not queued.
        if (host.promptWindow.isShowing()) return;
        pendingJson = json;
        MutableState gestureConfig = capturing;
        // A second start while busy replaces any earlier queued JSON, so only the latest survives
        // until the coroutine reads it.
        if (((Boolean) gestureConfig.getValue()).booleanValue()) {
            queuedJson = json;
            Native.captureCancel(captureId);
            return;
        }

        // capturing is set before reset, so reset sees it true and cancels any previous non-zero
        // handle before a new one is taken.
        gestureConfig.setValue(Boolean.TRUE);
        reset();
        // reset cleared pendingJson, so it has to be stored again here.
        pendingJson = json;

        captureId = Native.captureControl();

        DrawStyleBase.launch(ScopeProvider.scopeOf(host), null, new SuspendCall(json, this, null, (byte) 11), 3);
    }
}
