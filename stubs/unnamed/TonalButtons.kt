// Hand-on to material3's FilledTonalButton (and a colour set for it, as ButtonDefaults.buttonColors dims the disabled ones) for the Java callers (MathUtils.tonalButton, the toolbar manager's
// delete button): the app's colour set (a ButtonColorSet) as its ButtonColors; a null shape, elevation, border
// or padding takes FilledTonalButton's default.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FilledTonalButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object TonalButtons {
    /** A colour set of the given container and content colours (packed), disabled as material3 dims them (12% and 38%). */
    @JvmStatic fun colorSet(containerColor: Long, contentColor: Long): ButtonColorSet = object : ButtonColorSet {
        override fun containerColor() = containerColor
        override fun contentColor() = contentColor
        override fun disabledContainerColor() = Color(containerColor.toULong()).copy(alpha = 0.12f).value.toLong()
        override fun disabledContentColor() = Color(contentColor.toULong()).copy(alpha = 0.38f).value.toLong()
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColorSet?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            FilledTonalButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.filledTonalShape,
                colors = colors?.let {
                    ButtonColors(Color(it.containerColor().toULong()), Color(it.contentColor().toULong()),
                        Color(it.disabledContainerColor().toULong()), Color(it.disabledContentColor().toULong()))
                } ?: ButtonDefaults.filledTonalButtonColors(),
                elevation = elevation as ButtonElevation? ?: ButtonDefaults.filledTonalButtonElevation(),
                border = border as BorderStroke?,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                content = RowScopes.rowContent(content),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
