// Stand-in name: kotlinx.coroutines' CoroutineScope under the short name the Kotlin files cast to.
package unnamed

typealias tw = kotlinx.coroutines.CoroutineScope
