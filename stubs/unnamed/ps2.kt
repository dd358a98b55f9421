// Hand-on to the Compose runtime's mutableStateOf (u) and rememberUpdatedState (x) under the short holder
// name the files call; x is called with the composer, as a composable.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object ps2 {
    @JvmStatic fun u(value: Any?): tl1 = tl1(value)

    /** rememberUpdatedState: one state remembered at this place, set to the newest value on each call. */
    @JvmStatic fun x(value: Any?, composer: Composer): MutableState<Any?> {
        composer.startReplaceGroup(-1058319986)
        var state = composer.rememberedValue()
        if (state === Composer.Empty) {
            state = mutableStateOf(value)
            composer.updateRememberedValue(state)
        }
        @Suppress("UNCHECKED_CAST")
        state as MutableState<Any?>
        state.value = value
        composer.endReplaceGroup()
        return state
    }
}
