// Hand-on to Compose UI's ProgressBarRangeInfo under the short holder name the spinner's semantics read:
// c is the indeterminate range (a busy indicator with no known progress).
package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo

object nj1 {
    @JvmField val c: ProgressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
}
