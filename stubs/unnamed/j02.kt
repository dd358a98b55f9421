// Stand-in name: Compose runtime State (androidx.compose.runtime.State) under the short name the Kotlin files cast to.
package unnamed

typealias j02 = androidx.compose.runtime.State<*>
