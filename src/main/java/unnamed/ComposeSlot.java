package unnamed;

/**
 * The first commit's small lambdas under the name ComposeSlot, picked by kind: 10 is the fold step
 * of a combined modifier's toString (CombinedModifier), which appends each element to the "["
 * builder, after ", " from the second on. The library hand-ons of the same name come from ComposeSlotLibrary.
 */
public final class ComposeSlot extends ComposeSlotLibrary implements BinaryFunction {
    public final byte kind;

    public ComposeSlot(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        switch (this.kind) {
            case 10: {
                StringBuilder builder = (StringBuilder) first;
                if (builder.length() > 1) {
                    builder.append(", ");
                }
                return builder.append(second);
            }
            default:
                throw new IllegalStateException("ComposeSlot kind " + this.kind);
        }
    }
}
