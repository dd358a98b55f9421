// Some Kotlin files name kotlinx.coroutines' CoroutineScope (the scope a launched block runs in)
// WorkScope: this points that name at the real type.
package unnamed

typealias WorkScope = kotlinx.coroutines.CoroutineScope
