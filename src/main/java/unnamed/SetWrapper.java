/*
 * Wraps a Set as a Dismissable, keeping the given reference without copying it.
 */
package unnamed;

import java.util.Set;

public final class SetWrapper implements Dismissable {
    public final Set entries;

    public SetWrapper(Set entries) {
        this.entries = entries;
    }
}
