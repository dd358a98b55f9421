package unnamed;

/** What a text-field binding reports to its ResultCallback (NoOpListener ignores it; nothing sends one yet). */
public interface Event {
}
