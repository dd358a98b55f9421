// The Kotlin files name Compose UI's PointerInputScope PointerScope: this points that name at the real type.
package unnamed

typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
