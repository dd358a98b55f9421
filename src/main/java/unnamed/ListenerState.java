package unnamed;

/**
 * The scope an animated content's transition is chosen in: the state it leaves and the state it
 * goes to (ValueConverter kind 18 picks the slide direction from them).
 */
public final class ListenerState implements ValueListener {
    public final Object initial;
    public final Object target;

    public ListenerState(Object initial, Object target) {
        this.initial = initial;
        this.target = target;
    }

    @Override
    public Object getFirst() {
        return this.initial;
    }

    @Override
    public Object getSecond() {
        return this.target;
    }
}
