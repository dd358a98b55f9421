package unnamed

import art.capycanvas.SessionOwners
import art.capycanvas.deleteHeld
import kotlinx.coroutines.CoroutineScope

/** Kind 0 drops a session that was open beside the held one (its claim and its directory). */
class FileTabIoTask(private val owner: SessionOwners.Held, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteHeld(owner)
    }
}
