// Hand-on to Compose text's current platform locales (LocaleList.current) under the holder name the
// files call.
package unnamed

import androidx.compose.ui.text.intl.LocaleList

object LocaleSources {
    /** The platform's locale source; current() is the platform's locale list now. */
    @JvmField val platform: PlatformLocales = PlatformLocales()
}

class PlatformLocales {
    fun current(): LocaleList = LocaleList.current
}
