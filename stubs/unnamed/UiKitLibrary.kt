// Hand-on to Compose's RectangleShape, hoverable, border, and clickable, the library part of
// the holder the files call UiKit (src/pending/java/unnamed/UiKit.java extends this class and holds the
// app's own members). Members that Kotlin files call are companion members here, given statics by the Java class.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.backhandler.BackHandler
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

open class UiKitLibrary {
    companion object {
        @JvmField val rectangle: Shape = RectangleShape
        @JvmField val backgroundShape: Shape = RectangleShape

        /** Modifier.hoverable(interactionSource); the composer the files hand along is not needed. */
        @JvmStatic fun hoverable(modifier: Modifier, source: MutableInteractionSource, composer: Composer?): Modifier =
            modifier.hoverable(source)

        /** Modifier.border(border), drawn on the default RectangleShape. */
        @JvmStatic fun border(modifier: Modifier, border: BorderStroke): Modifier = modifier.border(border)

        /** BackHandler(enabled, onBack) of Compose's back handling; default bit 0 leaves enabled at its default, true. */
        @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
        @Suppress("UNCHECKED_CAST")
        fun backHandler(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, default: Int) {
            val block: @Composable () -> Unit = {
                // The handler stays where it was registered and calls the onBack of the latest composition (a back action rebuilt since).
                val current = androidx.compose.runtime.remember { arrayOfNulls<Function0<*>>(1) }.also { it[0] = onBack }
                BackHandler(if (default and 1 != 0) true else enabled) { current[0]?.invoke() }
            }
            (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
        }

        fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): Modifier =
            UiModifierDefaults.clickable(modifier, enabled, onClickLabel, role, onClick, mask)
    }
}
