// The Kotlin files name Compose UI's PointerInputChange PointerChange: this points that name at the real type.
package unnamed

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
