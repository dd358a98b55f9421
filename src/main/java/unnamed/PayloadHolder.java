/*
 * Holds a replaceable payload and a fixed flag that is true for any nonzero int.
 */
package unnamed;

public final class PayloadHolder {
    public Payload payload;

    public final boolean flag;

    public PayloadHolder(Payload payload, int flag) {
        this.payload = payload;
        this.flag = flag != 0;
    }
}
