package unnamed;

/**
 * Menu item clicks by kind. Kind 15 picks a resolution in the new-drawing dialog's resolution
 * menu (ComposeCaseLambda kind 4): it closes the menu held in the expanded state and sends the
 * "resolution" op with the item's value, which is the body of ActionTask3 kind 16, so it hands on
 * to that.
 */
public final class qd implements Action {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public qd(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        return new ActionTask3(first, second, third, (byte) 16).invoke();
    }
}
