/*
 * Runs a query against a CanvasHost's native handle and posts the outcome to the host's main
 * handler. A released host or a zero handle becomes an IllegalStateException. That exception, and
 * any thrown by the query, is wrapped in FailedResult, so run posts one PostedCall whether or not
 * the query succeeds.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class ResultPostTask implements Runnable {
    public final CanvasHost editor;
    public final Function1 query;
    public final ResultCallback callback;

    public ResultPostTask(CanvasHost actionHost, Function1 function, ResultCallback resultCallback) {
        this.editor = actionHost;
        this.query = function;
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        CanvasHost editor = this.editor;
        Function1 query = this.query;
        Object result;
        try {
            long handle;
            if(editor.released || (handle = editor.nativeHandle) == 0L) {
                JSONObject messages = editor.getConfig();
                String message;
                if (messages != null) {
                    // A config without an editor_closed entry makes getString throw, and that
                    // exception is caught and posted the same way.
                    message = messages.getString("editor_closed");
                } else {
                    message = null;
                }
                throw new IllegalStateException(message == null ? "" : message);
            }
            result = query.invoke(handle);
        }
        catch(Throwable throwable) {
            result = new FailedResult(throwable);
        }
        editor.mainHandler.post(new PostedCall(1, this.callback, result));
    }
}
