// Hand-on to Compose text's TextRange as the files hold it, packed into a Long (start in the high 32
// bits, end in the low 32 bits).
package unnamed

import androidx.compose.ui.text.TextRange

object PackedRange {
    @JvmStatic fun of(packed: Long): TextRange = TextRange((packed ushr 32).toInt(), packed.toInt())
    @JvmStatic fun same(a: Long, b: Long): Boolean = of(a) == of(b)
    @JvmStatic fun start(packed: Long): Int = of(packed).start
    @JvmStatic fun end(packed: Long): Int = of(packed).end
    @JvmStatic fun isCollapsed(packed: Long): Boolean = of(packed).collapsed
}
