package unnamed;

import java.util.List;

/**
 * A focus target's state as the focus code reads it: a() is true while the target or a child has
 * focus, b() while the target itself is focused, isActive() while it is focused or captured.
 * The same short name also holds the shared empty list e (kotlin's EmptyList).
 */
public interface ce0 {
    List e = EmptyItems.INSTANCE;

    boolean a();

    boolean b();

    boolean isActive();
}
