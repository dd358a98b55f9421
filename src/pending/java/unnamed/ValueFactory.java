package unnamed;

public abstract class ValueFactory {
    /**
     * zeroValue is one shared instance. newValue returns a new object on every call.
     */
    public static final Defaults6 zeroValue = new Defaults6(0);

    public static final Defaults6 newValue() {
        return new Defaults6();
    }
}
