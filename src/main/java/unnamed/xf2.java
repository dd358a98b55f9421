package unnamed;

/** A text alignment (Compose's TextAlign: 3 Center, 5 Start, ...) under its short name: FontWeightSpec kind 17. */
public final class xf2 extends FontWeightSpec {
    public xf2(int value) {
        super(value, (byte) 17);
    }
}
