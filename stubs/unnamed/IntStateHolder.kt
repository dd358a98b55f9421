// Stand-in name for Compose's snapshot int state (mutableIntStateOf), as PaletteState holds its
// swatch size in pixels.
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class IntStateHolder(value: Int) : MutableIntState by mutableIntStateOf(value)
