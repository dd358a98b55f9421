@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

// Hand-on to ComposeUiNode's setters (the layout node's modifier, composition locals, measure policy and
// composite key hash, handed to Updater.set) and to Compose's Alignment constants, under the short name
// the files read; the short alignments follow the order of Alignment's constants (f TopStart ... t End).
package unnamed

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

object x2 {
    @JvmField val z: lw = lw.of(ComposeUiNode.SetModifier)
    @JvmField val A: lw = lw.of(ComposeUiNode.SetResolvedCompositionLocals)
    @JvmField val B: lw = lw.of(ComposeUiNode.SetMeasurePolicy)
    @JvmField val C: lw = lw.of(ComposeUiNode.SetCompositeKeyHash)

    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
}
