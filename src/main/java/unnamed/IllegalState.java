package unnamed;

/**
 * The exception the app throws when it finds itself in a state it can't go on from: an
 * IllegalStateException, made bare or around the error that caused it.
 */
public class IllegalState extends IllegalStateException {
    public IllegalState() {
        super();
    }

    public IllegalState(Throwable cause) {
        super(cause);
    }
}
