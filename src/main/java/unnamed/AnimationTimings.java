/*
 * Supplies fixed constants through ItemSizing: 16 as the float elevation, and the longs 0, 300, 40
 * and 400 from the size and color getters.
 */
package unnamed;

public final class AnimationTimings implements ItemSizing {
    @Override
    public final float getElevation() {
        return 16.0f;
    }

    @Override
    public final long getMinSize() {
        return 0L;
    }

    @Override
    public final long getContentColor() {
        return 300L;
    }

    @Override
    public final long getDisabledColor() {
        return 40L;
    }

    @Override
    public final long getFocusedColor() {
        return 400L;
    }
}
