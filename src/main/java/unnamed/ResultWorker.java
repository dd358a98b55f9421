package unnamed;

import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

/**
 * The host view's input filter (kind 0): while the editor intercepts input, every motion event
 * that reaches the canvas box is taken (answered true), so none reaches the canvas.
 */
public final class ResultWorker implements Function1<MotionEvent, Boolean> {
    public final byte kind;

    public ResultWorker(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(MotionEvent event) {
        return Boolean.TRUE;
    }
}
