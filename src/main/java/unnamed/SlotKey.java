package unnamed;

/**
 * The key function of a content slot bound with a key (kind 0, ContentSlotBinder.bindContent): whatever
 * index it is asked for, it gives the bound key, so the slot keeps its identity when the list moves.
 */
public final class SlotKey implements Transformer<Object, Object> {
    public final Object key;
    public final byte kind;

    public SlotKey(Object key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object index) {
        return this.key;
    }
}
