package unnamed;

/**
 * The shared view-model factory: one instance, made on first use and kept in instance.
 */
public class Factory {
    public static Factory instance;

    public Factory(int unused) {
    }
}
