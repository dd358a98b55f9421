// Compose runtime's MutableIntState under the name CanvasHelpers2.incrementBy takes the int counter by (gd1, a
// mutableIntStateOf, through IntValueState).
package unnamed

import androidx.compose.runtime.MutableIntState

interface IntValueHolder : MutableIntState
