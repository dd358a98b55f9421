// Stand-in name for Compose's Interaction (androidx.compose.foundation.interaction.Interaction), as the
// files name the interaction type that LongValueHolder (a press at a packed position) implements.
package unnamed

import androidx.compose.foundation.interaction.Interaction

interface HeldValue : Interaction
