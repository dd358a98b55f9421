/*
 * Runs a bubble-motion frame loop as a resumable coroutine. Each pass waits for the owner's frame
 * signal or the next frame, then sends a "bubble_motion" request with the frame time and a
 * reduced-motion flag to logicOwner through Sokia.send. It applies the JSON reply to the owner's
 * bubbles: dimming, bubble centers, and per-part interpolation of offset, size and alpha. Every
 * part is then turned into flat float arrays for rounded rects, halo rings or glass panels and
 * submitted to the owner's renderer. Locals that must survive a suspension are copied into fields
 * before each suspending call, label records where to resume, and the loop ends only when the
 * scope is no longer active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import org.json.JSONObject
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
// The loop's owner, its host and their bubbles under the names this file gives them (BubbleMotionParts.kt).
import unnamed.BubbleGestureController as Keys
import art.capycanvas.CanvasHost as LogicHost
import unnamed.ElementState as Bubble
import unnamed.ElementEntry as BubblePart
import androidx.compose.ui.MotionDurationScale as MotionScale
import unnamed.HostRequests as Sokia
import unnamed.ScopeChecks as ScopeState
import kotlinx.coroutines.CoroutineScope

/**
 * Frame loop that, while the owner is running, asks [logicOwner] for the bubble motion of each
 * frame, applies it to [ownerState] and hands the resulting draw lists to the owner's renderer.
 */
