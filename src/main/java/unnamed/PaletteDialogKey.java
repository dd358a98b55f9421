/*
 * Immutable key made of a kind, an optional Long id and an initial string, with equality, hashing
 * and a PaletteDialog(...) text form over all three fields.
 */
package unnamed;

public final class PaletteDialogKey {
    public final String kind;
    public final Long id;
    public final String initial;

    public PaletteDialogKey(String kind, Long id, String initial) {
        this.kind = kind;
        this.id = id;
        this.initial = initial;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PaletteDialogKey)) {
                return false;
            } else {
                PaletteDialogKey dialogKey = (PaletteDialogKey) other;
                // kind and initial are compared with equals, so neither may be null; id goes
                // through yt0.x instead.
                return kind.equals(dialogKey.kind)
                        && yt0.x(id, dialogKey.id)
                        && initial.equals(dialogKey.initial);
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes (kind.hashCode() * 31 + idHash) * 31 + initial.hashCode(), with a null id
        // counting as 0; kind hash 1, no id and initial hash 2 give 963.
        return initial.hashCode() + (((kind.hashCode() * 31) + (id == null ? 0 : id.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PaletteDialog(kind=");
        builder.append(kind);
        builder.append(", id=");
        builder.append(id);
        builder.append(", initial=");
        return ComposerHelper.appendAndClose(builder, initial, ")");
    }
}
