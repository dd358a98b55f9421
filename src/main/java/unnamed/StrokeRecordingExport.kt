@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

// The stroke-recording export that ExportEffects (CanvasComposeKt.showHostPanel) composes: the host's recording
// holder, the document launcher it saves through, and its two effect tasks. CanvasComposeKt reads these under the
// names panel, busy, UiKit.rememberLauncher and EffectTask (import aliases there).
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import art.capycanvas.MainActivity
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

private val recordingHolders = WeakHashMap<CanvasHost, CanvasStateHolder>()

/** The host's stroke-recording holder: status (label), saving flag (payload), ready-to-save flag (extra). */
val CanvasHost.panel: CanvasStateHolder
    get() = synchronized(recordingHolders) { recordingHolders.getOrPut(this) { CanvasStateHolder(this, 0.toByte()) } }

/** The ready-to-save flag that refreshStatus raises when a recording has finished. */
val CanvasStateHolder.busy: Any?
    get() = extra

/** UiKit with the document launcher beside its back handler. */
object DocumentLaunchers {
    @JvmStatic fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        UiKit.backHandler(enabled, onBack, composer, changed, defaults)

    /** A launcher of the contract's request, kept in the composition; the parsed result (a Uri or null) goes to onResult. */
    @JvmStatic fun rememberLauncher(contract: CreateDocumentContract, onResult: AnyCallback1, composer: Composer): ActivityLauncher {
        val activity = composer.consume(AndroidLocals.contextLocal) as MainActivity
        val remembered = composer.rememberedValue()
        val launcher = if (remembered is DocumentLauncher && remembered.activity === activity) {
            remembered
        } else {
            DocumentLauncher(activity, contract, "document-" + composer.compoundKeyHash).also { composer.updateRememberedValue(it) }
        }
        launcher.onResult = onResult
        return launcher
    }
}

/** Registers its key in the activity's result registry, as ImagePicker does, and starts the contract's intent. */
class DocumentLauncher(@JvmField val activity: MainActivity, @JvmField val contract: CreateDocumentContract, @JvmField val key: String) : ActivityLauncher {
    @JvmField var onResult: AnyCallback1? = null
    @JvmField val requestCode: Int

    init {
        val registry = activity.activityResultRegistry
        var code = registry.keyToRc[key] as Int?
        if (code == null) {
            code = 0x10000 + registry.keyToRc.size
            registry.keyToRc[key] = code
            registry.rcToKey[code] = key
        }
        requestCode = code
        registry.keyToCallback[key] = { result: Any? ->
            val pending = result as PendingResult
            onResult?.invoke(contract.parseResult(pending.data, pending.resultCode))
            Unit
        }
    }

    override fun launch(input: Any?) {
        activity.activityResultRegistry.launchedKeys.add(key)
        activity.startActivityForResult(contract.createIntent(input), requestCode)
    }
}

/**
 * The export's effect tasks, run as LaunchedEffect blocks (scope, continuation): kind 11 polls the engine's
 * stroke-recording status into the holder (host, holder) once a second; kind 12 (holder, launcher), once the
 * recording is ready to save, clears that flag, marks the save under way and opens the document picker, as
 * CanvasActionCoroutine kind 22 does with the same steps.
 */
class StrokeExportTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        callSuspending(continuation as Continuation<*>) { run() }

    private suspend fun run() {
        if (kind.toInt() == 11) {
            val holder = second as CanvasStateHolder
            while (true) {
                holder.refreshStatus("status")
                delay(1000L)
            }
        }
        val holder = first as CanvasStateHolder
        @Suppress("UNCHECKED_CAST")
        val ready = holder.extra as MutableState<Any?>
        if (ready.value == true) {
            ready.value = false
            holder.setRecording(true)
            try {
                (second as ActivityLauncher).launch("stroke-recording.capystrokes")
            } catch (failure: Exception) {
                holder.setRecording(false)
                (holder.primary as CanvasHost).showError(failure.message ?: "Could not open recording destination")
            }
        }
    }
}
