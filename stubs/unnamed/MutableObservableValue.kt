// The Kotlin files name Compose runtime's MutableState MutableObservableValue: this points that name at the real type.
package unnamed

typealias MutableObservableValue<T> = androidx.compose.runtime.MutableState<T>
