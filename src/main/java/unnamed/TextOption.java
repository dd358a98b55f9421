package unnamed;

/**
 * A text alignment (Compose's TextAlign: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End)
 * boxed as the other text properties are, under the name ActionContent makes it by.
 */
public final class TextOption extends FontWeightSpec {
    public TextOption(int align) {
        super(align, (byte) 17);
    }
}
