package unnamed;

/**
 * Where a box places its child: given the child's size and the space it sits in (each packed
 * width << 32 | height), the child's offset packed the same way, for the layout direction.
 */
public interface AlignmentRule {
    long align(long size, long space, TextDirection layoutDirection);
}
