package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import art.capycanvas.CanvasHost;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The client of the engine's open drawings (the document tabs): sends their ops ({"op":"view"},
 * "select", "step", "reorder", ...) through the host, keeps the last view for the UI, and switches
 * drawings on the view model's scope. The host is set once the activity has made it.
 */
public final class ApiClient implements ChannelHolder {
    public final ViewModel owner;
    public final ViewModel scope;
    public CanvasHost host;
    public boolean pending;
    public boolean stopped;
    /** A close of the current drawing is under way. */
    public boolean closing;
    /** A refresh of the view is under way. */
    public boolean refreshing;
    /** The last view of the tabs, shown by the drawing list. */
    public final MutableState viewState = SnapshotStateKt.mutableStateOf(new JSONObject(), SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState busy = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The drawing selector (the drop-down list of the open drawings) is open. */
    public final MutableState selectorOpen = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /** The drawing asked for while a switch was running; 0 when none. */
    private long pendingId;
    private boolean pendingClose;

    public ApiClient(ViewModel owner) {
        this.owner = owner;
        this.scope = owner;
    }

    /** The last view of the tabs: tabs, selected, can_undo, can_redo, storage_error, ... */
    public JSONObject state() {
        return (JSONObject) viewState.getValue();
    }

    @Override
    public JSONObject stateJson() {
        return state();
    }

    public JSONObject currentView() {
        return state();
    }

    /** Runs one tabs op on the engine and returns its answer. */
    public Object sendRequest(JSONObject request) {
        return host.runOnHost(new ActionDispatcher7(request, (byte) 14));
    }

    /** Sends an op and shows the view that follows it. */
    @Override
    public String send(JSONObject op) {
        String response = (String) sendRequest(op);
        fetchContents();
        return response;
    }

    public String sendMessage(JSONObject op) {
        return send(op);
    }

    @Override
    public void post(JSONObject op) {
        send(op);
    }

    @Override
    public void sendOp(JSONObject op) {
        send(op);
    }

    @Override
    public Object request(JSONObject op) {
        return sendRequest(op);
    }

    @Override
    public Object sendAndAwait(JSONObject op) {
        return sendRequest(op);
    }

    @Override
    public String query(String op) {
        try {
            return (String) sendRequest(new JSONObject(op));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public CanvasHost getHost() {
        return host;
    }

    /** The open drawings of the last view; none before the first view is read. */
    @Override
    public ArrayList entries() {
        org.json.JSONArray tabs = state().optJSONArray("tabs");
        return tabs == null ? new ArrayList() : JsonBuilder.toObjectList(tabs);
    }

    /** Reads the view of the tabs again. */
    public void fetchContents() {
        try {
            viewState.setValue(new JSONObject((String) sendRequest(JsonBuilder.build(new Pair("op", "view")))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the tabs' view again on the view model's scope (CanvasSessionTask 19, which clears
     * refreshing when it ends), unless a read is under way: the host asks for it when the engine's
     * state changed.
     */
    public void refreshView() {
        if (refreshing || host == null) {
            return;
        }
        refreshing = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new CanvasSessionTask(this, null, (byte) 19));
    }

    public void syncState() {
        fetchContents();
    }

    public void flushPending() {
        fetchContents();
    }

    /** Makes the host fetch the engine's state again after the drawing changed. */
    public void refresh() {
        host.refresh(true);
    }

    public void refresh(Object unused) {
        refresh();
    }

    public void reload() {
        refresh();
    }

    public void applyDrawing(long drawingId) {
        sendRequest(JsonBuilder.build(new Pair("op", "select"), new Pair("id", drawingId)));
    }

    /** A switch forgets the canvas selection of the drawing left. */
    public void resetSelection() {
        host.selection.clear();
    }

    /**
     * Switches to a drawing (and closes it when asked: the engine's close_document, ValueMapper 0
     * and 1, as the list's Delete key and its rows' Close ask). While a switch runs, the last drawing
     * asked for waits and is switched to when it ends.
     */
    @Override
    public void stepTo(long drawingId, boolean reload) {
        jump(drawingId, reload);
    }

    @Override
    public void selectEntry(long drawingId, boolean reload) {
        jump(drawingId, reload);
    }

    public void jump(long drawingId, boolean reload) {
        if (isLoading()) {
            pendingId = drawingId;
            pendingClose = reload;
            return;
        }
        pending = true;
        setLoading(true);
        Function2 block = (coroutineScope, continuation) ->
                DrawingSwitchCoroutineKt.switchDrawing(this, drawingId, reload, (kotlin.coroutines.Continuation) continuation);
        BuildersKt.launch(ViewModelKt.getViewModelScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public void onSwitchCompleted() {
        long next = pendingId;
        if (next != 0L) {
            pendingId = 0L;
            jump(next, pendingClose);
        }
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isLoading() {
        return ((Boolean) loading.getValue()).booleanValue();
    }

    public void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    @Override
    public void setFlag(boolean open) {
        selectorOpen.setValue(open);
    }

    public boolean isBusy() {
        return ((Boolean) busy.getValue()).booleanValue();
    }

    public void setBusy(boolean busy) {
        this.busy.setValue(busy);
    }

    /** How many drawings of the last view wait to be closed (their tabs marked closing); 0 when none. */
    public long getPendingCount() {
        long closing = 0L;
        for (Object tab : entries()) {
            if (((JSONObject) tab).optBoolean("closing")) {
                closing++;
            }
        }
        return closing;
    }

    /** The session's hand to the host: engine tasks, the id lock and error reports. */
    public final DrawingController controller = new DrawingController(this);

    public long pendingId() {
        return getPendingCount();
    }

    public long activeHandle() {
        return getPendingCount();
    }

    /** A drawing is being opened or closed; cleared when that fails. */
    public boolean isOpen() {
        return closing;
    }

    public void setOpen(boolean open) {
        this.closing = open;
    }

    /** Reads the tabs' view before the drawing's handle is made. */
    public void prepare() {
        flushPending();
    }

    /** Waits until the engine thread has run all that was queued before. */
    public void awaitIdle() {
        host.runOnHost((kotlin.jvm.functions.Function0) () -> kotlin.Unit.INSTANCE);
    }

    public void sync() {
        awaitIdle();
    }

    public void prepareClose() {
        prepare();
        refresh();
    }

    public void saveSession() {
        awaitIdle();
    }

    /**
     * Starts the close sync (SessionSyncCoroutine) for the drawings waiting to close, unless one
     * runs already, the client is stopped or none waits. Busy is set first, so a second request
     * starts nothing.
     */
    public void requestClose() {
        if (isBusy() || stopped || getPendingCount() == 0L) {
            return;
        }
        setBusy(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(scope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SessionSyncCoroutine(this));
    }

    public void processPending() {
        requestClose();
    }

    public void release() {
        requestClose();
    }
}
