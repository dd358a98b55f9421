package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** The counter every canvas bubble state takes its unique, increasing id from. */
public final class RecorderView {
    public static final AtomicInteger idCounter = new AtomicInteger();

    private RecorderView() {
    }
}
