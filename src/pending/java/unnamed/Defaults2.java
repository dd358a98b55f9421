package unnamed;

public abstract class Defaults2 {

    /**
     * Single shared policy, built once when the class initializes.
     */
    public static final ComposeSpec defaultPolicy = new ComposeSpec(new ComposeSpecBuilder((byte) 16), (byte) 0);
}
