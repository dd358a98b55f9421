// Stand-in holder: Compose foundation's collectIsPressedAsState under the short name of that the
// new-drawing buttons call (NewDrawingUi) with the composer and no changed flags; l packs a key code as a key; U is
// rememberComposableLambda. The other members other files call on of are not here.
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

object of {
    /** interactionSource.collectIsPressedAsState(): true while a press is held (its state is a MutableState). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun t(source: InteractionSource, composer: Composer): MutableState<Boolean> {
        var pressed: State<Boolean>? = null
        val content: @Composable () -> Unit = { pressed = source.collectIsPressedAsState() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, 0)
        return pressed as MutableState<Boolean>
    }

    /** The Compose key of an android key code (the code in the high 32 bits, as KeyCodes.toKey packs it). */
    @JvmStatic fun l(nativeKeyCode: Int): Long = KeyCodes.toKey(nativeKeyCode)

    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun U(key: Int, block: Any, composer: Composer) = ComposablesLibrary.lambda(key, block, composer)
}
