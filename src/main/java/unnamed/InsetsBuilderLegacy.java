package unnamed;

import android.view.WindowInsets;

/**
 * Builds window insets through the platform's WindowInsets.Builder (the builder below API 30; the
 * later ones extend it).
 */
public class InsetsBuilderLegacy {
    public final WindowInsets.Builder builder;

    public InsetsBuilderLegacy() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilderLegacy(WindowInsetsCompat2 insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        this.builder = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    public WindowInsetsCompat2 build() {
        return WindowInsetsCompat2.wrap(this.builder.build(), null);
    }
}
