/*
 * Reads one flag from a FlagSet and returns the answer as a boxed Boolean. All three kind branches
 * make the same hasFlag call, so kind does not change the result.
 */
package unnamed;

public final class FlagCheckAction implements Transformer {
    public final byte kind;
    public final byte flag;

    public FlagCheckAction(int i, byte b) {
        this.kind = b;
        // The int is narrowed to a byte, so for example 300 becomes 44.
        this.flag = (byte) i;
    }

    @Override
    public final Object transform(Object obj) {
        byte b = this.flag;
        byte b2 = this.kind;
        if (b2 != 0) {
            if (b2 != 1) {
                return Boolean.valueOf(((FlagSet) obj).hasFlag(b));
            }
            return Boolean.valueOf(((FlagSet) obj).hasFlag(b));
        }
        return Boolean.valueOf(((FlagSet) obj).hasFlag(b));
    }
}
