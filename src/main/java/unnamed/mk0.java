package unnamed;

/**
 * Which font synthesis the text styles allow when a family lacks the face (FontWeightSpec kind 5):
 * a is its value, as Compose's FontSynthesis holds it.
 */
public final class mk0 extends FontWeightSpec {
    public mk0(int synthesis) {
        super(synthesis, (byte) 5);
    }
}
