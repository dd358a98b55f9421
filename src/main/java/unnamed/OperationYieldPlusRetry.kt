package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The drawer placement job that CanvasComposeUtils.updateDrawerPlacement launches once a placement is
 * applied: the drawer's glass is hidden, the drawer moves from the placement shown (previousPlacement)
 * to the new one in engine frames (DrawerFrameAnimation2: each frame goes to currentDrawer and the bar
 * connection; with retarget the animation value runs from animationValue to target, else it is target)
 * over 200 ms, or in one frame when snap is off (same placement, or an anchor that moved). An open
 * drawer then shows its glass on the last frame; a closing one (drawer null) reports closed (onClosed).
 */
class OperationYieldPlusRetry(
    private val overlay: GlassOverlay,
    private val snap: Boolean,
    private val drawer: JSONObject?,
    private val onClosed: Action<*>,
    private val currentDrawer: MutableState<Any?>,
    private val retarget: Boolean,
    private val animationValue: Float,
    private val target: Float,
    private val previousPlacement: JSONObject?,
    private val placement: JSONObject?,
    private val metrics: ColorState,
    private val drawerKey: String,
    private val animation: NumberState,
    private val extras: JSONObject?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Callback2<Any?, Any?, Any?> {
    private suspend fun run() {
        overlay.hide()
        // The drawer's JSON (or, closing, its spec) gives the anchor of the bar connection.
        val frame = DrawerFrameAnimation2(
            retarget, animationValue, target, previousPlacement, placement, drawer, metrics as CanvasState,
            currentDrawer, drawerKey, animation, drawer ?: extras, overlay, null,
        )
        @Suppress("UNCHECKED_CAST")
        val step = frame as Function2<Any?, Any?, Any?>
        suspendCoroutineUninterceptedOrReturn<Any?> { animateFraction(200L, snap, step, it) }
        if (drawer == null) {
            onClosed.invoke()
            return
        }
        val shown = currentDrawer.value as JSONObject? ?: return
        overlay.show(shown)
    }

    /** The job started with its scope and continuation (the scope is not used). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
