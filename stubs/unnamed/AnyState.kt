// Compose's State of any value (androidx.compose.runtime.State<*>) under one name, as the slider drag
// (SliderDragCoroutine) takes the states its pointer handler hands it (PointerCoroutineHandler's MutableStates).
package unnamed

typealias AnyState = androidx.compose.runtime.State<*>
