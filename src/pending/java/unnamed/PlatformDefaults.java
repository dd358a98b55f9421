/*
 * Builds one shared DeadKeyState of kind 5 at class load. It gets a breaker only when
 * TextBreaker.isAvailable() is true; otherwise breaker stays null.
 */
package unnamed;

public final class PlatformDefaults {
    public static final DeadKeyState defaultInstance;

    static {
        DeadKeyState deadKeyState = new DeadKeyState((byte) 5);
        deadKeyState.breaker = TextBreaker.isAvailable() ? deadKeyState.createBreaker() : null;
        defaultInstance = deadKeyState;
    }
}
