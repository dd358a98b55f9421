// Stand-in for Compose's PaddingValues implementation as the app's Java code reads it: the four
// paddings (in dp) as plain fields start/top/end/bottom, start and end swapping in right-to-left layouts.
// ElementKey, the name most files build it by, is one.
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

open class ContentPadding(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float
) : PaddingValues {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) start else end)

    override fun calculateTopPadding(): Dp = Dp(top)

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        Dp(if (layoutDirection == LayoutDirection.Ltr) end else start)

    override fun calculateBottomPadding(): Dp = Dp(bottom)

    override fun equals(other: Any?): Boolean = other is ContentPadding &&
        start == other.start && top == other.top && end == other.end && bottom == other.bottom

    override fun hashCode(): Int =
        ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "PaddingValues(start=${Dp(start)}, top=${Dp(top)}, end=${Dp(end)}, bottom=${Dp(bottom)})"
}
