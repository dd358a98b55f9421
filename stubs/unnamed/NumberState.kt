// Hand-on to Compose's MutableFloatState under the name the drawer layout types its float states by
// (CanvasComposeUtils.renderPanelLayout and updateDrawerPlacement: the drawer's progress and scroll); the
// app's FloatState is one.
package unnamed

import androidx.compose.runtime.MutableFloatState

interface NumberState : MutableFloatState {
    /** The value, under the name the drawer placement reads it by (CanvasComposeUtils.updateDrawerPlacement). */
    fun readFloat(): Float = floatValue

    /** The same, under the name the layer list reads the drawer's scroll by (LayerListContent). */
    fun floatValue(): Float = floatValue
}
