/*
 * Wraps an Android KeyEvent as a value. Two wrappers are equal when Strings.x accepts their
 * wrapped events, and the hash code is the wrapped event's own, so equal events give equal hashes.
 */
package unnamed;

import android.view.KeyEvent;

public class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            KeyEvent that = ((KeyEventWrapper) obj).nativeEvent;
            if (Strings.x(this.nativeEvent, that)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ")";
    }
}
