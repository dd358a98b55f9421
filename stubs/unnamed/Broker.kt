// Compose UI's PointerInputScope under the name the Kotlin files cast a pointer-input receiver to (`as Broker`).
// Java files name PointerInputScope itself.
package unnamed

typealias Broker = androidx.compose.ui.input.pointer.PointerInputScope
