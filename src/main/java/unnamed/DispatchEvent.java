package unnamed;

/** An event that a DispatchNode hands to its dispatcher, together with the node's layout coordinates (SwitchFunction kind 2). */
public interface DispatchEvent {
}
