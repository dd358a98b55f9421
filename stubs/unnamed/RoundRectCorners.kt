// Compose UI's RoundRect corner radii as the Kotlin files read them (rect.topLeft ...): each
// CornerRadius packed in a Long (x in the high 32 bits).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.RoundRect

val RoundRect.topLeft: Long get() = topLeftCornerRadius.packedValue
val RoundRect.topRight: Long get() = topRightCornerRadius.packedValue
val RoundRect.bottomRight: Long get() = bottomRightCornerRadius.packedValue
val RoundRect.bottomLeft: Long get() = bottomLeftCornerRadius.packedValue
