// Compose UI's ContentScale constants under the holder name the bubble images read: the layer thumbnail
// fills its rounded square (Crop), the bubble stamp is stretched to the box it is sized to (FillBounds).
package unnamed

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val thumbnailScale: ContentScale = ContentScale.Crop
    @JvmField val stampScale: ContentScale = ContentScale.FillBounds
}
