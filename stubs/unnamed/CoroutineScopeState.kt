// Some Kotlin files name Compose UI's AwaitPointerEventScope (the scope a pointer-input handler awaits
// its events in) CoroutineScopeState: this points that name at the real type.
package unnamed

typealias CoroutineScopeState = androidx.compose.ui.input.pointer.AwaitPointerEventScope
