// Hand-on to Compose's MutableFloatState under the name the drawer layout types its float states by
// (CanvasComposeUtils.renderPanelLayout: the drawer's progress and scroll); the app's FloatState is one.
package unnamed

import androidx.compose.runtime.MutableFloatState

interface NumberState : MutableFloatState
