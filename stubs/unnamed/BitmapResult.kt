// Stand-in for Compose's Android image bitmap (AndroidImageBitmap, Android-only and not served): the
// image the UI draws, over the android Bitmap it wraps (engine thumbnails, previews, stamps, cached
// shadows). ScopeUtils.toBitmap hands the Bitmap to the android canvas.
package unnamed

import android.graphics.Bitmap

open class BitmapResult(@JvmField val bitmap: Bitmap) : g6(bitmap)
