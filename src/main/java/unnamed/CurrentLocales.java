package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform's current locales as a text style's locale list (Compose's LocaleList.current),
 * what a style that names no locales is resolved to; ProviderHolder.a is the one instance.
 */
public final class CurrentLocales {
    /** The device's locales in order of preference, read each time (they change with the settings). */
    public final ListValue b() {
        android.os.LocaleList platform = android.os.LocaleList.getDefault();
        List<java.util.Locale> locales = new ArrayList<>(platform.size());
        for (int index = 0; index < platform.size(); index++) {
            locales.add(platform.get(index));
        }
        return new ListValue(locales);
    }
}
