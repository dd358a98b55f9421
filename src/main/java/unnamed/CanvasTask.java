/*
 * Runnable that carries up to three untyped arguments and a kind byte, and on run() casts them by
 * kind to apply one canvas-host update. Depending on kind it merges a panel or camera JSON
 * message, schedules a follow-up action on the canvas, stores a camera with its revision,
 * publishes or frees a prepared native language handle, stores language strings, or starts an
 * action mode on a view. The types of first, second and third depend entirely on kind, so the
 * constructor caller must pass them in the order that case casts them. Any throwable, checked or
 * not, propagates out of run() as the same object through sneakyThrow.
 */
package unnamed;

import kotlin.Result.Failure;

import android.app.Application;
import android.util.Log;
import android.view.ActionMode;

import art.capycanvas.CanvasHost;
import art.capycanvas.Native;

import java.io.Serializable;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import kotlin.Pair;

public final class CanvasTask implements Runnable {
    /**
     * Selects which branch of run() executes: values 0 to 5 have bodies, and any other value
     * throws IllegalStateException.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments are stored as given; kind comes last in the parameter list but decides the casts
     * applied to first, second and third, so a wrong type only surfaces as ClassCastException when
     * run() executes.
     */
    public CanvasTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 1: {
                    JSONObject jSONObject = (JSONObject) this.first;
                    CanvasHost host = (CanvasHost) this.second;
                    PanelOptions options = (PanelOptions) this.third;
                    // optJSONObject returns null when the key is absent or is not an object, so a
                    // message without color_preview leaves the preview state untouched.
                    JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("color_preview");
                    if (jSONObjectOptJSONObject != null) {
                        host.colorPreview.setValue(jSONObjectOptJSONObject);
                    }
                    // Panel options are applied unconditionally, after the color preview and
                    // before any camera.
                    host.applyPanelOptions(options);
                    JSONObject jSONObjectOptJSONObject2 = jSONObject.optJSONObject("camera");
                    if (jSONObjectOptJSONObject2 != null) {
                        // The camera is written into the model's state before applyCamera so the
                        // stored model matches the applied camera; with no model the camera is
                        // still applied. getJSONObject throws when state is missing, and the catch
                        // below rethrows that exception unchanged.
                        JSONObject document = host.getModel();
                        if (document != null) {
                            JSONObject jSONObject2 = document.getJSONObject("state");
                            if (jSONObject2 != null) {
                                jSONObject2.put("camera", jSONObjectOptJSONObject2);
                            }
                        }
                        host.applyCamera(jSONObjectOptJSONObject2);
                    }
                    break;
                }
                case 2: {
                    CanvasHost host = (CanvasHost) this.first;
                    Application application = (Application) this.second;
                    JSONObject jSONObject = (JSONObject) this.third;
                    // No work is done here: a kind-7 ActionTask3 holding the same three values is
                    // handed to runOnCanvas with true as its first argument.
                    host.runOnCanvas(true, new ActionTask3(host, application, jSONObject, (byte) 7));
                    break;
                }
                case 3: {
                    CanvasHost host = (CanvasHost) this.first;
                    JSONObject camera = (JSONObject) this.second;
                    JSONObject update = (JSONObject) this.third;
                    JSONObject document = host.getModel();
                    if (document != null) {
                        JSONObject jSONObject3 = document.getJSONObject("state");
                        if (jSONObject3 != null) {
                            // If the update has no revision, getLong throws after the camera has
                            // already been stored, and applyCamera is then skipped.
                            jSONObject3.put("camera", camera);
                            jSONObject3.put("revision", update.getLong("revision"));
                        }
                    }
                    host.applyCamera(camera);
                    break;
                }
                case 4: {
                    Serializable result = (Serializable) this.first;
                    CanvasHost host = (CanvasHost) this.second;
                    JSONObject request = (JSONObject) this.third;
                    // result is either a boxed number holding the prepared language handle or a
                    // kotlin Result Failure; only the success path touches native memory.
                    if (!(result instanceof Failure)) {
                        long jLongValue = ((Number) result).longValue();
                        // A successfully prepared handle is either published to a live host or
                        // freed here; it is freed when the host has been released or its
                        // nativeHandle is 0.
                        if (!host.released) {
                            long handle = host.nativeHandle;
                            if (handle != 0) {
                                Native.publishLanguage(handle, request.getLong("generation"), jLongValue, host.languageSource.current());
                                // After publishing, requestRender(true) asks the host to redraw
                                // with the new language.
                                host.requestRender(true);
                            } else {
                                Native.freeLanguage(jLongValue);
                            }
                        } else {
                            Native.freeLanguage(jLongValue);
                        }
                    }
                    // For a Failure the exception is logged with Log.e and run returns; a success
                    // yields null here and falls through to break.
                    Throwable error = ResultHolder.exceptionOrNull(result);
                    if (error != null) {
                        Log.e("CapyCanvas", "Could not prepare UI language", error);
                        return;
                    }
                    break;
                }
                case 5: {
                    CanvasHost host = (CanvasHost) this.first;
                    String languageName = (String) this.second;
                    JSONObject strings = (JSONObject) this.third;
                    // The language name goes into launchIconKey and the strings object replaces
                    // languageStrings; neither value is checked for null.
                    host.launchIconKey = languageName;
                    host.languageStrings.setValue(strings);
                    return;
                }
                case 0: {
                    CaptureTarget holder = (CaptureTarget) this.first;
                    CanvasStateHolder callback = (CanvasStateHolder) this.second;
                    ChannelCloser cleanup = (ChannelCloser) this.third;
                    // Type 1 is ActionMode.TYPE_FLOATING, so a floating mode is started around the
                    // callback adapter; the returned mode is stored on the holder even when it is
                    // null.
                    ActionMode actionModeStartActionMode = holder.view.startActionMode(new ActionModeCallbackAdapter(callback), 1);
                    holder.actionMode = actionModeStartActionMode;
                    // A null mode means none was started, so cleanup is closed immediately instead
                    // of waiting for a mode to end.
                    if (actionModeStartActionMode == null) {
                        cleanup.close();
                    }
                    break;
                }
                case 6:
                default:
                    // Built by nothing: their bodies stand in CanvasTaskUncalled.
                    throw new IllegalStateException("CanvasTask kind built by nothing");
            }
        } catch (Throwable t) {
            // Wrapping the switch in try lets JSONExceptions from getJSONObject and getLong escape
            // run(), which cannot declare checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
