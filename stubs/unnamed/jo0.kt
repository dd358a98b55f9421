// Stand-in for Android Compose's boxed KeyEvent as the files read it: a box over the android KeyEvent
// (field `a`). Desktop Compose boxes its own KeyEvent, which holds the android event the host view p
// sends as its nativeKeyEvent; the key hand-ons (gy0.U) hand the files' handlers this box instead.
package unnamed

import android.view.KeyEvent

class jo0(@JvmField val a: KeyEvent) {
    override fun equals(other: Any?): Boolean = other is jo0 && a == other.a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$a)"
}
