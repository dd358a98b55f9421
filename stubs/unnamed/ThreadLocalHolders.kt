// Hand-on to the Compose runtime's derivedStateOf under the holder name and the two member names the files
// call.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf as runtimeDerivedStateOf

object ThreadLocalHolders {
    @JvmStatic fun derivedStateOf(calculation: () -> Any?): State<Any?> = runtimeDerivedStateOf(calculation)

    @JvmStatic fun derivedOf(calculation: () -> Any?): State<Any?> = runtimeDerivedStateOf(calculation)
}
