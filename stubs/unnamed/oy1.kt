// Stand-in for Compose's RowScopeInstance under the short name the files read (oy1.a, the one instance):
// a(modifier, weight, fill) is RowScope's Modifier.weight(weight, fill), made as xy0 makes it.
package unnamed

import androidx.compose.ui.Modifier

class oy1 private constructor() {
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = modifier.then(xy0(weight, fill))

    companion object {
        @JvmField val a: oy1 = oy1()
    }
}
