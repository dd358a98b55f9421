package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

/**
 * The window insets of a view as the panels read them (Compose's WindowInsetsHolder): one holder per
 * view, kept in viewMap, with the IME and the system bars as InsetsNodes. The holder listens to the
 * insets the view is given and sets both nodes from them.
 */
public final class WindowInsetsLookup implements View.OnApplyWindowInsetsListener {
    /** The holder of each view that asked for one. */
    public static final WeakHashMap viewMap = new WeakHashMap();

    public final InsetsNode ime = new InsetsNode("ime", WindowInsets.Type.ime());
    public final InsetsNode systemBars = new InsetsNode("systemBars", WindowInsets.Type.systemBars());

    private WindowInsetsLookup(View view) {
        view.setOnApplyWindowInsetsListener(this);
        WindowInsets current = view.getRootWindowInsets();
        if (current != null) {
            update(current);
        }
    }

    /** The holder of the composition's view (LocalView), made on the first call. */
    public static WindowInsetsLookup current(Composer composer) {
        View view = (View) composer.consume(AndroidLocals.LocalView);
        synchronized (viewMap) {
            WindowInsetsLookup holder = (WindowInsetsLookup) viewMap.get(view);
            if (holder == null) {
                holder = new WindowInsetsLookup(view);
                viewMap.put(view, holder);
            }
            return holder;
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        update(insets);
        return view.onApplyWindowInsets(insets);
    }

    private void update(WindowInsets insets) {
        set(this.ime, insets, WindowInsets.Type.ime());
        set(this.systemBars, insets, WindowInsets.Type.systemBars());
    }

    private static void set(InsetsNode node, WindowInsets insets, int type) {
        node.state.setValue(InsetsPair.of(insets.getInsets(type)));
        node.c(insets.isVisible(type));
    }
}
