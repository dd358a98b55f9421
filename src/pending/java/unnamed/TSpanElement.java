package unnamed;

/**
 * Element named "tspan"; j returns parent, which stays null until assigned.
 */
public final class TSpanElement extends zp1 implements wp1 {
    public vp1 parent;

    @Override
    public final String o() {
        return "tspan";
    }

    @Override // unnamed.wp1
    public final vp1 j() {
        return this.parent;
    }
}
