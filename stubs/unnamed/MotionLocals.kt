// Stand-in for the reduced-motion setting as the drawer header's tab strip reads it (ColumnDrawerLambda): a
// static composition local whose default is false (motion on); the desktop Compose host provides none.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object MotionLocals {
    @JvmField val localReducedMotion: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
