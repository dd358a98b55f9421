// The Compose runtime's state types under the short names the Kotlin files use for them.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

typealias w81 = MutableState<Any?>

typealias fc2 = State<Any?>
