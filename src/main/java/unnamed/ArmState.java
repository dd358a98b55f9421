package unnamed;

import java.util.ArrayList;

/**
 * The input session a state holds armed: the menu input session that waits to be taken (pending,
 * cleared when that session is disposed) and the listeners that slider drags attach while they run.
 */
public final class ArmState {
    public MenuInputSession pending;
    public final ArrayList listeners = new ArrayList();
}
