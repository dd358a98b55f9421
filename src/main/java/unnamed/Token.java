package unnamed;

/**
 * Declares no members of its own. Concrete tokens supply TokenContract's members.
 */
public abstract class Token implements TokenContract
{
    /** Structural equality (equal values are the same), the policy of the app's int snapshot state. */
    public static final MutationPolicy STRUCTURAL_EQUALITY = Sentinel.structuralPolicy;
}
