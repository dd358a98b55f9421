// Stand-in name for a Compose MutableState as the canvas screen reads the host's message under it:
// the state it is given, by delegation (CanvasHost.messageState shows CanvasHost.hostErrorState).
package unnamed

import androidx.compose.runtime.MutableState

class ObservableState(state: MutableState<Any?>) : MutableState<Any?> by state
