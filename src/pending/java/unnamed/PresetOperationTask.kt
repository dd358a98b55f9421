@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Pair

class PresetOperationTask(
    private val operation: String,
    private val host: CanvasHost,
    private val slot: Int,
    private val state: MutableState<Any?>,
    private val scope: CoroutineScope,
    private val appContext: Context,
    private val errorSink: MutableState<Exception?>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion) {

    override suspend fun CoroutineScope.run() {
        try {
            val request = JsonBuilder.jsonObjectOf(
                Pair("type", "begin_preset"),
                Pair("operation", operation)
            )
            ProgressHelpers.send(host, slot, state, request)
            // "save" sends only the begin request. Other operations also start background work.
            if (operation != "save") {
                // Launched in the given scope rather than as a child of this task, so its failures
                // never reach the catch below.
                scope.launch {
                    BackgroundWork.run(appContext, operation, host, slot, state)
                }
            }
        } catch (e: Exception) {
            // A failed begin request is stored in errorSink instead of being thrown to the caller.
            errorSink.value = e
        }
    }
}
