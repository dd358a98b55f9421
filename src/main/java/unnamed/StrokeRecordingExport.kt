@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// The stroke-recording export that ExportEffects (CanvasComposeKt.showHostPanel) composes on the host's recording
// holder (CanvasHost.panel): the document launcher it saves through, and its two effect tasks. CanvasComposeKt reads
// these under the names busy, UiKit.rememberLauncher and EffectTask (import aliases there).
package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The ready-to-save flag that refreshStatus raises when a recording has finished. */
val CanvasStateHolder.busy: Any?
    get() = extra

/** UiKit with the document launcher beside its back handler. */
object DocumentLaunchers {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        UiKit.backHandler(enabled, onBack, composer, changed, defaults)

    /** A launcher of the contract's request, kept in the composition (ContractLauncher); the parsed result (a Uri or null) goes to onResult. */
    @JvmStatic fun rememberLauncher(contract: CreateDocumentContract, onResult: AnyCallback1, composer: Composer): ActivityLauncher =
        ContractLauncher.remember(contract, onResult, composer, 0)
}

/**
 * The export's effect tasks, run as LaunchedEffect blocks (scope, continuation): kind 11 polls the engine's
 * stroke-recording status into the holder (host, holder) once a second; kind 12 (holder, launcher) runs
 * CanvasActionCoroutine kind 22 on them, which opens the document picker once the recording is ready to save.
 */
class StrokeExportTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Callback2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        if (kind.toInt() == 12) CanvasActionCoroutine(first, second, (first as CanvasStateHolder).primary, null, 22).invoke(scope, continuation)
        else callSuspending(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        val holder = second as CanvasStateHolder
        while (true) {
            holder.refreshStatus("status")
            delay(1000L)
        }
    }
}
