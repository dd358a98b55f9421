// The profile library panel's import control (LibrarySearchContent, below its records): a button with
// profile_copy's "add_profile_dialog" text; while its import runs the panel is told so through setExpanded
// (true, then false once the picked files are imported), which holds the panel's other buttons. The picker
// (ProfileComposables.profilePicker) reads the chosen files into the profile library; it hands no entry back,
// so onResult is not called from here and the records show the new profile when the panel reads them again. A file
// that can't be imported, or a picker that can't start, shows its error below the button, in the panel's error line
// (BaseEntry.showError) as the panel's own errors show, while the panel is open: the host's error dialog waits while the
// preferences are open, and the panel's error state is cleared by the read that the import's end starts.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import art.capycanvas.CanvasHost

object ProfileImports {
    @JvmStatic
    @Composable
    fun render(
        host: CanvasHost,
        modifier: Modifier? = null,
        setExpanded: Function1<Any?, Any?>,
        enabled: Boolean,
        onResult: Function1<Any?, Any?>,
    ) {
        var importing by remember { mutableStateOf(false) }
        var failure by remember { mutableStateOf<Exception?>(null) }
        val label = host.getConfig().optJSONObject("profile_copy")?.optString("add_profile_dialog").orEmpty()
        TextButton(
            onClick = {
                importing = true
                failure = null
                setExpanded(true)
            },
            enabled = enabled && !importing,
            modifier = (modifier ?: Modifier).testTag("profile-library-import"),
        ) {
            Text(label)
        }
        if (importing) {
            profilePicker(host, object : Callback0<Unit> {
                override fun invoke() {
                    importing = false
                    setExpanded(false)
                }
            }, null) { failure = Exception(it) }
        }
        BaseEntry.showError(host, failure, true, false, currentComposer, 0, 8)
    }
}
