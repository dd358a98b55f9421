// Hand-on to Compose animation's EnterExitState values under the holder name the transition code reads.
package unnamed

import androidx.compose.animation.EnterExitState

object VisibilityPhase {
    @JvmField val PreEnter: EnterExitState = EnterExitState.PreEnter
    @JvmField val Visible: EnterExitState = EnterExitState.Visible
    @JvmField val PostExit: EnterExitState = EnterExitState.PostExit
}
