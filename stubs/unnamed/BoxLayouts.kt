// Stand-in holder: Compose foundation's box and column measure policies under the member names the Java
// callers use: the box policy (alignment, propagateMinConstraints) and the column policy
// (arrangement, horizontal alignment, composer, changed).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.layout.MeasurePolicy

object BoxLayouts {
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    /** A box aligning its content to a row's vertical alignment, at the start across (Box's default), as the pen-tilt editor's close box asks (PenTiltEditorContent). */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment.Vertical, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(BiasAlignment(-1f, (alignment as? BiasAlignment.Vertical)?.bias ?: -1f), propagateMinConstraints)
    @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
    @JvmStatic fun measureRules(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** measureBox(arrangement, alignment, composer, changed): the column policy. */
    @JvmStatic @Composable
    fun measureBox(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment)

    /** measure(arrangement, alignment, composer, changed): the column policy; a two-way alignment gives its horizontal part. */
    @JvmStatic @Composable
    fun measure(arrangement: Arrangement.Vertical, alignment: Any): MeasurePolicy =
        columnMeasurePolicy(arrangement, horizontal(alignment))

    private fun horizontal(alignment: Any): Alignment.Horizontal = when (alignment) {
        is Alignment.Horizontal -> alignment
        is BiasAlignment -> BiasAlignment.Horizontal(alignment.horizontalBias)
        else -> Alignment.Start
    }
}
