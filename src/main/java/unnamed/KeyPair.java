package unnamed;

public interface KeyPair {
    /**
     * equals is called on the arguments, so a null argument throws NullPointerException.
     */
    default public boolean matchesPair(Object inFirst, Object inSecond) {
        return inFirst.equals(this.getFirst()) && inSecond.equals(this.getSecond());
    }

    public Object getFirst();

    public Object getSecond();

    /** The segment's start and end states under the names the segmented items read: the first and second. */
    default Object getStart() {
        return getFirst();
    }

    default Object getEnd() {
        return getSecond();
    }

    /** A transition segment's end state (Compose's Transition.Segment.targetState): the second. */
    default Object getTargetState() {
        return getSecond();
    }
}
