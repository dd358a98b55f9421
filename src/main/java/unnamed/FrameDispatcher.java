package unnamed;

import kotlin.Result.Failure;

import android.view.Choreographer;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final ResultSink sink;
    public final Transformer frameAction;

    public FrameDispatcher(ResultSink sink, Transformer frameAction) {
        this.sink = sink;
        this.frameAction = frameAction;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        Object result;
        try {
            // Any Throwable, errors included, is wrapped in Failure, so the sink receives exactly
            // one result per frame.
            result = frameAction.transform(frameTimeNanos);
        } catch (Throwable th) {
            result = new Failure(th);
        }
        sink.deliver(result);
    }
}
