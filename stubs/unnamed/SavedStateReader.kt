// Hand-on to androidx.savedstate's SavedStateReader under the holder name the files call: the saved
// state Bundle kept under a key of another Bundle.
package unnamed

import android.os.Bundle

object SavedStateReader {
    /** The Bundle under key; a missing one is an error, as SavedStateReader.getSavedState has it. */
    @JvmStatic fun requireBundle(key: String, bundle: Bundle): Bundle =
        bundle.getBundle(key) ?: throw IllegalArgumentException("No valid saved state was found for the key '$key'.")
}
