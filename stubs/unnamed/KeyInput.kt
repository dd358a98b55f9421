// Stand-in for Android Compose's boxed KeyEvent under the name most key handlers cast to: the first
// commit's box KeyEventWrapper (nativeEvent, its equals, hashCode and toString), with the android KeyEvent
// also read as event or a. jo0, the box the key hand-ons (gy0.U) make, is one.
package unnamed

import android.view.KeyEvent

open class KeyInput(@JvmField val event: KeyEvent) : KeyEventWrapper(event) {
    @JvmField val a: KeyEvent = event
}
