/*
 * Mutable x and y pair with a fixed byte type and a flag; any nonzero int flag becomes true.
 */
package unnamed;

public final class Offset2 {
    public final byte type;
    public final boolean flag;
    public double x;
    public double y;

    public Offset2(int type, int flag, double x, double y) {
        this.x = x;
        this.y = y;
        this.type = (byte) type;
        this.flag = flag != 0;
    }
}
