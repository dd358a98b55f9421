/*
 * Wraps several short coroutine bodies in one suspend lambda class, choosing the body by the fixed
 * index given at construction. Each call to invoke builds a fresh instance through create with the
 * same index and argument, then runs invokeSuspend with Unit as the resume value. Bodies that
 * suspend set invoked and return the suspended marker; when resumed, invokeSuspend runs again on
 * the same instance and takes the invoked branch. Index 6 also keeps its scope in result and its
 * scale in progress between resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import org.json.JSONObject
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import unnamed.PointerScaleFunction as FrameCallback
import unnamed.TransitionNode as PanelOptions

/** The state slot index 9 clears. */
private typealias StateSlot = androidx.compose.runtime.MutableState<Any?>

/**
 * Each instance runs only the body picked by index; argument is that body's input and is cast to a
 * type that depends on the index.
 */
class ResumableTask(
    @JvmField val argument: Any?,
    completion: Continuation<Any?>?,
    @JvmField val index: Byte,
) : SuspendLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {

    // False until a suspending body starts its work. A later resumption sees true and only checks
    // the resume value for failure.
    @JvmField
    var invoked = false

    @JvmField
    var owner: SharedFlowHolder? = null

    @JvmField
    var state: Byte = 0

    // Holds the CoroutineScope handed to create for index 6, so the frame loop can find it again
    // after a resumption.
    @JvmField
    var result: Any? = null

    // Keeps the scale computed on index 6's first run, so later runs reuse it instead of
    // recomputing it.
    @JvmField
    var progress = 0f

    // The a value reaches the new instance only for index 6, where create stores it in result; the
    // other bodies ignore it.
    override fun invoke(a: Any?, b: Any?): Any? {
        val done: Any? = UnitValue.INSTANCE
        return when (index.toInt()) {
            0, 1, 2, 3, 4, 5, 6 ->
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)

            7 -> (create(b as Continuation<Any?>?, a) as ResumableTask).invokeSuspend(done)
            8 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            9 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            10 -> {
                (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
                done
            }

            11 -> (create(b as Continuation<Any?>?, a as Float?) as ResumableTask).invokeSuspend(done)
            12 -> (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
            else -> (create(b as Continuation<Any?>?, a as CoroutineScope?) as ResumableTask).invokeSuspend(done)
        }
    }

    // Called by the coroutine machinery with the receiver first; it forwards to the index-specific
    // factory below.
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    // Only indices 0, 3, 4, 6, 8, 9 and 10 have a body here; any other index throws
    // IllegalArgumentException before any body runs.
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> = when (index.toInt()) {
        0 -> ResumableTask(argument as SuspendAction?, completion, 0)
        3 -> ResumableTask(argument as Array<Any?>?, completion, 3)
        4 -> ResumableTask(argument as MenuCoroutine?, completion, 4)
        6 -> ResumableTask(argument as PanelOptions?, completion, 6).apply { this.result = value }
        8 -> ResumableTask(argument as BubbleGestureController?, completion, 8)
        9 -> ResumableTask(argument as StateSlot?, completion, 9)
        10 -> ResumableTask(argument as Announcer?, completion, 10)
        else -> throw IllegalArgumentException("No body of index $index")
    }

    // Passes the raw boxed value on, so throwOnFailure can still rethrow a failed resumption.
    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(value: Any?): Any? {
        val suspended: Any = SuspendMarker.COROUTINE_SUSPENDED
        val done: Any? = UnitValue.INSTANCE
        when (index.toInt()) {
            0 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val action = argument as Transformer<*, *>
                    invoked = true
                    // When run suspends, this instance is resumed later with invoked already true.
                    if (action.run(this) === suspended) return suspended
                }
            }

            3 -> {
                ResultChecks.throwOnFailure(value)
                val parts = argument as Array<Any?>
                val s = parts[0] as String
                val jObj = JSONObject(s)
                val bytes = parts[1] as ByteArray
                // The JSON header gives the size. ALPHA_8 stores one byte per pixel, so a width of
                // 4 and a height of 3 needs at least 12 bytes in parts[1].
                val bitmap = Bitmap.createBitmap(
                    jObj.getInt("width"),
                    jObj.getInt("height"), Bitmap.Config.ALPHA_8
                )
                // copyPixelsFromBuffer throws if the buffer holds fewer bytes than the bitmap
                // needs.
                bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(bytes))
                return JsonPair(jObj, BitmapResult(bitmap))
            }

            4 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val argument = argument as MenuCoroutine
                    invoked = true
                    if (argument.run(this) === suspended) return suspended
                }
            }

            6 -> {
                val scale: Float
                val scope: CoroutineScope
                // When resumed, scale and scope come from the fields saved before the last
                // suspension, because the local values are lost when the method returns.
                if (invoked) {
                    scale = progress
                    scope = result as CoroutineScope
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    scope = result as CoroutineScope
                    scale = ContextScale.of(scope.context())
                }
                // Runs the panel callback once per frame while the scope stays active.
                while (ScopeChecks.isActive(scope)) {
                    val argument = argument as PanelOptions
                    val callback = FrameCallback(3, scale, argument)
                    // Saves the state before withFrame can suspend, so the next resumption can
                    // rebuild scope and scale.
                    result = scope
                    progress = scale
                    invoked = true
                    val context = this.context
                    if (FrameClocks.of(context).withFrame(callback, this) === suspended) return suspended
                }
            }

            // Runs without suspending. refreshBubbles runs before invalidate.
            8 -> {
                ResultChecks.throwOnFailure(value)
                val argument = argument as BubbleGestureController
                argument.refreshBubbles()
                argument.invalidate()
            }

            // Sets the held state to null once and completes at once.
            9 -> {
                ResultChecks.throwOnFailure(value)
                (argument as StateSlot).setValue(null)
            }

            10 -> {
                ResultChecks.throwOnFailure(value)
                Announcer.announce(argument as Announcer)
            }

        }
        // Bodies that finish without returning earlier complete with Unit.
        return done
    }
}
