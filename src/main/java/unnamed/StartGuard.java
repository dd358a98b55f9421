package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The shared flag that lets SwitchFunction kind 28 resume its target at most once. */
public final class StartGuard {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    private StartGuard() {
    }
}
