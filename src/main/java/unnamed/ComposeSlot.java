package unnamed;

/**
 * The first commit's small lambdas under the name ComposeSlot, picked by kind: 10 is the fold step
 * of a combined modifier's toString (CombinedModifier), which appends each element to the "["
 * builder, after ", " from the second on; 11 is the key of a command search result row (PositionMeasure's
 * lazy list interval, through ActionDispatcher3 kind 5), the row's index; 8 is the colour panel's
 * default onAction (CanvasComposeUtils.colorPanel without one): the fitted size goes nowhere. The library hand-ons of the same name come from ComposeSlotLibrary.
 */
public final class ComposeSlot extends ComposeSlotLibrary implements BinaryFunction {
    public final byte kind;

    public ComposeSlot(byte kind) {
        this.kind = kind;
    }

    /** Kind 11: the lazy list key of the result row at index (its item is not read). */
    public final Object d(int index, Object item) {
        if (this.kind != 11) {
            throw new IllegalStateException("ComposeSlot kind " + this.kind);
        }
        return index;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        switch (this.kind) {
            case 8:
                return kotlin.Unit.INSTANCE;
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
