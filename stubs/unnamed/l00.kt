// Stand-in name: kotlinx.coroutines' CoroutineScope under the second short name the Kotlin files cast to (as tw).
package unnamed

typealias l00 = kotlinx.coroutines.CoroutineScope
