package unnamed;

/**
 * A bubble callback chosen by kind. Kind 0 (ActionCallback's bubble grab) is the take condition: the
 * target index it was made for is still the colour state's current targetIndex.
 */
public final class BubbleCallback extends BubbleItem {
    public final byte kind;
    public final int index;
    public final Object owner;

    public BubbleCallback(int index, ColorState colorState, byte kind) {
        this.kind = kind;
        this.index = index;
        this.owner = colorState;
    }

    @Override
    public final Object invoke() {
        ColorState colorState = (ColorState) this.owner;
        return this.index == colorState.targetIndex;
    }
}
