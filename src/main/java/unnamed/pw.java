package unnamed;

/**
 * The reflection factory that KotlinReflection keeps. Its kind is read as e; 28 is the built-in
 * factory, used when full Kotlin reflection is not on the class path.
 */
public class pw {
    public final byte e;

    public pw(byte kind) {
        this.e = kind;
    }
}
