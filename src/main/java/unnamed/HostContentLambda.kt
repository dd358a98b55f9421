package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import art.capycanvas.CanvasHost

/**
 * A label of the host's copy, by kind: 17 the colour page's button (SettingsPage), the "reset" text of
 * the colour profiles' copy ("profile_copy").
 */
class HostContentLambda(@JvmField val host: CanvasHost, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(host.getConfig()?.optJSONObject("profile_copy")?.optString("reset") ?: "") }
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, 1)
    }
}
