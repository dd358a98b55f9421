package unnamed;

/**
 * Starts a registered activity request with its input: an Intent to start, the MIME types of a
 * document to open (String[]), or the suggested name of a document to create (String). The result
 * goes to the callback registered with the request in the activity's ActivityResultRegistry.
 */
public interface ActivityLauncher {
    void launch(Object input);
}
