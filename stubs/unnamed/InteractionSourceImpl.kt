// Stand-in for Compose foundation's MutableInteractionSourceImpl (private in the library): the interaction
// source the files create with `new InteractionSourceImpl()`, handing every call on to the library's own.
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class InteractionSourceImpl : MutableInteractionSource by MutableInteractionSource()
