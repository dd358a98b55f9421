package unnamed;

import androidx.compose.runtime.Composer;

/** The new-drawing options' colours: the surface an option group sits on (the theme's panel colour). */
public final class DrawingOptions {
    private DrawingOptions() {
    }

    public static long surfaceColor(Composer composer) {
        return ((Palette) composer.consume(PanelComposables.localMetrics)).surface;
    }
}
