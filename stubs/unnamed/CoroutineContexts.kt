// Stand-in holder: the Kotlin callers read Compose UI's PointerEventPass.Main under this name when
// they wait for pointer events.
package unnamed

import androidx.compose.ui.input.pointer.PointerEventPass

object CoroutineContexts {
    val Main: PointerEventPass get() = PointerEventPass.Main
}
