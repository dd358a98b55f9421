package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** Helpers of the app's screens. */
object LoadingGuard {
    /** A snapshot state that starts at value. */
    fun <T> create(value: T): MutableState<T> = mutableStateOf(value)
}
