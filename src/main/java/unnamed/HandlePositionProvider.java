package unnamed;

/** What gives a selection handle's position (packed offset): SwitchFunction kind 8 reports a cursor handle there. */
public interface HandlePositionProvider {
    long getPosition();
}
