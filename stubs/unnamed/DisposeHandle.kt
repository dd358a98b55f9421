// Compose's DisposableEffectResult under the name CleanupTask3 implements it by: what a DisposableEffect
// body hands back, whose dispose undoes the registration when the effect leaves or restarts.
package unnamed

import androidx.compose.runtime.DisposableEffectResult

interface DisposeHandle : DisposableEffectResult
