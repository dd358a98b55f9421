@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Stand-in for Compose's TransformOrigin (androidx.compose.ui.graphics.TransformOrigin) boxed by
// constructor under the name PackedOrigin, as the transition code holds it in states: the first commit's
// box TransformOrigin (its equals, hashCode and toString), with the packed origin (pivot fraction x in the
// high 32 bits, y in the low) also read as `packed`; DEFAULT the centre.
package unnamed

import androidx.compose.ui.graphics.TransformOrigin as ComposeTransformOrigin

class PackedOrigin(@JvmField val packed: Long) : TransformOrigin(packed) {
    companion object {
        @JvmField val DEFAULT: Long = ComposeTransformOrigin.Center.packedValue
    }
}
