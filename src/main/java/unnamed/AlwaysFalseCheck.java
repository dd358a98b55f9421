/*
 * Implements EnabledCheck with a check that reports disabled on every call.
 */
package unnamed;

public final class AlwaysFalseCheck implements EnabledCheck {
    @Override // unnamed.EnabledCheck
    public final boolean isEnabled() {
        return false;
    }
}
