// Hand-on to androidx.compose.ui.Modifier's companion (the empty Modifier) under the short name the files
// read: h61 is the companion's type (variables are declared "h61 base = h61.a"), so it is a Modifier that
// hands every call on to Modifier.Companion, and h61.a is that one instance.
package unnamed

import androidx.compose.ui.Modifier

object h61 : Modifier by Modifier {
    @JvmField val a: h61 = this
}
