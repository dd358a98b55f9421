// The Kotlin files name Compose UI's PointerEventPass PointerPass: this points that name at the real type.
package unnamed

typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
