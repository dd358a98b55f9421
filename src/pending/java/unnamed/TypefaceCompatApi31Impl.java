/*
 * Resolves a font request whose URI uses the systemfont scheme into a platform Font. The URI
 * authority names a system family, which is loaded as a typeface and converted through ja2.b. The
 * request's variation settings are applied when any are set. Each failed step returns null.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class TypefaceCompatApi31Impl extends qr1 {
    @Override
    public final Font f(ef0 builder) {
        Uri uri = builder.a;
        String systemFontFamilyName = null;
        // e.g. scheme systemfont with authority serif looks up the family serif; any other scheme
        // returns null.
        if (Objects.equals(uri.getScheme(), "systemfont")) {
            systemFontFamilyName = uri.getAuthority();
        }

        if (systemFontFamilyName == null) {
            return null;
        }

        Typeface typeface = Typeface.create(systemFontFamilyName, 0);
        // A family that resolves to the default typeface is treated as missing
        Typeface systemTypeface = (typeface == null || typeface.equals(Typeface.create(Typeface.DEFAULT, 0))) ? null : typeface;

        if (systemTypeface == null) return null;

        Font font = ja2.b(systemTypeface);
        if (font == null) {
            return null;
        }

        String variationSettings = builder.e;
        if (TextUtils.isEmpty(variationSettings)) {
            return font;
        }

        try {
            // Font.Builder builds a new Font from the resolved one with the settings applied; an
            // IOException yields null.
            return new Font.Builder(font).setFontVariationSettings(variationSettings).build();
        }
        catch (IOException unused) {
            Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
            return null;
        }
    }
}
