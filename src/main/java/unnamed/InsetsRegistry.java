package unnamed;

import java.util.WeakHashMap;

/** The window insets kept per root view (Compose's WindowInsetsHolder view map). */
public final class InsetsRegistry {
    public static final WeakHashMap VIEWS = new WeakHashMap();

    private InsetsRegistry() {
    }
}
