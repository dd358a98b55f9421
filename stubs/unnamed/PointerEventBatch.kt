// The Kotlin files name Compose UI's PointerEvent PointerEventBatch: this points that name at the real type.
package unnamed

typealias PointerEventBatch = androidx.compose.ui.input.pointer.PointerEvent
