// Compose text's locale types under the names the files use (AppLocaleList, AppLocale,
// LocalePreferences), with the list's locales and a locale's platform locale as the files read them.
package unnamed

typealias AppLocaleList = androidx.compose.ui.text.intl.LocaleList

typealias AppLocale = androidx.compose.ui.text.intl.Locale

typealias LocalePreferences = androidx.compose.ui.text.intl.LocaleList

val androidx.compose.ui.text.intl.LocaleList.locales: List<androidx.compose.ui.text.intl.Locale> get() = localeList

val androidx.compose.ui.text.intl.Locale.locale: java.util.Locale get() = platformLocale
