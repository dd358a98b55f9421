package unnamed;

import android.view.inputmethod.InputConnection;

/**
 * An input connection handed to the IME that forwards to the editor's own connection. Whoever
 * closes it closes connection and drops it (sets it to null), so a second close does nothing.
 */
public class InputConnectionWrapper extends android.view.inputmethod.InputConnectionWrapper {
    public InputConnection connection;

    public InputConnectionWrapper(InputConnection connection) {
        super(connection, false);
        this.connection = connection;
    }
}
