/*
 * HandlerBase built with the given BinaryFunction and base mode 0, which additionally keeps its
 * own variant byte.
 */
package unnamed;

public final class ExtendedHandler extends HandlerBase {
    public final byte variant;

    public ExtendedHandler(BinaryFunction binaryFunction, byte variant) {
        super(binaryFunction, (byte) 0);
        this.variant = variant;
    }
}
