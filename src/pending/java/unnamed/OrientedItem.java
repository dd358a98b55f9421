package unnamed;

public interface OrientedItem extends NamedItem {
    Orientation orientation();
}
