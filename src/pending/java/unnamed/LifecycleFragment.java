/*
 * Ties a node to the PaletteState shared by its host view. Attach finds or creates that state and
 * copies its insets into this node. Detach removes the view-level hooks once the state's refCount
 * drops to zero.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class LifecycleFragment extends ConsumedInsetsModifier {
    public ThemeColor provider;
    public PaletteState listener;

    @Override
    public final void onAttach() {
        View view = CanvasHelpers.requireView(this);
        WeakHashMap viewStates = PaletteState.viewStates;
        PaletteState instance = PaletteStateRegistry.getOrCreateForView(view);
        instance.attach(view);
        // Fails with NullPointerException when provider is unset.
        this.provider.getClass();
        InsetsNode snapshot = instance.insets;
        // Consumed insets are recomputed only when the snapshot differs from the current insets.
        if (!StringUtils.areEqual(snapshot, insets)) {
            insets = snapshot;
            updateConsumedInsets();
        }
        this.listener = instance;
        super.onAttach();
    }

    @Override
    public final void onDetach() {
        View view = CanvasHelpers.requireView(this);
        PaletteState instance = this.listener;
        // A node detached before any attach has a null listener and skips the release. The
        // decrement happens only when listener is set.
        if (instance != null && --instance.refCount == 0) {
            boolean assertionsOff = AccessibilityDelegates.assertionsOff;
            ViewCompatHelper.clearDelegate(view, null);
            DeadKeyState.clearListener(view, null);
            view.removeOnAttachStateChangeListener(instance.attachListener);
        }
        super.onDetach();
    }

    public LifecycleFragment(FragmentHost host) {
        super(host);
    }
}
