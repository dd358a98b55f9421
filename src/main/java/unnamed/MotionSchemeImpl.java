package unnamed;

/** AnimationSpecs2's motion scheme: the host service component it was made for. */
public final class MotionSchemeImpl {
    public final HostServiceLookup component;

    public MotionSchemeImpl(HostServiceLookup component) {
        this.component = component;
    }
}
