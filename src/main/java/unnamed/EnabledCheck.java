package unnamed;

/**
 * Whether something is enabled (AlwaysFalseCheck always answers no).
 */
public interface EnabledCheck {
    boolean isEnabled();
}
