package unnamed;

/** A resource named by its id (SwitchFunction kinds 6 and 7 test it against an id set and the resources). */
public final class ResourceItem {
    public final int id;

    public ResourceItem(int id) {
        this.id = id;
    }
}
