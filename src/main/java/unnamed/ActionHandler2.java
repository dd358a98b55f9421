/*
 * Packs many small callbacks into one Transformer: the constructor stores a kind byte and two
 * captured objects, and transform switches on the kind, casts the captured objects and the
 * argument to the types that kind expects, and runs that kind's body. The bodies include filtering
 * text-field changes, drawing hooks, accessibility labels read from a JSON string table, and JSON
 * messages sent to native code through CanvasHelpers2.queryNative and Native.projectAdopt. One
 * body handles an activity result that carries content URIs. Any throwable, checked JSON errors
 * included, leaves transform unchanged through rethrow, and kinds without a body throw
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.CompletableDeferred;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;

/**
 * Each instance is immutable, and what first and second hold depends wholly on kind, so a wrong
 * pairing only shows up as a ClassCastException when transform runs.
 */
public final class ActionHandler2 implements Transformer {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order differs from field order: obj becomes first, obj2 becomes second, and the
     * kind byte comes last.
     */
    public ActionHandler2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object transform(Object obj) {
        try {
            // unit is the result for kinds that produce nothing; kinds 16, 19, 20, 21, 24 and 25
            // return other values instead.
            Unit unit = rb2.a;
            switch (this.kind) {


                case 6: {
                    i52 textFieldValue =
                            (i52) this.first;
                    Transformer onValueChange =
                            (Transformer) this.second;
                    i52 newValue = (i52) obj;
                    // Only a value that differs by equals is forwarded, so delivering the current
                    // value again does not fire onValueChange a second time.
                    if (!textFieldValue.equals(newValue)) {
                        onValueChange.transform(newValue);
                    }
                    return unit;
                }

                case 9: {
                    PathHolder path =
                            (PathHolder) this.first;
                    PaintBrush brush =
                            (PaintBrush) this.second;
                    DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
                    // The content is drawn first, so whatever g40.T draws with the path and brush
                    // is layered after it.
                    drawScope.drawContent2();
                    g40.T(drawScope, path, brush, 0.0F, null, 60);
                    return unit;
                }

                case 11: {
                    CancellableRequests cancellableRequests =
                            (CancellableRequests) this.first;
                    RequestEntry cancellableRequest =
                            (RequestEntry) this.second;
                    Throwable th = (Throwable) obj;
                    // The throwable is ignored; whether the request finished or failed, its entry
                    // is removed from the shared requests collection.
                    cancellableRequests.requests.remove(cancellableRequest);
                    return unit;
                }

                case 13: {
                    SplashScreenController controller =
                            (SplashScreenController) this.first;
                    View view =
                            (View) this.second;

                    ContentDrawScope drawScope =
                            (ContentDrawScope) obj;
                    // The getClass() calls here and below act as null checks: a null value throws
                    // NullPointerException at once.
                    drawScope.getClass();
                    drawScope.drawContent();

                    // With no controller only the content is drawn.
                    if (controller != null) {
                        view.getClass();
                        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                        // A dead observer cannot take callbacks, so the fade step is skipped for
                        // this draw.
                        if (viewTreeObserver.isAlive()) {
                            FadeStateHolder fadeState = controller.fadeState;
                            Object value = fadeState.valueFlow.getValue();
                            ActionDispatch dispatch = null;
                            // A dispatch is built only for a new non-null value while the state is
                            // not locked; storing lastValue first stops the same value being
                            // dispatched on later draws. Example: values A, A, B give dispatches
                            // for the first A and for B only.
                            if (value != null && !fadeState.locked && fadeState.lastValue != value) {
                                fadeState.lastValue = value;
                                dispatch = new ActionDispatch(fadeState, value, (byte) 0);
                            }
                            if (dispatch != null) {
                                // The callback is built before the ref is filled, so setting
                                // ref.element afterwards gives the callback a handle on itself.
                                Ref.ObjectRef ref = new Ref.ObjectRef();
                                FrameCommit frameCommitCallback = new FrameCommit(view, controller, ref, dispatch);
                                ref.element = frameCommitCallback;
                                // The observer and callback pair is stored on the controller as
                                // pendingAnimation, replacing any earlier pair.
                                controller.pendingAnimation = new Pair(viewTreeObserver, frameCommitCallback);
                                viewTreeObserver.registerFrameCommitCallback(frameCommitCallback);
                                // Schedules another frame so that a frame is committed and the
                                // registered callback can run.
                                view.postInvalidateOnAnimation();
                            }
                        }
                    }

                    return unit;
                }

                case 14: {
                    JSONObject strings =
                            (JSONObject) this.first;
                    State toggleState =
                            (MutableState) this.second;
                    SemanticsPropertyReceiver receiver =
                            (SemanticsPropertyReceiver) obj;
                    receiver.getClass();
                    // The label follows the toggle: true reads the close_swatches string, false
                    // reads all_swatches, and getString throws if that key is absent.
                    String label =
                            strings.getString(((Boolean) toggleState.getValue()).booleanValue()
                                    ? "close_swatches"
                                    : "all_swatches");
                    label.getClass();
                    Keys.bind(receiver, label);
                    return unit;
                }

                case 15: {
                    ColorUiSession colorPickerController =
                            (ColorUiSession) this.first;
                    String onSubmit =
                            (String) this.second;
                    Boolean bool = (Boolean) obj;
                    // The argument becomes the cancel flag of an end_scrub operation, which is
                    // handed to tryApply together with the string held in second.
                    bool.getClass();
                    colorPickerController.tryApply(onSubmit, JsonBuilder.build(new Pair[] {
                            new Pair("op", "end_scrub"),
                            new Pair("cancel", bool)}));
                    return unit;
                }

                case 16: {
                    FloatRange range =
                            (FloatRange) this.first;
                    State optionState =
                            (MutableState) this.second;

                    Float intensity = (Float) obj;
                    intensity.getClass();

                    // The handler is read from state on every call, so a replaced handler takes
                    // effect without rebuilding this object.
                    Transformer onChange = (Transformer) optionState.getValue();
                    Comparable stops = StateFactory.clamp(intensity, range);
                    onChange.transform(JsonBuilder.build(new Pair[] {
                            new Pair("op", "hdr_intensity"),
                            new Pair("stops", stops)}));
                    // Returns TRUE rather than unit, so the caller receives a boolean result.
                    return Boolean.TRUE;
                }

                case 17: {
                    JSONObject action =
                            (JSONObject) this.first;
                    JSONObject strings =
                            (JSONObject) this.second;

                    SemanticsPropertyReceiver receiver =
                            (SemanticsPropertyReceiver) obj;
                    receiver.getClass();

                    String label;
                    // With no action, the label comes from the search_commands string; when an
                    // action is present, its label key is read with getString.
                    if (action == null || (label = action.getString("label")) == null) {
                        label = strings.getString("search_commands");
                        label.getClass();
                    }
                    Keys.bind(receiver, label);
                    return unit;
                }

                case 20: {
                    String name =
                            (String) this.first;
                    CaptureSession session =
                            (CaptureSession) this.second;
                    // obj is unboxed to a long native handle, so a null argument throws here.
                    long handle = (Long) obj;
                    // reported is sent as the assumed field next to the name, inside a
                    // source_profile_copy query.
                    Boolean assumed = session.reported;
                    return CanvasHelpers2.queryNative(JsonBuilder.build(new Pair[] {
                            new Pair("type", "source_profile_copy"),
                            new Pair("name", name),
                            new Pair("assumed", assumed)}), handle);
                }

                case 21: {
                    String messageType = (String) this.first;
                    Pair[] extraFields =
                            (Pair[]) this.second;

                    long handle = (Long) obj;
                    // The inner message puts type first and then every pair from extraFields in
                    // order. Example: type ping with one pair (id, 3) gives a message with keys
                    // type and id, which is then wrapped as the message field of a
                    // document_delivery_message.
                    SpreadList fields = new SpreadList(2);
                    fields.items.add(new Pair("type", messageType));
                    fields.addArray(extraFields);
                    ArrayList items = fields.items;
                    JSONObject message = JsonBuilder.build((Pair[]) items.toArray(new Pair[items.size()]));
                    return CanvasHelpers2.queryNative(
                            JsonBuilder.build(new Pair[] {
                                    new Pair("type", "document_delivery_message"),
                                    new Pair("message", message)}), handle);
                }

                case 22: {
                    Ref.LongRef project = (Ref.LongRef) this.first;
                    JSONObject options = (JSONObject) this.second;

                    long handle = (Long) obj;
                    // The project id is read from the shared ref at call time, so a value set
                    // after construction is the one used.
                    long projectId = project.element;
                    // A null options object is sent as the literal text null, so the native call
                    // always gets a string.
                    String json = options != null ? options.toString() : null;
                    if (json == null) {
                        json = "null";
                    }
                    Native.projectAdopt(handle, projectId, json);
                    return unit;
                }

                case 23: {
                    ImportController importController = (ImportController) this.first;
                    CanvasHost host = (CanvasHost) this.second;
                    l1 activityResult = (l1) obj;
                    activityResult.getClass();
                    // code and intent are read from the result; the code -1 below matches
                    // Activity.RESULT_OK.
                    int code = activityResult.e;
                    Intent intent = activityResult.f;
                    DropSession dropSession = importController.uriImporter;
                    List emptyList = EmptyState3.EMPTY;
                    int flags = 0;
                    // There are two paths. While the drop session is active, the URIs complete its
                    // deferred and the method returns; otherwise they feed the pending import
                    // request.
                    if (((Boolean) dropSession.active.getValue()).booleanValue()) {
                        try {
                            List uris = null;
                            // Only a successful result with an intent yields URIs. Clip data takes
                            // priority over the single data URI, and every other case leaves uris
                            // null.
                            if (code == -1 && intent != null) {
                                ClipData clipData = intent.getClipData();
                                if (clipData != null) {
                                    JSONObject config = host.getConfig();
                                    config.getClass();
                                    String failedMessage = config.getString("action_failed");
                                    failedMessage.getClass();
                                    uris = Closeables.readClipUris(clipData, failedMessage);
                                } else {
                                    Uri data = intent.getData();
                                    if (data != null) {
                                        uris = ComposeHelpers2.singletonListOf(data);
                                    }
                                }
                            }
                            if (intent != null) {
                                flags = intent.getFlags();
                            }
                            // 0x40: FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            if ((flags & 0x40) != 0) {
                                for (Iterator it = (uris != null ? uris : emptyList).iterator(); it.hasNext();) {
                                    Uri uri = (Uri) it.next();
                                    try {
                                        // flags & 1 keeps only the read grant bit; a
                                        // SecurityException for one URI is ignored so the
                                        // remaining URIs are still tried.
                                        dropSession.context.getContentResolver().takePersistableUriPermission(uri, flags & 1);
                                    } catch (SecurityException ignored) {
                                    }
                                }
                            }
                            CompletableDeferred callbacks = dropSession.callbacks;
                            if (callbacks != null) {
                                // A null list is passed through, so a result without URIs
                                // completes the deferred with null rather than leaving it waiting.
                                callbacks.complete(uris);
                            }
                        } catch (Exception e) {
                            // Any failure resets the session and shows the exception text, or the
                            // action_failed string when the exception has no message.
                            dropSession.reset();
                            String message = e.getMessage();
                            if (message == null) {
                                JSONObject config = host.getConfig();
                                config.getClass();
                                message = config.getString("action_failed");
                            }
                            message.getClass();
                            CanvasHost.showError(host, message);
                        }
                        return unit;
                    }

                    List received;
                    if (code == -1 && intent != null) {
                        ClipData clipData = intent.getClipData();
                        if (clipData != null) {
                            // Collects the URI of each clip item into a list sized up front from
                            // the index range.
                            IntRange2 indices = StateFactory.range(0, clipData.getItemCount());
                            ArrayList collected = new ArrayList(CollectionUtils.sizeOf(indices));
                            received = collected;
                            Iterator iterator = indices.iterator();
                            while (true) {
                                IntIterator stepIterator = (IntIterator) iterator;
                                if (!stepIterator.hasNext) {
                                    break;
                                }
                                collected.add(clipData.getItemAt(stepIterator.nextInt()).getUri());
                            }
                        } else {
                            Uri data = intent.getData();
                            if (data != null) {
                                received = ComposeHelpers2.singletonListOf(data);
                            } else {
                                received = null;
                            }
                        }
                    } else {
                        received = null;
                    }
                    if (intent != null) {
                        flags = intent.getFlags();
                    }
                    Context application = importController.application;
                    PendingRequest request = importController.pendingRequest();
                    // Without a pending request, the received URIs are not used and the method
                    // just returns unit.
                    if (request != null) {
                        // For an open request, every URI after the first is kept in extraUris
                        // while the first drives the import below. Example: three URIs leave two
                        // in extraUris.
                        if (StringUtils.same(request.json.getJSONObject("kind").getJSONObject("request").getString("type"), "open")
                                && received != null) {
                            importController.extraUris.addAll(ListUtils.drop(1, received));
                        }
                        for (Iterator it = (received != null ? received : emptyList).iterator(); it.hasNext();) {
                            Uri uri = (Uri) it.next();
                            // flags & 3 keeps the read and write grant bits; when neither is set,
                            // no persistable permission is requested.
                            int mode = flags & 3;
                            if (mode != 0) {
                                try {
                                    application.getContentResolver().takePersistableUriPermission(uri, mode);
                                } catch (SecurityException ignored) {
                                }
                            }
                        }
                        Uri firstUri = received != null ? (Uri) ListUtils.first(received) : null;
                        // The pending request is fetched a second time here instead of reusing
                        // request, and the pending source is cleared before the event or import
                        // starts.
                        PendingRequest current = importController.pendingRequest();
                        if (current != null) {
                            JSONObject requestJson = current.json;
                            importController.setPendingSource(null);
                            // With no URI, the request's id is answered with a null event and
                            // nothing is imported.
                            if (firstUri == null) {
                                importController.sendEvent(null, requestJson.getInt("id"));
                                return unit;
                            }
                            if (StringUtils.same(requestJson.getJSONObject("kind").getJSONObject("request").getString("type"), "import_lookup")) {
                                // Only an import_lookup request remembers its first URI in
                                // pendingUri.
                                importController.pendingUri = firstUri;
                            }
                            int mode = flags & 3;
                            if (mode != 0) {
                                try {
                                    application.getContentResolver().takePersistableUriPermission(firstUri, mode);
                                } catch (SecurityException ignored) {
                                }
                            }
                            // The request's width and height travel as one pair along with the
                            // request JSON and the first URI.
                            Long width = current.width;
                            Long height = current.height;
                            importController.startImport(requestJson, firstUri, new Pair(width, height));
                        }
                    }

                    return unit;
                }

                case 24: {
                    SwitchFunction attributes = (SwitchFunction) this.first;
                    DragListener droppableElem = (DragListener) this.second;
                    // Returns the listener only when the predicate accepts the drag event, and
                    // null otherwise.
                    if (((Boolean) attributes.transform((DragEventHolder) obj)).booleanValue()) {
                        return droppableElem;
                    }
                    return null;
                }

                case 25: {
                    Payload payload = (Payload) this.first;
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    // The scope argument is unused; the cleanup task pairs payload with second
                    // under its own kind 4.
                    return new CleanupTask3(payload, this.second, (byte) 4);
                }

                case 26: {
                    Ref.ObjectRef lastJson = (Ref.ObjectRef) this.first;
                    MutableState jsonState = (MutableState) this.second;

                    // Any argument that is not a JSONObject, null included, is treated as null.
                    JSONObject jSONObject = obj instanceof JSONObject ? (JSONObject) obj : null;
                    String json = jSONObject != null ? jSONObject.toString() : null;
                    // The state changes only when the JSON text differs from the last text seen,
                    // so an equal but new object causes no update. Example: two separately built
                    // objects with the same single key and value produce one setValue.
                    if (!StringUtils.same(json, lastJson.element)) {
                        lastJson.element = json;
                        jsonState.setValue(jSONObject);
                    }
                    return unit;
                }

                case 27: {
                    Transformer onItemSelected =
                            (Transformer) this.first;
                    ArrayList swatches =
                            (ArrayList) this.second;

                    // obj is the selected index into swatches; that entry's value field is passed
                    // on, and a missing field throws from get.
                    Object value = ((JSONObject) swatches.get((Integer) obj)).get("value");
                    value.getClass();
                    onItemSelected.transform(value);
                    return unit;
                }

                case 19: {
                    gz1 stateList = (gz1) this.first;
                    BinaryFunction content = (BinaryFunction) this.second;
                    DisposableEffectScope router = (DisposableEffectScope) obj;
                    // content is added to stateList now, and the returned cleanup task of kind 3
                    // receives both, so disposal can reach the same list and entry.
                    stateList.add(content);
                    return new CleanupTask3(stateList, content, (byte) 3);
                }

                case 0:
                case 1:
                case 2:
                case 3:
                case 5:
                case 7:
                case 8:
                case 4:
                case 10:
                case 12:
                case 18:
                case 28:
                default:
                    // Built by nothing: these bodies stand in ActionHandler2Uncalled.
                    throw new IllegalStateException("ActionHandler2 kind " + this.kind + " is built by nothing");
            }
        } catch (Throwable thrown) {
            // Every throwable leaves transform unchanged, and checked ones pass through without
            // being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable is thrown as it is and the declared
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }
}
