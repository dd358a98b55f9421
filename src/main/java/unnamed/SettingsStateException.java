/*
 * An IllegalStateException subtype whose three constructors all keep only the message, dropping
 * any int or byte code.
 */
package unnamed;

public final class SettingsStateException extends IllegalStateException {
    public SettingsStateException(String message) {
        super(message);
    }

    public SettingsStateException(String message, int code) {
        super(message);
    }

    public SettingsStateException(String message, byte code) {
        super(message);
    }
}
