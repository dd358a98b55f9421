/*
 * Runs one of two coroutine bodies, picked by variant and kept by every copy that create makes.
 * With a non-zero variant it reads a JsonFetcher from the source State, records the host's canvas
 * key and version, and awaits the fetch. It then writes the fetched JSONObject into the target
 * MutableState only if that key and version still match. With variant 0 it reads "owned_elsewhere"
 * from the target JSONObject and passes it to CanvasHost.applyOwnedElsewhere, but only when source
 * is non-null. apply2 builds a fresh instance through create and runs its body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import art.capycanvas.CanvasHost
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.Continuation
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState

class OwnershipSyncJob(
    @JvmField val target: Any?,
    @JvmField val source: Any?,
    @JvmField val canvasHost: CanvasHost,
    completion: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {

    /**
     * Canvas key saved before the fetch may suspend; the resumed call reads it back instead of
     * querying the host again.
     */
    @JvmField
    var capturedKey: String? = null

    @JvmField
    var capturedVersion: Long? = null

    /**
     * Set just before fetch, so that when the body runs again on resumption it takes the saved key
     * and version and skips straight to handling the result.
     */
    @JvmField
    var awaitingResult: Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun apply2(scope: Any?, completion: Any?): Any? {
        // Both branches build a new job bound to the given continuation and run it; only the
        // non-zero branch returns the body's result, which may be the suspension marker.
        return if (variant.toInt() != 0) {
            val coroutineScope = scope as CoroutineScope
            val continuation = completion as Continuation<Any?>
            val job = create(continuation, coroutineScope) as OwnershipSyncJob
            job.invokeSuspend(Unit)
        } else {
            val coroutineScope = scope as CoroutineScope
            val continuation = completion as Continuation<Any?>
            val job = create(continuation, coroutineScope) as OwnershipSyncJob
            job.invokeSuspend(Unit)
            Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        create(completion as Continuation<Any?>, value) as Continuation<Unit>

    /**
     * The copy keeps target, source, host and variant; the casts only check that the fields hold
     * the types expected for that variant, and null passes through.
     */
    fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        if (variant.toInt() != 0) {
            val fetcherState = this.source as State<*>?
            return OwnershipSyncJob(
                this.target as State<*>?,
                fetcherState,
                canvasHost,
                completion,
                1
            )
        } else {
            val s = this.source as String?
            return OwnershipSyncJob(
                this.target as JSONObject?,
                s,
                canvasHost,
                completion,
                0
            )
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? = invokeSuspend(result.value)

    @JvmName("invokeSuspendBody")
    fun invokeSuspend(result: Any?): Any? {
        if (variant.toInt() != 0) {
            var outcome = result
            val key: String?
            val version: Long?

            if (this.awaitingResult) {
                version = capturedVersion
                key = capturedKey
                ResultChecks.throwOnFailure(outcome)
            } else {
                ResultChecks.throwOnFailure(outcome)
                key = canvasHost.canvasKey()
                version = CanvasHostExt.version(canvasHost)

                val fetcherState = this.source as State<*>
                val value = fetcherState.value as JsonFetcher?
                if (value == null) {
                    return Unit
                }

                capturedKey = key
                capturedVersion = version
                awaitingResult = true

                val fetched = value.fetch(this)
                // The suspension marker is returned so the caller suspends; the fetched value
                // later arrives as result with awaitingResult already true.
                if (fetched === CoroutineSignal.COROUTINE_SUSPENDED) {
                    return CoroutineSignal.COROUTINE_SUSPENDED
                }
                outcome = fetched
            }

            // A null fetch result leaves the state untouched.
            val json = outcome as JSONObject?
            if (json != null) {
                @Suppress("UNCHECKED_CAST")
                val state = this.target as MutableState<JSONObject?>
                // Only apply the result if the host still shows the same canvas and version.
                if (canvasHost.canvasKey() == key && Objects2.equal(CanvasHostExt.version(canvasHost), version)) {
                    state.value = json
                }
            }

            return Unit
        } else {
            ResultChecks.throwOnFailure(result)
            // getString throws a JSONException if the target has no "owned_elsewhere" entry.
            if (this.source != null) {
                val json = this.target as JSONObject
                val ownedElsewhere = json.getString("owned_elsewhere")
                CanvasHost.applyOwnedElsewhere(canvasHost, ownedElsewhere)
            }

            return Unit
        }
    }
}
