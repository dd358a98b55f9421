package unnamed;

/**
 * What a Token is (Token implements it); no caller reads a member of it.
 */
public interface TokenContract {
}
