/*
 * Ties a composition wrapper to a view and a lifecycle. Content is handed to the view only once
 * the view is ready for composition. Teardown happens on an explicit dispose call or when the
 * lifecycle reports ON_DESTROY, and ON_CREATE sends the stored content again unless the holder is
 * already disposed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.lifecycle.Lifecycle;
import art.capycanvas.editor.R;
import kotlin.jvm.functions.Function2;

public final class ComposeHolder implements ContentComposition, LifecycleListener {
    public ComposableLambda content;
    public boolean disposed;
    public final KeyEventHandler2 view;
    public LifecycleTracker lifecycle;
    public final TargetImpl parent;

    public ComposeHolder(KeyEventHandler2 keyEventHandler2, TargetImpl targetImpl) {
        this.view = keyEventHandler2;
        this.parent = targetImpl;
        this.content = StateUtil.emptyContent;
    }

    public final void dispose() {
        // The disposed flag makes this cleanup run once: it clears the view's composition tag,
        // removes the lifecycle observer and cancels the view's compose scope. parent.release sits
        // outside the check and runs on every call.
        if (!this.disposed) {
            this.disposed = true;
            KeyEventHandler2 keyEventHandler2 = this.view;
            keyEventHandler2.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleTracker tracker = this.lifecycle;
            if (tracker != null) {
                tracker.removeObserver(this);
            }
            this.lifecycle = null;
            ComposeHandle handle = keyEventHandler2.composeHandle;
            if (handle != null) {
                handle.scope.cancel();
            }
            keyEventHandler2.composeHandle = null;
        }
        this.parent.release();
    }

    @Override
    public final void onStateChanged(LifecycleSource source, Lifecycle.Event lifecycleEvent) {
        if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
            dispose();
        } else if (lifecycleEvent == Lifecycle.Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }

    /**
     * Does not compose right away; the ReadyCallback runs the content once the view is ready. The
     * argument must be a ComposableLambda, or the cast fails.
     */
    public final void setContent(Function2 invocable2) {
        this.view.setOnReadyForComposition(new ReadyCallback(1, this, (ComposableLambda) invocable2));
    }
}
