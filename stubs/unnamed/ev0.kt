// Stand-in for Android Compose's boxed KeyEvent under another short name a key handler casts to: a KeyInput
// (the android KeyEvent read as a). jo0, the box the key hand-ons make, is one.
package unnamed

import android.view.KeyEvent

open class ev0(a: KeyEvent) : KeyInput(a)
