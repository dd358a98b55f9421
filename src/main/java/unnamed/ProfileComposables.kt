@file:JvmName("ProfileComposables")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import org.json.JSONArray
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import art.capycanvas.CanvasHost
import art.capycanvas.MainActivity
import art.capycanvas.Native
import org.json.JSONObject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ICC profile import of the proof section: when it comes into the composition, the system document
 * picker opens for profile files (through the activity's result registry, as ImagePicker does); each
 * picked file is read and imported by the first commit's profile import (SuspendCall kind 20: handed to
 * the profile library with the stored entries, and stored under the id the library gives it in the
 * profile directory), off the main thread in the host's scope. A file that can't be read or imported shows
 * its error (as a failed host task does, or through onError) and the others are still imported. onDone runs once
 * those imports are done (also when nothing was picked), or at once when there is no activity to open the picker
 * from or the picker can't start (whose error shows).
 */
@Composable
fun profilePicker(host: CanvasHost, onDone: Callback0<*>, modifier: Modifier? = null) = profilePicker(host, onDone, modifier) { host.showError(it) }

/** The profile picker whose errors go to onError (the profile library's error line, ProfileImports) instead of the host's error dialog. */
@Composable
fun profilePicker(host: CanvasHost, onDone: Callback0<*>, modifier: Modifier?, onError: (String) -> Unit) {
    val context = AndroidLocals.localContext.current
    LaunchedEffect(host) {
        val activity = context as? MainActivity
        if (activity == null) {
            onDone.invoke()
            return@LaunchedEffect
        }
        val picker = ImagePicker(activity, "proof-profile-import") { result ->
            val data = (result as PendingResult).data
            val uris = if (result.resultCode == android.app.Activity.RESULT_OK && data != null) pickedUris(data) else emptyList()
            host.getScope().launch {
                try {
                    for (uri in uris) {
                        try {
                            importProfile(context, uri)
                        } catch (e: Exception) {
                            if (e is CancellationException) throw e
                            onError(e.message ?: e.toString())
                        }
                    }
                } finally {
                    onDone.invoke()
                }
            }
            Unit
        }
        try {
            picker.launch(arrayOf("application/vnd.iccprofile", "application/octet-stream"))
        } catch (e: Exception) {
            // A picker that can't start (no document app) shows why, as the first commit's image picker does
            // (CanvasActionCoroutine 8), and the import is done.
            onError(e.message ?: host.getConfig().getString("action_failed"))
            onDone.invoke()
        }
    }
}

private fun pickedUris(data: Intent): List<Uri> {
    val clip = data.clipData
    if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    return listOfNotNull(data.data)
}

private suspend fun importProfile(context: Context, uri: Uri) {
    withContext(Dispatchers.IO) {
        val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return@withContext
        SuspendCall(bytes, context, 20).invoke(null)
    }
}

/**
 * The proof profile picker's body (ContentColorsKt.profileEditor, ControlPanelLambda 3): the profiles the
 * engine's profile library offers for the request's purpose (its standard list), a row each with its name;
 * the current profile (else the default one) is marked, and a tap chooses that profile (onChange gets the
 * library's entry). When the library gives no list, the editor gives up on the profile (onDismiss).
 */
@Composable
fun profileEditor(
    host: CanvasHost,
    request: JSONObject,
    current: JSONObject?,
    default: JSONObject?,
    onChange: Transformer<Any?, Any?>,
    onDismiss: Action<*>,
) {
    val profiles = remember(request.toString()) {
        runCatching {
            JSONArray(Native.profileLibrary(JSONObject().put("type", "standard").put("purpose", request).toString(), ByteArray(0)))
        }.getOrNull()
    }
    if (profiles == null) {
        LaunchedEffect(request.toString()) { onDismiss.invoke() }
        return
    }
    val chosen = (current ?: default)?.optString("id")
    val theme = PanelComposables.localMetrics.current as ThemeColors
    Column(Modifier.fillMaxWidth().testTag("proof-profiles")) {
        for (index in 0 until profiles.length()) {
            val profile = profiles.getJSONObject(index)
            val id = profile.optString("id")
            var row = Modifier.fillMaxWidth().testTag("proof-profile-$id")
            if (id == chosen) row = row.background(Color(theme.selection.toULong()))
            BasicText(
                profile.optString("name", id),
                row.clickable { onChange.invoke(profile) }.padding(12.dp),
                style = TextStyle(color = Color(theme.text.toULong())),
            )
        }
    }
}

