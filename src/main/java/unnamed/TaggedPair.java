package unnamed;

/** Two values kept together with the kind of pair they make (kind 10: an edge direction and its rectangle). */
public final class TaggedPair {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedPair(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
