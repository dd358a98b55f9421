// Stand-in for Compose UI's BiasAlignment.Horizontal as the files hold it: a horizontal alignment by its
// bias (-1 start, 0 centre, 1 end) with the bias as a public field, aligning as Compose's does.
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment

open class HorizontalAlignment(@JvmField val bias: Float) : Alignment.Horizontal by BiasAlignment.Horizontal(bias) {
    override fun equals(other: Any?): Boolean = other is HorizontalAlignment && other.bias == bias

    override fun hashCode(): Int = bias.hashCode()

    override fun toString(): String = "HorizontalAlignment(bias=$bias)"
}
