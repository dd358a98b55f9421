/*
 * Runs one of eight small suspend bodies, chosen by variant. They return the calling thread's
 * Choreographer, return nothing, test a count or an amount for being positive, wait frame after
 * frame while the scope's context is active, build a 512 by 512 bitmap image, test a Recomposer
 * state for ShutDown, or test a sharing command against START. invoke builds a fresh task through
 * create, which stores the argument in the field that variant reads, and then runs that task's
 * body. Only variant 4 can suspend; it parks its scope in arg and sets resumed so the resumed call
 * finds the scope again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.view.Choreographer
import art.capycanvas.Native
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.runtime.Recomposer
import kotlinx.coroutines.CoroutineScope

/**
 * variant is handed on to every task that create builds, so a copy always runs the same body as
 * the instance that made it.
 */
class BitmapFrameTask(
    arity: Int,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : SuspendLambda(arity, continuation), Function2<Any?, Any?, Any?> {

    var count = 0
    var amount = 0.0f
    var resumed = false
    /**
     * Holds the scope for variant 4, the Recomposer state for 6 and the sharing command for 7;
     * create writes it for no other variant.
     */
    var arg: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.variant.toInt()) {
            0 -> {
                (create(p2 as Continuation<Any?>, p1) as BitmapFrameTask).invokeSuspend(Unit)
            }
            1 -> {
                (create(p2 as Continuation<Any?>, p1) as BitmapFrameTask).invokeSuspend(Unit)
                Unit
            }
            2 -> {
                // Variants 2 and 3 coerce p1 here, so a Double 2.9 reaches variant 2 as count 2.
                val intValue = (p1 as Number).toInt()
                (create(p2 as Continuation<Any?>, intValue) as BitmapFrameTask).invokeSuspend(Unit)
            }
            3 -> {
                val floatValue = (p1 as Number).toFloat()
                (create(p2 as Continuation<Any?>, floatValue) as BitmapFrameTask).invokeSuspend(Unit)
            }
            4, 5 -> {
                (create(p2 as Continuation<Any?>, p1) as BitmapFrameTask).invokeSuspend(Unit)
            }
            6 -> {
                (create(p2 as Continuation<Any?>, p1) as BitmapFrameTask).invokeSuspend(Unit)
            }
            else -> {
                (create(p2 as Continuation<Any?>, p1) as BitmapFrameTask).invokeSuspend(Unit)
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val task = BitmapFrameTask(2, completion, variant)
        when (variant.toInt()) {
            2 -> task.count = (value as Number).toInt()
            3 -> task.amount = (value as Number).toFloat()
            4, 6, 7 -> task.arg = value
        }
        return task
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        when (variant.toInt()) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                value = Choreographer.getInstance()
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                value = count > 0
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                value = amount > 0.0f
            }
            4 -> {
                val scope: CoroutineScope
                if (resumed) {
                    scope = arg as CoroutineScope
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = arg as CoroutineScope
                }
                // Waits frame by frame for as long as the scope stays active.
                while (true) {
                    if (!ContextChecks.isActive(scope.scopeContext())) {
                        return value
                    }
                    val frameListener = FrameListener(16.toByte())
                    // The scope and flag are saved before awaitFrame, so that if it suspends, the
                    // resumed call re-enters this branch with the scope in arg and resumed set.
                    arg = scope
                    resumed = true
                    // A frame that arrives without suspending just loops back to the activity
                    // check.
                    if (CoreUtils.frameClock(context).awaitFrame(frameListener, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                val bitmap = Bitmap.createBitmap(Native.proofTexture(512), 512, 512, Bitmap.Config.ARGB_8888)
                value = BitmapImage(bitmap)
            }
            6 -> {
                ResultChecks.throwOnFailure(result)
                // A null state compares unequal to ShutDown and yields false.
                return (arg as Recomposer.State?) == Recomposer.State.ShutDown
            }
            else -> {
                ResultChecks.throwOnFailure(result)
                // Any other command, or null, yields true.
                return (arg as kotlinx.coroutines.flow.SharingCommand?) != kotlinx.coroutines.flow.SharingCommand.START
            }
        }
        return value
    }
}
