package unnamed;

/** A font style as the text styles keep it (FontWeightSpec kind 4): a is 0 for normal and 1 for italic. */
public final class lk0 extends FontWeightSpec {
    public lk0(int style) {
        super(style, (byte) 4);
    }
}
