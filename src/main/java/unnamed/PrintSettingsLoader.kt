/*
 * Runs one of two jobs as a suspend function of a CoroutineScope, chosen by flags. When flags is
 * non-zero it captures a print proof for a PrintSession: under the session's settings lock it
 * checks the request is current, then renders the proof on the canvas, develops it on Default,
 * shows it, saves its preservation on IO and attaches it. Failures are recorded on the session,
 * and native handles are released in every case. When flags is zero it passes id to u8 by one of
 * two calls, chosen by comparing mode with the gd1 state.
 */
package unnamed

import art.capycanvas.CanvasHost
import art.capycanvas.Native
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject

// Runs either the print proof capture (flags != 0) or the value animation (flags == 0).
class PrintSettingsLoader(
    private val mode: Int,
    private val source: Any,
    private val target: Any,
    private val id: Long,
    private val flags: Byte
) : suspend (CoroutineScope) -> Any {

    /** The form PrintSession.launchExport builds (as ExportTask): the completion slot of the compiled lambda, then the flags. */
    constructor(mode: Int, source: Any, target: Any, id: Long, completion: Continuation<*>?, flags: Int) :
        this(mode, source, target, id, flags.toByte())

    /**
     * Both branches end with Unit, so callers get no result and must read outcomes from the
     * session or the animatable.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Any {
        if (flags.toInt() != 0) {
            val session = target as PrintSession
            val json = source as JSONObject
            // Holding the lock for the whole capture makes a second loader for the same session
            // wait until this one has released its handles.
            session.settings.withLock {
                // Skip requests that were superseded or arrived after the session finished.
                if (id != session.generation || session.finishing) return@withLock
                // Both handles start at 0 so the finally block can release whatever was obtained,
                // even if capture failed early; the catch block also tests 0 to see whether a
                // proof exists.
                var proofHandle = 0L
                var controlHandle = 0L
                session.setBusy(true)
                session.captureJob = null
                try {
                    controlHandle = Native.captureControl()
                    session.captureHandle = controlHandle
                    proofHandle = session.host.runOnCanvas { Native.renderProof(controlHandle, mode, json) }
                    withContext(Dispatchers.Default) { Native.developProof(proofHandle) }
                    // The generation or finishing flag can change while this coroutine is
                    // suspended in developProof; returning here still runs the finally cleanup.
                    if (id != session.generation || session.finishing) return@withLock
                    session.host.runOnCanvas { Native.showProof(proofHandle) }
                    session.setExporting(true)
                    val proof = Native.proofPreservation(proofHandle)
                    // A null preservation skips saving, but attachPreservation is still called
                    // with null.
                    if (proof != null) {
                        val application = session.host.application
                        withContext(Dispatchers.IO) { ProofStore.save(application, proof) }
                    }
                    session.host.runOnCanvas { Native.attachPreservation(proofHandle, proof) }
                    session.settingsDirty = false
                    CanvasHost.requestRender(session.host)
                } catch (e: Exception) {
                    // Errors from a stale or finishing request are dropped silently, though the
                    // finally block still runs.
                    if (id == session.generation && !session.finishing) {
                        session.captureJob = e
                        if (mode == 0 && proofHandle != 0L) {
                            // Any error while showing the failure is swallowed, so the catch block
                            // cannot throw past the fallback below.
                            try {
                                session.host.runOnCanvas { Native.showProofError(proofHandle, e) }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // For example, mode -1 clears the dirty flag and restores print_settings
                        // from the saved state, or sets null when there is none.
                        if (mode < 0) {
                            // Fall back to the last saved print settings.
                            session.settingsDirty = false
                            val state = session.savedState()
                            session.printSettings.value = state?.getJSONObject("print_settings")
                        }
                    }
                } finally {
                    session.captureHandle = 0L
                    // NonCancellable lets the native release finish even when the calling scope is
                    // already cancelled.
                    withContext(NonCancellable + Dispatchers.Default) {
                        Native.release(controlHandle, proofHandle)
                    }
                    session.setBusy(false)
                    session.setExporting(false)
                }
            }
        } else {
            val animatable = target as u8
            val state = source as gd1
            // For example, if state.g() returns 3, mode 5 calls h(5) then e, while mode 3 calls
            // u8.a.
            if (mode != state.g()) {
                // A new key jumps straight to the target; the same key animates towards it.
                state.h(mode)
                animatable.e(lm0(id))
            } else {
                u8.a(animatable, lm0(id), ul2.A(140, 2, e60.a))
            }
        }
        return Unit
    }
}
