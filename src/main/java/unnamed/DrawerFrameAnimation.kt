/*
 * Animates a drawer menu transition in two modes of one class. Mode 1 is a resumable state
 * machine: it hides the sink, then runs animateFraction with a mode-0 instance as the per-frame
 * callback. Afterwards it either clears toValue or shows the final menu state again. Each mode-0
 * frame sends from, to and eased progress as JSON to Native.drawerFrame, stores the reply in
 * drawer.titleState, then updates or removes the host's "menu" element and requests a redraw.
 * resumeState, menuConfig and placement carry values across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableState

import art.capycanvas.Native
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.CoroutineSingletons
import unnamed.ResultChecks.throwOnFailure
import unnamed.Errors.throwIllegalState

// Mode 0 renders one frame of the drawer transition; mode 1 drives the whole transition.
public class DrawerFrameAnimation(
    public val host: CanvasState,
    public val fromValue: Any?,
    public val sink: GlassOverlay,
    public val drawer: MenuInputSession,
    public val closing: Boolean,
    public val toValue: Any?,
    completion: Continuation<*>?,
    public val mode: Byte,
) : TypedLayoutNode(2, completion), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Raw frame fraction for a mode-0 instance, set by create() from the number passed to apply2.
     */
    public var progress: Float = 0.0f
    /**
     * placement and menuConfig hold the placement JSON and the source menu JSON across the hide
     * suspension, and are nulled before later suspensions.
     */
    public var placement: JSONObject? = null
    /**
     * Mode-1 resume label: 0 at start, 1 after sink.hide, 2 after animateFraction and 3 after
     * sink.show; any other value throws.
     */
    public var resumeState: Byte = 0
    public var menuConfig: JSONObject? = null

    /**
     * Mode 1 takes a CoroutineScope and returns the coroutine's result, which may be
     * COROUTINE_SUSPENDED; mode 0 takes a Number, runs the frame at once and returns Unit.
     */
    override fun apply2(arg: Any?, continuation: Any?): Any? {
        if (mode.toInt() != 0) {
            val scope = arg as CoroutineScope
            return create(continuation as Continuation<*>, scope).invokeSuspend(Unit)
        }
        val frameProgress = (arg as Number).toFloat()
        create(continuation as Continuation<*>, frameProgress).invokeSuspend(Unit)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<*>, value) as Continuation<Unit>

    /**
     * A fresh instance per call gives each run its own label and fields; mode 1 keeps the values
     * as MutableState, mode 0 as JSON plus the progress.
     */
    override fun create(completion: Continuation<*>, value: Any?): DrawerFrameAnimation {
        if (mode.toInt() != 0) {
            return DrawerFrameAnimation(
                host, fromValue as MutableState<*>, sink, drawer, closing,
                toValue as MutableState<*>, completion, 1,
            )
        }
        val from = fromValue as JSONObject?
        val to = toValue as JSONObject?
        val animation = DrawerFrameAnimation(host, from, sink, drawer, closing, to, completion, 0)
        animation.progress = (value as Number).toFloat()
        return animation
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(input: Any?): Any? {
        if (mode.toInt() != 0) {
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            when (resumeState.toInt()) {
                0, 1 -> {
                    val source: JSONObject?
                    val placementObject: JSONObject?
                    if (resumeState.toInt() == 0) {
                        throwOnFailure(input)
                        // If the source state holds no JSON, the transition ends without hiding or
                        // animating.
                        source = (fromValue as MutableState<*>).value as JSONObject? ?: return Unit
                        // The placement comes from the menu JSON currently in drawer.titleState,
                        // or is null when there is none.
                        val menu = drawer.titleState.value as JSONObject?
                        placementObject = menu?.getJSONObject("placement")
                        menuConfig = source
                        placement = placementObject
                        // The label and fields are saved before hide, so a resume at label 1 can
                        // restore them.
                        resumeState = 1
                        if (sink.hide(this) === suspended) {
                            return suspended
                        }
                    } else {
                        placementObject = placement
                        source = menuConfig
                        throwOnFailure(input)
                    }
                    // The frame callback gets the placement as its from and the source menu JSON
                    // as its to; its completion is null because it never suspends.
                    val animation = DrawerFrameAnimation(
                        host, placementObject, sink, drawer, closing, source, null, 0,
                    )
                    menuConfig = null
                    placement = null
                    resumeState = 2
                    // If this suspends, the resume enters at label 2 and falls through to the
                    // closing check below.
                    if (animateFraction(200L, true, animation, this) === suspended) {
                        return suspended
                    }
                }
                2 -> throwOnFailure(input)
                3 -> {
                    throwOnFailure(input)
                    return Unit
                }
                else -> {
                    throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            if (!closing) {
                (toValue as MutableState<Any?>).value = null
                return Unit
            }
            // The last frame wrote this value, so show receives the final animated menu state; a
            // null value ends the transition without showing anything.
            val state = drawer.titleState.value as JSONObject? ?: return Unit
            menuConfig = null
            placement = null
            resumeState = 3
            if (sink.show(state, this) !== suspended) {
                return Unit
            }
            return suspended
        } else {
            throwOnFailure(input)
            // Cubic ease-out: progress 0.5 gives 1 - 0.125 = 0.875, while 0 and 1 map to
            // themselves.
            val easedProgress =
                1.0f - (1.0f - progress) * (1.0f - progress) * (1.0f - progress)
            // The native call receives the inverse of closing, so a closing transition is sent
            // with closing false.
            val stateJson = JsonBuilder.build(
                "from" to fromValue,
                "to" to toValue,
                "progress" to easedProgress,
                "closing" to !closing,
                "clip_contents" to true,
                "pixel_scale" to host.pixelScale,
            ).toString()
            val result = JSONObject(Native.drawerFrame(stateJson))
            drawer.titleState.value = result
            // When the reply has a connection, a phone-kind BarConnection built from the reply's
            // placement direction and anchor is stored under "menu"; otherwise that key is
            // removed.
            val connection = result.optJSONObject("connection")
            if (connection != null) {
                val direction = result.getJSONObject("placement").getString("direction")
                val anchor = result.getJSONObject("placement").getJSONObject("anchor")
                (host.elements)["menu"] = BarConnection(
                    direction,
                    unnamed.parseAnchor(anchor),
                    JsonBuilder.build(
                        "kind" to "phone",
                        "anchor" to JsonBuilder.build("kind" to "capy"),
                    ),
                    sink,
                )
            } else {
                (host.elements).remove("menu")
            }
            host.requestRedraw()
            return Unit
        }
    }
}
