package unnamed;

/**
 * Declares no members of its own. Concrete tokens supply TokenContract's members.
 */
public abstract class Token implements TokenContract
{
}
