// Hand-on to Compose foundation's box measure policy, an empty Box, the clickable modifier and
// RectangleShape, under the holder name the files call. Box is composable: it is handed on through a
// composable lambda invoked with the caller's composer.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

open class AlignmentHelper {
    companion object {
        @JvmField val RECTANGLE: Shape = RectangleShape

        /** Modifier.background's default shape (RectangleShape) under the name the paper colour tile passes. */
        @JvmField val defaultShape: Shape = RectangleShape

        @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        @JvmStatic fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        @JvmStatic fun colorFor(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        @JvmStatic fun columnAlignment(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
            maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

        private val subcomposeLayout: @Composable (Modifier, (SubcomposeMeasureScope, Constraints) -> MeasureResult) -> Unit =
            { modifier, measurePolicy -> SubcomposeLayout(modifier, measurePolicy) }

        /** SubcomposeLayout(modifier, measurePolicy): the policy measures with the constraints in hand (the modal page's overlay). */
        @JvmStatic fun withConstraints(modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {
            (composable<Function4<Modifier, Any?, Composer, Int, Unit>>(subcomposeLayout)).invoke(modifier, measurePolicy, composer, changed and 14)
        }

        private val emptyBox: @Composable (Modifier) -> Unit = { modifier -> Box(modifier) }

        /** Box(modifier) with no content. */
        @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) {
            (composable<Function3<Modifier, Composer, Int, Unit>>(emptyBox)).invoke(modifier, composer, changed and 14)
        }

        @JvmStatic fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) = box(modifier, composer, changed)

        @JvmStatic fun contentBox(modifier: Modifier, composer: Composer, changed: Int) = box(modifier, composer, changed)

        @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
    }
}
