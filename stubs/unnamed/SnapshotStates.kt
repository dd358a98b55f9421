// Hand-on to the Compose runtime's derivedStateOf under the holder name the files call.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf as runtimeDerivedStateOf

object SnapshotStates {
    @JvmStatic fun derivedStateOf(calculation: () -> Any?): State<Any?> = runtimeDerivedStateOf(calculation)
}
