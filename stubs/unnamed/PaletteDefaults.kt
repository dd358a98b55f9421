// Stand-in for material3's global tooltip MutatorMutex under the name PanelComposables.renderSelectRow reads
// (PaletteDefaults.DEFAULT): one mutex shared by every tooltip state, so that showing one tooltip dismisses another.
package unnamed

import androidx.compose.foundation.MutatorMutex

object PaletteDefaults {
    @JvmField val DEFAULT: MutatorMutex = MutatorMutex()
}
