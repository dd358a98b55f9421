// Hand-on to Compose's Constraints (androidx.compose.ui.unit.Constraints) for the Java files that call its
// members statically on the packed Long under the holder name Constraints (BoxWithConstraintsScopeImpl,
// MultiParagraphLayoutCache): the value class's getters have JVM names Java can't call. A file imports
// this holder instead of the library type when it uses Constraints only this way.
package unnamed.unit

import androidx.compose.ui.unit.Constraints as PackedConstraints

object Constraints {
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = PackedConstraints(constraints).hasBoundedWidth
    @JvmStatic fun hasBoundedHeight(constraints: Long): Boolean = PackedConstraints(constraints).hasBoundedHeight
    @JvmStatic fun maxWidth(constraints: Long): Int = PackedConstraints(constraints).maxWidth
    @JvmStatic fun maxHeight(constraints: Long): Int = PackedConstraints(constraints).maxHeight
    @JvmStatic fun minWidth(constraints: Long): Int = PackedConstraints(constraints).minWidth
    @JvmStatic fun minHeight(constraints: Long): Int = PackedConstraints(constraints).minHeight
    @JvmStatic fun areEqual(constraints: Long, other: Long): Boolean = PackedConstraints(constraints) == PackedConstraints(other)
    @JvmStatic fun asString(constraints: Long): String = PackedConstraints(constraints).toString()
}
