/*
 * Slot subclass with one shared EMPTY instance, built with value 3.
 */
package unnamed;

public final class IntSlotEmpty extends SlotBase {
    public static final IntSlotEmpty EMPTY = new IntSlotEmpty(3);

    public IntSlotEmpty(int value) {
        super(value);
    }
}
