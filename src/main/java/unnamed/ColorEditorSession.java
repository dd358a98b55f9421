/*
 * Keeps a color editor's editor and view JSON in observable state holders and applies actions to
 * them through the native color UI. runNativeAction sends the current editor, the action, the
 * fixed display space "Srgb" and the rendition to Native.colorUi with the host locale, then stores
 * the returned editor and view. applyEdit wraps that call, turns any exception or native error
 * into a message, and records which source raised the shown error and with which action.
 * clearIfSource drops that error only when its source matches, and it clears the pending error on
 * every call.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import art.capycanvas.Native;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.Pair;

public final class ColorEditorSession {
    public final CanvasHost environment;
    public final tl1 editorState;
    public final tl1 viewState;
    public final tl1 errorMessage;
    public final tl1 errorSource;
    public final tl1 pendingError;
    public final JSONObject rendition;
    public JSONObject lastAction;

    /**
     * Returns true only on success. A throwable from runNativeAction is wrapped in dx1. When ex1.a
     * yields a throwable, its message becomes the error text; if that message is null, the host
     * string for native_copy/color/read_failed is used instead.
     */
    public final boolean applyEdit(String source, JSONObject action) {
        Object result;
        try {
            result = runNativeAction(action);
        } catch (Throwable failure) {
            result = new dx1(failure);
        }
        Throwable failure = ex1.a(result);
        if (failure != null) {
            result = failure.getMessage();
            if (result == null) {
                result = CanvasHelpers2.getHostString(this.environment, "native_copy", "color", "read_failed");
            }
        }
        // Here str is null on success; otherwise it holds the error text from the native result or
        // from the failure.
        String str = (String) result;
        // A success only replaces the state when it comes from the current error source or no error is shown.
        if (str != null || yt0.x(source, getErrorSource()) || getErrorSource() == null) {
            this.errorMessage.setValue(str);
            // On failure the text, source and action are always stored, whatever source is
            // current. On success all three are reset to null, so lastAction is only kept while an
            // error is shown.
            this.errorSource.setValue(str == null ? null : source);
            this.lastAction = str == null ? null : action;
        }
        return str == null;
    }

    public final void clearIfSource(String source) {
        if (yt0.x(getErrorSource(), source)) {
            this.errorMessage.setValue(null);
            this.errorSource.setValue(null);
            this.lastAction = null;
        }
        setPendingError(null);
    }

    public final JSONObject getEditor() {
        return (JSONObject) this.editorState.getValue();
    }

    public final String getErrorMessage() {
        return (String) this.errorMessage.getValue();
    }

    public final String getErrorSource() {
        return (String) this.errorSource.getValue();
    }

    public final JSONObject getView() {
        return (JSONObject) this.viewState.getValue();
    }

    /**
     * Editor and view are stored before the error field is read, so a native-reported error still
     * leaves the returned state in place. A missing "editor" or "view" throws JSONException before
     * any later store, and applyEdit turns that into a message.
     */
    public final String runNativeAction(JSONObject action) throws JSONException {
        Pair[] fields = new Pair[5];
        fields[0] = new Pair("type", "editor");
        JSONObject editorJson = getEditor();
        fields[1] = new Pair("editor", editorJson);
        fields[2] = new Pair("action", action);
        fields[3] = new Pair("display_space", "Srgb");
        JSONObject rendition = this.rendition;
        fields[4] = new Pair("rendition", rendition);
        String json = JsonUtils.toJsonObject(fields).toString();
        String nativeResult = Native.colorUi(json, this.environment.getLocaleTag());
        JSONObject result = new JSONObject(nativeResult);
        JSONObject editor = result.getJSONObject("editor");
        this.editorState.setValue(editor);
        JSONObject view = result.getJSONObject("view");
        this.viewState.setValue(view);
        String errorMessage = result.optString("error");
        // optString gives an empty string for a missing key, so both the isNull check and vc2.b0
        // must pass before the text is returned as an error. A JSON null or absent "error" counts
        // as success.
        if (!result.isNull("error")) {
            if (!vc2.b0(errorMessage)) {
                return errorMessage;
            }
        }
        return null;
    }

    public final void setPendingError(String error) {
        this.pendingError.setValue(error);
    }

    /**
     * The response must hold "editor" and "view" objects, or this throws JSONException. Error,
     * source and pending error all start as null.
     */
    public ColorEditorSession(CanvasHost environment, JSONObject response, JSONObject rendition) throws JSONException {
        this.environment = environment;
        this.rendition = rendition;

        JSONObject editor = response.getJSONObject("editor");
        this.editorState = ps2.u((Object) editor);

        JSONObject view = response.getJSONObject("view");
        this.viewState = ps2.u((Object) view);

        this.errorMessage = ps2.u((Object) null);
        this.errorSource = ps2.u((Object) null);
        this.pendingError = ps2.u((Object) null);
    }
}
