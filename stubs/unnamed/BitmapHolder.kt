// Stand-in for Compose's Android image bitmap under the second name the files make it by (BitmapHolder):
// the BitmapResult over the android Bitmap it wraps, so that it goes wherever a BitmapResult does.
package unnamed

import android.graphics.Bitmap

class BitmapHolder(bitmap: Bitmap) : BitmapResult(bitmap)
