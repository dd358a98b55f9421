// Hand-on to Compose text's current platform locales under the second holder name the files call.
package unnamed

object LocaleSource {
    @JvmField val delegate: PlatformLocales = LocaleSources.platform
}
