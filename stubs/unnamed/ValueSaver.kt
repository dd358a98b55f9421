// Stand-in name for Compose's Saver (androidx.compose.runtime.saveable.Saver), as Variant, the
// saver of a text field value, implements it.
package unnamed

import androidx.compose.runtime.saveable.Saver

interface ValueSaver : Saver<Any?, Any>
