// Compose's Saver under the name the text field scroller position keeps its saver in (DividerState.SAVER):
// a saver that saves and restores as the one it is made from.
package unnamed

import androidx.compose.runtime.saveable.Saver

class StateSaver(saver: Saver<Any?, Any>) : Saver<Any?, Any> by saver
