// The Kotlin files name Compose UI's PointerEventPass EventPass: this points that name at the real type.
package unnamed

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
