// Stand-in holder: the invented holder name ScopeUtils hands on to Kotlin library functions (kotlin.math.roundToInt,
// Float.toRawBits) and to Compose's Row and Column arrangements. Its other callers' members are not here.
package unnamed

import kotlinx.coroutines.isActive

import androidx.compose.foundation.layout.Arrangement
import kotlin.math.roundToInt

object ScopeUtils {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toIntRounded(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun floatBits(value: Float): Long = value.toRawBits().toLong()

    /** ImageBitmap.asAndroidBitmap() */
    @JvmStatic fun toBitmap(image: BitmapResult): android.graphics.Bitmap = image.bitmap

    // Compose's Row and Column arrangements, as the files hand them to the row and column measure policies.
    @JvmField val defaultArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val defaultScope: Arrangement.Vertical = Arrangement.Top
    @JvmField val DEFAULT_ARRANGEMENT: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top

    /** CoroutineScope.isActive */
    @JvmStatic fun isActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive
}
