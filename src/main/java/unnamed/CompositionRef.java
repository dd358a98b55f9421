package unnamed;

/** The parent composition a ViewHolder's handle is asked under (SwitchFunction kind 19 does not read it). */
public interface CompositionRef {
}
