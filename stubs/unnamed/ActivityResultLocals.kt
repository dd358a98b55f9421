// Hand-on to androidx.activity.compose's LocalFullyDrawnReporterOwner (the activity whose fully-drawn reporter
// the report-drawn effect uses), which no served package provides for the desktop artifacts, under the holder
// name the files read it by. Nothing provides it here and its default is null, as in activity-compose: the
// reporter is then found through the view's report_drawn tag or the context (ComposeUtilsKt.showDropdownAction).
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object ActivityResultLocals {
    @JvmField
    val REQUEST: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
