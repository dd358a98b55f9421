@file:JvmName("ProofPanels")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import org.json.JSONObject

/** A profile's shown name: its name, else its id. */
private fun profileName(profile: JSONObject?): String =
    profile?.optString("name")?.takeIf { it.isNotEmpty() } ?: profile?.optString("id").orEmpty()

/**
 * The profile dialog's body: the library's profiles, one choosable row each (the chosen one, else the
 * current profile, marked; choosing one stores it in the soft-proof session, as the first commit's body for
 * this dialog, ProfilePickerContent, hands each row's button the session), and a button that starts importing
 * a profile file (profile_copy's "add_profile_dialog"). The dialog's own confirm button (DialogTitle) closes it.
 */
@Composable
fun profileChoices(
    profile: JSONObject?,
    profileCopy: JSONObject,
    session: PrintSession,
    selectedProfile: MutableState<Any?>,
    profiles: MutableState<Any?>,
    importing: MutableState<Any?>,
) {
    val chosen = selectedProfile.value as JSONObject? ?: profile
    val choose = { entry: JSONObject -> selectedProfile.value = entry; session.put("profile", entry) }
    Column(Modifier.testTag("proof-profile-dialog")) {
        for (entry in (profiles.value as List<*>? ?: emptyList<Any?>()).filterIsInstance<JSONObject>()) {
            val id = entry.optString("id")
            Row(
                Modifier.fillMaxWidth().clickable { choose(entry) }.testTag("proof-profile-$id"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = chosen?.optString("id") == id, onClick = { choose(entry) })
                Text(profileName(entry))
            }
        }
        TextButton(onClick = { importing.value = true }) { Text(profileCopy.optString("add_profile_dialog")) }
    }
}
