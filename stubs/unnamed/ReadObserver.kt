// Stand-in for Compose's SnapshotStateObserver under the app's name ReadObserver (the real class is final):
// the observer that ObservedState (the fully-drawn reporter's observed predicate) and the text toolbar
// (CaptureTarget) run their reads under.
// Members as called: start, observeReads (and observe), clear(scope), clearAll, and applyHandle, the
// registration of a started observer, whose dispose stops it. The changes it saw reach the executor as
// the app's Action (ConverterDispatcher 7 and ActionModeInvalidator 0 run them as one).
package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** A registration that its owner disposes to undo it. */
fun interface RegistrationHandle : ObserverHandle

class ReadObserver(onChangedExecutor: (callback: () -> Unit) -> Unit) {
    private val observer = SnapshotStateObserver { changes -> onChangedExecutor(object : Action<Unit> { override fun invoke() = changes() }) }

    /** Set while started; disposing it stops the observer. */
    @JvmField var applyHandle: RegistrationHandle? = null

    fun start() {
        observer.start()
        applyHandle = RegistrationHandle {
            observer.stop()
            applyHandle = null
        }
    }

    fun <T : Any> observeReads(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) =
        observer.observeReads(scope, onValueChangedForScope, block)

    fun <T : Any> observe(scope: T, onValueChangedForScope: (T) -> Unit, block: () -> Unit) =
        observeReads(scope, onValueChangedForScope, block)

    fun clear(scope: Any) = observer.clear(scope)

    fun clearAll() = observer.clear()
}
