package unnamed;

import androidx.lifecycle.Lifecycle;
import art.capycanvas.editor.R;

/**
 * Wrapped composition: disposed when its lifecycle is destroyed, given its content on create.
 */
public final class CompositionObserver implements Disposable2,
        dv0 {

    public final Pipeline owner;
    public final InnerComposition host;
    public LifecycleHolder pendingResult;

    public ContentSlot content;
    public boolean disposed;

    public CompositionObserver(Pipeline owner,
                               InnerComposition original) {
        this.owner = owner;
        this.host = original;
        this.content = CanvasComposeUtils.DefaultStyleB;
    }

    /**
     * Sets the content once the owner view is ready for composition.
     *
     * @param content The content to be composed
     */
    public void setContent(BinaryFunction content) {
        // Content is deferred until the owner signals it is ready for composition.
        DelegateFunction function = new DelegateFunction(this, (ContentSlot) content, (byte) 11);
        this.owner.setOnReadyForComposition(function);
    }

    /**
     * Detaches from the owner view and the lifecycle once, then disposes the inner composition.
     */
    public void dispose() {
        // The detach steps run only once; later calls only repeat the inner dispose.
        if (!this.disposed) {
            this.disposed = true;
            Pipeline androidComposeView = this.owner;
            int id = R.id.wrapped_composition_tag;
            androidComposeView.getView().setTag(id, null);
            LifecycleHolder lifecycle = this.pendingResult;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.pendingResult = null;
            ViewRegistration registration = androidComposeView.registration;
            if (registration != null) {
                // Runs the registration cleanup, then drops the registration so it cannot run
                // again.
                registration.cleanup.perform();
            }
            androidComposeView.registration = null;
        }
        InnerComposition inner = this.host;
        inner.dispose();
    }

    @Override
    public void d(ConfigProvider source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dispose();
            return;
        }
        // After dispose, a later create event no longer sets content.
        if (event == Lifecycle.Event.ON_CREATE && !this.disposed) {
            setContent(this.content);
        }
    }
}
