// Compose runtime's MutableIntState under the name EffectEventHandler and ResetCallback give the
// drop counter (gd1, a mutableIntStateOf) that LayerDropHandler hands them.
package unnamed

import androidx.compose.runtime.MutableIntState

interface IntValueState : IntValueHolder
