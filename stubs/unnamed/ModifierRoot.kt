// The empty Modifier (androidx.compose.ui.Modifier's companion) under the name and type the files use:
// it hands every Modifier call on to the companion, so it folds, tests and chains as the empty modifier.
package unnamed

import androidx.compose.ui.Modifier

object ModifierRoot : Modifier by Modifier {
    @JvmField val instance: ModifierRoot = this

    override fun toString(): String = "Modifier"
}
