/*
 * Forwards a Transformer argument to the wrapped BinaryFunction as apply2(key, transformer) and
 * returns Unit. Both modes make the same call; a nonzero mode also null-checks the key first.
 */
package unnamed;

import kotlin.Unit;

public final class ConsumerLambda implements Transformer {
    public final byte mode;
    public final BinaryFunction action;
    public final String key;

    public ConsumerLambda(BinaryFunction binaryFunction, String key, byte mode) {
        this.mode = mode;
        this.action = binaryFunction;
        this.key = key;
    }

    @Override
    public final Object transform(Object input) {
        Unit unit = Unit.INSTANCE;
        String key = this.key;
        byte mode = this.mode;
        BinaryFunction binaryFunction = this.action;
        // Throws ClassCastException when the input is not a Transformer.
        Transformer sf = (Transformer) input;
        if (mode != 0) {
            sf.getClass();
            key.getClass();
            binaryFunction.apply2(key, sf);
        } else {
            sf.getClass();
            binaryFunction.apply2(key, sf);
        }
        return unit;
    }
}
