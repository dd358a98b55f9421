package art.capycanvas

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.RetryableStateException

// Publishes the session manifest, reconciles it when asked, and holds the state and setters that go with it.
class CanvasSessionManager {
  /**
   * Serializes publishes so manifestCid and dirty update together.
   */
  val changeLock = Mutex()
  var manifestCid: String? = null
  // Set while the last publish reported an error, so the next call publishes again.
  var dirty = false
  val persistenceFile = MutableStateFlow<File?>(null)
  val enabled = MutableStateFlow(false)

  fun setPersistenceFile(file: File) {
    persistenceFile.value = file
  }

  fun setEnabled(value: Boolean) {
    enabled.value = value
  }

  suspend fun publishManifest(request: JSONObject) {
    changeLock.withLock {
      val next = Native.sessionManifestUpdate(manifestCid, request.toString())
      val changed = next != manifestCid
      // Skip when the manifest is unchanged and the last publish reported no error.
      if (!changed && !dirty) return@withLock
      val response = withContext(Dispatchers.IO) {
        // With no workspace this builds an error response, so the call marks dirty and throws.
        JSONObject(Native.cxPublishSessionManifestBody(workspace ?: return@withContext JSONObject("""{"ok":false,"error":"Set a persistence file first.","published":false}"""), next, AccountStore.requestIdentity(::signRequestBody).toString()))
      }
      // Advances even when an error is also reported, so the retry diffs against what was
      // published.
      if (response.getBoolean("published")) manifestCid = next
      dirty = !response.isNull("error")
      if (dirty) throw RetryableStateException(response.getString("error"), response.getBoolean("published"))
      manifestCid = next
      if (request.getString("type") == "reconcile") withContext(Dispatchers.IO) { recoverRecachedBlocks() }
    }
  }

}
