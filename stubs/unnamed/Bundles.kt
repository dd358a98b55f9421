// Hand-on to androidx.core's bundleOf under the holder name the files call (an empty Bundle when no pairs
// are given, as the saved-state registry asks; Kotlin pairs go through DelayUtils.bundleOf).
package unnamed

import android.os.Bundle
import kotlin.Pair

object Bundles {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun bundleOf(pairs: Array<out Any?>): Bundle =
        DelayUtils.bundleOf(pairs.map { it as Pair<String, Any?> }.toTypedArray())
}
