// Hand-on to Compose's testTag, horizontalScroll and rememberScrollState: the library part of the holder the
// column drawer calls HostCall (src/pending/java/unnamed/HostCall.java extends this class).
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

open class HostCallLibrary {
    companion object {
        @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = EmptyValueArray.testTag(modifier, tag)

        /** modifier.horizontalScroll(state, reverseScrolling = reverse) */
        @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, reverse: Boolean): Modifier =
            modifier.horizontalScroll(state, reverseScrolling = reverse)

        /** rememberScrollState() */
        @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = c51.c0(composer)
    }
}
