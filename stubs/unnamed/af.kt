// Hand-on to Compose's box scope under the short name the layer list row (LayerRowContent) uses: `af.a` is the
// scope of the row's box, and `a(modifier, alignment)` is BoxScope.align, a child placed at the alignment.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class af private constructor() {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = BoxScopes.align(modifier, alignment)

    companion object {
        @JvmField val a: af = af()
    }
}
