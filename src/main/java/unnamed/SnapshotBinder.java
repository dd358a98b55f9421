package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The derived-state calculations of a scroll position (AnimationDriver), by kind: 0 whether it can
 * scroll forward (its value is below the maximum), 1 whether it can scroll backward (above 0).
 */
public final class SnapshotBinder implements Function0<Object> {
    public final AnimationDriver driver;
    public final byte kind;

    public SnapshotBinder(AnimationDriver driver, byte kind) {
        this.driver = driver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int value = this.driver.count.getIntValue();
        return this.kind == 0 ? value < this.driver.maxCount.getIntValue() : value > 0;
    }
}
