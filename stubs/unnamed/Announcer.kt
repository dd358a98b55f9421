// Stand-in for Compose's FocusRequester under the name Announcer (like Animations, which holds one because
// FocusRequester is final): requester goes to Modifier.focusRequester; fire, announce, request, onDragStart and
// cancelTransition, as the files call it, hand on to requestFocus. AnnouncerFactory.create remembers a new one.
package unnamed

import androidx.compose.runtime.Composer

open class Announcer : Animations() {
    fun announce() = requester.requestFocus()

    companion object {
        @JvmStatic fun fire(announcer: Announcer) = announcer.requester.requestFocus()
        @JvmStatic fun announce(announcer: Announcer) = announcer.requester.requestFocus()
        @JvmStatic fun request(announcer: Announcer) = announcer.requester.requestFocus()
        @JvmStatic fun onDragStart(announcer: Announcer) = announcer.requester.requestFocus()
        @JvmStatic fun cancelTransition(announcer: Announcer) = announcer.requester.requestFocus()
    }
}

object AnnouncerFactory {
    /** A new Announcer, stored as the composer's remembered value of the current slot. */
    @JvmStatic fun create(composer: Composer): Announcer {
        val announcer = Announcer()
        composer.updateRememberedValue(announcer)
        return announcer
    }
}
