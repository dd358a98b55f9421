package unnamed;

/**
 * A float that a block updates in place: SpringAnimationTask keeps its scroll target in one, and the
 * sliding modal page (SwitchFunction kind 20) gets one with the page's packed size (width high,
 * height low) and updates it to the height scaled by the open progress.
 */
public class FloatCell {
    public float value;
    public long packedSize;

    public FloatCell() {
    }

    public FloatCell(long packedSize) {
        this.packedSize = packedSize;
    }

    public void update(float value) {
        this.value = value;
    }
}
