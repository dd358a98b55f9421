// The name some Kotlin files give Compose foundation's Orientation (a drag's or scroll's axis).
package unnamed

typealias Axis = androidx.compose.foundation.gestures.Orientation
