package unnamed;

public interface BeginMarker {
    /**
     * Evaluated once, when the interface is initialized. Always true.
     */
    boolean INITIALIZED = initialize();

    static boolean initialize() {
        // Reading the field forces MarkerState to be initialized
        MarkerState markerState = MarkerState.INSTANCE;
        return true;
    }
}
