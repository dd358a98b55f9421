/*
 * Holds one shared Transport built with kind byte 0.
 */
package unnamed;

public abstract class Defaults4 {
    public static final Transport DEFAULT = new Transport((byte) 0);
}
