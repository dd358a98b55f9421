// Hand-on to androidx.compose.ui.Modifier's companion (the empty Modifier) under the short name the files read.
package unnamed

import androidx.compose.ui.Modifier

object h61 {
    @JvmField val a: Modifier = Modifier
}
