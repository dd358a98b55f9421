// Stand-in holder for Compose foundation's LocalIndication under the name the drawer header provides its
// indication by (PanelComposables.renderProviders: the accent focus indication, FocusIndicationFactory).
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.ProvidedValue

class ProviderFactory private constructor() {
    /** LocalIndication provides value. */
    fun provide(value: Any?): ProvidedValue<Indication> = LocalIndication provides (value as Indication)

    companion object {
        @JvmField val DEFAULT = ProviderFactory()
    }
}
