/*
 * Abstract base holding a ue0 and an ip1; subclasses supply o(), which returns a String.
 */
package unnamed;

public abstract class mp1 {
    public ue0 a;
    public ip1 b;

    public abstract String o();
}
