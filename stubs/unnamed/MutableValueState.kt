// The Kotlin files name Compose runtime's MutableState, without a type argument, MutableValueState:
// this points that name at the real type.
package unnamed

typealias MutableValueState = androidx.compose.runtime.MutableState<Any?>
