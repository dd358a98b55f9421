// Stand-in name for androidx.lifecycle's LifecycleObserver, as the files name the observer type that
// ItemCallbacks (its resume/start/stop hooks, defaulted) extends: the emoji initializer's PostedCallback.
package unnamed

import androidx.lifecycle.LifecycleObserver

interface ItemEvents : LifecycleObserver
