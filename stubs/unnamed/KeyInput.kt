// Stand-in for Android Compose's boxed KeyEvent under the name most key handlers cast to: a box over
// the android KeyEvent, read as event, a or nativeEvent. jo0, the box the key hand-ons (gy0.U) make,
// is one.
package unnamed

import android.view.KeyEvent

open class KeyInput(@JvmField val event: KeyEvent) {
    @JvmField val a: KeyEvent = event
    @JvmField val nativeEvent: KeyEvent = event

    override fun equals(other: Any?): Boolean = other is KeyInput && event == other.event

    override fun hashCode(): Int = event.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$event)"
}
