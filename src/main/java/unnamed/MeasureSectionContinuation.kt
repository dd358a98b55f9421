/*
 * Runs one of two coroutine bodies, chosen by variant. Variant 1 sends a measure_header command to
 * a CanvasHost with the section's items and a height. The height is amount plus, when expanded, 12
 * and the header state's value; this variant never suspends. Variant 0 moves the animatable's
 * value to amount, picking an animation spec from the previous interaction or from the value the
 * animation starts at, and records in step where to continue after suspending. invoke and create
 * copy the lambda through m with a new continuation and run q, and invokeSuspend resumes q with
 * the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlin.Pair
import androidx.compose.ui.geometry.Offset
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * The fields are untyped and are cast per variant in m and q. For variant 1 they hold a
 * JSONObject, a MutableFloatState and a CanvasHost. For variant 0 they hold a u8, the previous
 * Interaction and an owner that is only copied.
 */
class MeasureSectionContinuation(
    @JvmField val sectionObject: Any?,
    @JvmField val expanded: Boolean,
    @JvmField val headerObj: Any?,
    @JvmField val amount: Float,
    @JvmField val pageCanvas: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, continuation as Continuation<Any?>?), BinaryFunction<Any?, Any?, Any?> {
    /**
     * Variant 0's resume label: 0 before any suspension, 1 after the collapsed animation call, 2
     * after the expanded one. Labels 1 and 2 both just finish the body.
     */
    @JvmField var step: Byte = 0

    /**
     * Variant 1 drops q's result and returns rb2.a. Variant 0 returns q's result, so its caller
     * can see COROUTINE_SUSPENDED.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        var result: Any? = rb2.a
        val scope = o as CoroutineScope
        val completion = o1 as Continuation<Any?>
        if (variant.toInt() != 0) {
            (m(completion, scope) as MeasureSectionContinuation).q(result)
        } else {
            result = (m(completion, scope) as MeasureSectionContinuation).q(result)
        }
        return result
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        m(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * The scope argument is not used. The copy keeps every field, takes the new continuation and
     * starts with step at 0.
     */
    fun m(ov1: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return if (variant.toInt() != 0) {
            val section = sectionObject as JSONObject?
            val host = pageCanvas as CanvasHost?
            val header = headerObj as MutableFloatState?
            MeasureSectionContinuation(section, expanded, header, amount, host, ov1, 1)
        } else {
            val animatable = sectionObject as u8?
            val owner = pageCanvas as wt1?
            val previous = headerObj as Interaction?
            MeasureSectionContinuation(animatable, expanded, previous, amount, owner, ov1, 0)
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)

    fun q(o: Any?): Any? {
        val unit: Any = rb2.a
        if (variant.toInt() != 0) {
            xf1.H(o)
            val section = sectionObject as JSONObject?
            if (section != null) {
                val host = pageCanvas as CanvasHost
                val header = headerObj as MutableFloatState?
                val type = Pair("type", "measure_header")
                // For example, amount 100, expanded, with a header value of 20 gives 100 + 12 + 20
                // = 132, while collapsed gives 100. A null header state throws only when expanded.
                val headerHeight = if (expanded) 12.0f + header!!.g() else 0.0f
                val entries = arrayOfNulls<Pair<String, Any?>>(3)
                entries[0] = type
                entries[1] = Pair("height", amount + headerHeight)
                // gf.l takes the items for the command from the section object.
                val items = gf.l("items", section)
                entries[2] = Pair("items", items)
                CanvasHost.sendCanvasCommand(host, gf.Q(*entries), false, null, 6)
                return unit
            }
            // Without a section, nothing is sent.
            return unit
        }
        val animatable = sectionObject as u8
        when (step.toInt()) {
            0 -> xf1.H(o)
            // Once either animation call has resumed, nothing is left to do.
            1, 2 -> {
                xf1.H(o)
                return unit
            }
            else -> {
                fb.s("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // When the animatable already holds amount, nothing is animated and the body returns at
        // once.
        if (!i30.b((animatable.e.getValue() as i30).e, amount)) {
            val suspended: Any = uw.COROUTINE_SUSPENDED
            // Collapsed case: animates straight to amount without choosing a spec.
            if (!expanded) {
                val targetValue = i30(amount)
                step = 1
                if (animatable.e(this, targetValue) !== suspended) {
                    return unit
                }
            } else {
                val current = (animatable.e.getValue() as i30).e
                // The starting value picks the interaction: 0 gives a press and 1 gives a hover
                // enter. Any other value gives null, which leaves the spec to the previous
                // interaction alone.
                val interaction: Any? = if (i30.b(current, 0.0f)) {
                    PressInteraction.Press(Offset.Zero)
                } else if (i30.b(current, 1.0f)) {
                    HoverInteraction.Enter()
                } else if (i30.b(current, 0.0f)) {
                    FocusInteraction.Focus()
                } else {
                    null
                }
                val previous = headerObj as Interaction?
                step = 2
                val fallbackSpec = v70.b
                val defaultSpec = v70.a
                // A non-null previous press, drag start, hover enter or focus picks v70.a. With no
                // previous, the interaction picks v70.b for a press, drag start or focus, and v70.c
                // for a hover enter. When
                // nothing matches, animatable.e runs without a spec.
                var spec: AnimationSpec<Any?>? = null
                if (previous != null) {
                    if (previous is PressInteraction.Press || previous is DragInteraction.Start || previous is HoverInteraction.Enter || previous is FocusInteraction.Focus) {
                        spec = defaultSpec
                    }
                } else if (interaction != null) {
                    if (interaction !is PressInteraction.Press && interaction !is DragInteraction.Start) {
                        if (interaction is HoverInteraction.Enter) {
                            spec = v70.c
                        } else if (interaction is FocusInteraction.Focus) {
                            spec = fallbackSpec
                        }
                    } else {
                        spec = fallbackSpec
                    }
                }
                // With a spec, u8.a animates using it; without one, animatable.e is used, the same
                // call as the collapsed path.
                val outcome = if (spec != null) {
                    u8.a(animatable, i30(amount), spec, this)
                } else {
                    animatable.e(this, i30(amount))
                }
                if (outcome !== suspended) {
                    return unit
                }
            }
            // COROUTINE_SUSPENDED is passed up, so the caller later resumes this lambda at step 1
            // or 2.
            return suspended
        }
        return unit
    }
}

/** The header height state's value, under the name the measure step reads. */
private fun MutableFloatState.g(): Float = floatValue

/** The owner variant 0 carries along; it is only handed on. */
private typealias wt1 = Any
