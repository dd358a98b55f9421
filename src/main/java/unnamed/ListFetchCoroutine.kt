package unnamed

import art.capycanvas.CanvasHost

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The proof section's effect on the profile library's entries and the locale (SwitcherComposables launches kind 1). */
internal class ListFetchCoroutine(
    private val request: CanvasHost,
    private val listState: MutableState<List<Any?>?>,
    private val outputState: MutableState<List<Any>?>,
) : Callback2<Any?, Any?, Any?> {
    private var launchKind = 0

    /** The form the proof section launches: the effect's continuation (unused), then the kind that run gets. */
    constructor(request: CanvasHost, listState: MutableState<List<Any?>?>, outputState: MutableState<List<Any>?>, completion: Continuation<*>?, kind: Int) :
        this(request, listState, outputState) {
        launchKind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run(launchKind) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run(kind: Int) {
        val format = request.getLocaleTag()
        val list = listState.value
        val result = when (kind) {
            // Kind 0 selects build (built by nothing: it stands in ListFetchCoroutineUncalled.kt); any other value uses buildAlt.
            0 -> throw IllegalStateException("ListFetchCoroutine kind 0 is built by nothing")
            else -> DrawingUtils.buildAlt(request, list)
        }
        // Drops the result if the key changed or the list was replaced while building.
        if (format == request.getLocaleTag() && list === listState.value) {
            outputState.value = result
        }
    }
}
