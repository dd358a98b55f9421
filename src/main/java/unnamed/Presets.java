/*
 * Holds three shared r42 instances, built from the ints 22, 24 and 23.
 */
package unnamed;

public final class Presets {
    public static final r42 SMALL_SIZE = new r42(22);
    public static final r42 LARGE_SIZE = new r42(24);
    public static final r42 MEDIUM_SIZE = new r42(23);
}
