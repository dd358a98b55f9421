// The Kotlin files name Compose UI's PointerEventPass Phase: this points that name at the real type.
package unnamed

typealias Phase = androidx.compose.ui.input.pointer.PointerEventPass
