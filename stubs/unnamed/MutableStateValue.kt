// The Kotlin files name Compose runtime's MutableState MutableStateValue: this points that name at the real type.
package unnamed

typealias MutableStateValue<T> = androidx.compose.runtime.MutableState<T>
