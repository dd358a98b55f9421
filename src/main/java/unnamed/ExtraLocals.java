/*
 * Two more wrapper fields built once in the static block, each wrapping a LocalFactory with its
 * own byte code and a second argument of 0.
 */
package unnamed;

public abstract class ExtraLocals {
    public static final NullableStateCreator localSpecA;
    public static final NullableStateCreator localSpecB;

    static {
        LocalFactory localFactory = new LocalFactory((byte) 8);
        localSpecA = new NullableStateCreator(localFactory, (byte) 0);
        LocalFactory localFactory2 = new LocalFactory((byte) 9);
        localSpecB = new NullableStateCreator(localFactory2, (byte) 0);
    }
}
