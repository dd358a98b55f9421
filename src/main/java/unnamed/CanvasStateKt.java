package unnamed;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

/**
 * The canvas-state helpers the canvas lambdas call: the animation duration scale of a coroutine
 * context, and (from SwitcherComposables) the workspace name submission.
 */
public abstract class CanvasStateKt extends SwitcherComposables {

    /** The duration scale the context's MotionDurationScale gives animations; 1 without one. */
    public static float getScaleFactor(CoroutineContext context) {
        MotionDurationScale scale = (MotionDurationScale) context.get(MotionDurationScale.Key);
        return scale != null ? scale.getScaleFactor() : 1.0f;
    }
}
