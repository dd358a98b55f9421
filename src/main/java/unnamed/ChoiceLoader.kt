// The profile import under the export's colour-profile choices (ColorChoiceBlock, kind 0; shown when the
// dialog's capabilities allow profile_import): a button with profile_copy's "add_profile_dialog" text sets
// the importing flag, and while it is set the profile picker (ProfileComposables.profilePicker) runs, which
// reads the chosen files into the profile library and clears the flag once the picked files are imported.
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import art.capycanvas.CanvasHost
import kotlinx.coroutines.CoroutineScope

class ChoiceLoader(
    @JvmField val host: CanvasHost,
    @JvmField val scope: CoroutineScope,
    @JvmField val dialog: Int,
    @JvmField val resultState: MutableState<Any?>,
    @JvmField val errorState: MutableState<Any?>,
    @JvmField val importing: MutableState<Any?>,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val label = host.getConfig().optJSONObject("profile_copy")?.optString("add_profile_dialog").orEmpty()
        val busy = importing.value == true
        TextButton(onClick = { importing.value = true }, enabled = !busy, modifier = Modifier.testTag("export-profile-import")) {
            Text(label)
        }
        if (busy) {
            profilePicker(host, object : Callback0<Unit> {
                override fun invoke() {
                    importing.value = false
                }
            })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
