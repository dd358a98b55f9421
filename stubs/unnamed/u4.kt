// Hand-on to Compose's clickable modifier under the short holder name the files call as u4.E
// (mask as in UiModifierDefaults: 1 enabled, 2 onClickLabel, 4 role take their defaults), and to SubcomposeLayout
// with its state (s: the lazy layout's subcomposition) and to Modifier.drawWithContent (N: a text field's cursor).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

object u4 {
    @JvmStatic fun E(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
        UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun N(modifier: Modifier, onDraw: Function1<*, *>): Modifier =
        modifier.drawWithContent(onDraw as ContentDrawScope.() -> Unit)

    private val subcomposeLayout: @Composable (SubcomposeLayoutState, Modifier, (SubcomposeMeasureScope, Constraints) -> MeasureResult) -> Unit =
        { state, modifier, measurePolicy -> SubcomposeLayout(state, modifier, measurePolicy) }

    @JvmStatic fun s(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: Composer, changed: Int) {
        (composable<Function5<Any?, Modifier, Any?, Composer, Int, Unit>>(subcomposeLayout)).invoke(state, modifier, measurePolicy, composer, 0)
    }
}
