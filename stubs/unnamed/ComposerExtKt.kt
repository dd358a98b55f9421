// Hand-on to the Compose runtime's Updater.set for layout nodes (through NodeUpdater), under the
// holder name the files call: ComposerExtKt.update(setter, composer, value).
package unnamed

import androidx.compose.runtime.Composer

object ComposerExtKt {
    @JvmStatic fun update(block: Function2<*, *, *>, composer: Composer, value: Any?) = NodeUpdater.set(block, composer, value)
}
