@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose's TransformOrigin (androidx.compose.ui.graphics.TransformOrigin) boxed by
// constructor under the name PackedOrigin, as the transition code holds it in states: `packed` is the
// packed origin (pivot fraction x in the high 32 bits, y in the low), DEFAULT the centre.
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

class PackedOrigin(@JvmField val packed: Long) {
    fun toTransformOrigin(): TransformOrigin =
        TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    override fun equals(other: Any?): Boolean = other is PackedOrigin && other.packed == packed

    override fun hashCode(): Int = packed.hashCode()

    override fun toString(): String = toTransformOrigin().toString()

    companion object {
        @JvmField val DEFAULT: Long = TransformOrigin.Center.packedValue
    }
}
