package unnamed;

/** Triple under the name that the bubble and layout code uses for its remembered triples. */
public final class ValueTriple extends Triple {
    public ValueTriple(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
