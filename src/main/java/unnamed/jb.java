package unnamed;

/** SpacedArrangement (Arrangement.spacedBy) under the short name some rows make it by. */
public final class jb extends SpacedArrangement {
    public jb(float space, Object alignment) {
        super(space, alignment);
    }
}
