package unnamed

import androidx.compose.runtime.MutableState

/**
 * The busy and loading flags the tasks set, under the holder names they call them by. (Extensions,
 * since the holders are objects written elsewhere.)
 */
fun LoadingGuard.setBooleanState(state: MutableState<Any?>, value: Boolean) {
    state.value = value
}

fun CoroutineSupport.setFlag(holder: MutableState<Any?>, value: Boolean) {
    holder.value = value
}
