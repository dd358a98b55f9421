// The plain Modifier under the holder name the search field's hint box reads (SearchBarLambda 0).
package unnamed

import androidx.compose.ui.Modifier

object ModifierPresets {
    @JvmField val DEFAULT: Modifier = Modifier
}
