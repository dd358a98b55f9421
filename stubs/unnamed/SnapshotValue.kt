// Stand-in name for Compose's snapshot MutableState, as ActionDispatch reads the splash fade state's
// token (PendingDismiss.current). Every read and write goes to the real snapshot state it wraps.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SnapshotValue(value: Any?) : MutableState<Any?> by mutableStateOf(value)
