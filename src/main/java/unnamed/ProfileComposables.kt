@file:JvmName("ProfileComposables")

package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import art.capycanvas.CanvasHost
import art.capycanvas.MainActivity
import art.capycanvas.Native
import org.json.JSONObject
import java.io.File

/**
 * The ICC profile import of the proof section: when it comes into the composition, the system document
 * picker opens for profile files (through the activity's result registry, as ImagePicker does); each
 * picked file is read, handed to the profile library ({"type": "import", "name"}) and stored under the id
 * the library gives it in the profile directory. onDone runs once the picker answers (also when nothing
 * was picked, or when there is no activity to open it from).
 */
@Composable
fun profilePicker(host: CanvasHost, onDone: Callback0<*>, modifier: Modifier? = null) {
    val context = AndroidLocals.localContext.current
    LaunchedEffect(host) {
        val activity = context as? MainActivity
        if (activity == null) {
            onDone.invoke()
            return@LaunchedEffect
        }
        ImagePicker(activity, "proof-profile-import") { result ->
            val data = (result as PendingResult).data
            if (result.resultCode == android.app.Activity.RESULT_OK && data != null) {
                for (uri in pickedUris(data)) importProfile(context, uri)
            }
            onDone.invoke()
            Unit
        }.launch(arrayOf("application/vnd.iccprofile", "application/octet-stream"))
    }
}

private fun pickedUris(data: Intent): List<Uri> {
    val clip = data.clipData
    if (clip != null) return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    return listOfNotNull(data.data)
}

private fun importProfile(context: Context, uri: Uri) {
    val bytes = context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
    val name = (uri.lastPathSegment ?: "Profile").substringAfterLast('/').substringBeforeLast('.')
    val entry = JSONObject(Native.profileLibrary(JSONObject().put("type", "import").put("name", name).toString(), bytes))
    val id = ProfileStore.idFor(entry.getString("id"))
    synchronized(ProfileStore.lock) {
        val directory = ProfileStore.directory(context)
        directory.mkdirs()
        File(directory, "$id.icc").writeBytes(bytes)
    }
}
