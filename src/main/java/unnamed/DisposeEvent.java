package unnamed;

/** The event that tells a cancel callback to run (SwitchFunction kind 23 does not read it). */
public interface DisposeEvent {
}
