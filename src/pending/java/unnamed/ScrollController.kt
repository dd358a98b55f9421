/*
 * Drives a Compose scrollable: it scrolls scrollState by drag deltas, shares those deltas with
 * nested-scroll parents, and runs flings and settling. consumeScroll sends a delta through the
 * parent's pre-scroll, then through the ScrollScope's main-axis scrollBy with direction applied,
 * then through the parent's post-scroll, and notifies the view tree's scroll listeners.
 * performFling runs a FlingBlock inside scroll() at default mutate priority, with isAnimating
 * raised for the duration, and returns the LongRef it shared with the block. settle hands a
 * main-axis velocity either to the overscroll effect or straight to a SettleJob. The packing
 * helpers use the Offset layout with x in the high 32 bits and y in the low 32 bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.MutatePriority as PrintAdapter
import androidx.compose.foundation.gestures.ScrollableState as ScrollableTarget
import androidx.compose.foundation.gestures.ScrollScope as ScrollPolicy
import androidx.compose.foundation.gestures.ScrollableDefaultFlingBehavior as ScrollSpec
import androidx.compose.foundation.gestures.ScrollableNode as ScrollState
// The parent layout is Compose UI's NestedScrollDispatcher (its node's parent pre- and post-consumes), not the app's copy of it.
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import android.view.ViewTreeObserver
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation

class ScrollController(var scrollState: ScrollableTarget,
                       var scrollProvider: OverscrollEffect?,
                       var scrollSpec: ScrollSpec?,
                       var orientation: Orientation,
                       var reverse: Boolean,
                       var parentLayout: NestedScrollDispatcher,
                       val dragger: ScrollState,
                       val flingBehavior: FlingBehavior
) {

	/**
	 * returns whether current content is being flung.
	 */
	var isAnimating: Boolean = false

	var flingCount: Int = 1
	var scrollPolicy: ScrollPolicy = ScrollPolicies.emptyState
	val mutexWrapper = ScrollCallback(this)
	val callback = SwitchingCallback(19, this)

	fun performFling(value: Long, continuation: Continuation<Any?>): Any? {
		val cont: FlingContinuation
		// A FlingContinuation with the sign bit set in its label is this same call being resumed.
		// The bit is cleared and the object reused; anything else is wrapped in a new
		// FlingContinuation.
		if (continuation is FlingContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
			continuation.label = continuation.label - Int.MIN_VALUE
			cont = continuation
		} else {
			cont = FlingContinuation(this, continuation)
		}
		val result = cont.result
		val longRef: Ref.LongRef?
		when (cont.label) {
			0 -> {
				ResultChecks.checkResult(result)
				longRef = Ref.LongRef()
				longRef.element = value
				// isAnimating is true while the fling runs. It is cleared on completion and on any
				// exception, whether raised while starting or on resume.
				isAnimating = true
				val outcome = try {
					val policy = PrintAdapter.Default
					val block = FlingBlock(this, longRef, value, null)
					cont.ref = longRef
					// The LongRef and label 1 are stored before the suspending call, so the
					// resumed branch can read the ref back.
					cont.label = 1
					callSuspending(cont) { scroll(policy, block) }
				} catch (e: Throwable) {
					isAnimating = false
					throw e
				}
				if (outcome === COROUTINE_SUSPENDED) {
					return outcome
				}
			}
			1 -> {
				longRef = cont.ref
				try {
					ResultChecks.checkResult(result)
				} catch (e: Throwable) {
					isAnimating = false
					throw e
				}
			}
			else -> {
				EasingAndChecks.throwIllegalStateMessageOnly("call to 'resume' before 'invoke' with coroutine")
				return null
			}
		}
		isAnimating = false
		// The result is the LongRef's final value wrapped in ElapsedTime. The ref starts as the
		// input velocity and is handed to the FlingBlock.
		return ElapsedTime(longRef!!.element)
	}

	/**
	 * returns whether current content can scroll.
	 */
	fun canScroll(): Boolean {
		// canScroll is also true while the overscroll effect is still in progress, even when the
		// content sits at both edges.
		if (scrollState.canScrollForward || scrollState.canScrollBackward) return true
		val r = scrollProvider
		return r != null && r.isInProgress
	}

