// Stand-in for Compose's FocusRequester under the names the Java files give it (xd0, Animations, Releaser): FocusRequester
// is final, so this holds one (requester, for Modifier.focusRequester) and hands requestFocus on under the names
// the files call it by (stop, play, dispose, announce; release). Releaser also keeps the nodes that its
// requester modifier (ElementNode) registers while attached.
package unnamed

import androidx.compose.ui.focus.FocusRequester

/** A FocusRequester holder under the short name the floating panel's content types it by (PanelContent). */
open class xd0 {
    @JvmField val requester = FocusRequester()

    companion object {
        /** requestFocus in the static form the text field's focus steps call it by (xd0.a(requester)). */
        @JvmStatic fun a(holder: xd0) = holder.requester.requestFocus()
    }
}

/** The same FocusRequester holder under the name the command search types its field's requester by (CommandSearchContent's onClose). */
open class ModifierHandle : xd0()

open class Animations : ModifierHandle() {

    companion object {
        @JvmStatic fun stop(animations: Animations) = animations.requester.requestFocus()
        @JvmStatic fun play(animations: Animations) = animations.requester.requestFocus()
        @JvmStatic fun dispose(animations: Animations) = animations.requester.requestFocus()
        @JvmStatic fun announce(animations: Animations) = animations.requester.requestFocus()
    }
}

class Releaser : Animations() {
    /** The attached requester nodes (ElementNode registers on attach, unregisters on detach). */
    @JvmField val registry = NodeList()

    fun release() = requester.requestFocus()

    class NodeList {
        val nodes = mutableListOf<Any>()
        fun register(node: Any) { nodes.add(node) }
        fun unregister(node: Any) { nodes.remove(node) }
    }

    companion object {
        @JvmStatic fun release(releaser: Releaser) = releaser.release()
    }
}
