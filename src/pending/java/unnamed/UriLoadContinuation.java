/*
 * Coroutine frame for DrawingUriHelper.loadDrawing. Its view, uri, loader, error, step and
 * startTime fields are not set here and are left for loadDrawing. On resume it stores the result,
 * sets the sign bit of state and calls loadDrawing with null and zero arguments and this frame.
 */
package unnamed;

import art.capycanvas.CanvasHost;

import android.net.Uri;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class UriLoadContinuation extends ContinuationImpl {
    public CanvasHost view;
    public Uri uri;
    public Function1 loader;
    public Throwable error;
    public int step;
    public long startTime;
    public Object result;
    public int state;

    public UriLoadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return DrawingUriHelper.loadDrawing(null, 0, null, null, this);
    }
}
