package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.spring

/**
 * The scroll animation specs MutatorSupport names by kind: 1 is the default scroll animation,
 * Compose's default spring.
 */
fun SpecVariant(kind: Int): AnimationSpec<Float> = when (kind) {
    1 -> spring()
    else -> throw IllegalArgumentException("No animation spec of kind $kind")
}
