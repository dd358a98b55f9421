package unnamed;

/** The app's copy of androidx.collection's IntObjectMap holder: a, the shared empty map. */
public final class km0 {
    public static final q01 a = new q01();

    private km0() {
    }
}
