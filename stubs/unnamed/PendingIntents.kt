// Holder for the PendingIntents of the text context menu's classification items (ActionDispatch kind 22): retain
// keeps each one referenced for the process's life, so the system keeps it while its menu item can still fire.
package unnamed

import android.app.PendingIntent

object PendingIntents {
    private val retained = LinkedHashSet<PendingIntent>()

    @JvmStatic fun retain(intent: PendingIntent): PendingIntent = synchronized(retained) { retained.add(intent); intent }
}
