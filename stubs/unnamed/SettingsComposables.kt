// Hand-on to Compose's LaunchedEffect under the holder name the settings screen (MenuSettingsContent
// mode 0) calls: navigationSync runs the layout effect again whenever the width, the navigation or the
// page request changes.
package unnamed

import androidx.compose.runtime.Composer

object SettingsComposables {
    /** LaunchedEffect(width, navigation, pageRequested, effect). */
    @JvmStatic fun navigationSync(width: DpValue, navigation: String, pageRequested: Boolean?, effect: Function2<Any?, Any?, Any?>, composer: Composer) =
        EffectSupport.launchedEffect3(width, navigation, pageRequested, effect, composer)
}
