// Stand-in for Android Compose's boxed KeyEvent as the files read it: a box over the android KeyEvent
// (field `a`). Desktop Compose boxes its own KeyEvent, which holds the android event the host view p
// sends as its nativeKeyEvent; the key hand-ons (gy0.U) hand the files' handlers this box instead.
// It is an ev0 and a KeyInput, the names the other handlers cast the same box to.
package unnamed

import android.view.KeyEvent

class jo0(a: KeyEvent) : ev0(a)
