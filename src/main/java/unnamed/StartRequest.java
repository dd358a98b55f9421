package unnamed;

/**
 * What the host's factory (CallbackDispatcher case 8) may be handed: a request of one kind
 * (value), checked there to be kind 2. The activity hands none.
 */
public final class StartRequest {
    public final int value;

    public StartRequest(int value) {
        this.value = value;
    }
}
