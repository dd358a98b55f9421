/*
 * Registers component callbacks on the application context when its view is already attached, and
 * adds an attach-state listener to the view. It also hands out a lazily made TouchState and sh0
 * layers, with the layer work done under one lock.
 */
package unnamed;

import android.content.Context;

public final class ViewAttachTracker implements TouchSource {
    public final Object lock;
    public TouchState cache;
    public final Pipeline view;
    public final MemoryTrimCallbacks callbacks;
    public boolean attached;

    public ViewAttachTracker(Pipeline view) {
        this.view = view;
        this.lock = new Object();
        this.callbacks = new MemoryTrimCallbacks(this, (byte) 0);
        if (view.isAttachedToWindow()) {
            Context context = view.getContext();
            // attached keeps the callbacks from being registered twice; a view not yet attached
            // registers nothing here.
            if (!this.attached) {
                context.getApplicationContext().registerComponentCallbacks(this.callbacks);
                this.attached = true;
            }
        }
        view.addOnAttachStateChangeListener(new AttachStateListener(this, (byte) 0));
    }

    @Override
    public final TouchState getTouchState() {
        TouchState touchState = this.cache;
        if (touchState == null) {
            touchState = new TouchState((byte) 0, false);
            this.cache = touchState;
        }
        return touchState;
    }

    @Override
    public final sh0 getListener() {
        synchronized (this.lock) {
            this.view.getUniqueDrawingId();
            return new sh0(new GraphicsLayer2());
        }
    }

    /** The layers this tracker hands out are sh0 (see getListener). */
    @Override
    public final void setListener(GraphicsLayer layer) {
        // Any other GraphicsLayer type fails this cast with a ClassCastException.
        setListener((sh0) layer);
    }

    @Override
    public final void setListener(sh0 layer) {
        synchronized (this.lock) {
            // Each layer's b() runs once, on the call that first sets its isAttached.
            if (!layer.isAttached) {
                layer.isAttached = true;
                layer.b();
            }
        }
    }
}