//region Internal

	fun settle(
		velocity: Long,
		fromSpec: Boolean,
		precedingDirectedCommands: SuspendLambda
	): Any? {
		// A null scrollSpec fails the is-check, so only a non-null ScrollableDefaultFlingBehavior
		// makes a fromSpec call return at once.
		if (fromSpec && this.scrollSpec is ScrollSpec) return Unit
		// The velocity is masked to the main axis: horizontal zeroes y and vertical zeroes x. For
		// example, (300, -120) becomes (300, 0) when horizontal.
		val offset: Long = Velocity(velocity).let { if (orientation == Orientation.Horizontal) it.copy(y = 0f) else it.copy(x = 0f) }.packedValue
		// This SettleJob has no completion of its own and is passed to applyToFling as the fling
		// step.
		val pendingPlacement = SettleJob(this, null)
		val pendingCallback = scrollProvider
		// Without an overscroll effect, or when nothing can scroll, a SettleJob bound to the
		// caller's continuation runs the masked velocity directly.
		return if (pendingCallback != null) if (canScroll()) {
			val outcome = (suspend { pendingCallback.applyToFling(Velocity(offset), pendingPlacement as suspend (androidx.compose.ui.unit.Velocity) -> androidx.compose.ui.unit.Velocity) })
				.startCoroutineUninterceptedOrReturn(precedingDirectedCommands as Continuation<Any?>)
			// A result produced without suspending is discarded and replaced by Unit.
			if (outcome === COROUTINE_SUSPENDED) outcome else Unit
		} else {
			val continuation =
				SettleJob(this, precedingDirectedCommands)
			val value = offset
			continuation.value = value
			val outcome = continuation.invokeSuspend(Unit)
			if (outcome === COROUTINE_SUSPENDED) outcome else Unit
		}
		else {
			val continuation =
				SettleJob(this, precedingDirectedCommands)
			val value = offset
			continuation.value = value
			val outcome = continuation.invokeSuspend(Unit)
			if (outcome === COROUTINE_SUSPENDED) outcome else Unit
		}
	}

	fun consumeScroll(
		source: ScrollPolicy,
		pid: Long,
		stage: Int
	): Long {
		val node = parentLayout.nestedScrollNode
		val parentNode = if (node != null) node.parentNestedScrollNode else null
		// The parent pre-scrolls the whole delta first. l2 is the amount it consumed, or 0 when
		// there is no parent.
		val l2: Long = if (parentNode != null) parentNode.onPreScroll(androidx.compose.ui.geometry.Offset(pid), NestedScrollSource(stage)).packedValue else 0L
		val pre = Offset.minus(
			pid,
			l2
		)
		// Only the main-axis part reaches source.scrollBy. Direction is applied before and after, so
		// the policy sees an unreversed delta.
		val consumed = applyDirectionLong(
			toOffset(
				source.scrollBy(
					mainAxisValue(
						applyDirectionLong(
							if (orientation == Orientation.Horizontal) {
								Offset.scale(
									pre,
									1,
									0.0f
								)
							} else {
								Offset.scale(
									pre,
									2,
									0.0f
								)
							}
						)
					)
				)
			)
		)
		// Only while dragger is attached, ViewTreeObserver.dispatchOnScrollChanged is invoked
		// reflectively. The Method is looked up once and cached in OwnerView.dispatchScrollMethod.
		if (dragger.isAttached) {
			val viewTreeObserver: ViewTreeObserver =
				(NodeViews.requireView(dragger) as OwnerView).viewTreeObserver
			try {
				val method: Method = OwnerView.dispatchScrollMethod
					?: viewTreeObserver.javaClass.getDeclaredMethod(
						"dispatchOnScrollChanged"
					).also {
						it.isAccessible = true
						OwnerView.dispatchScrollMethod = it
					}
				method.invoke(
					viewTreeObserver
				)
			} catch (e: Exception) {
				// failures of the reflective call are ignored
			}
		}
		// What the pre-scroll and the content left unused is offered to the parent's post-scroll.
		val remaining = Offset.minus(
			pre,
			consumed
		)
		val postNode = parentLayout.nestedScrollNode
		val postParent = if (postNode != null) postNode.parentNestedScrollNode else null
		val l3: Long = if (postParent != null) postParent.onPostScroll(androidx.compose.ui.geometry.Offset(consumed), androidx.compose.ui.geometry.Offset(remaining), NestedScrollSource(stage)).packedValue else 0L
		// The total consumed is the parent's pre-scroll plus the content's part plus the parent's
		// post-scroll. For example, a delta of 10 with pre 2 and content 5 leaves 3; if post takes
		// 1, the result is 8.
		return Offset
			.plus(
				Offset
					.plus(
						l2,
						consumed
					),
				l3
			)
	}
