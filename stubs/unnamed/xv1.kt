// The short name the Kotlin files give androidx.compose.ui.geometry.Rect.
package unnamed

typealias xv1 = androidx.compose.ui.geometry.Rect
