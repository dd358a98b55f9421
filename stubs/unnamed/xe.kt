// Hand-on to Compose functions under the short holder name the Java files call: Modifier.clip,
// clipToBounds and border (width in dp, colour as packed long), material3's Button (d) and TextButton (x), their label style given by the first commit's ProvideTextStyle;
// kotlinx's coroutineScope (L) called with its continuation.
// The Java callers leave out the parameters they never set (Button's interactionSource, TextButton's
// elevation and border); `default` keeps the real functions' default bits.
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * A composable lambda made in Java (ComposableLambdaImpl) implements every FunctionN at once, and a Kotlin cast
 * to a function type checks the arity by the first FunctionN it implements (2): a cast to a scoped content such
 * as RowScope.() -> Unit fails. This hands the lambda on without that check (the JVM cast still applies).
 */
@Suppress("UNCHECKED_CAST")
fun <T> composable(content: Any?): T = content as T

object xe {
    /** kotlinx's coroutineScope(block) called with its continuation (CoroutineTask2 9, the recomposition runner's body, and 15). */
    @JvmStatic fun L(block: Function2<*, *, *>, continuation: kotlin.coroutines.Continuation<*>): Any? =
        ContextUtils.coroutineScope(block, continuation)

    /** Modifier.clip(shape) */
    @JvmStatic fun F(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.clipToBounds() */
    @JvmStatic fun G(modifier: Modifier): Modifier = modifier.clipToBounds()

    /** Modifier.border(width.dp, Color(color), shape) */
    @JvmStatic fun A(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?, elevation: Any?,
        border: Any?, contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors as ButtonColors? ?: ButtonDefaults.buttonColors(),
                elevation = if (default and 32 != 0) ButtonDefaults.buttonElevation() else elevation as ButtonElevation?,
                border = border as BorderStroke?,
                contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
                content = labelStyled(content),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }

    /**
     * The button's content under material3's label style (TypographyTokens.labelLarge), given to the app's texts by the
     * first commit's ProvideTextStyle (ComposeWidgets.provideTextStyle): material3's buttons set it on their own local only.
     */
    private fun labelStyled(content: Function3<*, *, *, *>): @Composable RowScope.() -> Unit = {
        val block = composable<Function3<Any?, Composer, Int, Any?>>(content)
        ComposeWidgets.provideTextStyle(TypographyTokens.labelLarge, ContentSlot(0, false, { c: Composer, _: Int -> block.invoke(RowScopes.row, c, 0) }), currentComposer, 0)
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun x(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: Any?,
        contentPadding: PaddingValues?, content: Function3<*, *, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val block: @Composable () -> Unit = {
            TextButton(
                onClick = { onClick.invoke() },
                modifier = modifier ?: Modifier,
                enabled = if (default and 4 != 0) true else enabled,
                shape = shape ?: ButtonDefaults.textShape,
                colors = colors as ButtonColors? ?: ButtonDefaults.textButtonColors(),
                contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
                content = labelStyled(content),
            )
        }
        (block as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
