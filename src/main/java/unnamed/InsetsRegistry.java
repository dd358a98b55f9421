package unnamed;

import java.util.WeakHashMap;

/** The window insets holders by view (ViewInsetsHolder.HOLDERS), under the name ControlPanelLambda reads. */
public final class InsetsRegistry {
    public static final WeakHashMap VIEWS = ViewInsetsHolder.HOLDERS;

    private InsetsRegistry() {
    }
}
