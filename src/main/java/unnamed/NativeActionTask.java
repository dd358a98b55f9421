/*
 * One Action type that runs one of three jobs, chosen by kind, which is set by whichever
 * constructor built it. Kind 0 sends one JSON action to the native side and then renders. Kind 1
 * sends a list of queued actions and then presents a workspace at once or on the next frame. Kind
 * 2 reports a slot selection and opens the canvas dialog. The payload, argument and callback
 * fields change type with the kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import art.capycanvas.CanvasHost;

import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.view.Choreographer;

import art.capycanvas.Native;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NativeActionTask implements Action {
    /**
     * Only the constructors set this, to 0, 1 or 2. Kind 2, and any other value, goes to the
     * default branch of invoke.
     */
    public final int kind;
    public final Object payload;
    public final Serializable argument;
    public final CanvasHost view;
    public final boolean flag;
    public final Object callback;

    /**
     * Kind 2: payload is the selection callback, argument is the slot name, and callback is the
     * state passed to StateUtil.setFlag.
     */
    public NativeActionTask(Function1 payload, String argument, CanvasHost view, boolean flag, MutableState callback) {
        this.kind = 2;
        this.payload = payload;
        this.argument = argument;
        this.view = view;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        try {
            int kind = this.kind;
            int i = 0;
            switch (kind) {
                case 0: {
                    JSONObject action = (JSONObject) this.payload;
                    CanvasHost host = this.view;
                    String focusTarget = (String) this.argument;
                    boolean deferRender = this.flag;
                    Action onDone = (Action) this.callback;
                    Unit unit = uo2.a;

                    String type = action.optString("type");
                    // With limitedInput set, only types beginning with measure_ and the four
                    // listed types get through. Any other action returns early, with no dispatch
                    // and no render.
                    if (host.limitedInput) {
                        type.getClass();
                        if (!type.startsWith("measure_") && !yf.s0(new String[]{"complete_request",
                                "system_theme_changed", "window_fullscreen", "pen_input"}).contains(type)) {
                            return unit;
                        }
                    }

                    // The section name joins the type and command, and the finally block ends it
                    // even when a dispatch throws, so begin and end stay paired.
                    boolean isEnabled = Trace.isEnabled();
                    if (isEnabled) {
                        Trace.beginSection("capy.action." + type + "." + action.optString("command"));
                    }
                    try {
                        // With a focus target, a command_search request wrapping a focus action
                        // for that target is sent first, so it reaches the native side before the
                        // action itself.
                        if (focusTarget != null) {
                            long handle = host.nativeHandle;

                            Pair[] pairs = new Pair[2];
                            pairs[0] = new Pair("type", "command_search");
                            JSONObject focus = JsonBuilder.build(new Pair("type", "focus"), new Pair("focus", focusTarget));
                            pairs[1] = new Pair("action", focus);

                            JSONObject request = JsonUtils.jsonObjectOf(pairs);
                            String requestText = request.toString();
                            requestText.getClass();

                            Native.dispatch(handle, requestText);
                        }

                        long actionHandle = host.nativeHandle;

                        String actionText = action.toString();
                        actionText.getClass();

                        Native.dispatch(actionHandle, actionText);
                    } finally {
                        if (isEnabled) {
                            Trace.endSection();
                        }
                    }
                    host.refresh(true);
                    host.refresh(true);

                    // penFramePending lets only one pen frame callback be posted until that flag
                    // is cleared elsewhere.
                    if (yt0.x(type, "pen_input")) {
                        if (!host.penFramePending) {
                            host.penFramePending = true;
                            Choreographer choreographer = host.choreographer;
                            if (choreographer != null) {
                                choreographer.postFrameCallback(host.penFrameCallback);
                            }
                        }
                    } else if (deferRender) {
                        host.lastInputTime = SystemClock.uptimeMillis();
                        host.scheduleFrame(0L);

                        Handler handler = host.mainHandler;
                        CanvasHostTask renderTask = host.renderTask;
                        if (!handler.hasCallbacks(renderTask)) {
                            handler.postAtTime(renderTask, Math.max(host.lastInputTime, host.lastRenderTime + host.renderInterval));
                        }
                    } else {
                        // Without deferral the frame is rendered at once, within this call.
                        host.render();
                        host.scheduleFrame(0L);
                    }

                    // onDone is posted to the main handler rather than called here, so it runs
                    // only after invoke has returned.
                    if (onDone != null) {
                        host.mainHandler.post(new CallbackRunner(onDone, 5));
                    }
                    if (yt0.x(type, "measure_header")) {
                        String measureState = host.headerState;
                        if (measureState != null) {
                            // headerState is parsed as JSON. A parse failure throws JSONException,
                            // which leaves invoke through sneakyThrow.
                            JSONObject measureJson = new JSONObject(measureState);
                            if (measureJson.optBoolean("ready")) {
                                host.headerReady = true;
                                LaunchAction pending = host.pendingLaunch;
                                if (pending != null) {
                                    // pendingLaunch is cleared before its runnable is posted, so a
                                    // later ready header does not post the same launch again.
                                    host.pendingLaunch = null;
                                    host.mainHandler.post(new CallbackRunnable(0, host, pending));
                                }
                            }
                        }
                    }
                    return unit;
                }
                case 1: {
                    // Kind 1: argument is the list of JSON actions, payload is the presentation
                    // JSON, and callback is the updater.
                    ArrayList pendingActions = (ArrayList) this.argument;
                    JSONObject presentationJson = (JSONObject) this.payload;
                    JsonUpdater updater = (JsonUpdater) this.callback;
                    boolean deferred = this.flag;
                    CanvasHost host = this.view;

                    // Every queued action is dispatched in list order before the presentation is
                    // built.
                    int size = pendingActions.size();
                    while (i < size) {
                        Object item = pendingActions.get(i);
                        i++;
                        JSONObject json = (JSONObject) item;
                        long handle = host.nativeHandle;

                        String jsonText = json.toString();
                        jsonText.getClass();

                        Native.dispatch(handle, jsonText);
                    }
                    WorkspacePresentation presentation = new WorkspacePresentation(presentationJson, updater);
                    // A frame callback is posted only when none is pending. Further deferred calls
                    // just replace pendingPresentation, so that one callback finds the latest
                    // presentation.
                    if (deferred) {
                        if (host.pendingPresentation == null) {
                            Choreographer choreographer = host.choreographer;
                            if (choreographer != null) {
                                choreographer.postFrameCallback(host.presentationCallback);
                            }
                        }
                        host.pendingPresentation = presentation;
                    } else {
                        // An immediate presentation removes any posted frame callback and clears
                        // the pending one first, so an older deferred presentation cannot appear
                        // after this one.
                        Choreographer choreographer = host.choreographer;
                        if (choreographer != null) {
                            choreographer.removeFrameCallback(host.presentationCallback);
                        }
                        host.pendingPresentation = null;
                        host.present(presentation);
                    }
                    return uo2.a;
                }
                default: {
                    Function1 onSelect = (Function1) this.payload;
                    String slot = (String) this.argument;
                    CanvasHost host = this.view;
                    boolean selectFlag = this.flag;
                    StateUtil.setFlag((MutableState) this.callback, false);

                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair("op", "select");
                    pairs[1] = new Pair("slot", slot);
                    JSONObject selection = JsonUtils.jsonObjectOf(pairs);

                    onSelect.invoke(selection);
                    // The dialog gets "background" when yt0.x(slot, "background") holds, and
                    // "foreground" otherwise.
                    CanvasComposeUtils.showCanvasDialog(host, !yt0.x(slot, "background") ? "foreground" : "background", selectFlag);
                    return uo2.a;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones such as JSONException included, is rethrown unchanged
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1 constructor. The parameter order differs from the other two constructors, so callers
     * must match it by type.
     */
    public NativeActionTask(ArrayList argument, JSONObject payload, JsonUpdater callback, boolean flag, CanvasHost view) {
        this.kind = 1;
        this.argument = argument;
        this.payload = payload;
        this.callback = callback;
        this.flag = flag;
        this.view = view;
    }

    /**
     * Kind 0: payload is the action, argument is the optional focus target, flag defers rendering,
     * and callback runs afterwards.
     */
    public NativeActionTask(JSONObject payload, CanvasHost view, String argument, boolean flag, Function0 callback) {
        this.kind = 0;
        this.payload = payload;
        this.view = view;
        this.argument = argument;
        this.flag = flag;
        this.callback = callback;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
