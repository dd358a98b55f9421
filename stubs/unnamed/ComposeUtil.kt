// Hand-on to Compose's node Updater.set and Composer.enableReusing under the holder name NavigatorPanelsKt calls.
package unnamed

import androidx.compose.runtime.Composer

object ComposeUtil {
    /** Updater.set: remembers the value and applies the setter to the current node when it is new or changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun setNodeValue(setter: Any?, composer: Composer, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter as Function2<Any?, Any?, Unit>)
        }
    }

    /** Marks the current node as reusable by the composer. */
    @JvmStatic fun enableReusing(composer: Composer) {
        composer.enableReusing()
    }
}
