// The Kotlin files name Compose UI's PointerEventPass GestureStage: this points that name at the real type.
package unnamed

typealias GestureStage = androidx.compose.ui.input.pointer.PointerEventPass
