@file:JvmName("NameFieldBox")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

/** A box holding content (the inner text field), underlined by a 1dp line in color (packed). */
@Composable
fun underlined(modifier: Modifier, color: Long, content: Function2<Any?, Any?, Any?>) {
    Box(
        modifier.drawBehind {
            val y = size.height - density / 2f
            drawLine(Color(color.toULong()), Offset(0f, y), Offset(size.width, y), strokeWidth = density)
        },
    ) {
        @Suppress("UNCHECKED_CAST")
        (content as @Composable () -> Unit)()
    }
}
