package unnamed;

public interface IntrinsicSizeMeasurer {
    /**
     * Returns an intrinsic size for the given h and direction.
     */
    int getIntrinsicSize(int h, pr0 dir);
}
