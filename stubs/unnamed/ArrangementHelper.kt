// Hand-on to Compose foundation-layout's Arrangement placement steps (placeSpaceBetween, placeCenter: the
// positions of children of the given sizes in the total size, reversed for right-to-left) under the holder
// name the files call as `ArrangementHelper`.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.layout.Arrangement

object ArrangementHelper {
    @JvmStatic fun placeSpaceBetween(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) =
        Arrangement.placeSpaceBetween(totalSize, sizes, outPositions, reverseInput)

    @JvmStatic fun placeCenter(totalSize: Int, sizes: IntArray, outPositions: IntArray, reverseInput: Boolean) =
        Arrangement.placeCenter(totalSize, sizes, outPositions, reverseInput)
}
