package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import art.capycanvas.CanvasHost
import org.json.JSONObject
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock

// The restart blocks of the canvas panels' composables: when only a composable's own scope is
// invalidated, the runtime calls its block, which composes it again with the arguments it was
// given. A block made without the caller's flags forces the recomposition (flag 1).

