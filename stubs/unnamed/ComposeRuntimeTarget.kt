// Compose runtime's CompositionLocalContext (the composition locals in force where a composable stands), kept
// with that place's composite key hash (tag), as the dialog stack carries a dialog's declaration site to where
// it is shown (ComposeRuntime.targetContent provides the locals again there).
package unnamed

import androidx.compose.runtime.CompositionLocalContext

open class ComposeRuntimeTarget(@JvmField val context: CompositionLocalContext?, @JvmField val tag: Int)
