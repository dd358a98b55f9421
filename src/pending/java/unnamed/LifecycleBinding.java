package unnamed;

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
    public final void d(ConfigProvider owner, LifecycleEvent event) {
        // ON_START enables the controller and ON_STOP disables it; other events leave it as is.
        if (event == LifecycleEvent.ON_START) {
            this.controller.g(true);
        } else if (event == LifecycleEvent.ON_STOP) {
            this.controller.g(false);
        }
        // After destroy the controller is disposed and the binding detaches itself, so a later
        // close() asks the lifecycle to remove it again.
        if (event == LifecycleEvent.ON_DESTROY) {
            this.controller.e();
            this.lifecycle.f(this);
        }
    }
}