class BubbleMotionUpdater(
    val ownerState: Keys,
    val logicOwner: LogicHost,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Motion scale read from the coroutine context on first entry. It is saved here before every
     * suspension so the resumed pass gets it back.
     */
    var motionScale: MotionScale? = null
    /**
     * Frame time in nanoseconds of the pending request. It is restored when the reply arrives, so
     * fade deadlines are measured from the request's frame.
     */
    var frameTimeNanos: Long = 0L
    /**
     * Session id captured when the request was sent. On reply it is compared with owner.sessionId,
     * and a mismatch discards the whole reply.
     */
    var sessionIdAtStart: Long = 0L
    /**
     * Compared with owner.layoutVersion after the reply; any change forces needsFrame to true.
     */
    var layoutVersionAtStart: Long = 0L
    /**
     * Reduced-motion flag sent with the request and reused when stepping animations for its reply.
     */
    var reducedMotion: Boolean = false
    /**
     * Resume point: 0 is the first entry, 1 follows the frame signal, 2 follows awaiting a frame,
     * and 3 follows the logic reply. Any other value fails as an illegal resume.
     */
    var label: Int = 0
    /**
     * CoroutineScope handed to create; its activity is checked each time the loop goes idle.
     */
    var scope: Any? = null

    /**
     * Builds a fresh instance bound to the given scope and runs it at once from its first entry.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val taskScope = scope as CoroutineScope
        return (create(completion as Continuation<Any?>, taskScope) as BubbleMotionUpdater).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * Each launch gets its own instance, so label and the saved locals are never shared between
     * runs.
     */
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val updater = BubbleMotionUpdater(ownerState, logicOwner, completion)
        updater.scope = value
        return updater
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    /**
     * Restores saved locals according to label, then runs the step loop until a call suspends or
     * the scope is inactive. Step 0 applies a reply, 1 sends a request, 2 idles on the frame
     * signal, and 3 awaits the next frame while running.
     */
    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        val owner = ownerState
        // The holder is captured once, but its value is re-read at every check, so changes made
        // while suspended are seen.
        val running = owner.running
        val scope = this.scope as CoroutineScope
        val context = callContext
        val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
        var layoutVersion = 0L
        var sessionId = 0L
        var frameTime = 0L
        var scale: MotionScale? = null
        var reply: Any? = null
        var frameResult: Any? = null
        var reduced = false
        var step: Int
        when (label) {
            0 -> {
                CoroutineSupport.throwOnFailure(result)
                // A missing motion scale leaves scale null, which step 1 later treats as not
                // reduced.
                scale = context.get(ContextKeys.MOTION_SCALE) as MotionScale?
                step = 2
            }
            // Woken by the frame signal: go to step 3, which awaits frames only while running.
            1 -> {
                scale = motionScale
                CoroutineSupport.throwOnFailure(result)
                step = 3
            }
            // Resumed with the awaitFrame result, which step 1 uses as the frame time it sends.
            2 -> {
                scale = motionScale
                CoroutineSupport.throwOnFailure(result)
                frameResult = result
                step = 1
            }
            // Resumed with the logic reply. The request's locals are restored so step 0 can check
            // them against the owner's current values.
            3 -> {
                reduced = reducedMotion
                layoutVersion = layoutVersionAtStart
                sessionId = sessionIdAtStart
                frameTime = frameTimeNanos
                scale = motionScale
                CoroutineSupport.throwOnFailure(result)
                reply = result
                step = 0
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                // Apply the motion reply for the frame.
                0 -> {
                    // A null reply skips this frame and returns to idling in step 2.
                    val json = reply as JSONObject?
                    if (json == null) {
                        step = 2
                        continue
                    }
                    owner.syncState()
                    // Replies for an older session are dropped.
                    if (sessionId == owner.sessionId) {
                        // Integer division from nanoseconds to milliseconds, e.g. 5_000_123_456 ns
                        // gives 5000 ms.
                        val nowMillis = frameTime / 1000000L
                        val bubbles = owner.bubbles
                        val items = bubbles.items
                        val needsFrame: Boolean
                        // needsFrame is false only when all of these hold: the layout is unchanged
                        // since the request, the reply is not moving, no action is pending and no
                        // gesture is active.
                        if (layoutVersion == owner.layoutVersion && !json.getBoolean("moving") && owner.pendingAction == null) {
                            val gesture = owner.gesture
                            needsFrame = gesture != null && gesture.active
                        } else {
                            needsFrame = true
                        }
                        owner.markActive(needsFrame)
                        val fade = JsonUtils.requireArray("fade", json)
                        val fading = fade.getBoolean(0)
                        // Marks the owner active while it is running or while the reply reports
                        // fading.
                        owner.markActive((running.value as Boolean) || fading)
                        // The fade array holds the fading flag at index 0 and a list of bubble ids
                        // at index 1; the ids become a set for lookup.
                        val fadedIds = JsonUtils.toList(fade.getJSONArray(1)).map { (it as Number).toInt() }.toSet()
                        // While fading, any scheduled restore is cancelled. Each bubble animates
                        // toward 0.2 if its id is listed, and toward 1.0 otherwise.
                        if (fading) {
                            owner.fadeEndMillis = null
                            for (item in items) {
                                val bubble = item as Bubble
                                val dimmed = fadedIds.contains(bubble.id)
                                bubble.dimmed = dimmed
                                bubble.fade.animateTo(if (dimmed) 0.2f else 1.0f, 140L, 0L)
                            }
                        } else if (owner.fading) {
                            // Fading just stopped: restore the bubbles 180 ms from now.
                            owner.fadeEndMillis = 180L + nowMillis
                        }
                        owner.fading = fading
                        val fadeEnd = owner.fadeEndMillis
                        // Example: fading stopped at 5000 ms, so fadeEnd is 5180. Frames before
                        // 5180 keep the owner active; the first frame at or after 5180 clears the
                        // deadline and returns every bubble to undimmed 1.0.
                        if (fadeEnd != null) {
                            if (nowMillis >= fadeEnd.toLong()) {
                                owner.fadeEndMillis = null
                                for (item in items) {
                                    val bubble = item as Bubble
                                    bubble.dimmed = false
                                    bubble.fade.animateTo(1.0f, 140L, 0L)
                                }
                            } else {
                                owner.markActive(true)
                            }
                        }
                        // Placements whose id has no bubble are ignored; the others overwrite
                        // center, lifted and homing.
                        for (item in JsonUtils.objectList(JsonUtils.requireArray("placements", json))) {
                            val placement = item as JSONObject
                            val bubble = bubbles.get(placement.getInt("id")) as Bubble?
                            if (bubble != null) {
                                val center = FallbackHash.packedPoint(JsonUtils.requireArray("center", placement))
                                bubble.center.value = Offset(center)
                                bubble.lifted.value = placement.getBoolean("lifted")
                                bubble.homing.value = placement.getBoolean("homing")
                            }
                        }
                        val reducedNow = reduced
                        for (item in items) {
                            val bubble = item as Bubble
                            // animating starts from the bubble's fade step and is ORed with each
                            // part's motion and visibility steps.
                            var animating = bubble.fade.step(nowMillis, reducedNow)
                            val parts = bubble.parts
                            for (partItem in parts.values) {
                                val part = partItem as BubblePart
                                val motion = part.motion
                                val moving = motion.step(nowMillis, reducedNow)
                                val progress = motion.progress
                                // Interpolate offset, size and alpha by the motion progress.
                                val from = part.fromOffset
                                // Offset is from + progress × (to − from), e.g. from (0,0) to
                                // (100,40) at progress 0.25 gives (25,10).
                                val delta = PackedOffset.minus(part.toOffset, from)
                                val offset = PackedOffset.plus(from, PackedOffset.times(progress.floatValue(), delta))
                                part.position.value = offset
                                // Sizes pack the width's float bits in the high 32 bits and the
                                // height's in the low 32. Each is interpolated separately, e.g.
                                // width 10 to 30 at progress 0.5 gives 20, then repacked.
                                val fromWidth = Float.fromBits((part.fromSize shr 32).toInt())
                                val widthDelta = Float.fromBits((part.toSize shr 32).toInt()) -
                                    Float.fromBits((part.fromSize shr 32).toInt())
                                val width = progress.floatValue() * widthDelta + fromWidth
                                val fromHeight = Float.fromBits((part.fromSize and 0xffffffffL).toInt())
                                val heightDelta = Float.fromBits((part.toSize and 0xffffffffL).toInt()) -
                                    Float.fromBits((part.fromSize and 0xffffffffL).toInt())
                                val height = progress.floatValue() * heightDelta + fromHeight
                                val size = (width.toRawBits().toLong() shl 32) or
                                    (height.toRawBits().toLong() and 0xffffffffL)
                                part.packedSize.value = size
                                val fromAlpha = part.fromAlpha
                                val alphaDelta = part.toAlpha - fromAlpha
                                val alpha = progress.floatValue() * alphaDelta + fromAlpha
                                // part.size receives the interpolated alpha, and the draw pass
                                // below reads it back as the part's alpha factor.
                                part.size.set(alpha)
                                animating = part.visibility.step(nowMillis, reducedNow) || moving || animating
                            }
                            // Re-sorted for every bubble on every applied reply, after all of its
                            // parts have stepped.
                            parts.order.sortWith(OrderComparator(28))
                            // Called once per bubble; true while any of this bubble's animations
                            // still runs or the owner is running.
                            owner.markActive(animating || (running.value as Boolean))
                        }
                        // Draw lists: rounded rects, halo rings and glass panels.
                        val rects = ArrayList<FloatArray>()
                        val rings = ArrayList<FloatArray>()
                        val glassPanels = ArrayList<FloatArray>()
                        val viewport = owner.viewport
                        val zoom = viewport.scale
                        for (item in items) {
                            val bubble = item as Bubble
                            val position = bubble.position()
                            val parts = bubble.parts
                            // Bubble origin on screen is position × zoom + viewport offset, e.g.
                            // position (10,20), zoom 2 and offset (5,5) give (25,45).
                            val origin = PackedOffset.plus(PackedOffset.times(zoom, position), viewport.offset)
                            val bubbleScale = bubble.scale() * zoom
                            for (partItem in parts.values) {
                                val part = partItem as BubblePart
                                val key = part.key
                                // A key "tag:N" is paired with the part keyed "item:N" in the same
                                // bubble.
                                if (key.startsWith("tag:")) {
                                    // A tag is drawn only once its item part is fully shown.
                                    val itemPart = parts.get("item:" + StringParts.after(key, ':')) as BubblePart?
                                    val itemVisibility: Float? =
                                        if (itemPart != null) itemPart.visibility.progress.floatValue() else null
                                    // A missing item part yields null, which also fails this
                                    // check, so the tag is skipped.
                                    if (itemVisibility != 1.0f) {
                                        continue
                                    }
                                    // Tags not configured as shown appear only while the bubble's
                                    // focus is a JSONObject whose "item" equals N. optInt returns
                                    // -1 when "item" is absent.
                                    if (!part.config().optBoolean("shown")) {
                                        val value = bubble.focus.value
                                        val focused: JSONObject? = if (value is JSONObject) value else null
                                        if (focused == null) {
                                            continue
                                        }
                                        if (focused.optInt("item", -1) != StringParts.after(key, ':').toInt()) {
                                            continue
                                        }
                                    }
                                }
                                // Alpha is fade × 0.55 if homing × part visibility × part.size.
                                // For example, fade 1, homing, visibility 0.5 and size 1 give
                                // 0.275.
                                val bubbleAlpha = bubble.fade.progress.floatValue() *
                                    (if (bubble.homing.value as Boolean) 0.55f else 1.0f)
                                val visibleAlpha = part.visibility.progress.floatValue() * bubbleAlpha
                                val alpha = part.size.floatValue() * visibleAlpha
                                // Halo parts emit one ring per "rings" entry, with no check of
                                // part.visible or alpha.
                                if (key == "halo") {
                                    for (ringItem in JsonUtils.objectList(JsonUtils.requireArray("rings", part.config()))) {
                                        val ring = ringItem as JSONObject
                                        val arc = ring.getJSONObject("arc")
                                        val radius = JsonUtils.floatOf("radius", arc)
                                        // Padding in radians widens the arc, with its sign taken
                                        // from sweep. With radius 42 and a positive sweep it is
                                        // 0.5, so a 90° start becomes about 1.0708 and a 90° sweep
                                        // about 2.0708. A negative sweep flips the sign.
                                        val padding = 21.0f / radius * Math.signum(JsonUtils.floatOf("sweep", arc))
                                        val x = Float.fromBits((origin shr 32).toInt())
                                        val y = Float.fromBits((origin and 0xffffffffL).toInt())
                                        val ringRadius = part.scale() * (radius * bubbleScale)
                                        val band = JsonUtils.floatOf("band", arc) * bubbleScale
                                        val ringBand = part.scale() * band
                                        val start = JsonUtils.floatOf("start", arc) * 3.1415927f / 180.0f - padding
                                        val sweep = JsonUtils.floatOf("sweep", arc) * 3.1415927f / 180.0f + padding
                                        // Ring layout: x, y, radius, band width, start angle,
                                        // sweep angle, alpha; disabled rings take 0.4 of the
                                        // alpha.
                                        val ringAlpha = (if (ring.getBoolean("enabled")) 1.0f else 0.4f) * alpha
                                        rings.add(floatArrayOf(x, y, ringRadius, ringBand, start, sweep, ringAlpha))
                                    }
                                } else if (part.visible && alpha > 0.0f) {
                                    // Only a "face" part of a bubble whose config has a color
                                    // becomes a glass panel. Every other visible part, including a
                                    // face without color, becomes a rounded rect.
                                    var color: JSONObject? = JsonUtils.objectOf("color", bubble.config())
                                    if (key != "face") {
                                        color = null
                                    }
                                    if (color != null) {
                                        // The first three glass values scale with part and bubble
                                        // scale; the fourth passes through unscaled.
                                        val glass = JsonUtils.requireArray("glass", color)
                                        val partScale = part.scale() * bubbleScale
                                        glassPanels.add(
                                            floatArrayOf(
                                                Float.fromBits((origin shr 32).toInt()),
                                                Float.fromBits((origin and 0xffffffffL).toInt()),
                                                glass.getDouble(0).toFloat() * partScale,
                                                glass.getDouble(1).toFloat() * partScale,
                                                glass.getDouble(2).toFloat() * partScale,
                                                glass.getDouble(3).toFloat(),
                                                alpha
                                            )
                                        )
                                    } else {
                                        // extent packs the part's width and height, e.g. 40×20 at
                                        // a combined scale of 2 becomes 80×40.
                                        val extent = part.extent()
                                        val partScale = part.scale() * bubbleScale
                                        val width = Float.fromBits((extent shr 32).toInt()) * partScale
                                        val height = Float.fromBits((extent and 0xffffffffL).toInt()) * partScale
                                        val size = (width.toRawBits().toLong() shl 32) or
                                            (height.toRawBits().toLong() and 0xffffffffL)
                                        val center = PackedOffset.plus(origin, PackedOffset.times(bubbleScale, part.anchor()))
                                        val widthBits = (size shr 32).toInt()
                                        val halfWidth = Float.fromBits(widthBits) / 2.0f
                                        val heightBits = (size and 0xffffffffL).toInt()
                                        val halfHeight = Float.fromBits(heightBits) / 2.0f
                                        // The rect is centered on the scaled anchor, so top-left =
                                        // center − half size. For example, center (100,100) with
                                        // size 80×40 gives (60,80).
                                        val topLeft = PackedOffset.minus(
                                            center,
                                            (halfWidth.toRawBits().toLong() shl 32) or
                                                (halfHeight.toRawBits().toLong() and 0xffffffffL)
                                        )
                                        val corner = part.cornerRadius * bubbleScale
                                        val cornerRadius = part.scale() * corner
                                        // Rect layout: x, y, width, height, four equal corner
                                        // radii, outline flag as 1 or 0, alpha.
                                        rects.add(
                                            floatArrayOf(
                                                Float.fromBits((topLeft shr 32).toInt()),
                                                Float.fromBits((topLeft and 0xffffffffL).toInt()),
                                                Float.fromBits(widthBits),
                                                Float.fromBits(heightBits),
                                                cornerRadius,
                                                cornerRadius,
                                                cornerRadius,
                                                cornerRadius,
                                                if (part.outlined) 1.0f else 0.0f,
                                                alpha
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // All three lists are submitted together once per applied reply, even when
                        // empty.
                        owner.renderer.submit(rects, rings, glassPanels)
                    }
                    // Reached after applying the reply or dropping one from an older session; goes
                    // back to waiting for a frame.
                    step = 3
                }
                // Send the frame to the logic side and wait for its reply.
                1 -> {
                    // Starts a round trip. Session and layout are snapshotted so step 0 can tell
                    // whether they changed meanwhile.
                    frameTime = (frameResult as Number).toLong()
                    sessionId = owner.sessionId
                    layoutVersion = owner.layoutVersion
                    val scaleFactor: Float? = scale?.scaleFactor
                    // Reduced only when the scale factor is exactly 0; a null scale compares
                    // unequal and counts as not reduced.
                    reduced = scaleFactor == 0.0f
                    val request = JsonUtils.jsonOf(
                        KeyValue("type", "bubble_motion"),
                        KeyValue("now_ns", frameTime),
                        KeyValue("reduced", reduced)
                    )
                    // Locals are saved before the send so a suspended call can resume through
                    // label 3 with them.
                    this.scope = scope
                    motionScale = scale
                    frameTimeNanos = frameTime
                    sessionIdAtStart = sessionId
                    layoutVersionAtStart = layoutVersion
                    reducedMotion = reduced
                    label = 3
                    reply = Sokia.send(logicOwner, request, this)
                    // If send returns without suspending, its reply is applied at once in step 0.
                    if (reply === suspended) {
                        return suspended
                    }
                    step = 0
                }
                // Stop once the scope is no longer active, otherwise wait for the owner's signal.
                2 -> {
                    // The only way the loop finishes: returning Unit once the scope is inactive.
                    if (!ScopeState.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    this.scope = scope
                    motionScale = scale
                    label = 1
                    // A signal that completes immediately falls through to step 3, the same as
                    // resuming through label 1.
                    if (owner.frameSignal.await(this) === suspended) {
                        return suspended
                    }
                    step = 3
                }
                // While running, wait for the next frame.
                else -> {
                    // When not running, the loop idles on the frame signal instead of requesting
                    // frames.
                    if (running.value as Boolean) {
                        val onFrame = FrameLambda(3)
                        this.scope = scope
                        motionScale = scale
                        label = 2
                        // The frame clock is taken from the coroutine context; its result becomes
                        // the frame time in step 1.
                        frameResult = FrameClocks.clockOf(context).awaitFrame(onFrame, this)
                        if (frameResult === suspended) {
                            return suspended
                        }
                        step = 1
                    } else {
                        step = 2
                    }
                }
            }
        }
    }
}
