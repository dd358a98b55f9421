// Hand-on to the Compose runtime's derivedStateOf under the holder name the files call.
package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

object DerivedStates {
    @JvmStatic fun create(calculation: Function0<Any?>): State<Any?> = derivedStateOf { calculation.invoke() }
}
