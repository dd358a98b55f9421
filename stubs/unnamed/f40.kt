// Stand-in name for the Compose runtime's DisposableEffectResult as the releaser effects (RemoveEntryEffect,
// ActionCallback2) implement it: their one method a() is the dispose that runs when the effect leaves.
package unnamed

import androidx.compose.runtime.DisposableEffectResult

interface f40 : DisposableEffectResult {
    fun a()

    override fun dispose() = a()
}
