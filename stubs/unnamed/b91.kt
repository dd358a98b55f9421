// The short name the Kotlin files give foundation's gesture Orientation.
package unnamed

typealias b91 = androidx.compose.foundation.gestures.Orientation
