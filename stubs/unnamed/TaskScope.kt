// The Kotlin files name kotlinx.coroutines' CoroutineScope TaskScope: this points that name at the real type.
package unnamed

typealias TaskScope = kotlinx.coroutines.CoroutineScope
