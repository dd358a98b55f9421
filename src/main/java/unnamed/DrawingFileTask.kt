package unnamed

import art.capycanvas.SessionOwners
import art.capycanvas.deleteHeld
import art.capycanvas.drawingKeysIn
import art.capycanvas.removeStaleDrawings
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The file steps of DrawingSyncTask, run on the IO dispatcher. Kind 1 marks the removed drawings'
 * copies for retirement: the given manifest entries of the held file, or every drawing of another
 * file. Kind 2 collects the file's session (CollectSession through the manager).
 */
class DrawingFileTask private constructor(
    private val kind: Int,
    private val isHeld: Boolean,
    private val removed: List<JSONObject>,
    private val file: File,
    private val controller: ChannelController,
    private val owner: SessionOwners.Held?,
) : suspend (CoroutineScope) -> Unit {
    constructor(isHeld: Boolean, removed: List<JSONObject>, file: File, controller: ChannelController, kind: Int) :
        this(kind, isHeld, removed, file, controller, null)

    constructor(file: File, isHeld: Boolean, controller: ChannelController, owner: SessionOwners.Held?) :
        this(2, isHeld, emptyList(), file, controller, owner)

    override suspend fun invoke(scope: CoroutineScope) {
        val store = controller.currentStamp()
        if (kind == 1) {
            removeStaleDrawings(if (isHeld) removed.map { it.getString("key") } else drawingKeysIn(file), store)
        } else {
            controller.saveSession(file, emptyList(), store, isHeld, owner)
        }
    }
}

/** Kind 0 drops a session that was open beside the held one (its claim and its directory). */
class FileTabIoTask(private val owner: SessionOwners.Held, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteHeld(owner)
    }
}
