package unnamed;

/** A column of a layout, as a ColorSpec kind-4 entry (ColumnEntry) holds it with its weight; nothing makes such an entry. */
public final class LayoutColumn {
}
