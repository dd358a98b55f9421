/*
 * Holds a shared float mapper and spec, and builds a modifier by appending one MutatorElement from
 * the given state, axis and flags.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.gestures.Orientation

val mutatorFactory = IdentityFloatMapper()
@JvmField
val animationSpec = SpecVariant(1)

fun mutatorModifier(
    modifier: Modifier,
    state: et1,
    axis: Orientation,
    enabled: Boolean,
    maxPoints: Boolean
): Modifier {
    return modifier.then(MutatorElement(state, axis, enabled, maxPoints, null))
}
