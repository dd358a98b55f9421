package unnamed;

import art.capycanvas.CanvasHost;

import android.net.Uri;

/**
 * Continuation for DrawingUriHelper.loadDrawing. Its fields carry that call's state across
 * suspension.
 */
public final class UriLoadContinuation extends ez {
    public CanvasHost view;
    public Uri uri;
    public fl0 loader;
    public Throwable error;
    public int step;
    public long startTime;
    public Object result;
    public int state;

    public UriLoadContinuation(dz completion) {
        super(completion);
    }

    @Override
    public final Object q(Object result) {
        this.result = result;
        // Sets the sign bit of state, then re-enters loadDrawing with this continuation.
        this.state |= Integer.MIN_VALUE;
        return DrawingUriHelper.loadDrawing(null, 0, null, null, this);
    }
}
