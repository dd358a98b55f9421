// Hand-on to Compose's nine Box alignments (Alignment.TopStart .. BottomEnd) under the type the box policy
// cache of ContentColorsKt keys its prebuilt policies by (JobKey.firstAlignment .. ninthAlignment).
package unnamed

import androidx.compose.ui.Alignment

class PresetAlignment(@JvmField val alignment: Alignment) : Alignment by alignment
