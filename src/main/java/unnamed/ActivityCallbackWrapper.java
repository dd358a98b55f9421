package unnamed;

import android.os.Bundle;
import android.view.View;
import androidx.compose.ui.unit.LayoutDirection;

import art.capycanvas.MainActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * Which type target must have depends on the method called. Each method casts it to the one it
 * needs.
 */
public final class ActivityCallbackWrapper implements IntrinsicSizeMeasurer, OnApplyInsetsListener {
    public final Object target;
    public final byte kind;

    public ActivityCallbackWrapper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public void removeFromListeners() {
        BinaryFunction listener = (BinaryFunction) this.target;
        // The shared list is replaced by a new one under the lock rather than changed in place.
        synchronized (ContextRegistry.lock) {
            Iterable listeners = ContextRegistry.listeners;
            listeners.getClass();
            ArrayList newList = new ArrayList(CollectionUtils.toArrayList(listeners));
            boolean removed = false;
            for (Object item : listeners) {
                boolean shouldKeep = true;
                // Only the first equal listener is dropped. Later duplicates are kept.
                if (!removed && StringUtils.equal(item, listener)) {
                    removed = true;
                    shouldKeep = false;
                }
                if (shouldKeep) {
                    newList.add(item);
                }
            }
            ContextRegistry.listeners = newList;
        }
    }

    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 insets) {
        // No file installs this wrapper as an insets listener: the body stands in ActivityCallbackWrapperUncalled.
        throw new IllegalStateException("ActivityCallbackWrapper insets are applied by nothing");
    }

    @Override
    public int getIntrinsicSize(int height, LayoutDirection layoutDirection) {
        return ((BiasAlignment) target).alignmentOffset(0, height, layoutDirection);
    }
}
