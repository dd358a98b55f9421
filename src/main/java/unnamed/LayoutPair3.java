/*
 * Mutable holder for two LayoutEntry slots, both null until assigned.
 */
package unnamed;

public final class LayoutPair3 {
    public LayoutEntry first;
    public LayoutEntry second;
}
