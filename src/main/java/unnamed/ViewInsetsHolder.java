package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

/**
 * The window insets of a view as the panels read them (Compose's WindowInsetsHolder): one holder per
 * view, kept in HOLDERS (ComposeHelpers.insetsFor), with the IME and the system bars as InsetsNodes.
 * While a composition reads it (ComposeHelpers.rememberViewInsets binds it, MultiActionCallback 16),
 * the holder listens to the insets the view is given and sets both nodes from them.
 */
public final class ViewInsetsHolder implements View.OnApplyWindowInsetsListener {
    /** The holder of each view that asked for one. */
    public static final WeakHashMap<View, ViewInsetsHolder> HOLDERS = new WeakHashMap<>();

    public final InsetsNode ime = new InsetsNode("ime", 8);
    public final InsetsNode systemBars = new InsetsNode("systemBars", Insets.systemBars);
    private int readers;

    public ViewInsetsHolder(View view) {
    }

    /** A composition starts reading the view's insets: the first one makes the holder listen. */
    public final void bind(View view) {
        if (readers++ == 0) {
            view.setOnApplyWindowInsetsListener(this);
            WindowInsets current = view.getRootWindowInsets();
            if (current != null) {
                update(current);
            }
        }
    }

    /** A composition stops reading them: after the last one the holder stops listening. */
    public final void unbind(View view) {
        if (--readers == 0) {
            view.setOnApplyWindowInsetsListener(null);
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        update(insets);
        return view.onApplyWindowInsets(insets);
    }

    private void update(WindowInsets insets) {
        set(this.ime, insets, 8);
        set(this.systemBars, insets, Insets.systemBars);
    }

    /** A node's insets of the given types (Type's bits); below API 30, which has no types, the window's system insets. */
    private static void set(InsetsNode node, WindowInsets insets, int type) {
        node.state.setValue(InsetsPair.of(Build.VERSION.SDK_INT >= 30 ? insets.getInsets(Type.toPlatformType(type)) : insets.getSystemWindowInsets()));
        node.c(Build.VERSION.SDK_INT < 30 || insets.isVisible(Type.toPlatformType(type)));
    }
}
