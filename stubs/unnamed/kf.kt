// Stand-in for Compose foundation's BringIntoViewRequester under the short name the palette list makes
// it by (`new kf()`): the library's requester is made only by its factory, so this holds one (requester,
// for Modifier.bringIntoViewRequester) and hands bringIntoView on to it.
package unnamed

import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.ui.geometry.Rect

class kf {
    @JvmField val requester: BringIntoViewRequester = BringIntoViewRequester()

    /** Scrolls the node of this requester (or the given rect of it) into view. */
    suspend fun bringIntoView(rect: Rect? = null) = requester.bringIntoView(rect)
}
