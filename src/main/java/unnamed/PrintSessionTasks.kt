package unnamed

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import art.capycanvas.CanvasHost
import art.capycanvas.Native
import java.io.File
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

// The jobs PrintSession launches under the names SessionTask and DocumentTask (its ExportTask is the
// first commit's PrintSettingsLoader) and the session parts PrintSettingsLoader reads under its own names.

/**
 * The print session's own jobs, selected by [kind]: 24 applies changed settings (a proof of them in
 * print mode, then a new preview); 27 is the session's finishing work: it waits for the pending
 * settings and export jobs and closes the session, recording a failure instead of throwing it.
 */
class PrintSessionJob(
    private val session: PrintSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> {
                session.requestPrintProof()
                session.scheduleRender()
            }
            else -> try {
                session.closeAndAwait()
            } catch (e: Exception) {
                session.setError(e)
            }
        }
    }
}

/**
 * Renders the session's proof state for render request [request] (kind 4): the engine's answer to a
 * print_proof request of the current settings, in the host's locale [locale]. A request that a newer
 * one replaced, or that comes after the session closed, leaves the result as it is.
 */
class PrintPreviewRender(
    private val locale: String,
    private val session: PrintSession,
    private val request: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val settings = session.settings.value
        if (session.closed || request != session.requestId || settings == null) return
        try {
            val message = JsonBuilder.buildPrintProof(KeyValue("type", "print_proof"), KeyValue("settings", settings)).toString()
            val answer = JSONObject(Native.colorUi(message, locale))
            if (request == session.requestId && !session.closed) {
                session.result.value = answer
            }
        } catch (e: Exception) {
            session.setError(e)
        }
    }
}

/** The proof's saved preservation (Native.proofPreservation), kept in the app's files for a later fallback. */
object ProofStore {
    private const val FILE_NAME = "print-proof.json"

    fun save(context: Context, proof: String) {
        File(context.filesDir, FILE_NAME).writeText(proof)
    }

    fun load(context: Context): JSONObject? {
        val file = File(context.filesDir, FILE_NAME)
        return if (file.exists()) JSONObject(file.readText()) else null
    }
}

/** The application the host was made with. */
val CanvasHost.application: Application get() = context as Application

/** The changed-settings flag under PrintSettingsLoader's name. */
var PrintSession.settingsDirty: Boolean
    get() = dirty
    set(value) { dirty = value }

/** The session's print settings (the state the proofs are built from). */
val PrintSession.printSettings: MutableState<JSONObject?> get() = settings

/** The proof state saved by the last successful capture, or null. */
fun PrintSession.savedState(): JSONObject? = ProofStore.load(host.application)

/** One lock per settings state: PrintSettingsLoader runs one proof capture of a session at a time. */
@PublishedApi internal val settingsLocks = WeakHashMap<MutableState<*>, Mutex>()

@PublishedApi internal fun settingsLock(state: MutableState<*>): Mutex =
    synchronized(settingsLocks) { settingsLocks.getOrPut(state) { Mutex() } }

suspend inline fun <R> MutableState<JSONObject?>.withLock(block: () -> R): R = settingsLock(this).withLock(null, block)
