// Compose UI's semantics modifier (Modifier.semantics(mergeDescendants, properties)) under the name
// ModifierUtils.applyInteractionOption makes it: `new InteractionOption(properties, mergeDescendants)`
// appends the properties that the lambda writes, merging the descendants' when asked.
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class InteractionOption(
    @JvmField val properties: Function1<Any?, Any?>,
    @JvmField val mergeDescendants: Boolean,
) : Modifier by Modifier.semantics(mergeDescendants, properties = { properties.invoke(this) })
