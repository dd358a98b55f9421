@file:JvmName("ProofPanels")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
 * current profile, marked), a button that starts importing a profile file (profile_copy's
 * "add_profile_dialog"), and done / cancel (proof_copy's profile_dialog texts): done stores the chosen
 * profile in the soft-proof session, both close the dialog.
 */
@Composable
fun profileChoices(
    profile: JSONObject?,
    profileCopy: JSONObject,
    proofCopy: JSONObject,
    session: PrintSession,
    dialogOpen: MutableState<Any?>,
    selectedProfile: MutableState<Any?>,
    profiles: MutableState<Any?>,
    importing: MutableState<Any?>,
) {
    val chosen = selectedProfile.value as JSONObject? ?: profile
    val strings = proofCopy.optJSONObject("profile_dialog") ?: JSONObject()
    Column(Modifier.testTag("proof-profile-dialog")) {
        for (entry in (profiles.value as List<*>? ?: emptyList<Any?>()).filterIsInstance<JSONObject>()) {
            val id = entry.optString("id")
            Row(
                Modifier.fillMaxWidth().clickable { selectedProfile.value = entry }.testTag("proof-profile-$id"),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = chosen?.optString("id") == id, onClick = { selectedProfile.value = entry })
                Text(profileName(entry))
            }
        }
        TextButton(onClick = { importing.value = true }) { Text(profileCopy.optString("add_profile_dialog")) }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = { dialogOpen.value = false }) { Text(strings.optString("cancel")) }
            TextButton(onClick = {
                (selectedProfile.value as JSONObject?)?.let { session.put("profile", it) }
                dialogOpen.value = false
            }) { Text(strings.optString("done")) }
        }
    }
}
