/*
 * Forwards lifecycle events to the controller. ON_START passes true to controller.g and ON_STOP
 * passes false. ON_DESTROY calls controller.e and then lifecycle.f with this binding, the same
 * call close makes.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleBinding implements dv0, AutoCloseable {
    public final c71 controller;
    public final gv0 lifecycle;

    public LifecycleBinding(c71 controller, gv0 lifecycle) {
        this.controller = controller;
        this.lifecycle = lifecycle;
    }

    @Override
    public final void close() {
        this.lifecycle.f(this);
    }

    @Override
    public final void d(ConfigProvider owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            this.controller.g(true);
        } else if (event == Lifecycle.Event.ON_STOP) {
            this.controller.g(false);
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.controller.e();
            this.lifecycle.f(this);
        }
    }
}
