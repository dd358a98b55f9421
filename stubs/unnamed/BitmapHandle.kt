// Stand-in for Compose's Android image bitmap under the name the draw cache and the palette previews use:
// a BitmapResult (see there) over the android Bitmap it wraps.
package unnamed

import android.graphics.Bitmap

open class BitmapHandle(bitmap: Bitmap) : BitmapResult(bitmap)