//endregion

	fun applyDirection(value: Float): Float {
		// Negates the value when reverse is set, and leaves it unchanged otherwise.
		return when {
			reverse -> {
				(-1.0f) * value
			}
			else -> {
				value
			}
		}
	}

	fun applyDirectionLong(value: Long): Long {
		return when {
			reverse -> {
				Offset.times(-1.0f, value)
			}
			else -> {
				value
			}
		}
	}

	// The library's ScrollingLogic.scroll, which the first commit wrote in its compiled form as dispatchMutate.
	suspend fun scroll(
		policy: PrintAdapter,
		block: suspend (Any?) -> Any?
	) {
		scrollState.scroll(
			policy,
			Channel(this, block, null, 16) as suspend ScrollPolicy.() -> Unit
		)
	}

	/**
	 * Reads x from the high 32 bits when horizontal, and y from the low 32 bits otherwise.
	 */
	fun mainAxisValue(value: Long): Float {
		val bits =
			when (orientation) {
				Orientation.Horizontal ->
					(value shr 32).toInt()
				else ->
					(value and 0xffffffffL).toInt()
			}
		return java.lang.Float.intBitsToFloat(bits)
	}

	/**
	 * Packs the value into the main axis with the other axis set to 0f. A zero value returns 0L
	 * directly.
	 */
	fun toOffset(value: Float): Long {
		var offset: Long = 0L
		return if (value != 0f)
			if (orientation == Orientation.Horizontal) {
				(java.lang.Float.floatToRawIntBits(value).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(0f).toLong() and 0xffffffffL)
			} else {
				(java.lang.Float.floatToRawIntBits(0f).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL)
			}
		else offset
	}

	/**
	 * Compares the angle of |y| against |x|. At 45 degrees or steeper the delta counts as vertical
	 * and yields y only for a vertical controller; shallower angles yield x only for a horizontal
	 * one. For example, (3, 4) gives atan2 ≈ 0.927 ≥ 0.785, so a horizontal controller gets 0.
	 */
	fun mainAxisComponent(value: Long): Float {
		val bits1 = (value and 0xFFFFFFFFL).toInt()
		val f1 = Math.abs(java.lang.Float.intBitsToFloat(bits1))
		val bits2 = (value shr 32).toInt()
		val atan2 = Math.atan2(f1.toDouble(), Math.abs(java.lang.Float.intBitsToFloat(bits2)).toDouble())
		return when {
			atan2.toFloat() >= (Math.PI * 0.25) -> {
				when (orientation) {
					Orientation.Vertical -> {
						java.lang.Float.intBitsToFloat(bits1)
					}
					else -> {
						0.0f
					}
				}
			}
			else -> {
				when (orientation) {
					Orientation.Horizontal -> {
						java.lang.Float.intBitsToFloat(bits2)
					}
					else -> {
						0.0f
					}
				}
			}
		}
	}
}
