package unnamed

import androidx.compose.ui.Modifier

val mutatorFactory = IdentityFloatMapper()
@JvmField
val animationSpec = SpecVariant(1)

fun mutatorModifier(
    modifier: Modifier,
    state: et1,
    axis: b91,
    enabled: Boolean,
    maxPoints: Boolean
): Modifier {
    return modifier.then(MutatorElement(state, axis, enabled, maxPoints, null))
}
