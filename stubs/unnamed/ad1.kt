// Hand-on to the runtime's node Updater (set, and the layout node's deactivation check on insert) and to
// kotlinx.coroutines' withTimeoutOrNull (Y), Kotlin's coerceIn (f), rememberUpdatedState (I) and rememberSaveable
// with the automatic saver (E) under the short name the files call.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.node.ComposeUiNode

object ad1 {
    @JvmStatic fun M(block: Function2<*, *, *>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<ComposeUiNode>(composer).set(value, block as Function2<ComposeUiNode, Any?, Unit>)
    }

    /** Kotlin's coerceIn on a float. */
    @JvmStatic fun f(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun C(composer: Composer) {
        Updater<ComposeUiNode>(composer).init(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }

    /** kotlinx.coroutines' withTimeoutOrNull: the block's result, or null when it runs past the timeout. */
    @Suppress("UNCHECKED_CAST")
    suspend fun Y(timeout: kotlin.time.Duration, block: Any?): Any? =
        kotlinx.coroutines.withTimeoutOrNull(timeout, block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** value.coerceIn(min, max) for ints (the colour wheel's field size, LayerCanvasContent). */
    @JvmStatic fun g(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic fun I(value: Any?, composer: Composer) = ps2.x(value, composer)

    @JvmStatic fun E(inputs: Array<Any?>, init: Function0<*>, composer: Composer): Any? =
        SaveableUtils.rememberSaveable(inputs, autoSaver<Any?>(), init, composer, 0)
}
