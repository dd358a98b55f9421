/*
 * Animates a view's window insets when they change after layout. lastInsets is the baseline shared
 * between dispatches. Each dispatch compares the incoming insets with it type by type, and when
 * some types moved in only one direction it builds an AnimationState and a 0-to-1 ValueAnimator
 * whose start is left to a pre-draw handler. Every path returns the insets as given when the view
 * carries the tag_on_apply_window_listener tag, and otherwise passes them to the view's own
 * onApplyWindowInsets.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import art.capycanvas.editor.R;

import java.util.Objects;

public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsCallback listener;
    /**
     * This is the baseline for the next comparison. It stays null until a root-insets lookup or a
     * dispatch supplies one.
     */
    public WindowInsetsCompat2 lastInsets;

    public WindowInsetsApplier(View view, InsetsCallback insetsCallback) {
        this.listener = insetsCallback;
        int ignored = ViewInsetsCompat.a;
        WindowInsetsCompat2 rootInsets = RootInsetsReader.getRootWindowInsets(view);
        WindowInsetsCompat2 copiedInsets;
        if (rootInsets != null) {
            int i = Build.VERSION.SDK_INT;
            // Copies the root insets with the builder that matches the SDK level: 34 and up, 31 to
            // 33, 30, or older.
            copiedInsets = (i >= 34 ? new InsetsBuilder34(rootInsets) : i >= 31 ? new BaseInterceptor(rootInsets) : i >= 30 ? new InsetsBuilder30(rootInsets) : new InsetsBuilderLegacy(rootInsets)).build();
        } else {
            copiedInsets = null;
        }
        this.lastInsets = copiedInsets;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Before the first layout nothing has been drawn to animate, so the incoming insets only
        // become the new baseline.
        if (!view.isLaidOut()) {
            this.lastInsets = WindowInsetsCompat2.wrap(insets, view);
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
        }
        WindowInsetsCompat2 currentInsets = WindowInsetsCompat2.wrap(insets, view);
        WindowInsetsImpl currentImpl = currentInsets.impl;
        WindowInsetsCompat2 previousInsets = this.lastInsets;
        if (previousInsets == null) {
            int ignored = ViewInsetsCompat.a;
            previousInsets = RootInsetsReader.getRootWindowInsets(view);
            this.lastInsets = previousInsets;
        }
        // The root lookup also gave nothing, so with no baseline to compare against, the current
        // insets are stored and dispatched without animation.
        if (previousInsets == null) {
            this.lastInsets = currentInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
        }
        InsetsCallback runningCallback = InsetsAnimations.j(view);
        // When the callback found on the view already holds insets equal to the incoming ones, no
        // new animation is built and lastInsets is left unchanged.
        if (runningCallback != null && Objects.equals(runningCallback.e, currentInsets)) {
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
        }
        int[] increased = new int[1];
        int[] decreased = new int[1];
        WindowInsetsCompat2 startInsets = this.lastInsets;
        for (int type = 1; type <= 512; type <<= 1) {
            Insets now = currentImpl.getInsetsAt(type);
            Insets before = startInsets.impl.getInsetsAt(type);
            int left = now.left;
            int bottom = now.bottom;
            int right = now.right;
            int top = now.top;
            int previousLeft = before.left;
            int previousBottom = before.bottom;
            int previousRight = before.right;
            int previousTop = before.top;
            int grew;
            if (left <= previousLeft && top <= previousTop && right <= previousRight && bottom <= previousBottom) {
                grew = 0;
            } else {
                grew = 1;
            }
            // A type is recorded only when it moved in one direction. grew is 1 if any side got
            // larger, and the compared value is 1 if any side got smaller. For example, bottoms 0
            // and then 300 give 1 versus 0, so the bit goes to increased. A left that grows while
            // the top shrinks gives 1 versus 1, so that type is skipped.
            if (grew != (left >= previousLeft && top >= previousTop && right >= previousRight && bottom >= previousBottom ? 0 : 1)) {
                if (grew != 0) {
                    increased[0] |= type;
                } else {
                    decreased[0] |= type;
                }
            }
        }
        int increasedTypes = increased[0];
        int decreasedTypes = decreased[0];
        int changedTypes = increasedTypes | decreasedTypes;
        // No type changed in a single direction, so the baseline moves on without animating.
        if (changedTypes == 0) {
            this.lastInsets = currentInsets;
            return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
        }
        WindowInsetsCompat2 fromInsets = this.lastInsets;
        // The choice checks bit 8 first, growth before shrink, and then the mask 0x207. If neither
        // is touched, the interpolator is null.
        Interpolator interpolator = (increasedTypes & 8) != 0 ? InsetsAnimations.e : (decreasedTypes & 8) != 0 ? InsetsAnimations.f : (increasedTypes & 0x207) != 0 ? InsetsAnimations.g : (decreasedTypes & 0x207) != 0 ? InsetsAnimations.h : null;
        // For example, changedTypes 9 includes bit 8 and gets 160 ms, while changedTypes 1 gets
        // 250 ms.
        AnimationState animationState = new AnimationState(changedTypes, interpolator, (changedTypes & 8) != 0 ? 160L : 250L);
        animationState.a.e(0.0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animationState.a.b());
        Insets targetInsets = currentImpl.getInsetsAt(changedTypes);
        Insets sourceInsets = fromInsets.impl.getInsetsAt(changedTypes);
        // Takes the per-side minimum and maximum of the old and new insets across all changed
        // types. For example, bottoms 0 and 300 give 0 and 300.
        Insets lowerBound = Insets.of(Math.min(targetInsets.left, sourceInsets.left), Math.min(targetInsets.top, sourceInsets.top), Math.min(targetInsets.right, sourceInsets.right), Math.min(targetInsets.bottom, sourceInsets.bottom));
        Insets upperBound = Insets.of(Math.max(targetInsets.left, sourceInsets.left), Math.max(targetInsets.top, sourceInsets.top), Math.max(targetInsets.right, sourceInsets.right), Math.max(targetInsets.bottom, sourceInsets.bottom));
        InsetsBounds insetsBounds = new InsetsBounds(4, lowerBound, upperBound);
        InsetsAnimations.g(view, animationState, currentInsets, false);
        animator.addUpdateListener(new AnimationUpdate(animationState, currentInsets, fromInsets, changedTypes, view));
        animator.addListener(new AlphaEndListener(animationState, view));
        // The animator is not started here. It is bundled with the view, state and bounds and
        // handed to a handler that is registered both as a pre-draw listener and as an
        // attach-state listener.
        PendingInsetsAnim pendingInsetsAnim = new PendingInsetsAnim(view, animationState, insetsBounds, animator);
        PreDrawHandler preDrawHandler = new PreDrawHandler(view, pendingInsetsAnim);
        view.getViewTreeObserver().addOnPreDrawListener(preDrawHandler);
        view.addOnAttachStateChangeListener(preDrawHandler);
        this.lastInsets = currentInsets;
        return view.getTag(R.id.tag_on_apply_window_listener) != null ? insets : view.onApplyWindowInsets(insets);
    }
}
