package unnamed;

/**
 * The font weight under the short names the text styles use: e is the weight (1 to 1000), and h, i
 * and j are the medium (500), semi-bold (600) and bold (700) weights. FontWeight is the class.
 */
public abstract class nk0 implements FontWeightValue {
    public static final FontWeight h = new FontWeight(500);
    public static final FontWeight i = new FontWeight(600);
    public static final FontWeight j = new FontWeight(700);

    public final int e;
    /** e under the name the text layout key reads. */
    public final int value;

    protected nk0(int weight) {
        this.e = weight;
        this.value = weight;
    }

    /** The weight (1 to 1000), as the platform typeface takes it. */
    @Override
    public final int weightValue() {
        return this.e;
    }
}
