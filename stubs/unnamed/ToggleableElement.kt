// Stand-in for Compose foundation's ToggleableElement (internal in the library): the toggleable modifier
// element the files make with `new ToggleableElement(value, interactionSource, indicationGiven, enabled, role,
// onValueChange)`, handing on to Modifier.toggleable with that interaction source and no indication. The role
// is a Role or its SemanticRole box.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.ui.Modifier

class ToggleableElement(
    value: Boolean,
    interactionSource: MutableInteractionSource?,
    indicationGiven: Boolean,
    enabled: Boolean,
    role: Any?,
    onValueChange: Function1<Boolean, *>,
) : Modifier by Modifier.toggleable(value, interactionSource, null, enabled, SemanticRole.of(role), { onValueChange(it) })
