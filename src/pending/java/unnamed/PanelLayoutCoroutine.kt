/*
 * Suspending helpers for a canvas panel UI. resolveScale runs a fling decay and returns the
 * velocity left over. scrollIntoView waits a frame and scrolls a holder so that a node's bounds
 * fit. Three helpers build a JSON request with a "type" key and await
 * CoroutineScopeFactory.request on the CanvasHost: publishViewport, clipHeight and
 * drawerToolbarSizing. Two of them write the reply, even null, into a MutableState. The third
 * passes only a non-null reply to a callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.DefaultFlingBehavior as FlingHandler
// scrollIntoView's scroll holder is foundation's ScrollState (its first field is the value's MutableIntState, read
// as scroll.value); its nodes are the app's layout coordinates (DrawScope2: isAttached, localBoundingBoxOf, packedSize).
import androidx.compose.foundation.ScrollState as ScrollHolder
import unnamed.DrawScope2 as PlacedNode
import androidx.compose.runtime.MutableState

import art.capycanvas.CanvasHost

import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.Pair

/**
 * A velocity of 1 or less in magnitude returns unchanged without animating, for example 0.8 gives
 * 0.8. NaN also fails the comparison and comes back as is. Otherwise the result is whatever
 * FlingFrameHandler or the cancellation path leaves in remaining.
 */
private suspend fun resolveScale(velocity: Float, handler: FlingHandler, target: ScrollScope): Float {
    if (!(Math.abs(velocity) > 1.0f)) {
        return velocity
    }
    val remaining = Ref.FloatRef()
    remaining.value = velocity
    val state = AnimationState(initialValue = 0f, initialVelocity = velocity)
    try {
        // Long.MIN_VALUE is Compose's unspecified start time, so the animation clock starts at its
        // first frame.
        state.animate(
            DecayAnimation(
                handler.flingDecay,
                CoreHelpers.floatConverter,
                state.value,
                state.velocityVector
            ),
            Long.MIN_VALUE,
            FlingFrameHandler(Ref.FloatRef(), target, remaining, handler, 2) as AnimationScope<Float, AnimationVector1D>.() -> Unit
        )
    } catch (e: CancellationException) {
        // Keep the velocity the animation had reached when it was cancelled.
        remaining.value = (state.typeConverter.convertFromVector(state.velocityVector) as Number).toFloat()
    }
    return remaining.value
}

private suspend fun publishViewport(
    host: CanvasHost,
    scale: Float,
    size: MutableState<PackedSize>,
    output: MutableState<JSONObject?>
) {
    // The packed size holds the width in the upper and the height in the lower 32 bits.
    if ((size.value.packed shr 32).toInt() > 0 && (size.value.packed and 0xffffffffL).toInt() > 0) {
        // The viewport is the pixel size divided by scale: width 1080, height 1920 and scale 2
        // give [540.0, 960.0].
        val obj = JsonUtils.jsonOf(
            Pair("type", "navigator"),
            Pair(
                "viewport",
                JSONArray(
                    StdlibFunctions.listFrom(
                        arrayOf(
                            (size.value.packed shr 32).toInt() / scale,
                            (size.value.packed and 0xffffffffL).toInt() / scale
                        )
                    )
                )
            )
        )
        output.value = CoroutineScopeFactory.request(host, obj) as JSONObject?
    }
}

/**
 * nodes must hold at least two entries: index 0 is the node and index 1 the container.
 */
private suspend fun scrollIntoView(
    nodes: Array<PlacedNode?>,
    scroll: ScrollHolder,
    margin: Float,
    pending: PendingTask
) {
    // Wait for the next frame so that the nodes are laid out.
    FrameClocks.clockOf(coroutineContext).awaitFrame(FrameTick(22))
    val node = nodes[0]
    val container = nodes[1]
    if (node != null && container != null && node.isAttached && container.isAttached) {
        val bounds = node.localBoundingBoxOf(container, false)
        val current = scroll.value
        var offset = bounds.top
        // A negative top scrolls back by that amount. Otherwise the scroll moves forward by how
        // far bottom plus margin passes the node's height, or not at all. For example, bottom 900,
        // margin 16 and height 800 give 116.
        if (!(offset < 0.0f)) {
            // The lower 32 bits of the packed size hold the height.
            val overflow = bounds.bottom + margin - (0xffffffffL and node.packedSize()).toInt()
            offset = if (!(overflow < 0.0f)) overflow else 0.0f
        }
        val targetValue = CoroutineScopeFactory.roundedInt(offset) + current
        // With current 300 and offset 116, the target is 416 and the holder scrolls by 116.
        scrollBy(scroll, (targetValue - scroll.value).toFloat())
    }
    // pending is released whether or not a scroll happened, and any exception from the release is
    // swallowed.
    try {
        PendingTask.release(pending)
    } catch (e: Throwable) {
    }
}

private suspend fun clipHeight(
    output: MutableState<JSONObject?>,
    host: CanvasHost,
    panel: JSONObject,
    width: Float
) {
    // panel.getString throws JSONException when the panel has no "id", so no request is sent then.
    // The height in the request is fixed at 800.
    val obj = JsonUtils.jsonOf(
        Pair("type", "drawer_toolbar"),
        Pair("panel", panel.getString("id")),
        Pair("width", width),
        Pair("height", 800.0f)
    )
    output.value = CoroutineScopeFactory.request(host, obj) as JSONObject?
}

private suspend fun drawerToolbarSizing(
    host: CanvasHost,
    sizing: MutableState<PanelContentSize>,
    properties: pl1,
    padding: Float,
    onResult: Function1<Any?, Any?>
) {
    val typeEntry = Pair("type", "layer_drawer_sizing")
    val extra = sizing.value.fixedHeight
    val extraHeight = extra?.toFloat() ?: 0.0f
    // fixed_height counts padding on both sides plus the optional fixed height. For example,
    // padding 12 and fixedHeight 40 give 64, and a null fixedHeight gives 24.
    val obj = JsonBuilder.build(typeEntry, Pair("measurement", JsonBuilder.build(
        Pair("fixed_height", padding * 2.0f + extraHeight),
        Pair("unit_height", sizing.value.unitHeight)
    )), Pair("properties_height", properties.g()))
    val result = CoroutineScopeFactory.request(host, obj) as JSONObject?
    if (result != null) {
        onResult.invoke(result)
    }
}
